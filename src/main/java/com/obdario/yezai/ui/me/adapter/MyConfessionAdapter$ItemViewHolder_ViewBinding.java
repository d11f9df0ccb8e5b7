/*
 * Fills the view fields of MyConfessionAdapter.ItemViewHolder from a row view and clears them
 * again. The constructor looks up each id in source and casts the view to its field's type.
 * Utils.findRequiredViewAsType throws if a view is missing or has another type, and names the
 * field in the message. unbind may run only once; after it, every field of the holder is null.
 */
package com.obdario.yezai.ui.me.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdario.yezai.R;
import com.obdario.yezai.weight.CircleImageView;

public class MyConfessionAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private MyConfessionAdapter.ItemViewHolder target;

  @UiThread
  public MyConfessionAdapter$ItemViewHolder_ViewBinding(MyConfessionAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.img_express_head = Utils.findRequiredViewAsType(source, R.id.img_express_head, "field 'img_express_head'", CircleImageView.class);
    target.img_express_head_bg = Utils.findRequiredViewAsType(source, R.id.img_express_head_bg, "field 'img_express_head_bg'", ImageView.class);
    target.tv_express_from = Utils.findRequiredViewAsType(source, R.id.tv_express_from, "field 'tv_express_from'", TextView.class);
    target.express_layout = Utils.findRequiredViewAsType(source, R.id.express_layout, "field 'express_layout'", RelativeLayout.class);
    target.tv_express_content = Utils.findRequiredViewAsType(source, R.id.tv_express_content, "field 'tv_express_content'", TextView.class);
    target.express_layout_sucess = Utils.findRequiredViewAsType(source, R.id.express_layout_sucess, "field 'express_layout_sucess'", RelativeLayout.class);
    target.tv_express_content1 = Utils.findRequiredViewAsType(source, R.id.tv_express_content1, "field 'tv_express_content1'", TextView.class);
    target.tv_express_status = Utils.findRequiredViewAsType(source, R.id.tv_express_status, "field 'tv_express_status'", ImageView.class);
    target.tv_express_refuse = Utils.findRequiredViewAsType(source, R.id.tv_express_refuse, "field 'tv_express_refuse'", TextView.class);
    target.tv_express_accept = Utils.findRequiredViewAsType(source, R.id.tv_express_accept, "field 'tv_express_accept'", TextView.class);
    target.img_delete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'img_delete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyConfessionAdapter.ItemViewHolder target = this.target;
    // A second unbind throws instead of passing silently, because the first call already dropped
    // the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.img_express_head = null;
    target.img_express_head_bg = null;
    target.tv_express_from = null;
    target.express_layout = null;
    target.tv_express_content = null;
    target.express_layout_sucess = null;
    target.tv_express_content1 = null;
    target.tv_express_status = null;
    target.tv_express_refuse = null;
    target.tv_express_accept = null;
    target.img_delete = null;
  }
}
