/*
 * Binds UploadHeadTipFragment's title text, info text and close icon from a root view. Clicks on
 * both the close icon and the upload button go to the same OnViewClick handler, which receives the
 * clicked view. The constructor keeps both clicked views so that unbind can detach their listeners
 * after clearing the fragment's fields. unbind may run only once.
 */
package com.obdario.yezai.common.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obdario.yezai.R;

public class UploadHeadTipFragment_ViewBinding implements Unbinder {
  private UploadHeadTipFragment target;

  private View imgCloseView;

  private View btnUploadView;

  @UiThread
  public UploadHeadTipFragment_ViewBinding(final UploadHeadTipFragment target, View source) {
    this.target = target;

    View view;
    target.tv_upload_title = Utils.findRequiredViewAsType(source, R.id.tv_upload_title, "field 'tv_upload_title'", TextView.class);
    target.tv_upload_infor = Utils.findRequiredViewAsType(source, R.id.tv_upload_infor, "field 'tv_upload_infor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_close, "field 'img_close' and method 'OnViewClick'");
    target.img_close = Utils.castView(view, R.id.img_close, "field 'img_close'", ImageView.class);
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // btn_upload has no field in the fragment: only its listener is bound, so btnUploadView is the
    // sole reference to it.
    view = Utils.findRequiredView(source, R.id.btn_upload, "method 'OnViewClick'");
    btnUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UploadHeadTipFragment target = this.target;
    // A second unbind throws here, since target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_upload_title = null;
    target.tv_upload_infor = null;
    target.img_close = null;

    // Listeners are detached through the saved views; the fragment's fields were cleared above,
    // and it never had one for the upload button.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    btnUploadView.setOnClickListener(null);
    btnUploadView = null;
  }
}
