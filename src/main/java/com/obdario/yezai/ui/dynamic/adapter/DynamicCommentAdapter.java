/*
 * Shows the comments of a dynamic as rows, each with avatar, name line, time and text, and passes
 * a tapped row's comment and position to a listener. The adapter reads and changes the very list
 * handed to its constructor, so upDatas and addDatas alter the caller's list too, and each of them
 * calls notifyDataSetChanged so every visible row binds again. onBindViewHolder fills a row
 * through ItemViewHolder.bind and then sets a fresh click handler on that row's layout.
 */
package com.obdario.yezai.ui.dynamic.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obdario.yezai.MainApplication;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseViewHolder;
import com.obdario.yezai.common.entity.LikeDataBean;
import com.obdario.yezai.utils.DateUtil;
import com.obdario.yezai.utils.GlideUtils;
import com.obdario.yezai.utils.StringUtil;

import java.util.List;

/**
 * Comments of one dynamic, newest page first as the server sends them. A tap on a row hands that
 * comment to the listener, which makes it the reply target.
 */
public class DynamicCommentAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Must not be null: getItemCount, onBindViewHolder and upDatas use it without a check.
     */
    private List<LikeDataBean.LikeBean> datas = null;
    private ItemOnClickListenter itemOnClickListenter;

    public DynamicCommentAdapter(List<LikeDataBean.LikeBean> datas, ItemOnClickListenter itemOnClickListenter) {
        this.datas = datas;
        this.itemOnClickListenter = itemOnClickListenter;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(parent, R.layout.item_dynamic_comment);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // The click handler set below keeps the bean and position of this bind; a recycled row
        // gets a new handler on its next bind.
        LikeDataBean.LikeBean bean = datas.get(position);
        if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).bind(bean, position);
            ((ItemViewHolder) holder).item_layout.setOnClickListener(v -> {
                if (itemOnClickListenter != null) {
                    itemOnClickListenter.ItemOnClick(bean, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Replaces all rows. A null list leaves the adapter empty.
     */
    public void upDatas(List<LikeDataBean.LikeBean> datas) {
        this.datas.clear();
        if (datas != null) {
            this.datas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends a page after the rows already shown, so 20 rows plus a page of 20 gives 40; a null
     * page adds nothing but still rebinds every row.
     */
    public void addDatas(List<LikeDataBean.LikeBean> datas) {
        if (datas != null) {
            this.datas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    public interface ItemOnClickListenter {
        void ItemOnClick(LikeDataBean.LikeBean bean, int position);
    }

    class ItemViewHolder extends BaseViewHolder {

        View item_layout;
        ImageView img_head;
        TextView tv_name;
        TextView tv_time;
        TextView tv_content;

        public ItemViewHolder(ViewGroup parent, int layout) {
            super(parent, layout);
            item_layout = itemView.findViewById(R.id.item_layout);
            img_head = itemView.findViewById(R.id.img_head);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_content = itemView.findViewById(R.id.tv_content);
        }

        public void bind(LikeDataBean.LikeBean item, int postion) {
            // A member without an avatar gets the default of the member's sex: "0" is a man.
            if (MainApplication.isAvatarEmpty(item.getAvatar())) {
                // Any sex other than "0", null included, gets the girl head.
                GlideUtils.displayAvatar(img_head.getContext(), "0".equals(item.getSex()) ? R.mipmap.ic_head_boy : R.mipmap.ic_head_girl, img_head);
            } else {
                GlideUtils.displayAvatar(img_head.getContext(), item.getAvatar(), img_head);
            }
            // A missing nickname becomes "", so a reply whose author has no nickname reads " 回复 B"
            // with a leading space.
            String name = StringUtil.isEmpty(item.getNickName()) ? "" : item.getNickName();
            // A reply names the member it answers, for example "A 回复 B".
            if (!StringUtil.isEmpty(item.getPid()) && !StringUtil.isEmpty(item.getPnickName())) {
                name = name + " 回复 " + item.getPnickName();
            }
            tv_name.setText(name);
            tv_time.setText(DateUtil.getTime(item.getCreateTime()));
            // Missing content shows as empty text, so a recycled row shows nothing of its previous
            // comment.
            tv_content.setText(StringUtil.isEmpty(item.getPubContent()) ? "" : item.getPubContent());
        }
    }
}
