/*
 * Binds an AddDataAdapter row holder to its item view. It fills item_layout as a plain View and
 * item_tv_title as a TextView, and nulls both fields again on unbind.
 */
package com.obdario.yezai.ui.personaldata.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdario.yezai.R;

public class AddDataAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private AddDataAdapter.ItemViewHolder target;

  @UiThread
  public AddDataAdapter$ItemViewHolder_ViewBinding(AddDataAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.item_layout = Utils.findRequiredView(source, R.id.item_layout, "field 'item_layout'");
    target.item_tv_title = Utils.findRequiredViewAsType(source, R.id.item_tv_title, "field 'item_tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDataAdapter.ItemViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind fails here instead of touching a
    // holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_layout = null;
    target.item_tv_title = null;
  }
}
