/*
 * Links the row holder's LinearLayout and CustomItemView fields to the inflated row on
 * construction and clears both in unbind, which may run only once.
 */
package com.obdario.yezai.ui.mindtest.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdario.yezai.R;
import com.obdario.yezai.weight.CustomItemView;

public class SelectQuestionsAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private SelectQuestionsAdapter.ItemViewHolder target;

  public SelectQuestionsAdapter$ItemViewHolder_ViewBinding(SelectQuestionsAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.item_layout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'item_layout'", LinearLayout.class);
    target.civ_item = Utils.findRequiredViewAsType(source, R.id.civ_item, "field 'civ_item'", CustomItemView.class);
  }

  @Override
  public void unbind() {
    SelectQuestionsAdapter.ItemViewHolder target = this.target;
    // The null check makes a second unbind throw instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_layout = null;
    target.civ_item = null;
  }
}
