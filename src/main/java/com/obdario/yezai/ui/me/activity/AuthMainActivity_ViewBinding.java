/*
 * Connects AuthMainActivity's eight TextView fields to views found by id under a root view. Clicks
 * on four of them (real-name, face, network and hotline) go to the activity's onClick. Those four
 * views are also kept here so unbind can detach their listeners after clearing the activity's
 * fields; unbind may be called only once.
 */
package com.obdario.yezai.ui.me.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdario.yezai.R;

public class AuthMainActivity_ViewBinding implements Unbinder {
  private AuthMainActivity target;

  private View authNameView;

  private View faceView;

  private View wangzhengView;

  private View telView;

  public AuthMainActivity_ViewBinding(AuthMainActivity target) {
    // With no explicit root, ids are searched from the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AuthMainActivity_ViewBinding(final AuthMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, with a message naming the field and method that
    // needed it. castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_auth_name, "field 'tv_auth_name' and method 'onClick'");
    target.tv_auth_name = Utils.castView(view, R.id.tv_auth_name, "field 'tv_auth_name'", TextView.class);
    authNameView = view;
    // Debounced: after one click, further clicks on any debounced view are dropped until the reset
    // posted to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views get no listener; only their type is checked.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_idcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tv_idcard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_auth_face, "field 'tv_auth_face' and method 'onClick'");
    target.tv_auth_face = Utils.castView(view, R.id.tv_auth_face, "field 'tv_auth_face'", TextView.class);
    faceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_face = Utils.findRequiredViewAsType(source, R.id.tv_face, "field 'tv_face'", TextView.class);
    target.tv_faceID = Utils.findRequiredViewAsType(source, R.id.tv_faceID, "field 'tv_faceID'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_auth_wangzheng, "field 'tv_auth_wangzheng' and method 'onClick'");
    target.tv_auth_wangzheng = Utils.castView(view, R.id.tv_auth_wangzheng, "field 'tv_auth_wangzheng'", TextView.class);
    wangzhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tel, "field 'tv_tel' and method 'onClick'");
    target.tv_tel = Utils.castView(view, R.id.tv_tel, "field 'tv_tel'", TextView.class);
    telView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AuthMainActivity target = this.target;
    // A second call finds target null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_auth_name = null;
    target.tv_name = null;
    target.tv_idcard = null;
    target.tv_auth_face = null;
    target.tv_face = null;
    target.tv_faceID = null;
    target.tv_auth_wangzheng = null;
    target.tv_tel = null;

    // Clearing the listeners stops the views from holding closures that capture the activity.
    authNameView.setOnClickListener(null);
    authNameView = null;
    faceView.setOnClickListener(null);
    faceView = null;
    wangzhengView.setOnClickListener(null);
    wangzhengView = null;
    telView.setOnClickListener(null);
    telView = null;
  }
}
