/*
 * Looks up the three ImageViews of SearchRecommendFragment by id and assigns them to its fields,
 * failing if any is missing or is not an ImageView. unbind clears those fields once and throws if
 * it is called again.
 */
package com.obdario.yezai.common.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdario.yezai.R;

public class SearchRecommendFragment_ViewBinding implements Unbinder {
  private SearchRecommendFragment target;

  public SearchRecommendFragment_ViewBinding(SearchRecommendFragment target, View source) {
    this.target = target;

    target.img_search_anim = Utils.findRequiredViewAsType(source, R.id.img_search_anim, "field 'img_search_anim'", ImageView.class);
    target.img_head_anim = Utils.findRequiredViewAsType(source, R.id.img_head_anim, "field 'img_head_anim'", ImageView.class);
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchRecommendFragment target = this.target;
    // this.target is nulled before the fields are cleared, so a repeated unbind is caught by this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_search_anim = null;
    target.img_head_anim = null;
    target.img_head = null;
  }
}
