/*
 * Binds PersonalHeadActivity's views. The one-argument constructor searches the window's decor
 * view. The two-argument one looks up tv_jump and btn_upload, stores tv_jump in the activity, and
 * routes their clicks to onJumpClick and onUploadClick. It keeps both views so unbind can remove
 * their listeners, and a second unbind call throws IllegalStateException.
 */
package com.obdario.yezai.ui.personaldata.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdario.yezai.R;

public class PersonalHeadActivity_ViewBinding implements Unbinder {
  private PersonalHeadActivity target;

  private View tvJumpView;

  private View btnUploadView;

  @UiThread
  public PersonalHeadActivity_ViewBinding(PersonalHeadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalHeadActivity_ViewBinding(final PersonalHeadActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is missing, so the layout must
    // contain both tv_jump and btn_upload.
    view = Utils.findRequiredView(source, R.id.tv_jump, "field 'tv_jump' and method 'onJumpClick'");
    target.tv_jump = Utils.castView(view, R.id.tv_jump, "field 'tv_jump'", TextView.class);
    tvJumpView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach the activity, on top
    // of the activity's own isFastDoubleClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJumpClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_upload, "method 'onUploadClick'");
    btnUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUploadClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalHeadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call hits the "already cleared" check.
    this.target = null;

    target.tv_jump = null;

    tvJumpView.setOnClickListener(null);
    tvJumpView = null;
    btnUploadView.setOnClickListener(null);
    btnUploadView = null;
  }
}
