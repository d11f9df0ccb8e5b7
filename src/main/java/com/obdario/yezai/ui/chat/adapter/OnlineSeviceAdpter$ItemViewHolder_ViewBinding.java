/*
 * Looks up every view the chat row holder needs in the inflated row and stores each one in the
 * matching holder field, then later releases them. The required-view lookups throw if an id is
 * missing from the layout, and the typed lookups also throw if the view is of another class. A
 * broken layout therefore fails as soon as a holder is created rather than during bind. unbind
 * nulls the same fields and works once: it clears target first, so a second call throws.
 */
package com.obdario.yezai.ui.chat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdario.yezai.R;
import com.obdario.yezai.weight.CustomItemView;

public class OnlineSeviceAdpter$ItemViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; unbind sets it to null, which is how a repeated unbind is detected.
     */
    private OnlineSeviceAdpter.ItemViewHolder target;

    public OnlineSeviceAdpter$ItemViewHolder_ViewBinding(OnlineSeviceAdpter.ItemViewHolder target, View source) {
        this.target = target;

        // The quoted description is only used in the exception message when the id is not found.
        target.item_layout = Utils.findRequiredView(source, R.id.item_layout, "field 'item_layout'");
        target.infor_layout = Utils.findRequiredView(source, R.id.infor_layout, "field 'infor_layout'");
        target.receive_layout = Utils.findRequiredView(source, R.id.receive_layout, "field 'receive_layout'");
        // The typed lookup also casts the view to ImageView, failing with the description if the
        // layout uses another widget here.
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
        target.item_express_layout = Utils.findRequiredViewAsType(source, R.id.item_express_layout, "field 'item_express_layout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        OnlineSeviceAdpter.ItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the holder's references to the row's views; a later bind of a
        // text message on this holder would then throw a NullPointerException on the first field
        // it touches.
        target.item_layout = null;
        target.infor_layout = null;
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
    }
}
