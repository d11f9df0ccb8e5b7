/*
 * Binds CreatReportActivity's ten view fields by id. Every change to the content field goes to
 * onAccountAfterTextChange, and debounced submit taps go to OnSubmitClick. The content view, its
 * text watcher and the submit view are kept so unbind can detach them after nulling the activity's
 * fields; a second unbind throws.
 */
package com.obdario.yezai.ui.me.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdario.yezai.R;

public class CreatReportActivity_ViewBinding implements Unbinder {
  private CreatReportActivity target;

  private View edContentView;

  private TextWatcher edContentTextWatcher;

  private View submitView;

  public CreatReportActivity_ViewBinding(CreatReportActivity target) {
    // Falls back to the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CreatReportActivity_ViewBinding(final CreatReportActivity target, View source) {
    this.target = target;

    View view;
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    // Throws if the id is missing; castView then checks that the view is an EditText.
    view = Utils.findRequiredView(source, R.id.ed_content, "field 'ed_content' and method 'onAccountAfterTextChange'");
    target.ed_content = Utils.castView(view, R.id.ed_content, "field 'ed_content'", EditText.class);
    edContentView = view;
    // Only afterTextChanged forwards anything. It passes the whole Editable after each change,
    // including changes made through setText.
    edContentTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(edContentTextWatcher);
    target.tv_comtent_num = Utils.findRequiredViewAsType(source, R.id.tv_comtent_num, "field 'tv_comtent_num'", TextView.class);
    target.recyclerViewImg = Utils.findRequiredViewAsType(source, R.id.recyclerViewImg, "field 'recyclerViewImg'", RecyclerView.class);
    target.recyclerViewVideo = Utils.findRequiredViewAsType(source, R.id.recyclerViewVideo, "field 'recyclerViewVideo'", RecyclerView.class);
    target.ed_name = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'ed_name'", EditText.class);
    target.ed_phone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'ed_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'OnSubmitClick'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    submitView = view;
    // Debounced: after one click, further clicks on any debounced view are dropped until the reset
    // posted to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnSubmitClick(p0);
      }
    });
    // tv_tel and tv_email are bound only as TextViews and get no listener.
    target.tv_tel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tv_tel'", TextView.class);
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
  }

  @Override
  public void unbind() {
    CreatReportActivity target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nestedScrollView = null;
    target.ed_content = null;
    target.tv_comtent_num = null;
    target.recyclerViewImg = null;
    target.recyclerViewVideo = null;
    target.ed_name = null;
    target.ed_phone = null;
    target.tv_submit = null;
    target.tv_tel = null;
    target.tv_email = null;

    ((TextView) edContentView).removeTextChangedListener(edContentTextWatcher);
    // The watcher is removed from the content view before both references are dropped; dropping
    // them first would leave nothing to remove it with.
    edContentTextWatcher = null;
    edContentView = null;
    // Clearing the submit listener stops the view from holding a closure over the activity.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
