/*
 * Binds the five view fields of FollowDynamicEmptyAdapter.ItemViewHolder to views found by id
 * under a source view, and nulls them again on unbind. unbind clears the stored target before the
 * fields, so a second unbind throws IllegalStateException instead of running again.
 */
package com.obdario.yezai.ui.dynamic.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdario.yezai.R;

public class FollowDynamicEmptyAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private FollowDynamicEmptyAdapter.ItemViewHolder target;

  @UiThread
  public FollowDynamicEmptyAdapter$ItemViewHolder_ViewBinding(FollowDynamicEmptyAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing under source. The AsType lookups also throw if the
    // view is not of the given class.
    target.item_layout = Utils.findRequiredView(source, R.id.item_layout, "field 'item_layout'");
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_flag = Utils.findRequiredViewAsType(source, R.id.tv_flag, "field 'tv_flag'", TextView.class);
    target.img_select = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'img_select'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowDynamicEmptyAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_layout = null;
    target.img_head = null;
    target.tv_name = null;
    target.tv_flag = null;
    target.img_select = null;
  }
}
