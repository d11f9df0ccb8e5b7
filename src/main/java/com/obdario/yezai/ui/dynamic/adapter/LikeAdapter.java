/*
 * Lists the members who liked a dynamic, one row each, and passes a tapped row's bean and position
 * to a listener. It works on the list given to its constructor: upDatas empties and refills that
 * list, addDatas appends a page, and both call notifyDataSetChanged so every visible row binds
 * again. ItemViewHolder.bind sets every view on each call, so a recycled row keeps nothing of the
 * member it showed before.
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
 * Members who liked one dynamic: avatar, name with VIP and auth marks, city and age, and when.
 */
public class LikeAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Must not be null: it is read and cleared without a check.
     */
    private List<LikeDataBean.LikeBean> datas = null;
    private ItemOnClickListenter itemOnClickListenter;

    public LikeAdapter(List<LikeDataBean.LikeBean> datas, ItemOnClickListenter itemOnClickListenter) {
        this.datas = datas;
        this.itemOnClickListenter = itemOnClickListenter;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(parent, R.layout.item_dynamic_like);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // The click handler set below keeps this bind's bean and position; a recycled row gets a
        // new handler when it binds again.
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
     * Appends a page after the shown rows; a null page adds nothing but still rebinds every row.
     */
    public void addDatas(List<LikeDataBean.LikeBean> datas) {
        if (datas != null) {
            this.datas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    public interface ItemOnClickListenter {
        void ItemOnClick(LikeDataBean.LikeBean bean, int postion);
    }

    class ItemViewHolder extends BaseViewHolder {

        View item_layout;
        ImageView img_head;
        TextView tv_name;
        ImageView img_vip;
        ImageView img_auth;
        TextView tv_flag;
        TextView tv_time;

        public ItemViewHolder(ViewGroup parent, int layout) {
            super(parent, layout);
            item_layout = itemView.findViewById(R.id.item_layout);
            img_head = itemView.findViewById(R.id.img_head);
            tv_name = itemView.findViewById(R.id.tv_name);
            img_vip = itemView.findViewById(R.id.img_vip);
            img_auth = itemView.findViewById(R.id.img_auth);
            tv_flag = itemView.findViewById(R.id.tv_flag);
            tv_time = itemView.findViewById(R.id.tv_time);
        }

        public void bind(LikeDataBean.LikeBean item, int postion) {
            // When MainApplication.isAvatarEmpty reports no avatar, a default head is shown: "0"
            // as sex gives the boy head, and any other value, null included, gives the girl head.
            if (MainApplication.isAvatarEmpty(item.getAvatar())) {
                GlideUtils.displayAvatar(img_head.getContext(), "0".equals(item.getSex()) ? R.mipmap.ic_head_boy : R.mipmap.ic_head_girl, img_head);
            } else {
                GlideUtils.displayAvatar(img_head.getContext(), item.getAvatar(), img_head);
            }
            tv_name.setText(StringUtil.isEmpty(item.getNickName()) ? "" : item.getNickName());
            // The icon is set on each bind and only its visibility changes; GONE lets the name
            // close up when the mark is absent.
            img_vip.setImageResource(R.mipmap.ic_me_vip);
            // Shown only when isVipMember is exactly "1"; null or any other value hides it.
            img_vip.setVisibility("1".equals(item.getIsVipMember()) ? View.VISIBLE : View.GONE);
            img_auth.setImageResource(R.mipmap.ic_me_auth);
            // The auth mark needs realAuthStatus to be exactly "2"; every other status, null
            // included, hides it.
            img_auth.setVisibility("2".equals(item.getRealAuthStatus()) ? View.VISIBLE : View.GONE);
            // For example "city · 28岁"; missing parts are left out.
            StringBuilder sb = new StringBuilder();
            if (!StringUtil.isEmpty(item.getWorkAddrCityName())) {
                sb.append(item.getWorkAddrCityName());
            }
            if (!StringUtil.isEmpty(item.getAge())) {
                // The separator goes in only after a city, so age "28" alone gives "28岁", city
                // "Shanghai" with age "28" gives "Shanghai · 28岁", and with neither the line is
                // empty.
                if (sb.length() > 0) sb.append(" · ");
                sb.append(item.getAge()).append("岁");
            }
            tv_flag.setText(sb.toString());
            tv_time.setText(DateUtil.getTime(item.getCreateTime()));
        }
    }
}
