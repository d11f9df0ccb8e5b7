/*
 * Lists topics as rows with an image, a title, a participant count and per-row decoration, and
 * passes a tapped topic to an optional listener. The decoration depends only on position and
 * getItemCount: the first row gets a top-rounded card and the upper divider, the first two rows
 * show the flag label, and the last row shows the lower divider. The list given at construction is
 * kept as is, so upDatas and addDatas edit the caller's list.
 */
package com.obdario.yezai.ui.dynamic.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseViewHolder;
import com.obdario.yezai.common.entity.TopicBean;
import com.obdario.yezai.utils.GlideUtils;

import java.util.List;

public class TopicAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private List<TopicBean> TopicBeans = null;
    private ItemOnClickListenter itemOnClickListenter;

    public TopicAdapter(List<TopicBean> datas, ItemOnClickListenter itemOnClickListenter) {
        TopicBeans = datas;
        this.itemOnClickListenter = itemOnClickListenter;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(parent, R.layout.item_topic);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            TopicBean bean = TopicBeans.get(position);
            ItemViewHolder holder1 = (ItemViewHolder) holder;
            holder1.bind(bean, position);
            // A tap anywhere on the row reports the bean captured in this bind; with a null
            // listener, taps do nothing.
            holder1.item_layout.setOnClickListener(view -> {
                if (itemOnClickListenter != null) {
                    itemOnClickListenter.ItemOnClick(bean);
                }
            });
        }

    }


    @Override
    public int getItemCount() {
        return TopicBeans.size();
    }

    public interface ItemOnClickListenter {
        void ItemOnClick(TopicBean albumBean);
    }


    class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.item_layout)
        View item_layout;

        @BindView(R.id.topic_line)
        View topic_line;

        @BindView(R.id.topic_line1)
        View topic_line1;

        @BindView(R.id.topic_layout)
        View topic_layout;

        @BindView(R.id.img_topic)
        ImageView img_topic;

        @BindView(R.id.tv_topic)
        TextView tv_topic;

        @BindView(R.id.tv_hoin)
        TextView tv_hoin;

        @BindView(R.id.tv_topic_flag)
        TextView tv_topic_flag;

        public ItemViewHolder(ViewGroup parent, int layout) {
            super(parent, layout);
        }

        public void bind(TopicBean item, int postion) {
            GlideUtils.displayImage(img_topic.getContext(), item.getShowImgUrl(), img_topic);
            tv_topic.setText(TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
            tv_hoin.setText(item.getJoinNum() + "人已参与");
            // Every branch sets the visibility of each decorated view, because recycled holders
            // keep the state of the row they showed before. With four topics, row 0 shows the flag
            // and topic_line, row 1 shows only the flag, row 2 shows neither, and row 3 shows
            // topic_line1.
            if (postion == 0) {
                topic_layout.setBackgroundResource(R.drawable.fillet_all_white_top30);
                tv_topic_flag.setVisibility(View.VISIBLE);
                topic_line.setVisibility(View.VISIBLE);
                topic_line1.setVisibility(View.GONE);
            } else {
                topic_layout.setBackgroundResource(R.drawable.fillet_all_white1);
                topic_line.setVisibility(View.GONE);
                if (postion == 1) {
                    tv_topic_flag.setVisibility(View.VISIBLE);
                } else {
                    tv_topic_flag.setVisibility(View.GONE);
                }

                // A one-topic list takes the position 0 branch, so topic_line1 stays hidden there.
                if (postion == getItemCount() - 1) {
                    topic_line1.setVisibility(View.VISIBLE);
                } else {
                    topic_line1.setVisibility(View.GONE);
                }
            }

        }
    }

    public void upDatas(List<TopicBean> datas) {
        this.TopicBeans.clear();
        if (TopicBeans != null) {
            this.TopicBeans.addAll(datas);
        }
        notifyDataSetChanged();
    }

    public void addDatas(List<TopicBean> datas) {
        // Appends the topics and redraws all rows, which also moves the lower divider to the new
        // last row.
        this.TopicBeans.addAll(datas);
        notifyDataSetChanged();
    }


}
