/*
 * Looks up the nine settings rows and the exit button in SetActivity's view tree, assigns the rows
 * to the activity's CustomItemView fields, and routes a click on any of the ten views to the
 * single onclick method, which then switches on the view id. Every view is also held in a private
 * field so unbind can remove its click listener. Binding happens once in the constructor; unbind
 * releases fields and listeners and throws if called again.
 */
package com.obdario.yezai.ui.me.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdario.yezai.R;
import com.obdario.yezai.weight.CustomItemView;

public class SetActivity_ViewBinding implements Unbinder {
  private SetActivity target;

  /**
   * These ten view fields let unbind reach each view after the activity's own fields have been
   * nulled.
   */
  private View view7f080112;

  private View view7f080111;

  private View view7f080114;

  private View view7f08010e;

  private View view7f08010f;

  private View view7f080113;

  private View view7f080110;

  private View view7f08010c;

  private View view7f08010d;

  private View view7f0800a6;

  /**
   * Searches from the window's decor view, so the activity's content view must be set before this
   * runs.
   */
  public SetActivity_ViewBinding(SetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    View view;
    // Throws an exception quoting this description if the id is missing from the layout, rather
    // than leaving a null field.
    view = Utils.findRequiredView(source, R.id.civ_set_photo, "field 'civ_set_photo' and method 'onclick'");
    target.civ_set_photo = Utils.castView(view, R.id.civ_set_photo, "field 'civ_set_photo'", CustomItemView.class);
    view7f080112 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the main thread has
    // re-enabled clicks after the previous one, so only the first of a rapid pair reaches onclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every row passes itself, and onclick picks the action from the view's id.
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_set_password, "field 'civ_set_password' and method 'onclick'");
    target.civ_set_password = Utils.castView(view, R.id.civ_set_password, "field 'civ_set_password'", CustomItemView.class);
    view7f080111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_set_safe, "field 'civ_set_safe' and method 'onclick'");
    target.civ_set_safe = Utils.castView(view, R.id.civ_set_safe, "field 'civ_set_safe'", CustomItemView.class);
    view7f080114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_set_cache, "field 'civ_set_cache' and method 'onclick'");
    target.civ_set_cache = Utils.castView(view, R.id.civ_set_cache, "field 'civ_set_cache'", CustomItemView.class);
    view7f08010e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_set_feedback, "field 'civ_set_feedback' and method 'onclick'");
    target.civ_set_feedback = Utils.castView(view, R.id.civ_set_feedback, "field 'civ_set_feedback'", CustomItemView.class);
    view7f08010f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_set_report, "field 'civ_set_report' and method 'onclick'");
    target.civ_set_report = Utils.castView(view, R.id.civ_set_report, "field 'civ_set_report'", CustomItemView.class);
    view7f080113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_set_infor, "field 'civ_set_infor' and method 'onclick'");
    target.civ_set_infor = Utils.castView(view, R.id.civ_set_infor, "field 'civ_set_infor'", CustomItemView.class);
    view7f080110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_set_3sdk, "field 'civ_set_3sdk' and method 'onclick'");
    target.civ_set_3sdk = Utils.castView(view, R.id.civ_set_3sdk, "field 'civ_set_3sdk'", CustomItemView.class);
    view7f08010c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_set_about, "field 'civ_set_about' and method 'onclick'");
    target.civ_set_about = Utils.castView(view, R.id.civ_set_about, "field 'civ_set_about'", CustomItemView.class);
    view7f08010d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // btn_exit has no field on SetActivity, so only the method is bound and only the listener
    // reference is stored.
    view = Utils.findRequiredView(source, R.id.btn_exit, "method 'onclick'");
    view7f0800a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetActivity target = this.target;
    // Because target is cleared just below, a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The exit button is absent from this list since it was never assigned to an activity field.
    target.civ_set_photo = null;
    target.civ_set_password = null;
    target.civ_set_safe = null;
    target.civ_set_cache = null;
    target.civ_set_feedback = null;
    target.civ_set_report = null;
    target.civ_set_infor = null;
    target.civ_set_3sdk = null;
    target.civ_set_about = null;

    // Listeners are detached from the held views so they stop calling onclick on the released
    // activity.
    view7f080112.setOnClickListener(null);
    view7f080112 = null;
    view7f080111.setOnClickListener(null);
    view7f080111 = null;
    view7f080114.setOnClickListener(null);
    view7f080114 = null;
    view7f08010e.setOnClickListener(null);
    view7f08010e = null;
    view7f08010f.setOnClickListener(null);
    view7f08010f = null;
    view7f080113.setOnClickListener(null);
    view7f080113 = null;
    view7f080110.setOnClickListener(null);
    view7f080110 = null;
    view7f08010c.setOnClickListener(null);
    view7f08010c = null;
    view7f08010d.setOnClickListener(null);
    view7f08010d = null;
    view7f0800a6.setOnClickListener(null);
    view7f0800a6 = null;
  }
}
