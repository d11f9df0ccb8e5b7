/*
 * Fills the my-dynamics fragment's list, refresh layout, publish view and tip layout from its root
 * view, and unbind sets each back to null.
 */
package com.obdario.yezai.ui.dynamic.fragment;

import android.view.View;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.obdario.yezai.R;
import com.obdario.yezai.weight.PublishDynamicView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyDynamicFragment_ViewBinding implements Unbinder {
  private MyDynamicFragment target;

  @UiThread
  public MyDynamicFragment_ViewBinding(final MyDynamicFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.publishDynamicView = Utils.findRequiredViewAsType(source, R.id.publishDynamicView, "field 'publishDynamicView'", PublishDynamicView.class);
    // tip_layout is looked up as a plain View, so any view type with this id is accepted.
    target.tip_layout = Utils.findRequiredViewAsType(source, R.id.tip_layout, "field 'tip_layout'", View.class);
  }

  @Override
  public void unbind() {
    MyDynamicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind throw instead of nulling the fields again.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    // After unbind the fragment must not touch these views until they are bound again.
    target.publishDynamicView = null;
    target.tip_layout = null;
  }
}
