/*
 * Binds the two view fields of DynamicTopicItemBgAdapter.ItemViewHolder to views under a source
 * view, and nulls them on unbind. unbind clears the stored target first, so a second call throws
 * IllegalStateException.
 */
package com.obdario.yezai.ui.dynamic.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdario.yezai.R;

public class DynamicTopicItemBgAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private DynamicTopicItemBgAdapter.ItemViewHolder target;

  @UiThread
  public DynamicTopicItemBgAdapter$ItemViewHolder_ViewBinding(DynamicTopicItemBgAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.item_layout = Utils.findRequiredView(source, R.id.item_layout, "field 'item_layout'");
    // Throws if img_hot_topic_flag is missing or is not an ImageView. The quoted field name goes
    // into that message.
    target.img_hot_topic_flag = Utils.findRequiredViewAsType(source, R.id.img_hot_topic_flag, "field 'img_hot_topic_flag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicTopicItemBgAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_layout = null;
    target.img_hot_topic_flag = null;
  }
}
