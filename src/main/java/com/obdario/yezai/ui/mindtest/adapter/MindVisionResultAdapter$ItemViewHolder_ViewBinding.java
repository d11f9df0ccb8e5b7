/*
 * Links the row holder's tv_result field to the TextView in the inflated row on construction and
 * clears it in unbind, which must come after the constructor and run only once.
 */
package com.obdario.yezai.ui.mindtest.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdario.yezai.R;

public class MindVisionResultAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private MindVisionResultAdapter.ItemViewHolder target;

  public MindVisionResultAdapter$ItemViewHolder_ViewBinding(MindVisionResultAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.tv_result = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tv_result'", TextView.class);
  }

  @Override
  public void unbind() {
    MindVisionResultAdapter.ItemViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_result = null;
  }
}
