/*
 * Shows a member's tag list in a RecyclerView, limited to eight tags unless setShowMore(true) is
 * called. upDatas replaces the tags. Both methods redraw every row.
 */
package com.obdario.yezai.ui.recommend.adapter;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseViewHolder;
import com.obdario.yezai.common.entity.FlagBean;

import java.util.ArrayList;
import java.util.List;

public class DetailsAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private ArrayList<FlagBean> datas = null;
    /**
     * When true, every tag is shown; when false, at most eight are.
     */
    private boolean isShowMore = false;

    public DetailsAdapter(ArrayList<FlagBean> datas) {
        this.datas = datas;
    }

    public void upDatas(List<FlagBean> menuBeans) {
        datas.clear();
        // The list is cleared and refilled in place, and a null argument leaves it empty.
        if (menuBeans != null) datas.addAll(menuBeans);
        notifyDataSetChanged();
    }
    public void setShowMore(boolean showMore) {
        isShowMore = showMore;
        // A full redraw is needed because the value returned by getItemCount changes.
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(parent, R.layout.item_details_view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        FlagBean bean = datas.get(position);
        if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).bind(bean, position);
        }
    }

    @Override
    public int getItemCount() {
        // Example: with 12 tags this returns 8, or 12 once show-more is on. With 5 tags it returns
        // 5 either way.
        return isShowMore? datas.size() : datas.size() < 8 ? datas.size() : 8;
    }

    class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.item_tv_title)
        TextView item_tv_title;
        @BindView(R.id.item_layout)
        LinearLayout item_layout;

        public ItemViewHolder(ViewGroup parent, int layout) {
            super(parent, layout);
        }

        public void bind(final FlagBean item, int postion) {
            // Applies only when a FlexboxLayoutManager lays out the list. The row then grows into
            // spare line space with weight 3 and is aligned to the start.
            if (item_layout.getLayoutParams() instanceof FlexboxLayoutManager.LayoutParams) {
                FlexboxLayoutManager.LayoutParams layoutParams =
                        (FlexboxLayoutManager.LayoutParams) item_layout.getLayoutParams();
                layoutParams.setFlexGrow(3f);
                layoutParams.setAlignSelf(AlignItems.FLEX_START);
            }
            item_tv_title.setText(item.getFlag());
        }
    }
}
