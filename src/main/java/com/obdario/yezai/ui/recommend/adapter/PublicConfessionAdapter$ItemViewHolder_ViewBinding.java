/*
 * Fills the view fields of a confession-card holder by looking up child views of the row by id,
 * and clears them again on unbind. The constructor does every lookup at once, so a holder is fully
 * wired as soon as this object exists. Unbind may be called only once; it nulls the same fields
 * the constructor set.
 */
package com.obdario.yezai.ui.recommend.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.obdario.yezai.R;
import com.obdario.yezai.weight.CircleImageView;
import com.obdario.yezai.weight.FightingItemView;

public class PublicConfessionAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being wired. It stays set until unbind, and null marks bindings that are already
   * cleared.
   */
  private PublicConfessionAdapter.ItemViewHolder target;

  public PublicConfessionAdapter$ItemViewHolder_ViewBinding(
      PublicConfessionAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // The lookup fails if the id is missing from the row's layout, and the quoted field name goes
    // into the error message.
    target.confession_view = Utils.findRequiredView(source, R.id.confession_view, "field 'confession_view'");
    target.title_layout = Utils.findRequiredView(source, R.id.title_layout, "field 'title_layout'");
    // The AsType lookups also cast the found view to the given class, so a layout whose element
    // has a different type fails here rather than later.
    target.tv_express_from = Utils.findRequiredViewAsType(source, R.id.tv_express_from, "field 'tv_express_from'", TextView.class);
    target.tv_express_who = Utils.findRequiredViewAsType(source, R.id.tv_express_who, "field 'tv_express_who'", TextView.class);
    target.tv_express_content = Utils.findRequiredViewAsType(source, R.id.tv_express_content, "field 'tv_express_content'", TextView.class);
    target.img_left_head = Utils.findRequiredViewAsType(source, R.id.img_left_head, "field 'img_left_head'", CircleImageView.class);
    target.img_right_head = Utils.findRequiredViewAsType(source, R.id.img_right_head, "field 'img_right_head'", CircleImageView.class);
    target.an_express = Utils.findRequiredViewAsType(source, R.id.an_express, "field 'an_express'", LottieAnimationView.class);
    target.recyclerView_express = Utils.findRequiredViewAsType(source, R.id.recyclerView_express, "field 'recyclerView_express'", RecyclerView.class);
    target.tv_express_count = Utils.findRequiredViewAsType(source, R.id.tv_express_count, "field 'tv_express_count'", TextView.class);
    target.fightingView = Utils.findRequiredViewAsType(source, R.id.fightingView, "field 'fightingView'", FightingItemView.class);
    target.tv_express_all = Utils.findRequiredViewAsType(source, R.id.tv_express_all, "field 'tv_express_all'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicConfessionAdapter.ItemViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so even a partial failure below
    // leaves the binding marked as cleared.
    this.target = null;

    // Nulling every field leaves the holder with no references to the row's views.
    target.confession_view = null;
    target.title_layout = null;
    target.tv_express_from = null;
    target.tv_express_who = null;
    target.tv_express_content = null;
    target.img_left_head = null;
    target.img_right_head = null;
    target.an_express = null;
    target.recyclerView_express = null;
    target.tv_express_count = null;
    target.fightingView = null;
    target.tv_express_all = null;
  }
}
