/*
 * Connects the album screen's views to MyAlbumActivity's fields and sends clicks on three views to
 * its OnViewClick handler. The one-argument constructor searches the activity window's decor view;
 * the two-argument one looks up each required view by id, casts it where the field has a specific
 * type, and keeps each clicked view so unbind can later detach its listener. unbind clears the
 * target reference first, so a second call throws IllegalStateException instead of repeating the
 * cleanup.
 */
package com.obdario.yezai.ui.me.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdario.yezai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyAlbumActivity_ViewBinding implements Unbinder {
  private MyAlbumActivity target;

  private View view7f080290;

  private View view7f080573;

  private View view7f0800c0;

  public MyAlbumActivity_ViewBinding(MyAlbumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyAlbumActivity_ViewBinding(final MyAlbumActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, so a layout without any of these
    // views fails here during binding rather than later.
    target.viptip_layout = Utils.findRequiredView(source, R.id.viptip_layout, "field 'viptip_layout'");
    target.noalbum_layout = Utils.findRequiredView(source, R.id.noalbum_layout, "field 'noalbum_layout'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // img_upload is both a field and a click target, so it is found once as a plain View, cast for
    // the field, and that same view gets the listener.
    view = Utils.findRequiredView(source, R.id.img_upload, "field 'img_upload' and method 'OnViewClick'");
    target.img_upload = Utils.castView(view, R.id.img_upload, "field 'img_upload'", ImageView.class);
    view7f080290 = view;
    // The debouncing listener filters rapid repeated clicks before calling doClick, which passes
    // the clicked view on to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // tv_openvip has no field on the activity; the view is kept only in view7f080573 so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_openvip, "method 'OnViewClick'");
    view7f080573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_upload, "method 'OnViewClick'");
    view7f0800c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyAlbumActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before its fields are cleared, so the null check above catches any
    // later call to unbind.
    this.target = null;

    target.viptip_layout = null;
    target.noalbum_layout = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.img_upload = null;

    // Removing each listener drops the anonymous class's reference to the activity, which would
    // otherwise stay reachable from the view.
    view7f080290.setOnClickListener(null);
    view7f080290 = null;
    view7f080573.setOnClickListener(null);
    view7f080573 = null;
    view7f0800c0.setOnClickListener(null);
    view7f0800c0 = null;
  }
}
