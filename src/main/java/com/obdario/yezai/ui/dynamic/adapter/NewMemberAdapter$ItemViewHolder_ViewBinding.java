/*
 * Connects NewMemberAdapter.ItemViewHolder's three view fields to views in an inflated item
 * layout, and releases them in unbind.
 */
package com.obdario.yezai.ui.dynamic.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdario.yezai.R;

public class NewMemberAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private NewMemberAdapter.ItemViewHolder target;

  public NewMemberAdapter$ItemViewHolder_ViewBinding(NewMemberAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException, naming the field, when the id is missing.
    // The AsType form also casts the view to the given class.
    target.item_layout = Utils.findRequiredView(source, R.id.item_layout, "field 'item_layout'");
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", ImageView.class);
    target.tv_head_stutas = Utils.findRequiredViewAsType(source, R.id.tv_head_stutas, "field 'tv_head_stutas'", TextView.class);
  }

  @Override
  public void unbind() {
    NewMemberAdapter.ItemViewHolder target = this.target;
    // A second unbind fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_layout = null;
    target.img_head = null;
    target.tv_head_stutas = null;
  }
}
