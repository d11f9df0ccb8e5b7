/*
 * Connects SelectPayFragment's annotated fields and its click handler to the inflated layout, and
 * releases them again. The constructor fills tv_title, tv_price, civ_wechat, civ_ali and tv_pay.
 * Clicks from civ_wechat, civ_ali, tv_pay and img_close all go to the one OnViewClick, which tells
 * them apart by view id. unbind clears the fields and listeners, and may run only once.
 */
package com.obdario.yezai.common.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdario.yezai.R;
import com.obdario.yezai.weight.CustomItemView;

public class SelectPayFragment_ViewBinding implements Unbinder {
  private SelectPayFragment target;

  /**
   * Each of these four views is kept only so unbind can remove its click listener.
   */
  private View civWechatView;

  private View civAliView;

  private View tvPayView;

  private View imgCloseView;

  @UiThread
  public SelectPayFragment_ViewBinding(final SelectPayFragment target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    View view;
    // The description names both field and method, so a missing id reports which binding failed;
    // the found view is then cast to CustomItemView.
    view = Utils.findRequiredView(source, R.id.civ_wechat, "field 'civ_wechat' and method 'OnViewClick'");
    target.civ_wechat = Utils.castView(view, R.id.civ_wechat, "field 'civ_wechat'", CustomItemView.class);
    civWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_ali, "field 'civ_ali' and method 'OnViewClick'");
    target.civ_ali = Utils.castView(view, R.id.civ_ali, "field 'civ_ali'", CustomItemView.class);
    civAliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tv_pay' and method 'OnViewClick'");
    target.tv_pay = Utils.castView(view, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // img_close is bound for clicks only and has no field on the fragment, so unbind has no
    // fragment field to clear for it.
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
  @CallSuper
  public void unbind() {
    SelectPayFragment target = this.target;
    // Throws on a second call, because this.target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the old view tree be released while the fragment
    // object lives on.
    target.tv_title = null;
    target.tv_price = null;
    target.civ_wechat = null;
    target.civ_ali = null;
    target.tv_pay = null;

    // Clearing listeners drops the anonymous classes that capture target.
    civWechatView.setOnClickListener(null);
    civWechatView = null;
    civAliView.setOnClickListener(null);
    civAliView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
