/*
 * Wires the four view fields of an AddVideoAdapter item holder to views found by id in the
 * inflated item and nulls them on unbind. Each lookup throws, naming the field, when the id is
 * absent or the view has the wrong type. A second unbind throws because target is already cleared.
 */
package com.obdario.yezai.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdario.yezai.R;

public class AddVideoAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private AddVideoAdapter.ItemViewHolder target;

  public AddVideoAdapter$ItemViewHolder_ViewBinding(AddVideoAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.item_layout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'item_layout'", RelativeLayout.class);
    target.img_bg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'img_bg'", ImageView.class);
    target.img_delete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'img_delete'", ImageView.class);
    target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_progress'", TextView.class);
  }

  @Override
  public void unbind() {
    AddVideoAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes the repeat check at the top fire.
    this.target = null;

    target.item_layout = null;
    target.img_bg = null;
    target.img_delete = null;
    target.tv_progress = null;
  }
}
