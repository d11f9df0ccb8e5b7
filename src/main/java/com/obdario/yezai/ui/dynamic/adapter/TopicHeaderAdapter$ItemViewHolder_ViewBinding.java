/*
 * Connects the two views of a topic header chip, the LinearLayout item_layout and the title
 * TextView, to TopicHeaderAdapter.ItemViewHolder, and clears them on unbind.
 */
package com.obdario.yezai.ui.dynamic.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdario.yezai.R;

public class TopicHeaderAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private TopicHeaderAdapter.ItemViewHolder target;

  public TopicHeaderAdapter$ItemViewHolder_ViewBinding(TopicHeaderAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Throws an exception naming the field when the id is missing or the view is not a
    // LinearLayout.
    target.item_layout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'item_layout'", LinearLayout.class);
    target.item_tv_title = Utils.findRequiredViewAsType(source, R.id.item_tv_title, "field 'item_tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    TopicHeaderAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_layout = null;
    target.item_tv_title = null;
  }
}
