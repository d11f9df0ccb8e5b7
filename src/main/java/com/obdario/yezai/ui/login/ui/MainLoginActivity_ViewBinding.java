/*
 * Connects MainLoginActivity's annotated fields and handlers to views in the layout, and later
 * removes those links again. The constructor finds each view by id and assigns the six fields. It
 * also attaches a checked-change listener to the agreement box and a click listener to the
 * register button, which call onRadioButtonCheck and onClick. unbind clears the fields and both
 * listeners, and can run only once per binding.
 */
package com.obdario.yezai.ui.login.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdario.yezai.R;
import com.obdario.yezai.weight.AutoPollRecyclerView;

public class MainLoginActivity_ViewBinding implements Unbinder {
  private MainLoginActivity target;

  /**
   * Kept so that unbind can detach the listeners after the target's fields have been cleared.
   */
  private View cbLoginAgreementView;

  private View btnRegisterView;

  public MainLoginActivity_ViewBinding(MainLoginActivity target) {
    // Searches the whole window's views, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MainLoginActivity_ViewBinding(final MainLoginActivity target, View source) {
    this.target = target;

    target.img_Bg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'img_Bg'", ImageView.class);
    target.autoPollRecyclerView = Utils.findRequiredViewAsType(source, R.id.autoPollRecyclerView, "field 'autoPollRecyclerView'", AutoPollRecyclerView.class);
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", TextView.class);
    View view;
    // Each required lookup throws if the id is missing from the layout, naming the field or method
    // in its message.
    view = Utils.findRequiredView(source, R.id.cb_login_agreement, "field 'cb_agreement' and method 'onRadioButtonCheck'");
    target.cb_agreement = Utils.castView(view, R.id.cb_login_agreement, "field 'cb_agreement'", CheckBox.class);
    cbLoginAgreementView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioButtonCheck(p0, p1);
      }
    });
    target.tv_agreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tv_agreement'", TextView.class);
    target.tv_agreement_tip = Utils.findRequiredViewAsType(source, R.id.tv_agreement_tip, "field 'tv_agreement_tip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onClick'");
    btnRegisterView = view;
    // DebouncingOnClickListener drops repeat clicks until it re-enables itself, on top of the
    // isFastDoubleClick check in onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainLoginActivity target = this.target;
    // A second call throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_Bg = null;
    target.autoPollRecyclerView = null;
    target.btn_login = null;
    target.cb_agreement = null;
    target.tv_agreement = null;
    target.tv_agreement_tip = null;

    ((CompoundButton) cbLoginAgreementView).setOnCheckedChangeListener(null);
    cbLoginAgreementView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
  }
}
