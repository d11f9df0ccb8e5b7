/*
 * Attaches VideoPlayerActivity's view fields to views found by id in a layout, using ButterKnife's
 * Utils. It routes clicks on six of those views to the activity's onClick through debouncing
 * listeners. Each required lookup throws if the id is missing or the view has the wrong type. The
 * six clickable views are kept in fields so that unbind can detach their listeners after it clears
 * the activity's fields, and unbind works only once.
 */
package com.obdario.yezai.ui.video.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdario.yezai.R;
import com.obdario.yezai.weight.VideoItemView;

public class VideoPlayerActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; setting it to null marks this binding as cleared.
   */
  private VideoPlayerActivity target;

  /**
   * Each of these view fields is kept only so unbind can remove that view's click listener.
   */
  private View imgPlayView;

  private View bgLayoutView;

  private View imgHeadView;

  private View tvNameView;

  private View tvVideoInforView;

  /**
   * img_back has no field on the activity, so this is the only reference the binding keeps to it.
   */
  private View imgBackView;

  public VideoPlayerActivity_ViewBinding(VideoPlayerActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public VideoPlayerActivity_ViewBinding(final VideoPlayerActivity target, View source) {
    this.target = target;

    View view;
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", RelativeLayout.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", RelativeLayout.class);
    // The view is found once and used for both the field cast and the listener, and the
    // description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.img_play, "field 'img_play' and method 'onClick'");
    target.img_play = Utils.castView(view, R.id.img_play, "field 'img_play'", ImageView.class);
    imgPlayView = view;
    // The debouncing listener ignores clicks that come too soon after the last one. Every listener
    // here calls the same target.onClick, which must tell the views apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bg_layout, "field 'bg_layout' and method 'onClick'");
    target.bg_layout = Utils.castView(view, R.id.bg_layout, "field 'bg_layout'", RelativeLayout.class);
    bgLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain View with no type cast.
    target.progress_layout = Utils.findRequiredView(source, R.id.progress_layout, "field 'progress_layout'");
    target.img_progress = Utils.findRequiredViewAsType(source, R.id.img_progress, "field 'img_progress'", ProgressBar.class);
    target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_progress'", TextView.class);
    target.item_video_view = Utils.findRequiredViewAsType(source, R.id.item_video_view, "field 'item_video_view'", VideoItemView.class);
    view = Utils.findRequiredView(source, R.id.img_head, "field 'img_head' and method 'onClick'");
    target.img_head = Utils.castView(view, R.id.img_head, "field 'img_head'", ImageView.class);
    imgHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tv_name' and method 'onClick'");
    target.tv_name = Utils.castView(view, R.id.tv_name, "field 'tv_name'", TextView.class);
    tvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_helper = Utils.findRequiredViewAsType(source, R.id.tv_helper, "field 'tv_helper'", TextView.class);
    target.img_vip = Utils.findRequiredViewAsType(source, R.id.img_vip, "field 'img_vip'", ImageView.class);
    target.img_auth_name = Utils.findRequiredViewAsType(source, R.id.img_auth_name, "field 'img_auth_name'", ImageView.class);
    target.tv_flag = Utils.findRequiredViewAsType(source, R.id.tv_flag, "field 'tv_flag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_video_infor, "field 'tv_video_infor' and method 'onClick'");
    target.tv_video_infor = Utils.castView(view, R.id.tv_video_infor, "field 'tv_video_infor'", TextView.class);
    tvVideoInforView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the click is bound here, and the activity gets no field for this view.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VideoPlayerActivity target = this.target;
    // A second call fails here because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar = null;
    target.videoView = null;
    target.img_play = null;
    target.bg_layout = null;
    target.progress_layout = null;
    target.img_progress = null;
    target.tv_progress = null;
    target.item_video_view = null;
    target.img_head = null;
    target.tv_name = null;
    target.tv_helper = null;
    target.img_vip = null;
    target.img_auth_name = null;
    target.tv_flag = null;
    target.tv_video_infor = null;

    // Removing the listeners drops their captured reference to the activity, so the views no
    // longer keep it reachable after unbind.
    imgPlayView.setOnClickListener(null);
    imgPlayView = null;
    bgLayoutView.setOnClickListener(null);
    bgLayoutView = null;
    imgHeadView.setOnClickListener(null);
    imgHeadView = null;
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    tvVideoInforView.setOnClickListener(null);
    tvVideoInforView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
