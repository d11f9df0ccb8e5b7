/*
 * Connects Logout2Activity to its layout. Each view is looked up in source and stored in the
 * activity's field, and all five click targets are forwarded to the activity's onclick through
 * debouncing listeners. The clickable views are kept in fields so unbind can detach their
 * listeners and clear every activity field. unbind may run only once.
 */
package com.obdario.yezai.ui.me.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdario.yezai.R;

public class Logout2Activity_ViewBinding implements Unbinder {
  private Logout2Activity target;

  private View view7f080223;

  private View view7f0800c1;

  private View view7f0804dc;

  private View view7f0804e6;

  private View view7f08056a;

  public Logout2Activity_ViewBinding(Logout2Activity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public Logout2Activity_ViewBinding(final Logout2Activity target, View source) {
    this.target = target;

    // Throws if the id is missing from source or the view has the wrong type; the quoted text
    // names the field in that error.
    target.ed_verifycode = Utils.findRequiredViewAsType(source, R.id.ed_verifycode, "field 'ed_verifycode'", EditText.class);
    // img_close and btn_verifycode are both fields and click targets, so each is found once, cast,
    // and kept for unbind.
    View view = Utils.findRequiredView(source, R.id.img_close, "field 'img_close' and method 'onclick'");
    target.img_close = Utils.castView(view, R.id.img_close, "field 'img_close'", ImageView.class);
    view7f080223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_verifycode, "field 'btn_verifycode' and method 'onclick'");
    target.btn_verifycode = Utils.castView(view, R.id.btn_verifycode, "field 'btn_verifycode'", Button.class);
    view7f0800c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tv_photo = Utils.findRequiredViewAsType(source, R.id.tv_photo, "field 'tv_photo'", TextView.class);
    // The two layout containers are bound as plain View, so no cast is needed; initView and
    // onSuccess only switch their visibility.
    target.logout_layout = Utils.findRequiredView(source, R.id.logout_layout, "field 'logout_layout'");
    target.logout_ok_layout = Utils.findRequiredView(source, R.id.logout_ok_layout, "field 'logout_ok_layout'");
    // tv_cancel, tv_confirm and tv_ok have click bindings only. All five listeners call the same
    // onclick, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onclick'");
    view7f0804dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onclick'");
    view7f0804e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onclick'");
    view7f08056a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Logout2Activity target = this.target;
    // target is nulled right away, so a second call throws here instead of touching the activity
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed_verifycode = null;
    target.img_close = null;
    target.btn_verifycode = null;
    target.tv_photo = null;
    target.logout_layout = null;
    target.logout_ok_layout = null;

    // Removing each listener drops the anonymous listener classes' reference back to the activity.
    view7f080223.setOnClickListener(null);
    view7f080223 = null;
    view7f0800c1.setOnClickListener(null);
    view7f0800c1 = null;
    view7f0804dc.setOnClickListener(null);
    view7f0804dc = null;
    view7f0804e6.setOnClickListener(null);
    view7f0804e6 = null;
    view7f08056a.setOnClickListener(null);
    view7f08056a = null;
  }
}
