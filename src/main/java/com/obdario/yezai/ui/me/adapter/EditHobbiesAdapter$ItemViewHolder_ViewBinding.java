/*
 * Binds four views of an editable hobby holder, namely the item container, title text, close icon
 * and text input, and nulls them on unbind. Each lookup is required, so a missing id fails when
 * the holder is built. The container stays a plain View; the others are cast to TextView,
 * ImageView and EditText.
 */
package com.obdario.yezai.ui.me.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdario.yezai.R;

public class EditHobbiesAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private EditHobbiesAdapter.ItemViewHolder target;

  @UiThread
  public EditHobbiesAdapter$ItemViewHolder_ViewBinding(EditHobbiesAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.item_layout = Utils.findRequiredView(source, R.id.item_layout, "field 'item_layout'");
    target.item_tv_title = Utils.findRequiredViewAsType(source, R.id.item_tv_title, "field 'item_tv_title'", TextView.class);
    target.item_img_close = Utils.findRequiredViewAsType(source, R.id.item_img_close, "field 'item_img_close'", ImageView.class);
    target.ed_content = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'ed_content'", EditText.class);
  }

  @Override
  public void unbind() {
    EditHobbiesAdapter.ItemViewHolder target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_layout = null;
    target.item_tv_title = null;
    target.item_img_close = null;
    target.ed_content = null;
  }
}
