/*
 * Binds RealNameAreaActivity's views from a root view into its fields and routes clicks on
 * btn_open and tv_join to its onClick; unbind reverses both steps, once. The lookups run in the
 * constructor, so the layout must already be set when the constructor is called.
 */
package com.obdario.yezai.ui.dynamic.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdario.yezai.R;
import com.obdario.yezai.weight.MyNestedScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RealNameAreaActivity_ViewBinding implements Unbinder {
  private RealNameAreaActivity target;

  private View view7f0800b0;

  private View view7f080533;

  public RealNameAreaActivity_ViewBinding(RealNameAreaActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public RealNameAreaActivity_ViewBinding(final RealNameAreaActivity target, View source) {
    this.target = target;

    // Each required lookup throws when the id is missing or the view has another type, and the
    // message names the field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", MyNestedScrollView.class);
    target.tv_onlineNum = Utils.findRequiredViewAsType(source, R.id.tv_onlineNum, "field 'tv_onlineNum'", TextView .class);
    target.recyclerViewNew = Utils.findRequiredViewAsType(source, R.id.recyclerViewNew, "field 'recyclerViewNew'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.auth_layout = Utils.findRequiredView(source, R.id.auth_layout, "field 'auth_layout'");
    // The click views are kept only so unbind can detach their listeners.
    view7f0800b0 = Utils.findRequiredView(source, R.id.btn_open, "method 'onClick'");
    // DebouncingOnClickListener drops clicks that follow each other too closely, and onClick adds
    // its own double-click check on top.
    view7f0800b0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view7f080533 = Utils.findRequiredView(source, R.id.tv_join, "method 'onClick'");
    view7f080533.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RealNameAreaActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.nestedScrollView = null;
    target.tv_onlineNum = null;
    target.recyclerViewNew = null;
    target.recyclerView = null;
    target.auth_layout = null;

    // Removing the listeners stops these views from still calling into the activity.
    view7f0800b0.setOnClickListener(null);
    view7f0800b0 = null;
    view7f080533.setOnClickListener(null);
    view7f080533 = null;
  }
}
