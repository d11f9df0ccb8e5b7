/*
 * Connects each row holder of LookAndFollowAdapter to its row layout through Butterknife. The
 * constructor resolves every bound id inside the inflated row view, casts most of them to
 * ImageView, TextView or FlexboxLayout, and writes them into the holder's package-visible fields.
 * unbind drops the holder reference first and then nulls the same fields. The adapter's bind code
 * and click listeners read these fields, so each id looked up here has to exist in the row layout.
 */
package com.obdario.yezai.ui.me.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.obdario.yezai.R;

public class LookAndFollowAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private LookAndFollowAdapter.ItemViewHolder target;

  public LookAndFollowAdapter$ItemViewHolder_ViewBinding(LookAndFollowAdapter.ItemViewHolder target,
      View source) {
    // The target is stored before the lookups so that unbind clears the same holder later. Each
    // required lookup throws if its id is absent or the view has another type, which stops
    // construction of the row.
    this.target = target;

    // Fields found with findRequiredView stay typed as View because the adapter only attaches
    // click listeners to them or changes their visibility.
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
    target.tv_browse = Utils.findRequiredViewAsType(source, R.id.tv_browse, "field 'tv_browse'", TextView.class);
    target.hiMsg_layout = Utils.findRequiredView(source, R.id.hiMsg_layout, "field 'hiMsg_layout'");
    target.tv_hi = Utils.findRequiredViewAsType(source, R.id.tv_hi, "field 'tv_hi'", TextView.class);
    target.img_hi = Utils.findRequiredViewAsType(source, R.id.img_hi, "field 'img_hi'", ImageView.class);
    target.hi_layout = Utils.findRequiredView(source, R.id.hi_layout, "field 'hi_layout'");
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
    target.img_msg = Utils.findRequiredViewAsType(source, R.id.img_msg, "field 'img_msg'", ImageView.class);
    target.msg_layout = Utils.findRequiredView(source, R.id.msg_layout, "field 'msg_layout'");
    target.img_delete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'img_delete'", ImageView.class);
  }

  @Override
  public void unbind() {
    LookAndFollowAdapter.ItemViewHolder target = this.target;
    // this.target is nulled before the fields are cleared, so any later unbind throws instead of
    // clearing twice.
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
    target.tv_browse = null;
    target.hiMsg_layout = null;
    target.tv_hi = null;
    target.img_hi = null;
    target.hi_layout = null;
    target.tv_msg = null;
    target.img_msg = null;
    target.msg_layout = null;
    target.img_delete = null;
  }
}
