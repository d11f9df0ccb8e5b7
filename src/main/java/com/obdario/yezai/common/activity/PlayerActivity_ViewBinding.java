/*
 * Binds PlayerActivity's views: each field is looked up in the source view, checked for type and
 * assigned straight into the activity. The back, delete and play views get click listeners that
 * forward to the activity's onClick. unbind reverses this by clearing the fields and detaching the
 * listeners.
 */
package com.obdario.yezai.common.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdario.yezai.R;

public class PlayerActivity_ViewBinding implements Unbinder {
  private PlayerActivity target;

  private View imgDeleteView;
  private View imgPlayView;
  private View imgBackView;

  public PlayerActivity_ViewBinding(PlayerActivity target) {
    // With no source given, the lookup runs over the activity window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PlayerActivity_ViewBinding(final PlayerActivity target, View source) {
    this.target = target;

    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", RelativeLayout.class);
    // findRequiredView throws when the id is missing from the layout; the description names the
    // field and method for that error message.
    View view = Utils.findRequiredView(source, R.id.img_delete, "field 'img_delete' and method 'onClick'");
    target.img_delete = Utils.castView(view, R.id.img_delete, "field 'img_delete'", ImageView.class);
    imgDeleteView = view;
    // DebouncingOnClickListener drops a click that comes too soon after another, ahead of
    // onClick's own double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video, "field 'videoView'", RelativeLayout.class);
    target.progress_layout = Utils.findRequiredView(source, R.id.progress_layout, "field 'progress_layout'");
    target.img_progress = Utils.findRequiredViewAsType(source, R.id.img_progress, "field 'img_progress'", ProgressBar.class);
    target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_progress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_play, "field 'img_play' and method 'onClick'");
    target.img_play = Utils.castView(view, R.id.img_play, "field 'img_play'", ImageView.class);
    imgPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back view is only listened to, not stored on the activity, so no cast is needed.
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
    PlayerActivity target = this.target;
    // A second unbind throws instead of running on cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar = null;
    target.img_delete = null;
    target.videoView = null;
    target.progress_layout = null;
    target.img_progress = null;
    target.tv_progress = null;
    target.img_play = null;

    // Listeners are removed so the views stop holding the activity once bindings are cleared.
    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;
    imgPlayView.setOnClickListener(null);
    imgPlayView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
