/*
 * Shows TopicBean entries as RecyclerView cells, each with an image, a title prefixed by "#" and a
 * participant count. Taps on a whole cell go to ItemTopicOnClick of a
 * DynamicAdapter.ItemOnClickListenter. The constructor uses the given list directly and reads its
 * size at once, so the list must not be null. The adapter has no method of its own to change the
 * list.
 */
package com.obdario.yezai.ui.dynamic.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseViewHolder;
import com.obdario.yezai.common.entity.TopicBean;
import com.obdario.yezai.utils.GlideUtils;
import com.obdario.yezai.utils.LogUtil;

import java.util.List;

public class DynamicTopicItemAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private List<TopicBean> topicBeans = null;
    private DynamicAdapter.ItemOnClickListenter itemOnClickListenter;

    /**
     * Keeps beanList by reference, so changes the caller makes to it show up here.
     */
    public DynamicTopicItemAdapter(List<TopicBean> beanList, DynamicAdapter.ItemOnClickListenter itemOnClickListenter) {
        this.topicBeans = beanList;
        LogUtil.e("DynamicTopicItemAdapter*************beanList.size() = "+topicBeans.size());
        this.itemOnClickListenter = itemOnClickListenter;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(parent, R.layout.item_dynamic_topic_item);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            final TopicBean item = topicBeans.get(position);
            ((ItemViewHolder) holder).bind(item, position);
            ((ItemViewHolder) holder).item_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemOnClickListenter != null) {
                        // The second argument is always 0 here, not the cell's position. The topic
                        // item itself is the only per-cell data the listener gets.
                        itemOnClickListenter.ItemTopicOnClick(item, 0);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return topicBeans.size();
    }


    class ItemViewHolder extends BaseViewHolder {

        @BindView(R.id.item_layout)
        View item_layout;
        @BindView(R.id.topic_layout)
        View topic_layout;
        @BindView(R.id.img_topic)
        ImageView img_topic;
        @BindView(R.id.tv_topic)
        TextView tv_topic;
        @BindView(R.id.tv_joinNum)
        TextView tv_joinNum;

        public ItemViewHolder(ViewGroup parent, int layout) {
            super(parent,layout);
        }

        public void bind(TopicBean item, int postion) {
            LogUtil.e("******DynamicTopicItemAdapter********************"+postion+" , "+item.getTitle());
            GlideUtils.displayImage(img_topic.getContext(), item.getShowImgUrl(), img_topic);
            // A null or empty title shows just "#", never "#null".
            tv_topic.setText( "#" +(TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle()));
            // The count is joined in its string form, so a join count of 12 shows "12人参与".
            tv_joinNum.setText(item.getJoinNum()+"人参与");

        }
    }

}
