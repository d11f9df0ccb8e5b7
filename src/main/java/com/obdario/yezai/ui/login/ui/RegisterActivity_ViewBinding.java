/*
 * Wires RegisterActivity's layout to its fields and handlers: it finds two EditTexts and two
 * Buttons, attaches watchers that forward each after-text-changed event to the account and code
 * handlers, and routes both button clicks to onClick through a debouncing listener. It keeps the
 * views and watchers in its own fields so unbind can remove those same listeners, null the
 * activity's fields, and refuse a second call.
 */
package com.obdario.yezai.ui.login.ui;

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

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind and serves as the already-cleared flag.
   */
  private RegisterActivity target;

  /**
   * Kept so unbind can remove the watcher from the same view it was added to.
   */
  private View view2131231074;

  private TextWatcher view2131231074TextWatcher;

  private View view2131231089;

  private TextWatcher view2131231089TextWatcher;

  private View view2131230913;

  private View view2131230889;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the id is missing, and castView then
    // checks that the view is an EditText.
    view = Utils.findRequiredView(source, R.id.ed_account, "field 'ed_account' and method 'onAccountAfterTextChange'");
    target.ed_account = Utils.castView(view, R.id.ed_account, "field 'ed_account'", EditText.class);
    view2131231074 = view;
    // Only afterTextChanged forwards to the activity, so the handler sees the whole Editable after
    // each edit.
    view2131231074TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.onAccountAfterTextChange(s);
      }
    };
    ((TextView) view).addTextChangedListener(view2131231074TextWatcher);
    view = Utils.findRequiredView(source, R.id.ed_verifycode, "field 'ed_verifycode' and method 'onVerificationAfterTextChange'");
    target.ed_verifycode = Utils.castView(view, R.id.ed_verifycode, "field 'ed_verifycode'", EditText.class);
    view2131231089 = view;
    view2131231089TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.onVerificationAfterTextChange(s);
      }
    };
    ((TextView) view).addTextChangedListener(view2131231089TextWatcher);
    view = Utils.findRequiredView(source, R.id.btn_verifycode, "field 'btn_verifycode' and method 'onClick'");
    target.btn_verifycode = Utils.castView(view, R.id.btn_verifycode, "field 'btn_verifycode'", Button.class);
    view2131230913 = view;
    // ButterKnife's DebouncingOnClickListener shares one enable flag among all its instances, so a
    // tap on either button is ignored until the flag resets after an earlier one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both buttons call the same onClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'onClick'");
    target.btn_login = Utils.castView(view, R.id.btn_login, "field 'btn_login'", Button.class);
    view2131230889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled first; the stored watchers and click listeners are removed
    // next, so the views no longer point back at the activity.
    target.ed_account = null;
    target.ed_verifycode = null;
    target.btn_verifycode = null;
    target.btn_login = null;

    ((TextView) view2131231074).removeTextChangedListener(view2131231074TextWatcher);
    view2131231074TextWatcher = null;
    view2131231074 = null;
    ((TextView) view2131231089).removeTextChangedListener(view2131231089TextWatcher);
    view2131231089TextWatcher = null;
    view2131231089 = null;
    view2131230913.setOnClickListener(null);
    view2131230913 = null;
    view2131230889.setOnClickListener(null);
    view2131230889 = null;
  }
}
