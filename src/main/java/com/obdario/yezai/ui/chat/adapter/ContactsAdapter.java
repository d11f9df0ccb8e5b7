/*
 * Shows a chat list in a RecyclerView: one header row, then one row per conversation with avatar,
 * name, badges, last-message text, time and unread count. Both inner holders are non-static inner
 * classes, so they read the adapter's fields each time they bind rather than keeping copies. Every
 * tap, from the header or from a row, goes to the single ItemOnClickListenter given to the
 * constructor. A long press records a conversation index in deletePosition and rebinds all rows,
 * so only that row shows its delete button.
 */
package com.obdario.yezai.ui.chat.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessageBody;
import com.hyphenate.chat.EMTextMessageBody;
import com.obdario.yezai.MainApplication;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseViewHolder;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.entity.ContactsBean;
import com.obdario.yezai.common.entity.FollowBean;
import com.obdario.yezai.common.entity.LikeEachOtherBean;
import com.obdario.yezai.easeim.EaseSmileUtils;
import com.obdario.yezai.utils.DateUtil;
import com.obdario.yezai.utils.GlideUtils;
import com.obdario.yezai.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The message tab. Row 0 holds the fixed rows: the greeting row with the followers, the mutual
 * likes, the safety notice, the helper and the online service (the last two only while their slot
 * is filled). Conversation i of the caller's list sits at row i + 1; the list is kept, not copied.
 * ItemOnClick gets the index in that list, or for the fixed rows -1 greeting, -2 mutual-likes
 * explainer, -3 safety notice, -4 helper and -5 online service. The setters store only; the
 * caller refreshes the rows.
 */
public class ContactsAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Only two view types exist: position 0 maps to TYPE_Head and every other position to
     * TYPE_Contacts, and onCreateViewHolder picks the holder class from that value.
     */
    public final static int TYPE_Head = 0;
    public final static int TYPE_Contacts = 1;

    /**
     * The caller's list, read on every count and every bind. It must not be null, because
     * getItemCount calls size on it even before any row is bound.
     */
    private List<ContactsBean> contactsBeans = null;
    private ItemOnClickListenter itemOnClickListenter;

    private ContactsBean helperBean = null;
    private ContactsBean onlineServiceBean = null;
    /**
     * setLikes fills this list by copying, so the caller can change its own list later without
     * touching the header until setLikes runs again.
     */
    private ArrayList<LikeEachOtherBean> likes = new ArrayList<>();
    private FollowBean followBean = null;
    private int followNum = 0;
    /**
     * Index of the conversation whose delete button is showing, -1 when none.
     */
    private int deletePosition = -1;

    public ContactsAdapter(List<ContactsBean> contactsBeans, ItemOnClickListenter itemOnClickListenter) {
        this.contactsBeans = contactsBeans;
        this.itemOnClickListenter = itemOnClickListenter;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 conversations there are 4 rows: position 0 is the header and positions 1 to 3 are
        // conversations.
        return position == 0 ? TYPE_Head : TYPE_Contacts;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_Head) {
            return new HeadViewHolder(parent, R.layout.item_contacts_head);
        }
        return new ItemViewHolder(parent, R.layout.item_contacts);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (holder instanceof HeadViewHolder) {
            ((HeadViewHolder) holder).bind();
        } else if (holder instanceof ItemViewHolder) {
            // Steps back over the header, so position 1 reads conversation 0.
            int index = position - 1;
            ContactsBean bean = contactsBeans.get(index);
            ItemViewHolder holder1 = (ItemViewHolder) holder;
            holder1.bind(bean, index);
            // The listeners are set again on every bind and capture this bind's bean and index, so
            // a recycled holder never reports the row it showed before.
            holder1.item_layout.setOnClickListener(v -> {
                if (deletePosition != -1) {
                    // A tap elsewhere first folds the delete button away.
                    deletePosition = -1;
                    // Rebinds every row so the visible delete button is hidden; the tap is
                    // consumed and no item click is reported.
                    notifyDataSetChanged();
                    return;
                }
                if (itemOnClickListenter != null) {
                    itemOnClickListenter.ItemOnClick(bean, index);
                }
            });
            // Because deletePosition holds one index, a long press on a second row moves the
            // button there. Returning true consumes the long press, so the click listener does not
            // also fire.
            holder1.item_layout.setOnLongClickListener(v -> {
                deletePosition = index;
                notifyDataSetChanged();
                return true;
            });
            // No refresh happens here, so the delete button stays visible until the rows are
            // rebound.
            holder1.tv_delete.setOnClickListener(v -> {
                deletePosition = -1;
                if (itemOnClickListenter != null) {
                    itemOnClickListenter.deleteOnClick(bean);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The extra row is the header, so an empty list still shows one row.
        return contactsBeans.size() + 1;
    }

    public ContactsBean getHelperBean() {
        return helperBean;
    }

    public void setHelperBean(ContactsBean helperBean) {
        this.helperBean = helperBean;
    }

    public ContactsBean getOnlineServiceBean() {
        return onlineServiceBean;
    }

    public void setOnlineServiceBean(ContactsBean onlineServiceBean) {
        this.onlineServiceBean = onlineServiceBean;
    }

    /**
     * A null argument just empties the list, which hides the likes section at the next bind.
     */
    public void setLikes(ArrayList<LikeEachOtherBean> likes) {
        this.likes.clear();
        if (likes != null) {
            this.likes.addAll(likes);
        }
    }

    /**
     * followBean is the newest follower, whose avatar the greeting row shows, and followNum how
     * many there are; null and 0 clear the row.
     */
    public void setFollowNum(FollowBean followBean, int followNum) {
        this.followBean = followBean;
        this.followNum = followNum;
    }

    /**
     * ItemHeadOnClick reports taps in the mutual-likes strip with the bean and position the likes
     * adapter passes. deleteOnClick gets the conversation whose delete button was tapped.
     */
    public interface ItemOnClickListenter {
        void ItemHeadOnClick(LikeEachOtherBean entity, int postion);

        void ItemOnClick(ContactsBean entity, int postion);

        void deleteOnClick(ContactsBean entity);
    }

    /**
     * The text of a last message: text bodies with their emoji, a confession card as such, and
     * anything else as a plain marker.
     */
    private static CharSequence getMsgText(View view, EMMessageBody body) {
        // A null body gives an empty string, so the row shows no preview text.
        if (body == null) {
            return "";
        }
        if (body instanceof EMTextMessageBody) {
            String txt = ((EMTextMessageBody) body).getMessage();
            // A null message is treated as empty before the emoji spans are applied.
            return EaseSmileUtils.getSmiledText(view.getContext(), txt == null ? "" : txt);
        }
        if (body instanceof EMCustomMessageBody) {
            EMCustomMessageBody customMessageBody = (EMCustomMessageBody) body;
            // Only a custom body whose params contain the CONFESSIONMSG key gets the confession
            // label. Any other custom body, or any other body type, falls through to the generic
            // marker.
            if (customMessageBody.getParams() != null && customMessageBody.getParams().containsKey("CONFESSIONMSG")) {
                return "[表白信]";
            }
        }
        return "[消息]";
    }

    private static void bindUnread(TextView tv_unread, int unreadNum) {
        if (unreadNum > 0) {
            tv_unread.setVisibility(View.VISIBLE);
            // Counts above 99 are capped: 100 shows "99+" and 42 shows "42". Zero or a negative
            // count hides the badge.
            tv_unread.setText(unreadNum > 99 ? "99+" : "" + unreadNum);
        } else {
            tv_unread.setVisibility(View.GONE);
        }
    }

    /**
     * Header holder. Its views and the likes adapter are made once per holder, and bind refreshes
     * them from the adapter's current fields.
     */
    class HeadViewHolder extends BaseViewHolder {

        View greet_layout;
        ImageView img_greet_head;
        TextView tv_greet_num;

        View likes_layout;
        View likes_explain;
        RecyclerView recyclerView_likes;
        LikeEachAtherAdapter likeEachAtherAdapter;

        View safety_layout;
        ImageView img_safety;

        View helper_layout;
        ImageView img_helper_head;
        TextView tv_helper_name;
        TextView tv_helper_content;
        TextView tv_helper_time;
        TextView tv_helper_unread;

        View online_layout;
        ImageView img_online_head;
        TextView tv_online_name;
        TextView tv_online_content;
        TextView tv_online_time;
        TextView tv_online_unread;

        public HeadViewHolder(ViewGroup parent, int layout) {
            super(parent, layout);
            greet_layout = itemView.findViewById(R.id.greet_layout);
            img_greet_head = itemView.findViewById(R.id.img_greet_head);
            tv_greet_num = itemView.findViewById(R.id.tv_greet_num);
            likes_layout = itemView.findViewById(R.id.likes_layout);
            likes_explain = itemView.findViewById(R.id.likes_explain);
            recyclerView_likes = itemView.findViewById(R.id.recyclerView_likes);
            safety_layout = itemView.findViewById(R.id.safety_layout);
            img_safety = itemView.findViewById(R.id.img_safety);
            helper_layout = itemView.findViewById(R.id.helper_layout);
            img_helper_head = itemView.findViewById(R.id.img_helper_head);
            tv_helper_name = itemView.findViewById(R.id.tv_helper_name);
            tv_helper_content = itemView.findViewById(R.id.tv_helper_content);
            tv_helper_time = itemView.findViewById(R.id.tv_helper_time);
            tv_helper_unread = itemView.findViewById(R.id.tv_helper_unread);
            online_layout = itemView.findViewById(R.id.online_layout);
            img_online_head = itemView.findViewById(R.id.img_online_head);
            tv_online_name = itemView.findViewById(R.id.tv_online_name);
            tv_online_content = itemView.findViewById(R.id.tv_online_content);
            tv_online_time = itemView.findViewById(R.id.tv_online_time);
            tv_online_unread = itemView.findViewById(R.id.tv_online_unread);

            // The likes strip scrolls horizontally. Its adapter starts with an empty list and gets
            // the data in bind.
            recyclerView_likes.setLayoutManager(new LinearLayoutManager(parent.getContext(), LinearLayoutManager.HORIZONTAL, false));
            likeEachAtherAdapter = new LikeEachAtherAdapter(new ArrayList<>(), (bean, position) -> {
                if (itemOnClickListenter != null) {
                    itemOnClickListenter.ItemHeadOnClick(bean, position);
                }
            });
            recyclerView_likes.setAdapter(likeEachAtherAdapter);

            // The greeting, explainer and safety rows pass a null bean. The helper and service
            // listeners read helperBean and onlineServiceBean when tapped, not when bound, so they
            // pass whatever the setters last stored.
            greet_layout.setOnClickListener(v -> {
                if (itemOnClickListenter != null) itemOnClickListenter.ItemOnClick(null, -1);
            });
            likes_explain.setOnClickListener(v -> {
                if (itemOnClickListenter != null) itemOnClickListenter.ItemOnClick(null, -2);
            });
            safety_layout.setOnClickListener(v -> {
                if (itemOnClickListenter != null) itemOnClickListenter.ItemOnClick(null, -3);
            });
            helper_layout.setOnClickListener(v -> {
                if (itemOnClickListenter != null) itemOnClickListenter.ItemOnClick(helperBean, -4);
            });
            online_layout.setOnClickListener(v -> {
                if (itemOnClickListenter != null) itemOnClickListenter.ItemOnClick(onlineServiceBean, -5);
            });
        }

        public void bind() {
            // Greeting row: the newest follower and how many there are.
            if (followBean != null && !MainApplication.isAvatarEmpty(followBean.getAvatar())) {
                GlideUtils.displayAvatar(img_greet_head.getContext(), followBean.getAvatar(), img_greet_head);
            } else {
                img_greet_head.setImageResource(R.mipmap.ic_look_hi);
            }
            tv_greet_num.setText(followNum > 0 ? followNum + "位会员关注了你" : "还没有会员关注你");

            // Mutual likes, hidden while there are none.
            likes_layout.setVisibility(likes.size() > 0 ? View.VISIBLE : View.GONE);
            likeEachAtherAdapter.upDatas(likes);

            img_safety.setImageResource(R.mipmap.ic_chat_sys);

            // The helper row is shown only while helperBean is set. A msgTime of zero or less
            // leaves the time blank rather than formatting it.
            if (helperBean != null) {
                helper_layout.setVisibility(View.VISIBLE);
                img_helper_head.setImageResource(R.mipmap.ic_chat_helper);
                tv_helper_name.setText(StringUtil.isEmpty(helperBean.getNickName()) ? "" : helperBean.getNickName());
                tv_helper_content.setText(getMsgText(tv_helper_content, helperBean.getMsgBody()));
                tv_helper_time.setText(helperBean.getMsgTime() > 0 ? DateUtil.getFriendlytime1(helperBean.getMsgTime()) : "");
                bindUnread(tv_helper_unread, helperBean.getUnreadNum());
            } else {
                helper_layout.setVisibility(View.GONE);
            }

            // Same rules as the helper row, applied to the online service slot.
            if (onlineServiceBean != null) {
                online_layout.setVisibility(View.VISIBLE);
                img_online_head.setImageResource(R.mipmap.ic_logo);
                tv_online_name.setText(StringUtil.isEmpty(onlineServiceBean.getNickName()) ? "" : onlineServiceBean.getNickName());
                tv_online_content.setText(getMsgText(tv_online_content, onlineServiceBean.getMsgBody()));
                tv_online_time.setText(onlineServiceBean.getMsgTime() > 0 ? DateUtil.getFriendlytime1(onlineServiceBean.getMsgTime()) : "");
                bindUnread(tv_online_unread, onlineServiceBean.getUnreadNum());
            } else {
                online_layout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Conversation row holder. It takes the list index from onBindViewHolder so it can tell
     * whether its own delete button should show.
     */
    class ItemViewHolder extends BaseViewHolder {

        View item_layout;
        ImageView img_head;
        TextView tv_name;
        ImageView img_vip;
        ImageView img_auth;
        TextView tv_content;
        TextView tv_time;
        TextView tv_unread;
        TextView tv_delete;

        public ItemViewHolder(ViewGroup parent, int layout) {
            super(parent, layout);
            item_layout = itemView.findViewById(R.id.item_layout);
            img_head = itemView.findViewById(R.id.img_head);
            tv_name = itemView.findViewById(R.id.tv_name);
            img_vip = itemView.findViewById(R.id.img_vip);
            img_auth = itemView.findViewById(R.id.img_auth);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_unread = itemView.findViewById(R.id.tv_unread);
            tv_delete = itemView.findViewById(R.id.tv_delete);
        }

        public void bind(ContactsBean item, int postion) {
            // No avatar: the default follows the current user's sex, showing the other sex ("0"
            // is a man, so he sees the girl picture).
            if (MainApplication.isAvatarEmpty(item.getAvatarUrl())) {
                // When no user is stored, or the sex is anything other than "0", the boy picture
                // is used.
                if (UserData.getUser() != null && "0".equals(UserData.getUser().getSex())) {
                    GlideUtils.displayAvatar(img_head.getContext(), R.mipmap.ic_head_girl, img_head);
                } else {
                    GlideUtils.displayAvatar(img_head.getContext(), R.mipmap.ic_head_boy, img_head);
                }
            } else {
                GlideUtils.displayAvatar(img_head.getContext(), item.getAvatarUrl(), img_head);
            }
            tv_name.setText(StringUtil.isEmpty(item.getNickName()) ? "" : item.getNickName());
            img_vip.setImageResource(R.mipmap.ic_me_vip);
            // The VIP badge appears only for the exact string "1". The real-name badge follows the
            // boolean from getRealauth.
            img_vip.setVisibility("1".equals(item.getVipmember()) ? View.VISIBLE : View.GONE);
            img_auth.setImageResource(R.mipmap.ic_me_auth);
            img_auth.setVisibility(item.getRealauth() ? View.VISIBLE : View.GONE);
            tv_content.setText(getMsgText(tv_content, item.getMsgBody()));
            tv_time.setText(item.getMsgTime() > 0 ? DateUtil.getFriendlytime1(item.getMsgTime()) : "");
            bindUnread(tv_unread, item.getUnreadNum());
            // The button shows only where the index equals deletePosition. Indexes start at 0, so
            // -1 matches no row.
            tv_delete.setVisibility(postion == deletePosition ? View.VISIBLE : View.GONE);
        }
    }
}
