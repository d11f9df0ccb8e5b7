/*
 * Binds the fragment's content EditText and submit TextView from its root view, sending each text
 * change and each submit tap back to the fragment. The constructor finds both views, stores them
 * on the target, and keeps its own references to them and to the watcher. unbind uses those
 * references to remove exactly the listeners added here. A second unbind call throws.
 */
package com.obdario.yezai.common.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdario.yezai.R;

public class WriteImpressionFragment_ViewBinding implements Unbinder {
  private WriteImpressionFragment target;

  private View edContentView;
  private TextWatcher edContentWatcher;
  private View btnSubmitView;

  @UiThread
  public WriteImpressionFragment_ViewBinding(final WriteImpressionFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // the method in that error.
    view = Utils.findRequiredView(source, R.id.ed_content, "field 'ed_content' and method 'onAccountAfterTextChange'");
    target.ed_content = Utils.castView(view, R.id.ed_content, "field 'ed_content'", EditText.class);
    edContentView = view;
    // Only afterTextChanged forwards to the fragment, passing the edited Editable. The other two
    // callbacks do nothing.
    edContentWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(edContentWatcher);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'OnViewClick'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", TextView.class);
    btnSubmitView = view;
    // ButterKnife's debouncing listener drops taps that arrive while an earlier tap is still being
    // handled, so rapid taps reach OnViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WriteImpressionFragment target = this.target;
    // target is set to null first, so this check is what makes a repeated unbind fail instead of
    // touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The watcher can only be removed through the stored view and watcher references, which is why
    // the constructor kept them.
    target.ed_content = null;
    target.btn_submit = null;

    ((TextView) edContentView).removeTextChangedListener(edContentWatcher);
    edContentWatcher = null;
    edContentView = null;

    // Clearing the click listener keeps the view from calling back into a fragment that no longer
    // holds bindings.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
