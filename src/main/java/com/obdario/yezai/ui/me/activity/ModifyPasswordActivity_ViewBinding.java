/*
 * Connects a ModifyPasswordActivity to its layout views. The constructor looks up the old, new and
 * confirm password fields, the password-format text and the save button, and assigns them to the
 * activity's fields. It then adds listeners that pass input back to the activity: each text field
 * gets a TextWatcher whose only non-empty callback, afterTextChanged, calls the matching activity
 * handler, and the save button sends clicks to onClick. The raw views and watchers are kept in
 * fields so unbind can detach exactly the listeners added here and drop every reference to the
 * activity; unbind may run only once.
 */
package com.obdario.yezai.ui.me.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdario.yezai.R;

public class ModifyPasswordActivity_ViewBinding implements Unbinder {
  private ModifyPasswordActivity target;

  /**
   * Each view field holds a view that a listener was attached to, and each watcher field holds
   * that listener, so unbind can later remove it from the same view.
   */
  private View view7f09009b;

  private TextWatcher newPasswordTextWatcher;

  private View view7f0900a6;

  private TextWatcher oldPasswordTextWatcher;

  private View view7f08020f;

  private TextWatcher confirmPasswordTextWatcher;

  private View view7f080205;

  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
    // Using the window's decor view lets every required id be searched across the whole activity
    // content, so the layout must already be set on the window; findRequiredView throws when an id
    // is missing.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
    this.target = target;

    View view;
    // 旧密码
    view = Utils.findRequiredView(source, R.id.ed_old_password, "field 'ed_old_password' and method 'onOldPasswordAfterTextChange'");
    target.ed_old_password = Utils.castView(view, R.id.ed_old_password, "field 'ed_old_password'", EditText.class);
    // Kept as a plain View so unbind can cast it back and remove the watcher; the casts to
    // TextView work because EditText is a TextView subclass.
    view7f0900a6 = view;
    oldPasswordTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onOldPasswordAfterTextChange(p0);
      }
    };
    ((TextView) view).addTextChangedListener(oldPasswordTextWatcher);
    // 新密码
    view = Utils.findRequiredView(source, R.id.ed_new_password, "field 'ed_new_password' and method 'onPasswordAfterTextChange'");
    target.ed_new_password = Utils.castView(view, R.id.ed_new_password, "field 'ed_new_password'", EditText.class);
    view7f09009b = view;
    newPasswordTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onPasswordAfterTextChange(p0);
      }
    };
    ((TextView) view).addTextChangedListener(newPasswordTextWatcher);
    // 确认密码
    view = Utils.findRequiredView(source, R.id.ed_confirm_password, "field 'ed_confirm_password' and method 'onConfirmPasswordAfterTextChange'");
    target.ed_confirm_password = Utils.castView(view, R.id.ed_confirm_password, "field 'ed_confirm_password'", EditText.class);
    view7f08020f = view;
    confirmPasswordTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onConfirmPasswordAfterTextChange(p0);
      }
    };
    ((TextView) view).addTextChangedListener(confirmPasswordTextWatcher);
    target.tv_password_format = Utils.findRequiredViewAsType(source, R.id.tv_password_format, "field 'tv_password_format'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onClick'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
    view7f080205 = view;
    // Butterknife's DebouncingOnClickListener drops a repeated click that arrives before its reset
    // runs, and hands accepted clicks to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPasswordActivity target = this.target;
    // A second call to unbind fails here instead of calling removeTextChangedListener on view
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This order works because the listeners are removed through this binding's own view fields,
    // not through the target's fields nulled here.
    target.ed_old_password = null;
    target.ed_new_password = null;
    target.ed_confirm_password = null;
    target.tv_password_format = null;
    target.btn_save = null;

    ((TextView) view7f0900a6).removeTextChangedListener(oldPasswordTextWatcher);
    // Removing each watcher stops later edits to a view that still exists from calling into the
    // released activity, and nulling both fields lets them be collected.
    oldPasswordTextWatcher = null;
    view7f0900a6 = null;
    ((TextView) view7f09009b).removeTextChangedListener(newPasswordTextWatcher);
    newPasswordTextWatcher = null;
    view7f09009b = null;
    ((TextView) view7f08020f).removeTextChangedListener(confirmPasswordTextWatcher);
    confirmPasswordTextWatcher = null;
    view7f08020f = null;

    view7f080205.setOnClickListener(null);
    view7f080205 = null;
  }
}
