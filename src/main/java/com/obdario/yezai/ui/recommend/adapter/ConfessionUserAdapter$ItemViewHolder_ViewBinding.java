/*
 * Attaches ConfessionUserAdapter.ItemViewHolder to its row views: the constructor looks up the
 * layout and avatar views in the inflated source, and unbind clears them. findRequiredViewAsType
 * throws if either id is missing or has a different view type.
 */
package com.obdario.yezai.ui.recommend.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdario.yezai.R;
import com.obdario.yezai.weight.CircleImageView;

public class ConfessionUserAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ConfessionUserAdapter.ItemViewHolder target;

  public ConfessionUserAdapter$ItemViewHolder_ViewBinding(ConfessionUserAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.item_layout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'item_layout'", LinearLayout.class);
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    ConfessionUserAdapter.ItemViewHolder target = this.target;
    // A second unbind fails here, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the view fields so the holder no longer references the row's views.
    target.item_layout = null;
    target.img_head = null;
  }
}
