/*
 * Binds the search-list row holder's view fields to the views inside a row layout, and later
 * releases them. The constructor looks up each id under source and assigns the result to the
 * matching holder field. unbind nulls the same fields and drops the target, so it can succeed only
 * once per construction.
 */
package com.obdario.yezai.ui.recommend.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.obdario.yezai.R;

public class SearchListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. It becomes null after unbind, which is how a repeated unbind
   * is detected.
   */
  private SearchListAdapter.ItemViewHolder target;

  public SearchListAdapter$ItemViewHolder_ViewBinding(SearchListAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredView throws if the id is absent under source, so a layout missing any of these
    // ids fails here instead of leaving a null field. The AsType calls below also cast the view to
    // the given class.
    target.item_layout = Utils.findRequiredView(source, R.id.item_layout, "field 'item_layout'");
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.img_vip = Utils.findRequiredViewAsType(source, R.id.img_vip, "field 'img_vip'", ImageView.class);
    target.img_certification = Utils.findRequiredViewAsType(source, R.id.img_certification, "field 'img_certification'", ImageView.class);
    target.flag_layout = Utils.findRequiredViewAsType(source, R.id.flag_layout, "field 'flag_layout'", FlexboxLayout.class);
    target.tv_falg1 = Utils.findRequiredViewAsType(source, R.id.tv_falg1, "field 'tv_falg1'", TextView.class);
    target.tv_falg2 = Utils.findRequiredViewAsType(source, R.id.tv_falg2, "field 'tv_falg2'", TextView.class);
    target.tv_falg3 = Utils.findRequiredViewAsType(source, R.id.tv_falg3, "field 'tv_falg3'", TextView.class);
    target.tv_falg4 = Utils.findRequiredViewAsType(source, R.id.tv_falg4, "field 'tv_falg4'", TextView.class);
    target.tv_basemsg = Utils.findRequiredViewAsType(source, R.id.tv_basemsg, "field 'tv_basemsg'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchListAdapter.ItemViewHolder target = this.target;
    // A second call throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_layout = null;
    target.img_head = null;
    target.tv_name = null;
    target.img_vip = null;
    target.img_certification = null;
    target.flag_layout = null;
    target.tv_falg1 = null;
    target.tv_falg2 = null;
    target.tv_falg3 = null;
    target.tv_falg4 = null;
    target.tv_basemsg = null;
  }
}
