/*
 * Looks up twelve views by id under a root view, casts most of them to their widget types and
 * stores them in fields of a ModifyPhoneActivity. Four of those views get text watchers and five
 * get debounced click listeners, each forwarding to a handler method on the same activity. The
 * binding keeps its own reference to every view that carries a listener, and to each watcher, so
 * unbind can detach them after the activity's fields are cleared. Construction binds everything,
 * and unbind may run only once afterwards.
 */
package com.obdario.yezai.ui.me.activity;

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

public class ModifyPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which also marks the binding as
   * already cleared.
   */
  private ModifyPhoneActivity target;

  /**
   * Held apart from the activity field so unbind can still reach the view after that field has
   * been nulled.
   */
  private View edAccountStep1View;

  /**
   * The same watcher instance is needed later, because removeTextChangedListener removes a
   * listener by identity.
   */
  private TextWatcher edAccountStep1Watcher;

  private View edVerifyCodeStep1View;

  private TextWatcher edVerifyCodeStep1Watcher;

  private View imgVerifyCodeStep1View;

  private View imgVerifyCodeRefreshStep1View;

  private View edAccountStep2View;

  private TextWatcher edAccountStep2Watcher;

  private View edVerifyCodeStep2View;

  private TextWatcher edVerifyCodeStep2Watcher;

  private View imgCloseStep2View;

  private View btnVerifyCodeStep2View;

  private View btnOkView;

  /**
   * Searches the whole window's decor view, so the layout must already be set on the activity when
   * this runs, or the required lookups fail.
   */
  public ModifyPhoneActivity_ViewBinding(ModifyPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPhoneActivity_ViewBinding(final ModifyPhoneActivity target, View source) {
    this.target = target;

    // Kept as a plain View with no cast and no listener, so unbind only nulls the field.
    target.photo_step1 = Utils.findRequiredView(source, R.id.photo_step1, "field 'photo_step1'");
    View view;
    // The description string is only used in the exception message thrown when the id is not found
    // under source.
    view = Utils.findRequiredView(source, R.id.ed_account_step1, "field 'ed_account_step1' and method 'onAccountAfterTextChange'");
    target.ed_account_step1 = Utils.castView(view, R.id.ed_account_step1, "field 'ed_account_step1'", EditText.class);
    edAccountStep1View = view;
    // Only afterTextChanged forwards the edited text; the other two callbacks are left empty.
    edAccountStep1Watcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.onAccountAfterTextChange(editable);
      }
    };
    ((TextView) view).addTextChangedListener(edAccountStep1Watcher);
    view = Utils.findRequiredView(source, R.id.ed_verifycode_step1, "field 'ed_verifycode_step1' and method 'onVerifyCodeAfterTextChange'");
    target.ed_verifycode_step1 = Utils.castView(view, R.id.ed_verifycode_step1, "field 'ed_verifycode_step1'", EditText.class);
    edVerifyCodeStep1View = view;
    edVerifyCodeStep1Watcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.onVerifyCodeAfterTextChange(editable);
      }
    };
    ((TextView) view).addTextChangedListener(edVerifyCodeStep1Watcher);
    // This image and the next one both route to onRefreshClick, so that handler must use the
    // passed view if it needs to tell them apart.
    view = Utils.findRequiredView(source, R.id.img_verifycode_code_step1, "field 'img_verifycode_code_step1' and method 'onRefreshClick'");
    target.img_verifycode_code_step1 = Utils.castView(view, R.id.img_verifycode_code_step1, "field 'img_verifycode_code_step1'", ImageView.class);
    imgVerifyCodeStep1View = view;
    // The debouncing listener drops a click that arrives while an earlier click from such a
    // listener is still being handled, so rapid double taps call the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefreshClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_verifycode_refresh_step1, "field 'img_verifycode_refresh_step1' and method 'onRefreshClick'");
    target.img_verifycode_refresh_step1 = Utils.castView(view, R.id.img_verifycode_refresh_step1, "field 'img_verifycode_refresh_step1'", ImageView.class);
    imgVerifyCodeRefreshStep1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefreshClick(p0);
      }
    });

    // Like photo_step1, this view is looked up only as a View and gets no listener.
    target.photo_step2 = Utils.findRequiredView(source, R.id.photo_step2, "field 'photo_step2'");
    view = Utils.findRequiredView(source, R.id.ed_account_step2, "field 'ed_account_step2' and method 'onAccount2AfterTextChange'");
    target.ed_account_step2 = Utils.castView(view, R.id.ed_account_step2, "field 'ed_account_step2'", EditText.class);
    edAccountStep2View = view;
    edAccountStep2Watcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.onAccount2AfterTextChange(editable);
      }
    };
    ((TextView) view).addTextChangedListener(edAccountStep2Watcher);
    // Unlike the first verify-code field, this one forwards to onSmsVerifyCodeAfterTextChange.
    view = Utils.findRequiredView(source, R.id.ed_verifycode_step2, "field 'ed_verifycode_step2' and method 'onSmsVerifyCodeAfterTextChange'");
    target.ed_verifycode_step2 = Utils.castView(view, R.id.ed_verifycode_step2, "field 'ed_verifycode_step2'", EditText.class);
    edVerifyCodeStep2View = view;
    edVerifyCodeStep2Watcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.onSmsVerifyCodeAfterTextChange(editable);
      }
    };
    ((TextView) view).addTextChangedListener(edVerifyCodeStep2Watcher);
    // Clicks here go to onClearVerifyCodeClick, which is separate from the handler for the button
    // bound next.
    view = Utils.findRequiredView(source, R.id.img_close_step2, "field 'img_close_step2' and method 'onClearVerifyCodeClick'");
    target.img_close_step2 = Utils.castView(view, R.id.img_close_step2, "field 'img_close_step2'", ImageView.class);
    imgCloseStep2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearVerifyCodeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_verifycode_step2, "field 'btn_verifycode_step2' and method 'onGetVerifyCodeClick'");
    target.btn_verifycode_step2 = Utils.castView(view, R.id.btn_verifycode_step2, "field 'btn_verifycode_step2'", Button.class);
    btnVerifyCodeStep2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetVerifyCodeClick(p0);
      }
    });

    // Found and cast in one call; it has no listener, so no extra view reference is kept for it.
    target.tv_tel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tv_tel'", TextView.class);
    // Bound last; its clicks go to the activity's generic onClick handler.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btn_ok' and method 'onClick'");
    target.btn_ok = Utils.castView(view, R.id.btn_ok, "field 'btn_ok'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields can still be nulled after this.target is cleared.
    ModifyPhoneActivity target = this.target;
    // A second unbind, or an unbind after an earlier one, throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that this check makes any later unbind call throw.
    this.target = null;

    // Nulling the activity's fields stops it from holding the views after unbind; the listener
    // cleanup below relies on the binding's own references instead.
    target.photo_step1 = null;
    target.ed_account_step1 = null;
    target.ed_verifycode_step1 = null;
    target.img_verifycode_code_step1 = null;
    target.img_verifycode_refresh_step1 = null;
    target.photo_step2 = null;
    target.ed_account_step2 = null;
    target.ed_verifycode_step2 = null;
    target.img_close_step2 = null;
    target.btn_verifycode_step2 = null;
    target.tv_tel = null;
    target.btn_ok = null;

    ((TextView) edAccountStep1View).removeTextChangedListener(edAccountStep1Watcher);
    // The watcher was removed on the line above, so both references can now be dropped.
    edAccountStep1Watcher = null;
    edAccountStep1View = null;
    ((TextView) edVerifyCodeStep1View).removeTextChangedListener(edVerifyCodeStep1Watcher);
    edVerifyCodeStep1Watcher = null;
    edVerifyCodeStep1View = null;
    // Removing the click listener releases the anonymous listener, which captures the activity as
    // target.
    imgVerifyCodeStep1View.setOnClickListener(null);
    imgVerifyCodeStep1View = null;
    imgVerifyCodeRefreshStep1View.setOnClickListener(null);
    imgVerifyCodeRefreshStep1View = null;
    ((TextView) edAccountStep2View).removeTextChangedListener(edAccountStep2Watcher);
    edAccountStep2Watcher = null;
    edAccountStep2View = null;
    ((TextView) edVerifyCodeStep2View).removeTextChangedListener(edVerifyCodeStep2Watcher);
    edVerifyCodeStep2Watcher = null;
    edVerifyCodeStep2View = null;
    imgCloseStep2View.setOnClickListener(null);
    imgCloseStep2View = null;
    // The handler button is detached the same way as the image views above.
    btnVerifyCodeStep2View.setOnClickListener(null);
    btnVerifyCodeStep2View = null;
    // Last cleanup step; after this the binding holds no views, watchers or activity.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
