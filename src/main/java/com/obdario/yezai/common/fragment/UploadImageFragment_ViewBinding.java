/*
 * Ties UploadImageFragment's title and three buttons to views in its inflated layout, routing taps
 * on camera, gallery and cancel to OnViewClick. Lookups go through ButterKnife's Utils, which fail
 * when a required view is absent. The raw button views are kept so unbind can detach their
 * listeners; unbind then clears the fragment's fields and works only once.
 */
package com.obdario.yezai.common.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdario.yezai.R;

public class UploadImageFragment_ViewBinding implements Unbinder {
  private UploadImageFragment target;

  private View tvCameraView;

  private View tvGalleryView;

  private View tvCancelView;

  @UiThread
  public UploadImageFragment_ViewBinding(final UploadImageFragment target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    View view;
    // tv_camera is a plain View field, so no cast is needed here, unlike gallery and cancel.
    view = Utils.findRequiredView(source, R.id.tv_camera, "field 'tv_camera' and method 'OnViewClick'");
    target.tv_camera = view;
    tvCameraView = view;
    // Each DebouncingOnClickListener swallows rapid repeats before OnViewClick applies its own
    // check.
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
    UploadImageFragment target = this.target;
    // Guards against a second unbind; target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_camera = null;
    target.tv_gallery = null;
    target.tv_cancel = null;

    // Detaching the listeners drops the views' references to the fragment.
    tvCameraView.setOnClickListener(null);
    tvCameraView = null;
    tvGalleryView.setOnClickListener(null);
    tvGalleryView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
