/*
 * Connects UploadHeadFragment's fields to views in the inflated layout and routes taps on camera,
 * gallery and cancel to its OnViewClick. The constructor does this with ButterKnife's Utils, which
 * fail when a required view is absent. unbind clears the fields and listeners in reverse, and can
 * run only once per binding.
 */
package com.obdario.yezai.common.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdario.yezai.R;

public class UploadHeadFragment_ViewBinding implements Unbinder {
  private UploadHeadFragment target;

  /**
   * The raw views kept here let unbind detach their listeners after the fragment's fields are
   * cleared.
   */
  private View tvCameraView;

  private View tvGalleryView;

  private View tvCancelView;

  @UiThread
  public UploadHeadFragment_ViewBinding(final UploadHeadFragment target, View source) {
    this.target = target;

    // Missing views are named in the description string, so a layout without tv_title fails with
    // that field in the message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.layout_example = Utils.findRequiredView(source, R.id.layout_example, "field 'layout_example'");
    View view;
    // tv_camera is declared as a plain View, so it is stored without a cast, unlike the two
    // TextViews below.
    view = Utils.findRequiredView(source, R.id.tv_camera, "field 'tv_camera' and method 'OnViewClick'");
    target.tv_camera = view;
    tvCameraView = view;
    // DebouncingOnClickListener drops rapid repeat taps before OnViewClick's own double-click
    // check runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gallery, "field 'tv_gallery' and method 'OnViewClick'");
    target.tv_gallery = Utils.castView(view, R.id.tv_gallery, "field 'tv_gallery'", TextView.class);
    tvGalleryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'OnViewClick'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UploadHeadFragment target = this.target;
    // A second unbind throws, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.layout_example = null;
    target.tv_camera = null;
    target.tv_gallery = null;
    target.tv_cancel = null;

    // Listeners are removed so the views no longer hold the fragment after unbinding.
    tvCameraView.setOnClickListener(null);
    tvCameraView = null;
    tvGalleryView.setOnClickListener(null);
    tvGalleryView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
