/*
 * Finds the emoji cell's container view and its expression ImageView in the item view and stores
 * them on the holder. findRequiredViewAsType throws if the id is missing or the view is not an
 * ImageView. unbind nulls both fields and throws if it is called twice.
 */
package com.obdario.yezai.easeim;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdario.yezai.R;

public class EmojiconAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private EmojiconAdapter.ItemViewHolder target;

  @UiThread
  public EmojiconAdapter$ItemViewHolder_ViewBinding(EmojiconAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.item_layout = Utils.findRequiredView(source, R.id.item_layout, "field 'item_layout'");
    target.iv_expression = Utils.findRequiredViewAsType(source, R.id.iv_expression, "field 'iv_expression'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmojiconAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_layout = null;
    target.iv_expression = null;
  }
}
