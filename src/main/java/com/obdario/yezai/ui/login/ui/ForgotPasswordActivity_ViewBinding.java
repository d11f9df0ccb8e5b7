/*
 * Binds the views of the password-recovery screen to fields of a ForgotPasswordActivity and sends
 * their events to its handler methods. The constructor looks up each view from a root view and
 * stores it in the activity. For some views it also attaches a text watcher or click listener that
 * calls back into the activity. Each view given a listener is kept in a field of this class, along
 * with its watcher. unbind reverses this work: it clears the activity's fields, detaches each
 * listener and drops the held references, and it can succeed only once.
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

/**
 * Holds the activity and each view that received a listener, so that unbind can later detach
 * exactly what the constructor attached.
 */
public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the bindings as already released, and
   * a further unbind call then throws.
   */
  private ForgotPasswordActivity target;

  private View view2131230875;

  /**
   * The same watcher instance is kept so it can be passed to removeTextChangedListener in unbind,
   * because removal matches the instance that was added.
   */
  private TextWatcher view2131230875TextWatcher;

  private View view2131230897;

  private TextWatcher view2131230897TextWatcher;

  private View view2131230830;

  private View view2131231070;

  private View view2131230906;

  private TextWatcher view2131230906TextWatcher;

  private View view2131230734;

  private View view2131230784;

  private View view2131230914;

  private TextWatcher view2131230914TextWatcher;

  private View view2131230852;

  private TextWatcher view2131230852TextWatcher;

  private View view2131230823;

  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    // Uses the window's decor view as the root, so each lookup searches the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so a view missing from source, or of the wrong type for castView,
   * makes the library throw. The description strings name the field and handler in that error.
   * Steps run in sequence, so a failure partway through leaves the earlier fields of target
   * already set.
   */
  public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
    this.target = target;

    // Reused for each view that also gets a listener; it holds the raw View so it can be both cast
    // into the activity's field and kept here for unbind.
    View view;
    // Looked up as a plain View with no cast and no listener, so it is not held in this class and
    // unbind only clears the activity's field.
    target.password_step1 = Utils.findRequiredView(source, R.id.password_step1, "field 'password_step1'");
    view = Utils.findRequiredView(source, R.id.ed_account_step1, "field 'ed_account_step1' and method 'onAccountAfterTextChange'");
    target.ed_account_step1 = Utils.castView(view, R.id.ed_account_step1, "field 'ed_account_step1'", EditText.class);
    view2131230875 = view;
    // Only afterTextChanged forwards anything: it passes the edited text to the activity. The
    // other two callbacks are required by the interface and do nothing.
    view2131230875TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onAccountAfterTextChange(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131230875TextWatcher);
    view = Utils.findRequiredView(source, R.id.ed_verifycode_step1, "field 'ed_verifycode_step1' and method 'onVerifyCodeAfterTextChange'");
    target.ed_verifycode_step1 = Utils.castView(view, R.id.ed_verifycode_step1, "field 'ed_verifycode_step1'", EditText.class);
    view2131230897 = view;
    view2131230897TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onVerifyCodeAfterTextChange(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131230897TextWatcher);
    // Shares the onRefreshClick handler with the refresh image below. The clicked view is passed
    // as the argument, and that argument is the only way the handler can tell the two images
    // apart.
    view = Utils.findRequiredView(source, R.id.img_verifycode_code_step1, "field 'img_verifycode_code_step1' and method 'onRefreshClick'");
    target.img_verifycode_code_step1 = Utils.castView(view, R.id.img_verifycode_code_step1, "field 'img_verifycode_code_step1'", ImageView.class);
    view2131230830 = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable step has
    // run, so a quick double tap reaches the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefreshClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_verifycode_refresh_step1, "field 'img_verifycode_refresh_step1' and method 'onRefreshClick'");
    target.img_verifycode_refresh_step1 = Utils.castView(view, R.id.img_verifycode_refresh_step1, "field 'img_verifycode_refresh_step1'", ImageView.class);
    view2131231070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefreshClick(p0);
      }
    });
    target.password_step2 = Utils.findRequiredView(source, R.id.password_step2, "field 'password_step2'");
    // Found and cast in one call, since this view gets no listener and does not need to be held
    // here for unbind.
    target.tv_phone_step2 = Utils.findRequiredViewAsType(source, R.id.tv_phone_step2, "field 'tv_phone_step2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ed_verifycode_step2, "field 'ed_verifycode_step2' and method 'onSmsVerifyCodeAfterTextChange'");
    target.ed_verifycode_step2 = Utils.castView(view, R.id.ed_verifycode_step2, "field 'ed_verifycode_step2'", EditText.class);
    view2131230906 = view;
    view2131230906TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onSmsVerifyCodeAfterTextChange(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131230906TextWatcher);
    // Clicking this image calls onClearVerifyCodeClick, which is separate from the text watcher on
    // the code field above.
    view = Utils.findRequiredView(source, R.id.img_close_step2, "field 'img_close_step2' and method 'onClearVerifyCodeClick'");
    target.img_close_step2 = Utils.castView(view, R.id.img_close_step2, "field 'img_close_step2'", ImageView.class);
    view2131230734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearVerifyCodeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_verifycode_step2, "field 'btn_verifycode_step2' and method 'onGetVerifyCodeClick'");
    target.btn_verifycode_step2 = Utils.castView(view, R.id.btn_verifycode_step2, "field 'btn_verifycode_step2'", Button.class);
    view2131230784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetVerifyCodeClick(p0);
      }
    });
    target.password_step3 = Utils.findRequiredView(source, R.id.password_step3, "field 'password_step3'");
    view = Utils.findRequiredView(source, R.id.ed_new_password, "field 'ed_new_password' and method 'onPasswordAfterTextChange'");
    target.ed_new_password = Utils.castView(view, R.id.ed_new_password, "field 'ed_new_password'", EditText.class);
    view2131230914 = view;
    view2131230914TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onPasswordAfterTextChange(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131230914TextWatcher);
    target.tv_password_format = Utils.findRequiredViewAsType(source, R.id.tv_password_format, "field 'tv_password_format'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ed_confirm_password, "field 'ed_confirm_password' and method 'onConfirmPasswordAfterTextChange'");
    target.ed_confirm_password = Utils.castView(view, R.id.ed_confirm_password, "field 'ed_confirm_password'", EditText.class);
    view2131230852 = view;
    view2131230852TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onConfirmPasswordAfterTextChange(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131230852TextWatcher);
    // Sent to the activity's general onClick method, which receives this button as its argument.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'onClick'");
    target.btn_login = Utils.castView(view, R.id.btn_login, "field 'btn_login'", Button.class);
    view2131230823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared at once. A second unbind then finds null and
    // throws, instead of detaching listeners twice.
    ForgotPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set on the activity, including the three step containers
    // and the views that were bound without listeners.
    target.password_step1 = null;
    target.ed_account_step1 = null;
    target.ed_verifycode_step1 = null;
    target.img_verifycode_code_step1 = null;
    target.img_verifycode_refresh_step1 = null;
    target.password_step2 = null;
    target.tv_phone_step2 = null;
    target.ed_verifycode_step2 = null;
    target.img_close_step2 = null;
    target.btn_verifycode_step2 = null;
    target.password_step3 = null;
    target.ed_new_password = null;
    target.tv_password_format = null;
    target.ed_confirm_password = null;
    target.btn_login = null;

    ((TextView) view2131230875).removeTextChangedListener(view2131230875TextWatcher);
    // With its watcher removed, this field no longer calls into the activity, so both references
    // can be dropped.
    view2131230875TextWatcher = null;
    view2131230875 = null;
    ((TextView) view2131230897).removeTextChangedListener(view2131230897TextWatcher);
    view2131230897TextWatcher = null;
    view2131230897 = null;
    // Setting a null listener detaches the debouncing listener, so this image stops calling
    // onRefreshClick.
    view2131230830.setOnClickListener(null);
    view2131230830 = null;
    view2131231070.setOnClickListener(null);
    view2131231070 = null;
    ((TextView) view2131230906).removeTextChangedListener(view2131230906TextWatcher);
    view2131230906TextWatcher = null;
    view2131230906 = null;
    view2131230734.setOnClickListener(null);
    view2131230734 = null;
    view2131230784.setOnClickListener(null);
    view2131230784 = null;
    ((TextView) view2131230914).removeTextChangedListener(view2131230914TextWatcher);
    view2131230914TextWatcher = null;
    view2131230914 = null;
    ((TextView) view2131230852).removeTextChangedListener(view2131230852TextWatcher);
    view2131230852TextWatcher = null;
    view2131230852 = null;
    // The last held view: its click listener is removed before the reference is released, the same
    // as for the other clickable views.
    view2131230823.setOnClickListener(null);
    view2131230823 = null;
  }
}
