/*
 * Shows one row per MenuBean from a list held by reference, so edits the caller makes to those
 * beans appear after it notifies the adapter; each row passes its bean to the listener when
 * tapped.
 */
package com.obdario.yezai.ui.me.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseViewHolder;
import com.obdario.yezai.common.entity.MenuBean;

import java.util.List;

/**
 * The hobby fields of the profile: MenuBean.name is the question, content the answer. The
 * caller's list is kept; the caller edits content and calls notifyDataSetChanged. A tap hands the
 * field to the listener for editing.
 */
public class MyHobbiesAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Must be non-null, since getItemCount and onBindViewHolder read it directly.
     */
    private List<MenuBean> datas = null;
    private OnItemClickListener onItemClickListener;

    public MyHobbiesAdapter(List<MenuBean> datas, OnItemClickListener onItemClickListener) {
        this.datas = datas;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(parent, R.layout.item_my_hobbies);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // The listener gets this same bean object, so content the caller sets on it shows at the
        // next notify.
        MenuBean bean = datas.get(position);
        if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).bind(bean, position);
            ((ItemViewHolder) holder).item_layout.setOnClickListener(v -> {
                // With a null listener the rows do nothing when tapped.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(bean);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public interface OnItemClickListener {
        void onItemClick(MenuBean bean);
    }

    class ItemViewHolder extends BaseViewHolder {

        View item_layout;
        TextView tv_title;
        TextView tv_content;

        public ItemViewHolder(ViewGroup parent, int layout) {
            super(parent, layout);
            item_layout = itemView.findViewById(R.id.item_layout);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_content = itemView.findViewById(R.id.tv_content);
        }

        public void bind(MenuBean item, int postion) {
            tv_title.setText(item.name == null ? "" : item.name);
            // An empty answer shows a grey prompt instead.
            if (TextUtils.isEmpty(item.content)) {
                tv_content.setText("未填写");
                // Both branches set the colour, because a recycled row may still carry the other
                // state's colour.
                tv_content.setTextColor(tv_content.getResources().getColor(R.color.color_B0B1B2));
            } else {
                tv_content.setText(item.content);
                tv_content.setTextColor(tv_content.getResources().getColor(R.color.color_333333));
            }
        }
    }
}
