/*
 * Binds the view fields of VideoPlayerAdapter.ItemViewHolder to views looked up by id in a given
 * source view, and clears them again. The constructor assigns each field through ButterKnife's
 * Utils lookups, which throw, naming the quoted field, when a required view is missing or has the
 * wrong type. unbind nulls the same fields and works only once, because the stored target is
 * cleared before the fields are.
 */
package com.obdario.yezai.ui.video.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdario.yezai.R;
import com.obdario.yezai.weight.VideoItemView;

public class VideoPlayerAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get assigned; a null here means unbind has already run.
   */
  private VideoPlayerAdapter.ItemViewHolder target;

  public VideoPlayerAdapter$ItemViewHolder_ViewBinding(VideoPlayerAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // item_layout and progress_layout are kept as plain View, so they use findRequiredView with no
    // cast, while the other fields are checked against their concrete class.
    target.item_layout = Utils.findRequiredView(source, R.id.item_layout, "field 'item_layout'");
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", RelativeLayout.class);
    target.img_play = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'img_play'", ImageView.class);
    target.bg_layout = Utils.findRequiredViewAsType(source, R.id.bg_layout, "field 'bg_layout'", RelativeLayout.class);
    target.progress_layout = Utils.findRequiredView(source, R.id.progress_layout, "field 'progress_layout'");
    target.img_progress = Utils.findRequiredViewAsType(source, R.id.img_progress, "field 'img_progress'", ProgressBar.class);
    target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_progress'", TextView.class);
    // item_video_view is cast to the custom VideoItemView, so the layout must use that class for
    // this id or the lookup throws.
    target.item_video_view = Utils.findRequiredViewAsType(source, R.id.item_video_view, "field 'item_video_view'", VideoItemView.class);
    target.img_helper_head = Utils.findRequiredViewAsType(source, R.id.img_helper_head, "field 'img_helper_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_helper = Utils.findRequiredViewAsType(source, R.id.tv_helper, "field 'tv_helper'", TextView.class);
    target.img_vip = Utils.findRequiredViewAsType(source, R.id.img_vip, "field 'img_vip'", ImageView.class);
    target.img_auth_name = Utils.findRequiredViewAsType(source, R.id.img_auth_name, "field 'img_auth_name'", ImageView.class);
    target.tv_flag = Utils.findRequiredViewAsType(source, R.id.tv_flag, "field 'tv_flag'", TextView.class);
    target.tv_video_infor = Utils.findRequiredViewAsType(source, R.id.tv_video_infor, "field 'tv_video_infor'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoPlayerAdapter.ItemViewHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so an unbind that is interrupted still
    // counts as done.
    this.target = null;

    target.item_layout = null;
    target.videoView = null;
    target.img_play = null;
    target.bg_layout = null;
    target.progress_layout = null;
    target.img_progress = null;
    target.tv_progress = null;
    target.item_video_view = null;
    target.img_helper_head = null;
    target.tv_name = null;
    target.tv_helper = null;
    target.img_vip = null;
    target.img_auth_name = null;
    target.tv_flag = null;
    target.tv_video_infor = null;
  }
}
