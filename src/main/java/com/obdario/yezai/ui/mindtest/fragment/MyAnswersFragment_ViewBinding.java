/*
 * Stores a MyAnswersFragment's refresh layout and recycler view, found under the given root view,
 * in its fields. unbind nulls them and throws if the binding was already cleared.
 */
package com.obdario.yezai.ui.mindtest.fragment;

import android.view.View;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.obdario.yezai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyAnswersFragment_ViewBinding implements Unbinder {
  private MyAnswersFragment target;

  @UiThread
  public MyAnswersFragment_ViewBinding(final MyAnswersFragment target, View source) {
    this.target = target;

    // Error messages name the field refreshLayout, not the smartRefreshLayout id used for the
    // lookup.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyAnswersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
