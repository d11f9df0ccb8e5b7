/*
 * Attaches HobbiesAdapter.ItemViewHolder to its row layout, title text and praise image, and
 * clears all three in unbind. Each lookup throws if its view is missing or has another type.
 */
package com.obdario.yezai.ui.recommend.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdario.yezai.R;

public class HobbiesAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private HobbiesAdapter.ItemViewHolder target;

  public HobbiesAdapter$ItemViewHolder_ViewBinding(HobbiesAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.item_layout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'item_layout'", LinearLayout.class);
    target.item_tv_title = Utils.findRequiredViewAsType(source, R.id.item_tv_title, "field 'item_tv_title'", TextView.class);
    target.item_img_praise = Utils.findRequiredViewAsType(source, R.id.item_img_praise, "field 'item_img_praise'", ImageView.class);
  }

  @Override
  public void unbind() {
    HobbiesAdapter.ItemViewHolder target = this.target;
    // A repeated unbind throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_layout = null;
    target.item_tv_title = null;
    target.item_img_praise = null;
  }
}
