/*
 * ButterKnife binding that looks up the feedback screen's views, stores them in FeedbackActivity,
 * and attaches its text watcher and click handlers. The constructor sets up all the wiring. unbind
 * reverses it, and a second unbind call throws.
 */
package com.obdario.yezai.ui.me.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdario.yezai.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  /**
   * Kept so that unbind can remove the text watcher from the same view it was added to.
   */
  private View view7f080167;

  private TextWatcher view7f080167TextWatcher;

  private View view7f0805b5;

  private View view7f08056c;

  /**
   * Uses the window's decor view as the root for all view lookups.
   */
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, so a renamed or missing view fails at
    // bind time, not at first use.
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
        // Forwards only the after-change callback; the other two watcher methods do nothing.
        target.onAccountAfterTextChange(s);
      }
    };
    ((TextView) view).addTextChangedListener(view7f080167TextWatcher);
    target.tv_comtent_num = Utils.findRequiredViewAsType(source, R.id.tv_comtent_num, "field 'tv_comtent_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'OnSubmitClick'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    view7f0805b5 = view;
    // The debouncing listener drops clicks that come in quick succession, which guards against
    // double submission from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnSubmitClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_online, "method 'OnOnLineClick'");
    view7f08056c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnOnLineClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of touching views that
    // are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields stops it from holding views past unbinding.
    target.ed_content = null;
    target.tv_comtent_num = null;
    target.tv_submit = null;

    ((TextView) view7f080167).removeTextChangedListener(view7f080167TextWatcher);
    view7f080167TextWatcher = null;
    view7f080167 = null;
    view7f0805b5.setOnClickListener(null);
    view7f0805b5 = null;
    view7f08056c.setOnClickListener(null);
    view7f08056c = null;
  }
}
