/*
 * Binds the item layout and title text of a hobby holder from its root view and nulls them on
 * unbind. Both lookups are required, so a layout missing either id fails when the holder is
 * created. A second unbind throws because target is already null.
 */
package com.obdario.yezai.ui.me.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdario.yezai.R;

public class DefHobbiesAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private DefHobbiesAdapter.ItemViewHolder target;

  @UiThread
  public DefHobbiesAdapter$ItemViewHolder_ViewBinding(DefHobbiesAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.item_layout = Utils.findRequiredView(source, R.id.item_layout, "field 'item_layout'");
    target.item_tv_title = Utils.findRequiredViewAsType(source, R.id.item_tv_title, "field 'item_tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    DefHobbiesAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_layout = null;
    target.item_tv_title = null;
  }
}
