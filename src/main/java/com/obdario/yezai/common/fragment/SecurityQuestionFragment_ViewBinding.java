/*
 * Connects SecurityQuestionFragment's annotated fields and click handlers to the views of an
 * inflated layout, and undoes that later. The constructor looks up each id in the source view,
 * fills the fragment's fields, and routes clicks on tv_ok and agree_layout to OnViewClick and
 * OnAgreeClick; unbind clears them again and may run only once.
 */
package com.obdario.yezai.common.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdario.yezai.R;

public class SecurityQuestionFragment_ViewBinding implements Unbinder {
  private SecurityQuestionFragment target;

  private View tvOkView;

  /**
   * agree_layout has no field on the fragment, so this is the only reference unbind has for
   * removing its listener.
   */
  private View agreeLayoutView;

  @UiThread
  public SecurityQuestionFragment_ViewBinding(final SecurityQuestionFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with the given description text if the id is missing from the
    // layout or the view has another type.
    target.tv_question = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tv_question'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'OnViewClick'");
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    tvOkView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before they reach OnViewClick, on top
    // of the fragment's own isFastDoubleClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    target.img_agree = Utils.findRequiredViewAsType(source, R.id.img_agree, "field 'img_agree'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.agree_layout, "method 'OnAgreeClick'");
    agreeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnAgreeClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SecurityQuestionFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_question = null;
    target.recyclerView = null;
    target.tv_ok = null;
    target.img_agree = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views stop
    // referencing the fragment.
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    agreeLayoutView.setOnClickListener(null);
    agreeLayoutView = null;
  }
}
