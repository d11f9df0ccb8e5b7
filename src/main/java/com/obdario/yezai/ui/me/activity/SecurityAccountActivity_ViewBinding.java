/*
 * Looks up the three Switch views and the logout TextView in the activity's view tree, stores them
 * on SecurityAccountActivity's fields and forwards every check change from the switches to its
 * OnCheckedChanged method. Each switch is also kept in a private field so that unbind can later
 * detach its listener. Construction binds everything at once; unbind then releases the fields and
 * listeners and may be called only once.
 */
package com.obdario.yezai.ui.me.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdario.yezai.R;

public class SecurityAccountActivity_ViewBinding implements Unbinder {
  private SecurityAccountActivity target;

  private View view7f080429;

  private View view7f080428;

  private View view7f08042a;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public SecurityAccountActivity_ViewBinding(SecurityAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SecurityAccountActivity_ViewBinding(final SecurityAccountActivity target, View source) {
    this.target = target;

    View view;
    // Throws an exception quoting this description if the layout lacks the id, instead of leaving
    // a null field.
    view = Utils.findRequiredView(source, R.id.sw_protection, "field 'sw_protection' and method 'OnCheckedChanged'");
    target.sw_protection = Utils.castView(view, R.id.sw_protection, "field 'sw_protection'", Switch.class);
    view7f080429 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // All three switches share one handler, so OnCheckedChanged must tell them apart by the
        // button it receives.
        target.OnCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.sw_data, "field 'sw_data' and method 'OnCheckedChanged'");
    target.sw_data = Utils.castView(view, R.id.sw_data, "field 'sw_data'", Switch.class);
    view7f080428 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.OnCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.sw_recommend, "field 'sw_recommend' and method 'OnCheckedChanged'");
    target.sw_recommend = Utils.castView(view, R.id.sw_recommend, "field 'sw_recommend'", Switch.class);
    view7f08042a = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.OnCheckedChanged(p0, p1);
      }
    });
    // Bound without a listener, so no extra reference is kept for unbind.
    target.tv_logout = Utils.findRequiredViewAsType(source, R.id.tv_logout, "field 'tv_logout'", TextView.class);
  }

  @Override
  public void unbind() {
    SecurityAccountActivity target = this.target;
    // A second unbind throws here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sw_protection = null;
    target.sw_data = null;
    target.sw_recommend = null;
    target.tv_logout = null;

    ((CompoundButton) view7f080429).setOnCheckedChangeListener(null);
    view7f080429 = null;
    ((CompoundButton) view7f080428).setOnCheckedChangeListener(null);
    view7f080428 = null;
    ((CompoundButton) view7f08042a).setOnCheckedChangeListener(null);
    view7f08042a = null;
  }
}
