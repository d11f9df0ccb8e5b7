/*
 * ButterKnife binding for PointsMallActivity. The constructor looks up the seven annotated views
 * under a root view and forwards clicks on the two clickable layouts to onclick; unbind reverses
 * both. The one-argument constructor uses the window's decor view as that root.
 */
package com.obdario.yezai.ui.me.activity;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdario.yezai.R;
import com.obdario.yezai.weight.GoodsItemView;

public class PointsMallActivity_ViewBinding implements Unbinder {
  private PointsMallActivity target;

  /**
   * Kept so unbind can remove the listener from the exchange-records layout; the next field does
   * the same for the earn-points layout.
   */
  private View view7f0802d5;

  private View view7f0802cc;

  public PointsMallActivity_ViewBinding(PointsMallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PointsMallActivity_ViewBinding(final PointsMallActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when an id is absent or the view has another type, so a layout
    // without matching ids fails here rather than later.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.tv_total_score = Utils.findRequiredViewAsType(source, R.id.tv_total_score, "field 'tv_total_score'", TextView.class);
    target.goods_view_week = Utils.findRequiredViewAsType(source, R.id.goods_view_week, "field 'goods_view_week'", GoodsItemView.class);
    target.goods_view_month = Utils.findRequiredViewAsType(source, R.id.goods_view_month, "field 'goods_view_month'", GoodsItemView.class);
    target.goods_view_hongniang = Utils.findRequiredViewAsType(source, R.id.goods_view_hongniang, "field 'goods_view_hongniang'", GoodsItemView.class);
    target.goods_view_coupon = Utils.findRequiredViewAsType(source, R.id.goods_view_coupon, "field 'goods_view_coupon'", GoodsItemView.class);
    target.goods_view_ticket = Utils.findRequiredViewAsType(source, R.id.goods_view_ticket, "field 'goods_view_ticket'", GoodsItemView.class);
    view = Utils.findRequiredView(source, R.id.layout_exchangeRecords, "method 'onclick'");
    view7f0802d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_EarnPoints, "method 'onclick'");
    view7f0802cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PointsMallActivity target = this.target;
    // A second unbind throws. The target is detached first, so the fields below are cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nestedScrollView = null;
    target.tv_total_score = null;
    target.goods_view_week = null;
    target.goods_view_month = null;
    target.goods_view_hongniang = null;
    target.goods_view_coupon = null;
    target.goods_view_ticket = null;

    // Removing the listeners drops the click handlers' references back to the activity.
    view7f0802d5.setOnClickListener(null);
    view7f0802d5 = null;
    view7f0802cc.setOnClickListener(null);
    view7f0802cc = null;
  }
}
