/*
 * Connects the cover video screen's views to MyCoverVideoActivity and wires four click targets to
 * three handlers: btn_upload and btn_replace both go to OnViewClick, img_play to OnPlayClick, and
 * btn_delete to OnDeleteClick. The two-argument constructor fills five view fields, then attaches
 * a debouncing listener to each click target and keeps the view so unbind can detach it. unbind
 * works only once, because it clears the target before anything else.
 */
package com.obdario.yezai.ui.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdario.yezai.R;

public class MyCoverVideoActivity_ViewBinding implements Unbinder {
  private MyCoverVideoActivity target;

  private View view7f0800c0;

  private View view7f0800b5;

  private View view7f08026f;

  private View view7f0800a5;

  public MyCoverVideoActivity_ViewBinding(MyCoverVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCoverVideoActivity_ViewBinding(final MyCoverVideoActivity target, View source) {
    this.target = target;

    View view;
    // empty_layout and video_layout need no cast, so they are stored as plain Views; the other
    // three are checked against their declared type.
    target.empty_layout = Utils.findRequiredView(source, R.id.empty_layout, "field 'empty_layout'");
    target.video_layout = Utils.findRequiredView(source, R.id.video_layout, "field 'video_layout'");
    target.bg_layout = Utils.findRequiredViewAsType(source, R.id.bg_layout, "field 'bg_layout'", RelativeLayout.class);
    target.img_bg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'img_bg'", ImageView.class);
    target.img_pic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'img_pic'", ImageView.class);
    // None of the four click targets are stored on the activity, so the error text names only the
    // method, and the view is kept only in this class's own field.
    view = Utils.findRequiredView(source, R.id.btn_upload, "method 'OnViewClick'");
    view7f0800c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // This shares OnViewClick with btn_upload, so the passed view p0 is the only thing that tells
    // the handler which button was pressed.
    view = Utils.findRequiredView(source, R.id.btn_replace, "method 'OnViewClick'");
    view7f0800b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_play, "method 'OnPlayClick'");
    view7f08026f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnPlayClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'OnDeleteClick'");
    view7f0800a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnDeleteClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyCoverVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first means a repeated unbind hits the exception above rather than
    // calling setOnClickListener on views already set to null.
    this.target = null;

    target.empty_layout = null;
    target.video_layout = null;
    target.bg_layout = null;
    target.img_bg = null;
    target.img_pic = null;

    // Each listener holds the activity through target, so clearing it lets the activity be
    // collected even if a view outlives it.
    view7f0800c0.setOnClickListener(null);
    view7f0800c0 = null;
    view7f0800b5.setOnClickListener(null);
    view7f0800b5 = null;
    view7f08026f.setOnClickListener(null);
    view7f08026f = null;
    view7f0800a5.setOnClickListener(null);
    view7f0800a5 = null;
  }
}
