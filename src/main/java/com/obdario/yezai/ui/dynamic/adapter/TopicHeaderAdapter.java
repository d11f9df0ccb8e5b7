/*
 * Shows topics as a row of title chips whose margins, icon, background and padding follow one of
 * two styles chosen by the isHi flag. Each bind rereads isHi and the row's position to set the
 * outer margins, so the first and last chips get wider outer edges. A tap on the title passes the
 * topic and its position to the optional listener.
 */
package com.obdario.yezai.ui.dynamic.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseViewHolder;
import com.obdario.yezai.common.entity.TopicBean;
import com.obdario.yezai.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class TopicHeaderAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private List<TopicBean> datas = null;
    /**
     * Read in every bind; setIsHi does not redraw anything, so the new style appears only on rows
     * bound afterwards unless the caller refreshes the adapter.
     */
    private boolean isHi = false;

    private ItemOnClickListenter itemOnClickListenter;

    public TopicHeaderAdapter(List<TopicBean> datas, ItemOnClickListenter itemOnClickListenter) {
        this.datas = datas;
        this.itemOnClickListenter = itemOnClickListenter;
    }

    public void upDatas(List<TopicBean> menuBeans) {
        // Clears the kept list, which is the caller's own list, and refills it; a null argument
        // leaves it empty.
        this.datas.clear();
        if (menuBeans != null) {
            this.datas.addAll(menuBeans);
        }
        notifyDataSetChanged();
    }

    public void setIsHi(boolean isHi) {
        this.isHi = isHi;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(parent, R.layout.item_topic_header);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        TopicBean bean = datas.get(position);
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder holder1 = (ItemViewHolder) holder;
            holder1.bind(bean, position);
            holder1.item_tv_title.setOnClickListener(view -> {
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


    public interface ItemOnClickListenter {
        void ItemOnClick(TopicBean hottestBean, int position);
    }

    class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.item_layout)
        LinearLayout item_layout;

        @BindView(R.id.item_tv_title)
        TextView item_tv_title;

        public ItemViewHolder(ViewGroup parent, int layout) {
            super(parent, layout);
        }

        public void bind(TopicBean item, int postion) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) item_layout.getLayoutParams();
            int dp7, dp8;
            // Sets the top and bottom margins, both passed through DisplayUtil.dip2px: the isHi
            // style uses 0 top and 8 bottom, the other style 10 top and 0 bottom.
            if (isHi) {
                dp7 = 0;
                dp8 = 8;
            } else {
                dp7 = 10;
                dp8 = 0;
            }
            // The first chip gets 15 left and 4 right, the last chip 4 left and 15 right, and
            // middle chips 4 on each side. A single chip is position 0, so it takes the first
            // branch and gets 15 and 4. With three chips in the default style, the middle chip's
            // margins are 4, 10, 4 and 0.
            if (postion == 0) {
                layoutParams.setMargins(DisplayUtil.dip2px(item_layout.getContext(), 15.0F),
                        DisplayUtil.dip2px(item_layout.getContext(), dp7),
                        DisplayUtil.dip2px(item_layout.getContext(), 4.0F),
                        DisplayUtil.dip2px(item_layout.getContext(), dp8));
            } else if (postion == getItemCount() - 1) {
                layoutParams.setMargins(DisplayUtil.dip2px(item_layout.getContext(), 4.0F),
                        DisplayUtil.dip2px(item_layout.getContext(), dp7),
                        DisplayUtil.dip2px(item_layout.getContext(), 15.0F),
                        DisplayUtil.dip2px(item_layout.getContext(), dp8));
            } else {
                layoutParams.setMargins(DisplayUtil.dip2px(item_layout.getContext(), 4.0F),
                        DisplayUtil.dip2px(item_layout.getContext(), dp7),
                        DisplayUtil.dip2px(item_layout.getContext(), 4.0F),
                        DisplayUtil.dip2px(item_layout.getContext(), dp8));
            }
            item_layout.setLayoutParams(layoutParams);
            item_layout.requestLayout();


            item_tv_title.setText("" + item.getTitle());

            if (isHi) {
                Drawable drawable = item_tv_title.getContext().getResources().getDrawable(R.mipmap.ic_topic_hi);
                // setCompoundDrawables uses the bounds the drawable already has, so they are set
                // to its minimum size first; without bounds the icon would have no size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                item_tv_title.setCompoundDrawables(drawable, null, null, null);
                item_tv_title.setBackgroundResource(R.drawable.item_hottopic_bg1);
                // Padding is 9 by 5 in the isHi style and 8 by 7 in the other style. It is set
                // after the background because a background with its own padding would otherwise
                // replace these values.
                item_tv_title.setPadding(DisplayUtil.dip2px(item_layout.getContext(), 9.0F),
                        DisplayUtil.dip2px(item_layout.getContext(), 5.0F),
                        DisplayUtil.dip2px(item_layout.getContext(), 9.0F),
                        DisplayUtil.dip2px(item_layout.getContext(), 5.0F));
            } else {
                Drawable drawable = item_tv_title.getContext().getResources().getDrawable(R.mipmap.ic_topic_tag);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                item_tv_title.setCompoundDrawables(drawable, null, null, null);
                item_tv_title.setBackgroundResource(R.drawable.item_hottopic_bg);
                item_tv_title.setPadding(DisplayUtil.dip2px(item_layout.getContext(), 8.0F),
                        DisplayUtil.dip2px(item_layout.getContext(), 7.0F),
                        DisplayUtil.dip2px(item_layout.getContext(), 8.0F),
                        DisplayUtil.dip2px(item_layout.getContext(), 7.0F));
            }
        }
    }

}
