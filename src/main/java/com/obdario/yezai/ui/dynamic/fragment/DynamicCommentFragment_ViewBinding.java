/*
 * Connects DynamicCommentFragment's view fields and its click handler to views in the inflated
 * layout, and undoes that in unbind. The constructor looks up each id in source and assigns the
 * matching field. It also keeps the open-VIP view so its listener can be removed later. unbind may
 * run only once.
 */
package com.obdario.yezai.ui.dynamic.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdario.yezai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DynamicCommentFragment_ViewBinding implements Unbinder {
  private DynamicCommentFragment target;

  private View tvOpenvip;

  public DynamicCommentFragment_ViewBinding(final DynamicCommentFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is missing or has the wrong view type, so a layout
    // without these views fails at binding.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.vip_layout = Utils.findRequiredView(source, R.id.vip_layout, "field 'vip_layout'");
    target.img_vip_bg = Utils.findRequiredViewAsType(source, R.id.img_vip_bg, "field 'img_vip_bg'", ImageView.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_openvip, "method 'OnviewClick'");
    tvOpenvip = view;
    // The debounced listener forwards clicks to OnviewClick, which also runs its own fast
    // double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnviewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DynamicCommentFragment target = this.target;
    // target is set to null just below, so this catches a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.vip_layout = null;
    target.img_vip_bg = null;
    target.tv_empty = null;

    // Removing the listener drops the view's reference back to the fragment.
    tvOpenvip.setOnClickListener(null);
    tvOpenvip = null;
  }
}
