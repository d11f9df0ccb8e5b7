/*
 * Fills the four view fields of MyVideoAdapter's item holder from its item view and sets them back
 * to null on unbind. Each lookup throws if the id is missing or the view has the wrong type. A
 * second unbind call throws because target is already null.
 */
package com.obdario.yezai.ui.video.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdario.yezai.R;

public class MyVideoAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private MyVideoAdapter.ItemViewHolder target;

  public MyVideoAdapter$ItemViewHolder_ViewBinding(MyVideoAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Bound as a plain View. The adapter later casts its layout params to
    // RecyclerView.LayoutParams.
    target.item_layout = Utils.findRequiredView(source, R.id.item_layout, "field 'item_layout'");
    target.top_layout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'top_layout'", RelativeLayout.class);
    target.img_bg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'img_bg'", ImageView.class);
    target.tv_like = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tv_like'", TextView.class);
  }

  @Override
  public void unbind() {
    MyVideoAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_layout = null;
    target.top_layout = null;
    target.img_bg = null;
    target.tv_like = null;
  }
}
