/*
 * Binds the eight view fields of a HunlianGuanAdapter row holder from its row view and nulls them
 * again in unbind. Every lookup is required, so the row layout must contain each id with the
 * matching type or construction throws. No listeners are attached here, so unbind only clears
 * fields, and a second call throws IllegalStateException.
 */
package com.obdario.yezai.ui.mindtest.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdario.yezai.R;

public class HunlianGuanAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private HunlianGuanAdapter.ItemViewHolder target;

  public HunlianGuanAdapter$ItemViewHolder_ViewBinding(HunlianGuanAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // item_layout is fetched as a plain View because the holder uses it only for clicks and layout
    // params.
    target.item_layout = Utils.findRequiredView(source, R.id.item_layout, "field 'item_layout'");
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.img_status = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'img_status'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_context = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tv_context'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_edit_status = Utils.findRequiredViewAsType(source, R.id.tv_edit_status, "field 'tv_edit_status'", TextView.class);
    target.img_edit_status = Utils.findRequiredViewAsType(source, R.id.img_edit_status, "field 'img_edit_status'", ImageView.class);
  }

  @Override
  public void unbind() {
    HunlianGuanAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_layout = null;
    target.view_line = null;
    target.img_status = null;
    target.tv_title = null;
    target.tv_context = null;
    target.tv_status = null;
    target.tv_edit_status = null;
    target.img_edit_status = null;
  }
}
