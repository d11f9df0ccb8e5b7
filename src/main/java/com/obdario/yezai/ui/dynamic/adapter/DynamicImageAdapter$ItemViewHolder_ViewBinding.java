/*
 * Binds the four view fields of DynamicImageAdapter.ItemViewHolder to views found by id under a
 * source view, and clears them again on unbind. The constructor fills the fields and stores the
 * target. unbind works once: it nulls the stored target, so a second call throws
 * IllegalStateException.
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
import com.obdario.yezai.weight.SquareRelativeLayout;

public class DynamicImageAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private DynamicImageAdapter.ItemViewHolder target;

  @UiThread
  public DynamicImageAdapter$ItemViewHolder_ViewBinding(DynamicImageAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class, and puts the quoted field name into that error message.
    target.item_layout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'item_layout'", SquareRelativeLayout.class);
    target.img_pic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'img_pic'", ImageView.class);
    target.pic_stutas_layout = Utils.findRequiredView(source, R.id.pic_stutas_layout, "field 'pic_stutas_layout'");
    target.tv_pic_stutas = Utils.findRequiredViewAsType(source, R.id.tv_pic_stutas, "field 'tv_pic_stutas'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicImageAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_layout = null;
    target.img_pic = null;
    target.pic_stutas_layout = null;
    target.tv_pic_stutas = null;
  }
}
