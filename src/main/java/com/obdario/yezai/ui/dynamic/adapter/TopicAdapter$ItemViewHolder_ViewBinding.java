/*
 * Connects the eight views of one topic row, including the two divider lines and the flag label,
 * to the fields of TopicAdapter.ItemViewHolder, and clears them again on unbind.
 */
package com.obdario.yezai.ui.dynamic.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdario.yezai.R;

public class TopicAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private TopicAdapter.ItemViewHolder target;

  public TopicAdapter$ItemViewHolder_ViewBinding(TopicAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing from source;
    // findRequiredViewAsType also checks the type, so tv_hoin must be a TextView.
    target.item_layout = Utils.findRequiredView(source, R.id.item_layout, "field 'item_layout'");
    target.topic_line = Utils.findRequiredView(source, R.id.topic_line, "field 'topic_line'");
    target.topic_line1 = Utils.findRequiredView(source, R.id.topic_line1, "field 'topic_line1'");
    target.topic_layout = Utils.findRequiredView(source, R.id.topic_layout, "field 'topic_layout'");
    target.img_topic = Utils.findRequiredViewAsType(source, R.id.img_topic, "field 'img_topic'", ImageView.class);
    target.tv_topic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tv_topic'", TextView.class);
    target.tv_hoin = Utils.findRequiredViewAsType(source, R.id.tv_hoin, "field 'tv_hoin'", TextView.class);
    target.tv_topic_flag = Utils.findRequiredViewAsType(source, R.id.tv_topic_flag, "field 'tv_topic_flag'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local and sets the field to null before clearing the views, so a repeated
    // unbind fails the null check instead of running twice.
    TopicAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_layout = null;
    target.topic_line = null;
    target.topic_line1 = null;
    target.topic_layout = null;
    target.img_topic = null;
    target.tv_topic = null;
    target.tv_hoin = null;
    target.tv_topic_flag = null;
  }
}
