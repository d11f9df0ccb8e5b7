/*
 * Wires six click targets in an inflated publish layout to the fragment's single OnViewClick
 * handler, and detaches them again later. The constructor looks up each view by id, keeps it in a
 * private field and installs a listener that forwards the clicked view, so the handler tells the
 * buttons apart by id. No view is written into the fragment itself. unbind may run at most once
 * after construction, and it reverses that work.
 */
package com.obdario.yezai.common.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdario.yezai.R;

public class PublishDynamicFragment_ViewBinding implements Unbinder {
  private PublishDynamicFragment target;

  private View tvTextView;

  private View tvCameraView;

  private View tvVideoView;

  private View tvGalleryView;

  private View tvSigninView;

  private View imgCloseView;

  public PublishDynamicFragment_ViewBinding(final PublishDynamicFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, so a layout without any of these
    // six ids fails here rather than at click time. The quoted text names the handler in that
    // error.
    view = Utils.findRequiredView(source, R.id.tv_text, "method 'OnViewClick'");
    tvTextView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until its re-enable step runs
    // on the main thread, so taps landing before then are not forwarded.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_camera, "method 'OnViewClick'");
    tvCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video, "method 'OnViewClick'");
    tvVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gallery, "method 'OnViewClick'");
    tvGalleryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_signin, "method 'OnViewClick'");
    tvSigninView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "method 'OnViewClick'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared first, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the anonymous listener's reference to the fragment.
    tvTextView.setOnClickListener(null);
    tvTextView = null;
    tvCameraView.setOnClickListener(null);
    tvCameraView = null;
    tvVideoView.setOnClickListener(null);
    tvVideoView = null;
    tvGalleryView.setOnClickListener(null);
    tvGalleryView = null;
    tvSigninView.setOnClickListener(null);
    tvSigninView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
