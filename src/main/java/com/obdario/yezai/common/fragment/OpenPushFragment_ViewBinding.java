/*
 * ButterKnife binder. The constructor looks up the header image and both buttons in the inflated
 * view and stores the image in the fragment's field. Clicks on either button go through a
 * DebouncingOnClickListener to OnViewClick, which tells them apart by id. unbind undoes all of
 * this once; the button views are kept in fields only so their listeners can be cleared there.
 */
package com.obdario.yezai.common.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdario.yezai.R;

public class OpenPushFragment_ViewBinding implements Unbinder {
  private OpenPushFragment target;

  private View btnOpenPushView;

  private View imgCloseView;

  @UiThread
  public OpenPushFragment_ViewBinding(final OpenPushFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id or that view is not an ImageView, so the
    // layout and the field must change together.
    target.img_head_bg = Utils.findRequiredViewAsType(source, R.id.img_head_bg, "field 'img_head_bg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_open_push, "method 'OnViewClick'");
    btnOpenPushView = view;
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
  @CallSuper
  public void unbind() {
    OpenPushFragment target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_head_bg = null;

    btnOpenPushView.setOnClickListener(null);
    btnOpenPushView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
