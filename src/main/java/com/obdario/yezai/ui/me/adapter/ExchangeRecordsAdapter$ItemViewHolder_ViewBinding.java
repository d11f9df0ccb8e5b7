/*
 * Connects an ExchangeRecordsAdapter.ItemViewHolder to the views in its row layout, and later
 * detaches them. The constructor looks up each id in the source view and writes the result into
 * the holder's matching field. unbind sets those same fields to null and can succeed only once.
 */
package com.obdario.yezai.ui.me.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdario.yezai.R;

public class ExchangeRecordsAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which is how a second unbind call detects that
   * the bindings are already cleared.
   */
  private ExchangeRecordsAdapter.ItemViewHolder target;

  /**
   * findRequiredView throws if an id is missing from source, so the row layout must contain all
   * eight ids with the view types listed.
   */
  public ExchangeRecordsAdapter$ItemViewHolder_ViewBinding(
      ExchangeRecordsAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.item_layout = Utils.findRequiredView(source, R.id.item_layout, "field 'item_layout'");
    target.img_vip = Utils.findRequiredViewAsType(source, R.id.img_vip, "field 'img_vip'", ImageView.class);
    target.img_right = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'img_right'", ImageView.class);
    target.img_left = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'img_left'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_exchange = Utils.findRequiredViewAsType(source, R.id.tv_exchange, "field 'tv_exchange'", TextView.class);
    target.img_status = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'img_status'", ImageView.class);
  }

  @Override
  public void unbind() {
    ExchangeRecordsAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_layout = null;
    target.img_vip = null;
    target.img_right = null;
    target.img_left = null;
    target.tv_title = null;
    target.tv_time = null;
    target.tv_exchange = null;
    target.img_status = null;
  }
}
