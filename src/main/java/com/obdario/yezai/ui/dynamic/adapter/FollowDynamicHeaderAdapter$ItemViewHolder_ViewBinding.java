/*
 * Connects FollowDynamicHeaderAdapter.ItemViewHolder's five view fields to the views in an
 * inflated item layout, and later releases them. The constructor looks up each view by id under
 * the given source view, and unbind drops the references; it may run only once per binding.
 */
package com.obdario.yezai.ui.dynamic.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdario.yezai.R;
import com.obdario.yezai.weight.FollowItemView;

public class FollowDynamicHeaderAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private FollowDynamicHeaderAdapter.ItemViewHolder target;

  public FollowDynamicHeaderAdapter$ItemViewHolder_ViewBinding(
      FollowDynamicHeaderAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Butter Knife's required lookups throw IllegalStateException, naming the field, when the id
    // is absent under source. The AsType variants also cast the view to the given class.
    target.item_layout = Utils.findRequiredView(source, R.id.item_layout, "field 'item_layout'");
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_flag = Utils.findRequiredViewAsType(source, R.id.tv_flag, "field 'tv_flag'", TextView.class);
    target.followview = Utils.findRequiredViewAsType(source, R.id.followview, "field 'followview'", FollowItemView.class);
  }

  @Override
  public void unbind() {
    FollowDynamicHeaderAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_layout = null;
    target.img_head = null;
    target.tv_name = null;
    target.tv_flag = null;
    target.followview = null;
  }
}
