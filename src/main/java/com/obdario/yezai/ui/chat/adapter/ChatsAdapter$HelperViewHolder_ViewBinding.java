/*
 * Connects the view fields of a ChatsAdapter.HelperViewHolder to the children of its inflated row
 * and later drops them, following the ButterKnife Unbinder contract. The constructor looks up each
 * field's view by resource id inside the given root view and assigns it directly to the holder's
 * package-visible field. unbind undoes this once, nulling the same fields so the holder no longer
 * refers to the row's views. A second unbind call throws instead of being ignored.
 */
package com.obdario.yezai.ui.chat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdario.yezai.R;

public class ChatsAdapter$HelperViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind call; unbind treats null here as meaning the
   * bindings are already cleared.
   */
  private ChatsAdapter.HelperViewHolder target;

  public ChatsAdapter$HelperViewHolder_ViewBinding(ChatsAdapter.HelperViewHolder target,
      View source) {
    this.target = target;

    target.item_layout = Utils.findRequiredView(source, R.id.item_layout, "field 'item_layout'");
    target.sys_layout = Utils.findRequiredView(source, R.id.sys_layout, "field 'sys_layout'");
    // The typed lookup also casts the found view to ImageView or TextView. If the layout changes
    // the widget class under this id, binding fails here, before the adapter ever uses the field.
    target.sys_head = Utils.findRequiredViewAsType(source, R.id.sys_head, "field 'sys_head'", ImageView.class);
    target.sys_time = Utils.findRequiredViewAsType(source, R.id.sys_time, "field 'sys_time'", TextView.class);
    target.msg_time = Utils.findRequiredViewAsType(source, R.id.msg_time, "field 'msg_time'", TextView.class);
    target.sys_content = Utils.findRequiredViewAsType(source, R.id.sys_content, "field 'sys_content'", TextView.class);
    target.sys_item_layout = Utils.findRequiredView(source, R.id.sys_item_layout, "field 'sys_item_layout'");
    target.sys_img1 = Utils.findRequiredViewAsType(source, R.id.sys_img1, "field 'sys_img1'", ImageView.class);
    target.sys_content1 = Utils.findRequiredViewAsType(source, R.id.sys_content1, "field 'sys_content1'", TextView.class);
    target.tv_sys_upload = Utils.findRequiredViewAsType(source, R.id.tv_sys_upload, "field 'tv_sys_upload'", TextView.class);
    target.sys_push_layout = Utils.findRequiredView(source, R.id.sys_push_layout, "field 'sys_push_layout'");
    target.sys_title = Utils.findRequiredViewAsType(source, R.id.sys_title, "field 'sys_title'", TextView.class);
    target.sys_img2 = Utils.findRequiredViewAsType(source, R.id.sys_img2, "field 'sys_img2'", ImageView.class);
    target.sys_content2 = Utils.findRequiredViewAsType(source, R.id.sys_content2, "field 'sys_content2'", TextView.class);
    target.tv_sys_push = Utils.findRequiredViewAsType(source, R.id.tv_sys_push, "field 'tv_sys_push'", TextView.class);
    target.msg_layout = Utils.findRequiredView(source, R.id.msg_layout, "field 'msg_layout'");
    target.msg_head = Utils.findRequiredViewAsType(source, R.id.msg_head, "field 'msg_head'", ImageView.class);
    target.msg_img1 = Utils.findRequiredViewAsType(source, R.id.msg_img1, "field 'msg_img1'", ImageView.class);
    target.msg_name = Utils.findRequiredViewAsType(source, R.id.msg_name, "field 'msg_name'", TextView.class);
    target.msg_vip = Utils.findRequiredViewAsType(source, R.id.msg_vip, "field 'msg_vip'", ImageView.class);
    target.msg_certification = Utils.findRequiredViewAsType(source, R.id.msg_certification, "field 'msg_certification'", ImageView.class);
    target.msg_falg = Utils.findRequiredViewAsType(source, R.id.msg_falg, "field 'msg_falg'", TextView.class);
    target.msg_content = Utils.findRequiredViewAsType(source, R.id.msg_content, "field 'msg_content'", TextView.class);
    target.msg_see = Utils.findRequiredViewAsType(source, R.id.msg_see, "field 'msg_see'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the reference to a local before clearing it, so the nulling below can still reach the
    // holder.
    ChatsAdapter.HelperViewHolder target = this.target;
    // A repeated unbind finds the reference already cleared and throws, so each binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resets every field that the constructor bound. Holder code that runs after unbind sees null
    // views.
    target.item_layout = null;
    target.sys_layout = null;
    target.sys_head = null;
    target.sys_time = null;
    target.msg_time = null;
    target.sys_content = null;
    target.sys_item_layout = null;
    target.sys_img1 = null;
    target.sys_content1 = null;
    target.tv_sys_upload = null;
    target.sys_push_layout = null;
    target.sys_title = null;
    target.sys_img2 = null;
    target.sys_content2 = null;
    target.tv_sys_push = null;
    target.msg_layout = null;
    target.msg_head = null;
    target.msg_img1 = null;
    target.msg_name = null;
    target.msg_vip = null;
    target.msg_certification = null;
    target.msg_falg = null;
    target.msg_content = null;
    target.msg_see = null;
  }
}
