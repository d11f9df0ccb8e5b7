/*
 * Looks up the five views the activity needs in its layout, stores them in the activity's fields,
 * and clears those fields again in unbind. The one-argument constructor searches from the window's
 * decor view, so it must run after the activity's content view is set. unbind may run only once
 * per binding: a second call throws IllegalStateException.
 */
package com.obdario.yezai.ui.dynamic.activity;

import android.view.View;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.obdario.yezai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EmotionalPostActivity_ViewBinding implements Unbinder {
  private EmotionalPostActivity target;

  @UiThread
  public EmotionalPostActivity_ViewBinding(EmotionalPostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmotionalPostActivity_ViewBinding(final EmotionalPostActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class.
    // The quoted text names the field in that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    EmotionalPostActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.recyclerView1 = null;
    target.recyclerView2 = null;
    target.nestedScrollView = null;
    target.refreshLayout = null;
  }
}
