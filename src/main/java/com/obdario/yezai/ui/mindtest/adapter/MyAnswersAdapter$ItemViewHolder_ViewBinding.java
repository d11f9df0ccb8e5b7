/*
 * Links the seven view fields of MyAnswersAdapter.ItemViewHolder to views in the inflated row and
 * clears them all in unbind, which must come after the constructor and run only once.
 */
package com.obdario.yezai.ui.mindtest.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdario.yezai.R;

public class MyAnswersAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private MyAnswersAdapter.ItemViewHolder target;

  public MyAnswersAdapter$ItemViewHolder_ViewBinding(MyAnswersAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // item_layout and view_line are looked up as plain View because the holder declares them as
    // View; the other five are checked against their declared ImageView or TextView type.
    target.item_layout = Utils.findRequiredView(source, R.id.item_layout, "field 'item_layout'");
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.img_status = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'img_status'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_context = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tv_context'", TextView.class);
    target.tv_edit_status = Utils.findRequiredViewAsType(source, R.id.tv_edit_status, "field 'tv_edit_status'", TextView.class);
    target.img_edit_status = Utils.findRequiredViewAsType(source, R.id.img_edit_status, "field 'img_edit_status'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyAnswersAdapter.ItemViewHolder target = this.target;
    // Throws on a repeated unbind, since target has already been set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_layout = null;
    target.view_line = null;
    target.img_status = null;
    target.tv_title = null;
    target.tv_context = null;
    target.tv_edit_status = null;
    target.img_edit_status = null;
  }
}
