/*
 * Binds like and comment records into a RecyclerView, choosing per channel whose avatar, name and
 * text each row shows, with an optional head row that shows a total. The list object given to the
 * constructor is kept and filled in place by upDatas and addDatas, so it must be mutable and
 * non-null. Row positions map to list indexes through headCount. deletePosition links a long press
 * to a later reMoveItem, which must come before any upDatas, since upDatas resets it.
 */
package com.obdario.yezai.ui.me.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obdario.yezai.MainApplication;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseViewHolder;
import com.obdario.yezai.common.config.AppConfig;
import com.obdario.yezai.common.entity.LikeDataBean;
import com.obdario.yezai.utils.DateUtil;
import com.obdario.yezai.utils.GlideUtils;
import com.obdario.yezai.utils.StringUtil;

import java.util.List;

/**
 * Likes or comments, as the channel says: who liked or commented on me, or whom I liked or
 * commented on. With the head shown, row 0 holds the total and record i sits at row i + 1. A tap
 * hands the record and its index to the listener; a long press asks to delete it with index -1,
 * and reMoveItem then takes out the record last asked about.
 */
public class LikeAndCommentsAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public final static int TYPE_Head = 0;
    public final static int TYPE_Item = 1;

    /**
     * Chooses which getters describe the other person and which action text and head wording
     * apply.
     */
    private AppConfig.ChannelID channelID;
    private List<LikeDataBean.LikeBean> datas = null;
    private OnItemClickListener onItemClickListener;
    private boolean isShowHead = false;
    /**
     * Shown in the head row; set by upDataHead and lowered by reMoveItem, which never takes it
     * below zero.
     */
    private int total = 0;
    /**
     * Index of the record whose deletion was last asked for, -1 when none.
     */
    private int deletePosition = -1;

    public LikeAndCommentsAdapter(AppConfig.ChannelID channelID, List<LikeDataBean.LikeBean> datas, OnItemClickListener onItemClickListener) {
        this.channelID = channelID;
        this.datas = datas;
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Subtracted from an adapter position to get the list index: with the head on, position 3 is
     * record 2; with it off, record 3.
     */
    private int headCount() {
        return isShowHead ? 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return (isShowHead && position == 0) ? TYPE_Head : TYPE_Item;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_Head) {
            return new HeadViewHolder(parent, R.layout.item_like_comments_head);
        }
        return new ItemViewHolder(parent, R.layout.item_like_comments);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (holder instanceof HeadViewHolder) {
            ((HeadViewHolder) holder).bind();
        } else if (holder instanceof ItemViewHolder) {
            // Both listeners below capture this index and item, so they act on the record as it
            // stood at the last bind.
            int index = position - headCount();
            LikeDataBean.LikeBean item = datas.get(index);
            ItemViewHolder holder1 = (ItemViewHolder) holder;
            holder1.bind(item, index);
            holder1.item_layout.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(item, index);
                }
            });
            holder1.item_layout.setOnLongClickListener(v -> {
                // Stored before the listener runs, so a confirm handled inside onItemClick can
                // already call reMoveItem.
                deletePosition = index;
                if (onItemClickListener != null) {
                    // -1 marks a delete request rather than an open; the real index stays in
                    // deletePosition.
                    onItemClickListener.onItemClick(item, -1);
                }
                // Returning true consumes the long press, so no ordinary click follows it.
                return true;
            });
        }
    }

    /**
     * The head row shows only above records, so an empty list reads 0.
     */
    @Override
    public int getItemCount() {
        // For example, three records with the head on give 4 rows; with it off, 3.
        return datas.size() + (datas.size() > 0 ? headCount() : 0);
    }

    public void showHeadView(boolean isShowHead) {
        this.isShowHead = isShowHead;
        notifyDataSetChanged();
    }

    /**
     * The total the server reports, shown in the head row.
     */
    public void upDataHead(int total) {
        this.total = total;
        // Row 0 is the head only when it is shown and records exist; otherwise there is no head
        // row to refresh, and the new total appears when the head is next bound.
        if (isShowHead && datas.size() > 0) {
            notifyItemChanged(0);
        }
    }

    /**
     * Replaces all rows. A null list leaves the adapter empty.
     */
    public void upDatas(List<LikeDataBean.LikeBean> datas) {
        // Pass a different list from the one given to the constructor, since this one is cleared
        // before the copy.
        this.datas.clear();
        if (datas != null) {
            this.datas.addAll(datas);
        }
        // A pending index would point at another record after the swap, so it is dropped.
        deletePosition = -1;
        notifyDataSetChanged();
    }

    /**
     * Appends a page; deletePosition is kept because existing indexes do not move.
     */
    public void addDatas(List<LikeDataBean.LikeBean> datas) {
        if (datas != null) {
            this.datas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    /**
     * Takes out the record whose deletion was confirmed and lowers the total by one.
     */
    public void reMoveItem() {
        // A missing or out-of-range request leaves the list alone. For example, with [a, b, c] and
        // a long press on b, deletePosition is 1; this leaves [a, c], a total of 3 becomes 2, and
        // deletePosition returns to -1.
        if (deletePosition >= 0 && deletePosition < datas.size()) {
            datas.remove(deletePosition);
            if (total > 0) {
                total--;
            }
        }
        deletePosition = -1;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        /**
         * position is the record's index, or -1 when its deletion is asked for.
         */
        void onItemClick(LikeDataBean.LikeBean item, int position);
    }

    /**
     * Both like channels word the head as likes; every other channel words it as comments.
     */
    private boolean isLikeChannel() {
        return channelID == AppConfig.ChannelID.channelID_LikeMe || channelID == AppConfig.ChannelID.channelID_MeLike;
    }

    class HeadViewHolder extends BaseViewHolder {

        TextView tv_total;

        public HeadViewHolder(ViewGroup parent, int layout) {
            super(parent, layout);
            tv_total = itemView.findViewById(R.id.tv_total);
        }

        public void bind() {
            // Reads total when bound, so a new value shows only after the head row is rebound.
            tv_total.setText(isLikeChannel() ? ("共有" + total + "次赞") : ("共有" + total + "条评论"));
        }
    }

    class ItemViewHolder extends BaseViewHolder {

        View item_layout;
        ImageView img_head;
        TextView tv_name;
        TextView tv_action;
        TextView tv_content;
        TextView tv_time;
        ImageView img_pic;
        TextView tv_pub_text;

        public ItemViewHolder(ViewGroup parent, int layout) {
            super(parent, layout);
            item_layout = itemView.findViewById(R.id.item_layout);
            img_head = itemView.findViewById(R.id.img_head);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_action = itemView.findViewById(R.id.tv_action);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_time = itemView.findViewById(R.id.tv_time);
            img_pic = itemView.findViewById(R.id.img_pic);
            tv_pub_text = itemView.findViewById(R.id.tv_pub_text);
        }

        public void bind(LikeDataBean.LikeBean item, int postion) {
            String avatar;
            String name;
            String sex;
            String action;
            String content = "";
            switch (channelID) {
                case channelID_MeLike:
                    // The member whose post I liked.
                    avatar = item.getLikedAvatar();
                    name = item.getLikedNickName();
                    sex = item.getLikedSex();
                    action = "你赞了TA的动态";
                    break;
                case channelID_CommentsMe:
                    avatar = item.getAvatar();
                    name = item.getNickName();
                    sex = item.getSex();
                    action = "评论了你";
                    content = item.getPubContent();
                    break;
                case channelID_MeComments:
                    // The member whose post I commented on.
                    avatar = item.getPavatar();
                    name = item.getPnickName();
                    // With sex null, a missing avatar falls back to the ic_head_girl icon below.
                    sex = null;
                    action = "你评论了TA";
                    content = item.getPubContent();
                    break;
                case channelID_LikeMe:
                default:
                    avatar = item.getAvatar();
                    name = item.getNickName();
                    sex = item.getSex();
                    action = "赞了你的动态";
                    break;
            }
            if (MainApplication.isAvatarEmpty(avatar)) {
                // Only "0" selects ic_head_boy; any other value, null included, selects
                // ic_head_girl.
                GlideUtils.displayAvatar(img_head.getContext(), "0".equals(sex) ? R.mipmap.ic_head_boy : R.mipmap.ic_head_girl, img_head);
            } else {
                GlideUtils.displayAvatar(img_head.getContext(), avatar, img_head);
            }
            tv_name.setText(StringUtil.isEmpty(name) ? "" : name);
            tv_action.setText(action);
            tv_content.setText(StringUtil.isEmpty(content) ? "" : content);
            // Only the two comment channels set content, so like rows always hide this field.
            tv_content.setVisibility(StringUtil.isEmpty(content) ? View.GONE : View.VISIBLE);
            tv_time.setText(DateUtil.getTime(item.getCreateTime()));

            // The liked or commented post: its first picture, else its text.
            String pubImg = item.getPubImg();
            if (!StringUtil.isEmpty(pubImg)) {
                img_pic.setVisibility(View.VISIBLE);
                tv_pub_text.setVisibility(View.GONE);
                // pubImg may hold several comma-separated addresses, and only the first is shown:
                // "a.jpg,b.jpg" shows a.jpg.
                GlideUtils.displayImage(img_pic.getContext(), pubImg.split(",")[0], img_pic);
            } else {
                img_pic.setVisibility(View.GONE);
                tv_pub_text.setVisibility(View.VISIBLE);
                // Falls back to objContent when pubText is empty; if both are empty the text is
                // cleared rather than left from a recycled row.
                String pubText = !StringUtil.isEmpty(item.getPubText()) ? item.getPubText() : item.getObjContent();
                tv_pub_text.setText(StringUtil.isEmpty(pubText) ? "" : pubText);
            }
        }
    }
}
