/*
 * Binds an OpenPermissionFragment's views by id when ButterKnife.bind constructs it. It sends
 * clicks on the open button and the close image to OnViewClick. unbind, allowed once, nulls the
 * fields and detaches both listeners; a second call throws.
 */
package com.obdario.yezai.common.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdario.yezai.R;

public class OpenPermissionFragment_ViewBinding implements Unbinder {
  private OpenPermissionFragment target;

  /**
   * Kept only so unbind can detach the two click listeners.
   */
  private View pushButtonView;
  private View closeView;

  @UiThread
  public OpenPermissionFragment_ViewBinding(final OpenPermissionFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type; the
    // quoted text names the field in that error.
    target.photo_layout = Utils.findRequiredViewAsType(source, R.id.photo_layout, "field 'photo_layout'", LinearLayout.class);
    target.tv_photo = Utils.findRequiredViewAsType(source, R.id.tv_photo, "field 'tv_photo'", TextView.class);
    target.voice_layout = Utils.findRequiredViewAsType(source, R.id.voice_layout, "field 'voice_layout'", LinearLayout.class);
    target.tv_voice = Utils.findRequiredViewAsType(source, R.id.tv_voice, "field 'tv_voice'", TextView.class);
    target.albums_layout = Utils.findRequiredViewAsType(source, R.id.albums_layout, "field 'albums_layout'", LinearLayout.class);
    target.tv_albums = Utils.findRequiredViewAsType(source, R.id.tv_albums, "field 'tv_albums'", TextView.class);
    // btn_open_push is both a field and a click target, so the view is found once and then cast to
    // TextView for the field.
    view = Utils.findRequiredView(source, R.id.btn_open_push, "field 'btn_open_push' and method 'OnViewClick'");
    target.btn_open_push = Utils.castView(view, R.id.btn_open_push, "field 'btn_open_push'", TextView.class);
    pushButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // img_close has no field, only a listener, so it is found without a cast.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'OnViewClick'");
    closeView = view;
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
    OpenPermissionFragment target = this.target;
    // Clearing target first makes a repeat call fail here instead of touching nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photo_layout = null;
    target.tv_photo = null;
    target.voice_layout = null;
    target.tv_voice = null;
    target.albums_layout = null;
    target.tv_albums = null;
    target.btn_open_push = null;

    // Detaching the listeners stops the views from holding a reference back to the fragment.
    pushButtonView.setOnClickListener(null);
    pushButtonView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
