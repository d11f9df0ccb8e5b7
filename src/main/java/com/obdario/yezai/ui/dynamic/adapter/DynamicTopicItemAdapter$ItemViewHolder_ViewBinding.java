/*
 * Binds the five view fields of DynamicTopicItemAdapter.ItemViewHolder to views found by id under
 * a source view, and nulls them again on unbind. The stored target marks the binding as live.
 * unbind clears it first, so a second unbind throws IllegalStateException instead of touching the
 * holder again.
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

public class DynamicTopicItemAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private DynamicTopicItemAdapter.ItemViewHolder target;

  @UiThread
  public DynamicTopicItemAdapter$ItemViewHolder_ViewBinding(DynamicTopicItemAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredView throws when the id is missing. The AsType variants below also throw when
    // the view has the wrong class. The quoted field name goes into the error message.
    target.item_layout = Utils.findRequiredView(source, R.id.item_layout, "field 'item_layout'");
    target.topic_layout = Utils.findRequiredView(source, R.id.topic_layout, "field 'topic_layout'");
    target.img_topic = Utils.findRequiredViewAsType(source, R.id.img_topic, "field 'img_topic'", ImageView.class);
    target.tv_topic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tv_topic'", TextView.class);
    target.tv_joinNum = Utils.findRequiredViewAsType(source, R.id.tv_joinNum, "field 'tv_joinNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicTopicItemAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_layout = null;
    target.topic_layout = null;
    target.img_topic = null;
    target.tv_topic = null;
    target.tv_joinNum = null;
  }
}
