/*
 * Shows a list of chat messages from the Hyphenate SDK as rows in a RecyclerView, each built from
 * the single item_chat layout. onBindViewHolder hands the message at a position to
 * ItemViewHolder.bind. That method renders text bodies either as a received bubble with the app
 * logo or as a sent bubble with the current user's avatar and a failure marker. The adapter keeps
 * the list object passed to its constructor and changes it in place, so the caller's list and the
 * rows stay the same data. Each mutator ends with notifyDataSetChanged, redrawing every row.
 */
package com.obdario.yezai.ui.chat.adapter;

import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.obdario.yezai.MainApplication;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseViewHolder;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.easeim.EaseSmileUtils;
import com.obdario.yezai.utils.DateUtil;
import com.obdario.yezai.utils.GlideUtils;
import com.obdario.yezai.weight.CustomItemView;

import java.util.List;

public class OnlineSeviceAdpter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Null only before construction; getItemCount and all mutators dereference it, so the
     * constructor must receive a non-null list.
     */
    private List<EMMessage> contactsBeans = null;

    public OnlineSeviceAdpter(List<EMMessage> contactsBeans){
        this.contactsBeans = contactsBeans;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored: every row, sent or received, uses the same layout and holder, and
        // bind toggles which half is visible.
        return new ItemViewHolder(parent, R.layout.item_chat);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        EMMessage orderInfo = contactsBeans.get(position);
        if (holder instanceof ItemViewHolder){
            ((ItemViewHolder)holder).bind(orderInfo,position);
        }
    }

    @Override
    public int getItemCount() {
        return contactsBeans.size() ;
    }

    public void upDatas(List<EMMessage> contactsBeans){
        this.contactsBeans.clear();
        if (this.contactsBeans!=null){
            this.contactsBeans.addAll(contactsBeans);
        }
        notifyDataSetChanged();
    }

    public void addDatas(List<EMMessage> contactsBeans){
        // Inserting at index 0 puts the batch above the existing rows while keeping its own order:
        // rows [C] plus batch [A, B] become [A, B, C].
        this.contactsBeans.addAll(0,contactsBeans);
        notifyDataSetChanged();
    }

    public void addData(EMMessage contactsBeans){
        this.contactsBeans.add(contactsBeans);
        notifyDataSetChanged();
    }

    public void remove(EMMessage contactsBeans){
        // List.remove(Object) drops only the first element equal to the argument; if none matches,
        // the list is unchanged but the rows are still refreshed.
        this.contactsBeans.remove(contactsBeans);
        notifyDataSetChanged();
    }


    class ItemViewHolder extends BaseViewHolder{

        @BindView(R.id.item_layout)
        View item_layout;
        @BindView(R.id.infor_layout)
        View infor_layout;

        @BindView(R.id.receive_layout)
        View receive_layout;
        @BindView(R.id.receive_head)
        ImageView receive_head;
        @BindView(R.id.receive_time)
        TextView receive_time;
        @BindView(R.id.receive_content)
        TextView receive_content;

        @BindView(R.id.chatString_layout)
        View chatString_layout;
        @BindView(R.id.unlock_layout)
        View unlock_layout;

        @BindView(R.id.send_layout)
        View send_layout;
        @BindView(R.id.send_head)
        ImageView send_head;
        @BindView(R.id.send_time)
        TextView send_time;
        @BindView(R.id.send_content)
        TextView send_content;
        @BindView(R.id.send_status)
        ImageView send_status;

        @BindView(R.id.tip_layout)
        View tip_layout;
        @BindView(R.id.civ_safety_center)
        CustomItemView civ_safety_center;

        @BindView(R.id.item_express_layout)
        RelativeLayout item_express_layout;

        public ItemViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }


        public void bind(EMMessage msg,int postion) {
            // Only text bodies are rendered; the express and info sections are hidden first
            // because holders are reused across positions.
            if(msg.getBody() instanceof EMTextMessageBody){
                String txt = ((EMTextMessageBody) msg.getBody()).getMessage();
                item_express_layout.setVisibility(View.GONE);
                infor_layout.setVisibility(View.GONE);
                bindText(msg,txt,postion);
            }
        }



        private void bindText(EMMessage msg, String content, int postion) {
            Spannable span = EaseSmileUtils.getSmiledText(item_layout.getContext(), content);
            // Direction decides which half is shown; each branch gives both halves an explicit
            // visibility because a recycled holder may still show the other half from its previous
            // message.
            if (msg.direct() == EMMessage.Direct.RECEIVE) {
                send_layout.setVisibility(View.GONE);
                receive_layout.setVisibility(View.VISIBLE);
                receive_head.setImageResource(R.mipmap.ic_logo);
                receive_time.setText(DateUtil.getFriendlytime1(msg.getMsgTime()));
                // Text colour and compound drawables are set on every bind so the received text
                // always shows with this colour and no icons.
                receive_content.setTextColor(receive_content.getContext().getResources().getColor(R.color.color_333333));
                receive_content.setCompoundDrawables(null,null,null,null);
                chatString_layout.setVisibility(View.GONE);
                receive_content.setVisibility(View.VISIBLE);
                receive_content.setText(span, TextView.BufferType.SPANNABLE);
            } else {
                receive_layout.setVisibility(View.GONE);
                send_layout.setVisibility(View.VISIBLE);
                // Without an avatar the default picture follows sex: "0" picks ic_head_boy and any
                // other value picks ic_head_girl; with an avatar, GlideUtils loads it.
                if (MainApplication.isAvatarEmpty(UserData.getUser().getAvatar())) {
                    if (UserData.getUser().getSex().equals("0")){
                        GlideUtils.displayAvatar(send_head.getContext(), R.mipmap.ic_head_boy, send_head);
                    }else {
                        GlideUtils.displayAvatar(send_head.getContext(), R.mipmap.ic_head_girl, send_head);
                    }
                } else {
                    GlideUtils.displayAvatar(send_head.getContext(), UserData.getUser().getAvatar(), send_head);
                }
                send_time.setText(DateUtil.getFriendlytime1(msg.getMsgTime()));
                send_content.setText(span, TextView.BufferType.SPANNABLE);
                // Only a FAIL status shows the marker; any other status hides it.
                if (msg.status() == EMMessage.Status.FAIL) {
                    send_status.setVisibility(View.VISIBLE);
                } else {
                    send_status.setVisibility(View.GONE);
                }
            }
        }

    }
}
