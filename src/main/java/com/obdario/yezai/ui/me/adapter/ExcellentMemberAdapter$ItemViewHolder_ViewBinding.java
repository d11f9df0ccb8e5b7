/*
 * Binds each view in an excellent-member list row to the matching field of
 * ExcellentMemberAdapter.ItemViewHolder, and later clears those fields again. The constructor
 * looks up every id in the row view and assigns it to the holder. unbind nulls every field and
 * drops the target. unbind may run only once.
 */
package com.obdario.yezai.ui.me.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.obdario.yezai.R;

public class ExcellentMemberAdapter$ItemViewHolder_ViewBinding implements Unbinder {

	/**
	 * Holder whose fields get written. It is nulled by unbind, and that null is what marks the
	 * bindings as cleared.
	 */
	private ExcellentMemberAdapter.ItemViewHolder target;

	public ExcellentMemberAdapter$ItemViewHolder_ViewBinding(ExcellentMemberAdapter.ItemViewHolder target,
			View source) {
		this.target = target;

		// ButterKnife's findRequiredView throws if the id is absent from source, and uses the
		// quoted field description in the message.
		target.item_layout = Utils.findRequiredView(source, R.id.item_layout, "field 'item_layout'");
		// The AsType variant also casts the found view to the given class, so a layout widget of
		// the wrong type fails here, not later in bind.
		target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", ImageView.class);
		target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
		target.img_vip = Utils.findRequiredViewAsType(source, R.id.img_vip, "field 'img_vip'", ImageView.class);
		target.img_certification = Utils.findRequiredViewAsType(source, R.id.img_certification, "field 'img_certification'", ImageView.class);
		target.flag_layout = Utils.findRequiredViewAsType(source, R.id.flag_layout, "field 'flag_layout'", FlexboxLayout.class);
		target.tv_falg1 = Utils.findRequiredViewAsType(source, R.id.tv_falg1, "field 'tv_falg1'", TextView.class);
		target.tv_falg2 = Utils.findRequiredViewAsType(source, R.id.tv_falg2, "field 'tv_falg2'", TextView.class);
		target.tv_falg3 = Utils.findRequiredViewAsType(source, R.id.tv_falg3, "field 'tv_falg3'", TextView.class);
		target.tv_falg4 = Utils.findRequiredViewAsType(source, R.id.tv_falg4, "field 'tv_falg4'", TextView.class);
		target.tv_flag = Utils.findRequiredViewAsType(source, R.id.tv_flag, "field 'tv_flag'", TextView.class);
		target.btn_meet = Utils.findRequiredViewAsType(source, R.id.btn_meet, "field 'btn_meet'", Button.class);
	}

	@Override
	public void unbind() {
		// The target is copied to a local before the field is nulled, so the field can be cleared
		// first and the holder's views still reset after it.
		ExcellentMemberAdapter.ItemViewHolder target = this.target;
		// A second unbind call finds target already null and throws, rather than silently doing
		// nothing.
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
		target.tv_flag = null;
		target.btn_meet = null;
	}
}
