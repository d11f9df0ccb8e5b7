/*
 * Connects the four views of one recommended-article row to the fields of
 * TodayRecommendAdapter.ItemViewHolder, and clears them again on unbind.
 */
package com.obdario.yezai.ui.dynamic.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdario.yezai.R;

public class TodayRecommendAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private TodayRecommendAdapter.ItemViewHolder target;

  public TodayRecommendAdapter$ItemViewHolder_ViewBinding(TodayRecommendAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent from source;
    // findRequiredViewAsType also checks the type, so tv_title and tv_flag must be TextViews.
    target.item_layout = Utils.findRequiredView(source, R.id.item_layout, "field 'item_layout'");
    target.img_pic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'img_pic'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_flag = Utils.findRequiredViewAsType(source, R.id.tv_flag, "field 'tv_flag'", TextView.class);
  }

  @Override
  public void unbind() {
    TodayRecommendAdapter.ItemViewHolder target = this.target;
    // Because target was set to null on the first call, a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_layout = null;
    target.img_pic = null;
    target.tv_title = null;
    target.tv_flag = null;
  }
}
