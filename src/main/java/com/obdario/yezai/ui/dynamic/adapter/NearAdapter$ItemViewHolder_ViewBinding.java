/*
 * Connects NearAdapter.ItemViewHolder's fourteen view fields to views in an inflated item layout,
 * and later releases them. The constructor resolves every field by id under the source view before
 * the holder is used. unbind clears each reference and marks the binding as released, so a second
 * call fails.
 */
package com.obdario.yezai.ui.dynamic.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.obdario.yezai.R;

public class NearAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private NearAdapter.ItemViewHolder target;

  public NearAdapter$ItemViewHolder_ViewBinding(NearAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException, naming the field, when the id is missing.
    // findRequiredViewAsType also casts, so a view of the wrong class fails here rather than at
    // its first use in bind.
    target.item_layout = Utils.findRequiredView(source, R.id.item_layout, "field 'item_layout'");
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.img_vip = Utils.findRequiredViewAsType(source, R.id.img_vip, "field 'img_vip'", ImageView.class);
    target.img_certification = Utils.findRequiredViewAsType(source, R.id.img_certification, "field 'img_certification'", ImageView.class);
    target.flag_layout = Utils.findRequiredViewAsType(source, R.id.flag_layout, "field 'flag_layout'", FlexboxLayout.class);
    target.tv_falg1 = Utils.findRequiredViewAsType(source, R.id.tv_falg1, "field 'tv_falg1'", TextView.class);
    target.tv_falg2 = Utils.findRequiredViewAsType(source, R.id.tv_falg2, "field 'tv_falg2'", TextView.class);
    target.tv_falg3 = Utils.findRequiredViewAsType(source, R.id.tv_falg3, "field 'tv_falg3'", TextView.class);
    target.tv_falg4 = Utils.findRequiredViewAsType(source, R.id.tv_falg4, "field 'tv_falg4'", TextView.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    target.tv_hi = Utils.findRequiredViewAsType(source, R.id.tv_hi, "field 'tv_hi'", TextView.class);
    target.img_hi = Utils.findRequiredViewAsType(source, R.id.img_hi, "field 'img_hi'", ImageView.class);
    target.hi_layout = Utils.findRequiredView(source, R.id.hi_layout, "field 'hi_layout'");
  }

  @Override
  public void unbind() {
    NearAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments every view field of the holder is null, so bind must not run on it
    // again.
    target.item_layout = null;
    target.img_head = null;
    target.tv_name = null;
    target.img_vip = null;
    target.img_certification = null;
    target.flag_layout = null;
    target.tv_falg1 = null;
    target.tv_falg2 = null;
    target.tv_falg3 = null;
    target.tv_falg4 = null;
    target.tv_distance = null;
    target.tv_hi = null;
    target.img_hi = null;
    target.hi_layout = null;
  }
}
