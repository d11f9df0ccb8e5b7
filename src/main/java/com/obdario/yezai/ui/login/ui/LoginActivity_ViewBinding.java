/*
 * Wires LoginActivity's views and listeners. The constructor looks up each required view by id in
 * the source view, casts it and stores it in the activity's fields. It attaches TextWatchers that
 * forward afterTextChanged to the two text handlers, and debouncing click listeners for the show,
 * clear and login controls. It keeps its own reference to every view that got a listener, so
 * unbind can detach them later. unbind clears the activity's fields and all listeners and may be
 * called only once.
 */
package com.obdario.yezai.ui.login.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdario.yezai.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View accountView;

  private TextWatcher accountTextWatcher;

  private View passwordView;

  private TextWatcher passwordTextWatcher;

  private View showView;

  private View clearView;

  private View loginView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // The one-argument form searches the whole window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and castView throws if the view is
    // not an EditText, so a layout change breaks binding at once.
    view = Utils.findRequiredView(source, R.id.ed_account, "field 'ed_account' and method 'onAccountAfterTextChange'");
    target.ed_account = Utils.castView(view, R.id.ed_account, "field 'ed_account'", EditText.class);
    accountView = view;
    accountTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onAccountAfterTextChange(p0);
      }
    };
    ((TextView) view).addTextChangedListener(accountTextWatcher);
    view = Utils.findRequiredView(source, R.id.ed_password, "field 'ed_password' and method 'onPasswordAfterTextChange'");
    target.ed_password = Utils.castView(view, R.id.ed_password, "field 'ed_password'", EditText.class);
    passwordView = view;
    passwordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onPasswordAfterTextChange(p0);
      }
    };
    ((TextView) view).addTextChangedListener(passwordTextWatcher);
    view = Utils.findRequiredView(source, R.id.img_show, "field 'img_show' and method 'onPwShowClick'");
    target.img_show = Utils.castView(view, R.id.img_show, "field 'img_show'", ImageView.class);
    showView = view;
    // The debouncing listener ignores a further click until the main thread has posted its
    // re-enable; this is separate from the isFastDoubleClick check in LoginActivity.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPwShowClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_clear, "field 'img_clear' and method 'onClearClick'");
    target.img_clear = Utils.castView(view, R.id.img_clear, "field 'img_clear'", ImageView.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearClick(p0);
      }
    });
    // No listener is attached here; LoginActivity sets up the link behaviour of this view itself.
    target.tv_findpassword = Utils.findRequiredViewAsType(source, R.id.tv_findpassword, "field 'tv_findpassword'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'onClick'");
    target.btn_login = Utils.castView(view, R.id.btn_login, "field 'btn_login'", Button.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are cleared first; listeners are then removed through this
    // binding's own view references, which still hold the views.
    target.ed_account = null;
    target.ed_password = null;
    target.img_show = null;
    target.img_clear = null;
    target.tv_findpassword = null;
    target.btn_login = null;

    ((TextView) accountView).removeTextChangedListener(accountTextWatcher);
    accountTextWatcher = null;
    accountView = null;
    ((TextView) passwordView).removeTextChangedListener(passwordTextWatcher);
    passwordTextWatcher = null;
    passwordView = null;
    showView.setOnClickListener(null);
    showView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    loginView.setOnClickListener(null);
    loginView = null;

  }
}
