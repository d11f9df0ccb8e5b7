/*
 * Connects MyVideoFragment's bound view fields and its OnClik handler to the views under an
 * inflated layout. The constructor looks up each id under the source view and fails at once with a
 * message naming the field if a view is missing or has the wrong type. The publish button also
 * gets a debounced listener that forwards clicks to OnClik. unbind clears each field and that
 * listener, and it may run only once for each binding.
 */
package com.obdario.yezai.ui.video.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.obdario.yezai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyVideoFragment_ViewBinding implements Unbinder {
  private MyVideoFragment target;

  private View imgPublicView;

  public MyVideoFragment_ViewBinding(final MyVideoFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.head_layout = Utils.findRequiredView(source, R.id.head_layout, "field 'head_layout'");
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", ImageView.class);
    target.tv_video_num = Utils.findRequiredViewAsType(source, R.id.tv_video_num, "field 'tv_video_num'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.empty_layout = Utils.findRequiredView(source, R.id.empty_layout, "field 'empty_layout'");
    target.img_empty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'img_empty'", ImageView.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    // One view is both a field and the click target, so it is kept in imgPublicView so that unbind
    // can detach its listener.
    View view = Utils.findRequiredView(source, R.id.img_public, "field 'img_public' and method 'OnClik'");
    target.img_public = Utils.castView(view, R.id.img_public, "field 'img_public'", LottieAnimationView.class);
    imgPublicView = view;
    // The debouncing listener drops repeated clicks that come in quick succession; OnClik adds its
    // own fast-double-click check on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClik(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyVideoFragment target = this.target;
    // target is set to null by the first unbind, so a second call throws IllegalStateException
    // instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.scrollView = null;
    target.head_layout = null;
    target.img_head = null;
    target.tv_video_num = null;
    target.recyclerView = null;
    target.empty_layout = null;
    target.img_empty = null;
    target.tv_empty = null;
    target.img_public = null;

    imgPublicView.setOnClickListener(null);
    imgPublicView = null;
  }
}
