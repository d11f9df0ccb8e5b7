/*
 * Binds every view field of a ChatsAdapter.ItemViewHolder to its child in the inflated chat row
 * and, under the ButterKnife Unbinder contract, clears them again. The constructor runs once per
 * holder: it resolves each resource id inside source and stores the view in the holder's
 * package-visible field, and typed lookups also cast to the field's declared class. Every
 * alternative section of the row is resolved up front: the profile header, received and sent
 * bubbles, safety tip, confession card and auth prompt. The adapter can therefore change their
 * visibility later without any further lookups. unbind nulls the same set of fields exactly once.
 */
package com.obdario.yezai.ui.chat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdario.yezai.R;
import com.obdario.yezai.weight.CircleImageView;
import com.obdario.yezai.weight.CustomItemView;

public class ChatsAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Stays non-null between construction and the first unbind call; unbind uses its null state to
   * detect a repeated call.
   */
  private ChatsAdapter.ItemViewHolder target;

  public ChatsAdapter$ItemViewHolder_ViewBinding(ChatsAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.item_layout = Utils.findRequiredView(source, R.id.item_layout, "field 'item_layout'");
    target.infor_layout = Utils.findRequiredView(source, R.id.infor_layout, "field 'infor_layout'");
    // Lookups typed to the app's CircleImageView and CustomItemView need those widget classes, or
    // subclasses of them, in the layout. A plain ImageView under this id would fail the cast when
    // the holder is created.
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", CircleImageView.class);
    target.img_myHead = Utils.findRequiredViewAsType(source, R.id.img_myHead, "field 'img_myHead'", CircleImageView.class);
    target.tv_chat_likedo = Utils.findRequiredViewAsType(source, R.id.tv_chat_likedo, "field 'tv_chat_likedo'", TextView.class);
    target.tv_chat_likedo1 = Utils.findRequiredViewAsType(source, R.id.tv_chat_likedo1, "field 'tv_chat_likedo1'", TextView.class);
    target.tv_chat_question = Utils.findRequiredViewAsType(source, R.id.tv_chat_question, "field 'tv_chat_question'", TextView.class);
    target.tv_chat_question1 = Utils.findRequiredViewAsType(source, R.id.tv_chat_question1, "field 'tv_chat_question1'", TextView.class);
    target.tv_chat_tohome = Utils.findRequiredViewAsType(source, R.id.tv_chat_tohome, "field 'tv_chat_tohome'", TextView.class);
    target.receive_layout = Utils.findRequiredView(source, R.id.receive_layout, "field 'receive_layout'");
    target.receive_head = Utils.findRequiredViewAsType(source, R.id.receive_head, "field 'receive_head'", ImageView.class);
    target.receive_time = Utils.findRequiredViewAsType(source, R.id.receive_time, "field 'receive_time'", TextView.class);
    target.receive_content = Utils.findRequiredViewAsType(source, R.id.receive_content, "field 'receive_content'", TextView.class);
    target.chatString_layout = Utils.findRequiredView(source, R.id.chatString_layout, "field 'chatString_layout'");
    target.unlock_layout = Utils.findRequiredView(source, R.id.unlock_layout, "field 'unlock_layout'");
    target.send_layout = Utils.findRequiredView(source, R.id.send_layout, "field 'send_layout'");
    target.send_head = Utils.findRequiredViewAsType(source, R.id.send_head, "field 'send_head'", ImageView.class);
    target.send_time = Utils.findRequiredViewAsType(source, R.id.send_time, "field 'send_time'", TextView.class);
    target.send_content = Utils.findRequiredViewAsType(source, R.id.send_content, "field 'send_content'", TextView.class);
    target.send_status = Utils.findRequiredViewAsType(source, R.id.send_status, "field 'send_status'", ImageView.class);
    target.tip_layout = Utils.findRequiredView(source, R.id.tip_layout, "field 'tip_layout'");
    target.civ_safety_center = Utils.findRequiredViewAsType(source, R.id.civ_safety_center, "field 'civ_safety_center'", CustomItemView.class);
    // The confession containers are cast to RelativeLayout because the holder declares them with
    // that type. The adapter changes their visibility and, for express_layout, sets a background.
    target.item_express_layout = Utils.findRequiredViewAsType(source, R.id.item_express_layout, "field 'item_express_layout'", RelativeLayout.class);
    target.img_express_head = Utils.findRequiredViewAsType(source, R.id.img_express_head, "field 'img_express_head'", CircleImageView.class);
    target.img_express_head_bg = Utils.findRequiredViewAsType(source, R.id.img_express_head_bg, "field 'img_express_head_bg'", ImageView.class);
    target.tv_express_from = Utils.findRequiredViewAsType(source, R.id.tv_express_from, "field 'tv_express_from'", TextView.class);
    target.express_layout_sucess = Utils.findRequiredViewAsType(source, R.id.express_layout_sucess, "field 'express_layout_sucess'", RelativeLayout.class);
    target.tv_express_content1 = Utils.findRequiredViewAsType(source, R.id.tv_express_content1, "field 'tv_express_content1'", TextView.class);
    target.express_layout = Utils.findRequiredViewAsType(source, R.id.express_layout, "field 'express_layout'", RelativeLayout.class);
    target.tv_express_content = Utils.findRequiredViewAsType(source, R.id.tv_express_content, "field 'tv_express_content'", TextView.class);
    // Despite its text-style name, this view is looked up as an ImageView, which matches the
    // adapter's setImageResource calls on it.
    target.tv_express_status = Utils.findRequiredViewAsType(source, R.id.tv_express_status, "field 'tv_express_status'", ImageView.class);
    target.tv_express_refuse = Utils.findRequiredViewAsType(source, R.id.tv_express_refuse, "field 'tv_express_refuse'", TextView.class);
    target.tv_express_accept = Utils.findRequiredViewAsType(source, R.id.tv_express_accept, "field 'tv_express_accept'", TextView.class);
    target.auth_layout = Utils.findRequiredView(source, R.id.auth_layout, "field 'auth_layout'");
    target.tv_auth_btn = Utils.findRequiredViewAsType(source, R.id.tv_auth_btn, "field 'tv_auth_btn'", TextView.class);
    target.auth_head = Utils.findRequiredViewAsType(source, R.id.auth_head, "field 'auth_head'", ImageView.class);
    target.auth_time = Utils.findRequiredViewAsType(source, R.id.auth_time, "field 'auth_time'", TextView.class);
  }

  @Override
  public void unbind() {
    // Read into a local first, so the fields can still be cleared after the shared reference is
    // nulled.
    ChatsAdapter.ItemViewHolder target = this.target;
    // Second and later calls reach this throw, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Mirrors the constructor's list field for field. A field bound there but not cleared here
    // would keep its view referenced after unbind.
    target.item_layout = null;
    target.infor_layout = null;
    target.img_head = null;
    target.img_myHead = null;
    target.tv_chat_likedo = null;
    target.tv_chat_likedo1 = null;
    target.tv_chat_question = null;
    target.tv_chat_question1 = null;
    target.tv_chat_tohome = null;
    target.receive_layout = null;
    target.receive_head = null;
    target.receive_time = null;
    target.receive_content = null;
    target.chatString_layout = null;
    target.unlock_layout = null;
    target.send_layout = null;
    target.send_head = null;
    target.send_time = null;
    target.send_content = null;
    target.send_status = null;
    target.tip_layout = null;
    target.civ_safety_center = null;
    target.item_express_layout = null;
    target.img_express_head = null;
    target.img_express_head_bg = null;
    target.tv_express_from = null;
    target.express_layout_sucess = null;
    target.tv_express_content1 = null;
    target.express_layout = null;
    target.tv_express_content = null;
    target.tv_express_status = null;
    target.tv_express_refuse = null;
    target.tv_express_accept = null;
    target.auth_layout = null;
    target.tv_auth_btn = null;
    target.auth_head = null;
    target.auth_time = null;
  }
}
