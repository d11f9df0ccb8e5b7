/*
 * Wires an item holder of BasicConditionsSetAdapter to its inflated view: item_layout is looked up
 * as a plain View, item_tv_title as a TextView, and either missing id throws naming the field.
 * unbind clears both fields and throws if called again.
 */
package com.obdario.yezai.common.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdario.yezai.R;

public class BasicConditionsSetAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private BasicConditionsSetAdapter.ItemViewHolder target;

  public BasicConditionsSetAdapter$ItemViewHolder_ViewBinding(
      BasicConditionsSetAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.item_layout = Utils.findRequiredView(source, R.id.item_layout, "field 'item_layout'");
    target.item_tv_title = Utils.findRequiredViewAsType(source, R.id.item_tv_title, "field 'item_tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    BasicConditionsSetAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_layout = null;
    target.item_tv_title = null;
  }
}
