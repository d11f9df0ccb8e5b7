/*
 * ButterKnife binding that finds the introduction screen's text box and counter, stores them in
 * the activity, and attaches the after-change watcher. It wires no click handlers, because the
 * save action is set on the title fragment in initView. unbind clears the fields, detaches the
 * watcher, and throws if called a second time.
 */
package com.obdario.yezai.ui.me.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdario.yezai.R;

public class InternalMonologueActivity_ViewBinding implements Unbinder {
  private InternalMonologueActivity target;

  /**
   * Kept so unbind can remove the watcher from the same view.
   */
  private View view7f080167;

  private TextWatcher view7f080167TextWatcher;

  public InternalMonologueActivity_ViewBinding(InternalMonologueActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InternalMonologueActivity_ViewBinding(final InternalMonologueActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id, so layout mismatches fail when binding.
    view = Utils.findRequiredView(source, R.id.ed_content, "field 'ed_content' and method 'onAccountAfterTextChange'");
    target.ed_content = Utils.castView(view, R.id.ed_content, "field 'ed_content'", EditText.class);
    view7f080167 = view;
    view7f080167TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Every completed edit, including setText from initView, reaches the activity's handler
        // here.
        target.onAccountAfterTextChange(s);
      }
    };
    ((TextView) view).addTextChangedListener(view7f080167TextWatcher);
    target.tv_comtent_num = Utils.findRequiredViewAsType(source, R.id.tv_comtent_num, "field 'tv_comtent_num'", TextView.class);
  }

  @Override
  public void unbind() {
    InternalMonologueActivity target = this.target;
    // A null target means unbind already ran, so a second call fails instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed_content = null;
    target.tv_comtent_num = null;

    ((TextView) view7f080167).removeTextChangedListener(view7f080167TextWatcher);
    view7f080167TextWatcher = null;
    view7f080167 = null;
  }
}
