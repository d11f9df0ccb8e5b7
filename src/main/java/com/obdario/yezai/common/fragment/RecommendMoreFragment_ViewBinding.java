/*
 * Binds a RecommendMoreFragment. The agreement check box reports every checked-state change to
 * onRadioButtonCheck, while btn_toHi and img_close send debounced taps to OnViewClick.
 * recyclerView and tv_agreement are only looked up and stored. unbind clears the four fields,
 * removes both kinds of listener and may run only once.
 */
package com.obdario.yezai.common.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obdario.yezai.R;

public class RecommendMoreFragment_ViewBinding implements Unbinder {
  private RecommendMoreFragment target;

  /**
   * Declared as View, so it is cast back to CompoundButton wherever its listener is set or
   * removed.
   */
  private View cbAgreementView;

  private View btnToHiView;

  private View imgCloseView;

  @UiThread
  public RecommendMoreFragment_ViewBinding(final RecommendMoreFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cb_agreement, "field 'cb_agreement' and method 'onRadioButtonCheck'");
    target.cb_agreement = Utils.castView(view, R.id.cb_agreement, "field 'cb_agreement'", CheckBox.class);
    cbAgreementView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      // Not debounced, and it fires on every state change, including ones made through setChecked
      // as well as taps; p1 is the new checked state.
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioButtonCheck(p0, p1);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_toHi, "field 'btn_toHi' and method 'OnViewClick'");
    target.btn_toHi = Utils.castView(view, R.id.btn_toHi, "field 'btn_toHi'", TextView.class);
    btnToHiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    target.tv_agreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tv_agreement'", TextView.class);
    // img_close is bound only for the click, so no field on the fragment refers to it.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'OnViewClick'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RecommendMoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a second unbind fails at the check above.
    this.target = null;

    target.cb_agreement = null;
    target.recyclerView = null;
    target.btn_toHi = null;
    target.tv_agreement = null;

    ((CompoundButton) cbAgreementView).setOnCheckedChangeListener(null);
    cbAgreementView = null;
    btnToHiView.setOnClickListener(null);
    btnToHiView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
