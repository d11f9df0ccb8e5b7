/*
 * Attaches DetailsAdapter.ItemViewHolder to its row layout and title text view, and clears both
 * references in unbind. Each lookup throws if its view is missing or has another type.
 */
package com.obdario.yezai.ui.recommend.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdario.yezai.R;

public class DetailsAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private DetailsAdapter.ItemViewHolder target;

  public DetailsAdapter$ItemViewHolder_ViewBinding(DetailsAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.item_layout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'item_layout'", LinearLayout.class);
    target.item_tv_title = Utils.findRequiredViewAsType(source, R.id.item_tv_title, "field 'item_tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailsAdapter.ItemViewHolder target = this.target;
    // Calling unbind twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_layout = null;
    target.item_tv_title = null;
  }
}
