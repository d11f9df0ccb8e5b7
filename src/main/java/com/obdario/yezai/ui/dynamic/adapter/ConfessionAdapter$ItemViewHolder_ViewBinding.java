/*
 * Looks up each view of one ConfessionAdapter.ItemViewHolder by id in the given item view and
 * stores it in the matching holder field, then on unbind sets all those fields back to null. The
 * constructor does all the lookups at once, and unbind can succeed only once per binding object.
 */
package com.obdario.yezai.ui.dynamic.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.obdario.yezai.R;
import com.obdario.yezai.weight.CircleImageView;
import com.obdario.yezai.weight.FightingItemView;

public class ConfessionAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled; it stays set until unbind, and null afterwards marks the
   * bindings as cleared.
   */
  private ConfessionAdapter.ItemViewHolder target;

  public ConfessionAdapter$ItemViewHolder_ViewBinding(ConfessionAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is missing from the item view or
    // the view is not of the given class, and the quoted text names the field in that error.
    target.item_layout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'item_layout'", LinearLayout.class);
    target.tv_express_from = Utils.findRequiredViewAsType(source, R.id.tv_express_from, "field 'tv_express_from'", TextView.class);
    target.tv_express_who = Utils.findRequiredViewAsType(source, R.id.tv_express_who, "field 'tv_express_who'", TextView.class);
    target.tv_express_content = Utils.findRequiredViewAsType(source, R.id.tv_express_content, "field 'tv_express_content'", TextView.class);
    target.img_left_head = Utils.findRequiredViewAsType(source, R.id.img_left_head, "field 'img_left_head'", CircleImageView.class);
    target.img_right_head = Utils.findRequiredViewAsType(source, R.id.img_right_head, "field 'img_right_head'", CircleImageView.class);
    target.an_express = Utils.findRequiredViewAsType(source, R.id.an_express, "field 'an_express'", LottieAnimationView.class);
    target.recyclerView_express = Utils.findRequiredViewAsType(source, R.id.recyclerView_express, "field 'recyclerView_express'", RecyclerView.class);
    target.tv_express_count = Utils.findRequiredViewAsType(source, R.id.tv_express_count, "field 'tv_express_count'", TextView.class);
    target.fightingView = Utils.findRequiredViewAsType(source, R.id.fightingView, "field 'fightingView'", FightingItemView.class);
  }

  @Override
  public void unbind() {
    ConfessionAdapter.ItemViewHolder target = this.target;
    // A second unbind call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so any repeated call fails at the check above.
    this.target = null;

    // Releases the holder's references to the item's views.
    target.item_layout = null;
    target.tv_express_from = null;
    target.tv_express_who = null;
    target.tv_express_content = null;
    target.img_left_head = null;
    target.img_right_head = null;
    target.an_express = null;
    target.recyclerView_express = null;
    target.tv_express_count = null;
    target.fightingView = null;
  }
}
