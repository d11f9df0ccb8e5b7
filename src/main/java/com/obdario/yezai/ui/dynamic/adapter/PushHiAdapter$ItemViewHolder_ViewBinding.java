/*
 * Connects the four views of one push-hi row to the fields of PushHiAdapter.ItemViewHolder and
 * detaches them later: the constructor fills the fields from source, and unbind sets them back to
 * null.
 */
package com.obdario.yezai.ui.dynamic.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdario.yezai.R;

public class PushHiAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private PushHiAdapter.ItemViewHolder target;

  public PushHiAdapter$ItemViewHolder_ViewBinding(PushHiAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing from source or the
    // view has the wrong type, so a layout without these ids cannot build a holder.
    target.item_layout = Utils.findRequiredView(source, R.id.item_layout, "field 'item_layout'");
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.img_select = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'img_select'", ImageView.class);
  }

  @Override
  public void unbind() {
    PushHiAdapter.ItemViewHolder target = this.target;
    // target was set to null by the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_layout = null;
    target.img_head = null;
    target.tv_name = null;
    target.img_select = null;
  }
}
