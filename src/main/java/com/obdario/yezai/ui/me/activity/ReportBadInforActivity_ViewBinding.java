/*
 * Connects ReportBadInforActivity's fields and handler methods to the views of its layout. The
 * constructor finds each view by id, casts it to the field's type, and attaches click listeners or
 * text watchers that forward to the activity's methods. unbind clears the activity's fields and
 * detaches every listener it added. After that the binding cannot be used again. Views that carry
 * a listener are also kept in this class's own fields, so unbind can still reach them after the
 * activity's fields are nulled.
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
import com.obdario.yezai.weight.CustomItemView;

public class ReportBadInforActivity_ViewBinding implements Unbinder {
  private ReportBadInforActivity target;

  /**
   * Keeps the type item view so its click listener can be removed in unbind.
   */
  private View view2131230983;

  /**
   * The watcher instance is stored so that exactly this object can be passed to
   * removeTextChangedListener later.
   */
  private TextWatcher view2131231079TextWatcher;

  private View view2131231079;

  private TextWatcher view2131231081TextWatcher;

  private View view2131231081;

  private TextWatcher view2131231087TextWatcher;

  private View view2131231087;

  private View view2131232181;

  public ReportBadInforActivity_ViewBinding(ReportBadInforActivity target) {
    // With only the activity given, its window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public ReportBadInforActivity_ViewBinding(final ReportBadInforActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the layout, and the description names both
    // the field and the method for that error. castView then checks that the view is a
    // CustomItemView.
    view = Utils.findRequiredView(source, R.id.civ_repoty_type, "field 'civ_repoty_type' and method 'OnTypeClick'");
    target.civ_repoty_type = Utils.castView(view, R.id.civ_repoty_type, "field 'civ_repoty_type'", CustomItemView.class);
    view2131230983 = view;
    // DebouncingOnClickListener drops a click that comes right after another one. OnTypeClick adds
    // its own isFastDoubleClick guard on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnTypeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_content, "field 'ed_content' and method 'onAccountAfterTextChange'");
    target.ed_content = Utils.castView(view, R.id.ed_content, "field 'ed_content'", EditText.class);
    view2131231079 = view;
    view2131231079TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      // Of the three watcher methods only afterTextChanged forwards, matching the
      // AFTER_TEXT_CHANGED callback declared on the activity's handler.
      @Override
      public void afterTextChanged(Editable p0) {
        target.onAccountAfterTextChange(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131231079TextWatcher);
    // tv_comtent_num gets no listener, so no separate view reference is kept for it.
    target.tv_comtent_num = Utils.findRequiredViewAsType(source, R.id.tv_comtent_num, "field 'tv_comtent_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ed_name, "field 'ed_name' and method 'onNameAfterTextChange'");
    target.ed_name = Utils.castView(view, R.id.ed_name, "field 'ed_name'", EditText.class);
    view2131231081 = view;
    view2131231081TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onNameAfterTextChange(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131231081TextWatcher);
    view = Utils.findRequiredView(source, R.id.ed_phone, "field 'ed_phone' and method 'onPhoneAfterTextChange'");
    target.ed_phone = Utils.castView(view, R.id.ed_phone, "field 'ed_phone'", EditText.class);
    view2131231087 = view;
    view2131231087TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onPhoneAfterTextChange(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131231087TextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'OnSubmitClick'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    view2131232181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnSubmitClick(p0);
      }
    });
    // The tel and email views only receive text in initData and have no listeners, so only the
    // fields are set.
    target.tv_tel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tv_tel'", TextView.class);
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
  }

  @Override
  public void unbind() {
    ReportBadInforActivity target = this.target;
    // A second unbind throws because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are cleared so it no longer references the layout's views.
    target.civ_repoty_type = null;
    target.ed_content = null;
    target.tv_comtent_num = null;
    target.ed_name = null;
    target.ed_phone = null;
    target.tv_submit = null;
    target.tv_tel = null;
    target.tv_email = null;

    // Listeners are removed through the stored view references, because the activity's fields were
    // just nulled. Without this the views would keep calling into the activity.
    view2131230983.setOnClickListener(null);
    view2131230983 = null;
    ((TextView) view2131231079).removeTextChangedListener(view2131231079TextWatcher);
    view2131231079TextWatcher = null;
    view2131231079 = null;
    ((TextView) view2131231081).removeTextChangedListener(view2131231081TextWatcher);
    view2131231081TextWatcher = null;
    view2131231081 = null;
    ((TextView) view2131231087).removeTextChangedListener(view2131231087TextWatcher);
    view2131231087TextWatcher = null;
    view2131231087 = null;
    view2131232181.setOnClickListener(null);
    view2131232181 = null;
  }
}
