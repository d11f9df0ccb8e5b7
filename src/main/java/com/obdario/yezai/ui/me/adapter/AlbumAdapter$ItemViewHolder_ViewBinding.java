/*
 * Binds the four views of an album item holder from its root view and nulls them again on unbind.
 * Every lookup is required, so an item layout that lacks any of these ids fails while the holder
 * is built. pic_stutas_layout stays a plain View; the others are cast to their declared types.
 */
package com.obdario.yezai.ui.me.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdario.yezai.R;
import com.obdario.yezai.weight.SquareRelativeLayout;

public class AlbumAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private AlbumAdapter.ItemViewHolder target;

  @UiThread
  public AlbumAdapter$ItemViewHolder_ViewBinding(AlbumAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.item_layout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'item_layout'", SquareRelativeLayout.class);
    target.img_pic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'img_pic'", ImageView.class);
    target.pic_stutas_layout = Utils.findRequiredView(source, R.id.pic_stutas_layout, "field 'pic_stutas_layout'");
    target.tv_pic_stutas = Utils.findRequiredViewAsType(source, R.id.tv_pic_stutas, "field 'tv_pic_stutas'", TextView.class);
  }

  @Override
  public void unbind() {
    AlbumAdapter.ItemViewHolder target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_layout = null;
    target.img_pic = null;
    target.pic_stutas_layout = null;
    target.tv_pic_stutas = null;
  }
}
