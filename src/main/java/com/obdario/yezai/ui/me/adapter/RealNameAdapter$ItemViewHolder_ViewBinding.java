/*
 * Assigns the view fields of RealNameAdapter.ItemViewHolder from a row view by id, and nulls them
 * on unbind. item_layout is fetched as a plain View through findRequiredView. The other fields are
 * checked against their declared types. A missing view makes the lookup throw, with the field name
 * in the message.
 */
package com.obdario.yezai.ui.me.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.obdario.yezai.R;

public class RealNameAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private RealNameAdapter.ItemViewHolder target;

  @UiThread
  public RealNameAdapter$ItemViewHolder_ViewBinding(RealNameAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // item_layout is only used as a click target, so no type check is needed.
    target.item_layout = Utils.findRequiredView(source, R.id.item_layout, "field 'item_layout'");
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.flag_layout = Utils.findRequiredViewAsType(source, R.id.flag_layout, "field 'flag_layout'", FlexboxLayout.class);
    target.tv_falg1 = Utils.findRequiredViewAsType(source, R.id.tv_falg1, "field 'tv_falg1'", TextView.class);
    target.tv_falg2 = Utils.findRequiredViewAsType(source, R.id.tv_falg2, "field 'tv_falg2'", TextView.class);
    target.tv_falg3 = Utils.findRequiredViewAsType(source, R.id.tv_falg3, "field 'tv_falg3'", TextView.class);
    target.tv_browse = Utils.findRequiredViewAsType(source, R.id.tv_browse, "field 'tv_browse'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealNameAdapter.ItemViewHolder target = this.target;
    // Calling unbind a second time throws IllegalStateException, because the first call cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the holder no longer references any view of its row.
    target.item_layout = null;
    target.img_head = null;
    target.tv_name = null;
    target.flag_layout = null;
    target.tv_falg1 = null;
    target.tv_falg2 = null;
    target.tv_falg3 = null;
    target.tv_browse = null;
  }
}
