/*
 * Binds the three view fields of LikeEachAtherAdapter.ItemViewHolder from the given item view and
 * clears them again in unbind. No listeners are set here, so unbind only nulls the fields, and it
 * throws if called a second time.
 */
package com.obdario.yezai.ui.chat.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdario.yezai.R;
import com.obdario.yezai.weight.CircleImageView;

public class LikeEachAtherAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private LikeEachAtherAdapter.ItemViewHolder target;

  /**
   * source is the holder's item view; each lookup throws if its id is missing or of the wrong
   * type.
   */
  public LikeEachAtherAdapter$ItemViewHolder_ViewBinding(LikeEachAtherAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.item_layout = Utils.findRequiredView(source, R.id.item_layout, "field 'item_layout'");
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", CircleImageView.class);
    target.img_love = Utils.findRequiredViewAsType(source, R.id.img_love, "field 'img_love'", ImageView.class);
  }

  @Override
  public void unbind() {
    LikeEachAtherAdapter.ItemViewHolder target = this.target;
    // Clearing target right after this check makes any later call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_layout = null;
    target.img_head = null;
    target.img_love = null;
  }
}
