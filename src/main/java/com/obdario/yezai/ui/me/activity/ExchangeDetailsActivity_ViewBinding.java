/*
 * Connects ExchangeDetailsActivity's fields to the views in its layout and routes clicks on five
 * of them to target.onclick. The constructor finds each view by id under a root view, assigns the
 * activity field, and keeps every clickable view in a private field. unbind uses those fields to
 * remove the listeners. unbind may run only once: it nulls the activity's eight view fields and
 * the five listener references, and a second call throws IllegalStateException.
 */
package com.obdario.yezai.ui.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdario.yezai.R;

public class ExchangeDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind. Its null state marks the bindings as cleared.
   */
  private ExchangeDetailsActivity target;

  /**
   * The five clickable views are held here only so unbind can detach their listeners.
   */
  private View imgCouponCode1View;

  private View imgCouponCode2View;

  private View layoutCodeView;

  private View imgBigCode1View;

  private View imgBigCode2View;

  /**
   * Searches from the window's decor view, so the activity's layout must be set before this runs.
   */
  public ExchangeDetailsActivity_ViewBinding(ExchangeDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required. A missing id makes Utils throw, with the quoted field or method
   * description in the message.
   */
  public ExchangeDetailsActivity_ViewBinding(final ExchangeDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The three text views are display-only and get no listener.
    target.tv_coupon_title = Utils.findRequiredViewAsType(source, R.id.tv_coupon_title, "field 'tv_coupon_title'", TextView.class);
    target.tv_coupon_time = Utils.findRequiredViewAsType(source, R.id.tv_coupon_time, "field 'tv_coupon_time'", TextView.class);
    target.tv_coupon_num = Utils.findRequiredViewAsType(source, R.id.tv_coupon_num, "field 'tv_coupon_num'", TextView.class);
    // The view is fetched as a plain View and then cast to ImageView, so the same object becomes
    // both the field and the listener host. A view of a different type makes castView throw.
    view = Utils.findRequiredView(source, R.id.img_coupon_code1, "field 'img_coupon_code1' and method 'onclick'");
    target.img_coupon_code1 = Utils.castView(view, R.id.img_coupon_code1, "field 'img_coupon_code1'", ImageView.class);
    imgCouponCode1View = view;
    // The debouncing listener filters rapid repeated clicks and passes the clicked view to
    // onclick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_coupon_code2, "field 'img_coupon_code2' and method 'onclick'");
    target.img_coupon_code2 = Utils.castView(view, R.id.img_coupon_code2, "field 'img_coupon_code2'", ImageView.class);
    imgCouponCode2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // layout_code is declared as a plain View, so no cast is needed before the assignment.
    view = Utils.findRequiredView(source, R.id.layout_code, "field 'layout_code' and method 'onclick'");
    target.layout_code = view;
    layoutCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_big_code1, "field 'img_big_code1' and method 'onclick'");
    target.img_big_code1 = Utils.castView(view, R.id.img_big_code1, "field 'img_big_code1'", ImageView.class);
    imgBigCode1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_big_code2, "field 'img_big_code2' and method 'onclick'");
    target.img_big_code2 = Utils.castView(view, R.id.img_big_code2, "field 'img_big_code2'", ImageView.class);
    imgBigCode2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExchangeDetailsActivity target = this.target;
    // Rejects a second unbind. The target is cleared right after the check, so any repeat call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's view references, so the activity no longer holds the layout after
    // unbind.
    target.tv_coupon_title = null;
    target.tv_coupon_time = null;
    target.tv_coupon_num = null;
    target.img_coupon_code1 = null;
    target.img_coupon_code2 = null;
    target.layout_code = null;
    target.img_big_code1 = null;
    target.img_big_code2 = null;

    // Each anonymous listener captures the activity, so the listener is removed before the view
    // reference is dropped.
    imgCouponCode1View.setOnClickListener(null);
    imgCouponCode1View = null;
    imgCouponCode2View.setOnClickListener(null);
    imgCouponCode2View = null;
    layoutCodeView.setOnClickListener(null);
    layoutCodeView = null;
    imgBigCode1View.setOnClickListener(null);
    imgBigCode1View = null;
    imgBigCode2View.setOnClickListener(null);
    imgBigCode2View = null;
  }
}
