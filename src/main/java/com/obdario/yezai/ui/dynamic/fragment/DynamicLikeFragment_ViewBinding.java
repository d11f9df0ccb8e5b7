/*
 * Fills the like list fragment's empty-state text, list and refresh layout from its root view, and
 * unbind sets them back to null.
 */
package com.obdario.yezai.ui.dynamic.fragment;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.obdario.yezai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DynamicLikeFragment_ViewBinding implements Unbinder {
  private DynamicLikeFragment target;

  /**
   * Must run on the UI thread, with the fragment's inflated root passed as source.
   */
  @UiThread
  public DynamicLikeFragment_ViewBinding(final DynamicLikeFragment target, View source) {
    this.target = target;

    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DynamicLikeFragment target = this.target;
    // unbind may be called once; a second call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_empty = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
