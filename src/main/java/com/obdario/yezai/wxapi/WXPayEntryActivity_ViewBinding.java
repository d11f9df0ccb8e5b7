/*
 * Binds the payment screen's views and its click handling. The constructor looks up each required
 * view in the source tree and stores it in a field of WXPayEntryActivity. The three VIP option
 * views and the open button each get a click listener that passes the clicked view to
 * target.onclick. The binding keeps its own references to those four clickable views. unbind may
 * run only once; it uses those references to detach the listeners, then clears every field it set
 * on the activity.
 */
package com.obdario.yezai.wxapi;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obdario.yezai.R;
import com.obdario.yezai.weight.CircleImageView;
import com.obdario.yezai.weight.VipRechargeItemView;

public class WXPayEntryActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null here means the bindings were already
   * cleared, and unbind throws in that case.
   */
  private WXPayEntryActivity target;

  private View vipView1View;

  private View vipView2View;

  private View vipView3View;

  private View btnOpenView;

  @UiThread
  public WXPayEntryActivity_ViewBinding(WXPayEntryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WXPayEntryActivity_ViewBinding(final WXPayEntryActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing or the view is of another class, the binding fails at once, and the
    // quoted field name appears in the message.
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.img_vip = Utils.findRequiredViewAsType(source, R.id.img_vip, "field 'img_vip'", ImageView.class);
    target.img_vip1 = Utils.findRequiredViewAsType(source, R.id.img_vip1, "field 'img_vip1'", ImageView.class);
    target.tv_endTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tv_endTime'", TextView.class);
    // Each clickable view is fetched untyped first. The same View is then cast for the field, kept
    // for unbind and given its listener.
    view = Utils.findRequiredView(source, R.id.vip_view1, "field 'vip_view1' and method 'onclick'");
    target.vip_view1 = Utils.castView(view, R.id.vip_view1, "field 'vip_view1'", VipRechargeItemView.class);
    vipView1View = view;
    // All four listeners call the same onclick with the clicked view, so the activity tells the
    // three options and the button apart by that argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_view2, "field 'vip_view2' and method 'onclick'");
    target.vip_view2 = Utils.castView(view, R.id.vip_view2, "field 'vip_view2'", VipRechargeItemView.class);
    vipView2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_view3, "field 'vip_view3' and method 'onclick'");
    target.vip_view3 = Utils.castView(view, R.id.vip_view3, "field 'vip_view3'", VipRechargeItemView.class);
    vipView3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The checkbox field takes its view from cb_vip_agreement, an id whose name differs from the
    // field's.
    target.cb_agreement = Utils.findRequiredViewAsType(source, R.id.cb_vip_agreement, "field 'cb_agreement'", CheckBox.class);
    target.tv_agreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tv_agreement'", TextView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.tv_tel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tv_tel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_open, "field 'btn_open' and method 'onclick'");
    target.btn_open = Utils.castView(view, R.id.btn_open, "field 'btn_open'", Button.class);
    btnOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WXPayEntryActivity target = this.target;
    // A second unbind throws here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_head = null;
    target.tv_name = null;
    target.img_vip = null;
    target.img_vip1 = null;
    target.tv_endTime = null;
    target.vip_view1 = null;
    target.vip_view2 = null;
    target.vip_view3 = null;
    target.cb_agreement = null;
    target.tv_agreement = null;
    target.nestedScrollView = null;
    target.tv_tel = null;
    target.btn_open = null;

    // Each anonymous listener holds the target, so removing the listeners drops the views' last
    // references to the activity.
    vipView1View.setOnClickListener(null);
    vipView1View = null;
    vipView2View.setOnClickListener(null);
    vipView2View = null;
    vipView3View.setOnClickListener(null);
    vipView3View = null;
    btnOpenView.setOnClickListener(null);
    btnOpenView = null;
  }
}
