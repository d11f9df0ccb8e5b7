/*
 * Lists hobby tags in a RecyclerView, each with a praise icon. A tap on the icon is passed to the
 * optional OnSelectItemListener with the tag and its row position. upDatas replaces the whole list
 * and redraws it.
 */
package com.obdario.yezai.ui.recommend.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseViewHolder;
import com.obdario.yezai.common.entity.FlagBean;

import java.util.ArrayList;
import java.util.List;

public class HobbiesAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private ArrayList<FlagBean> datas = null;
    private OnSelectItemListener onSelectItemListener;

    public HobbiesAdapter(ArrayList<FlagBean> datas) {
        this.datas = datas;
    }

    public void upDatas(List<FlagBean> menuBeans) {
        datas.clear();
        // The list is cleared in place before refilling, and a null argument leaves it empty.
        if (menuBeans != null) datas.addAll(menuBeans);
        notifyDataSetChanged();
    }

    public void setSelectItemListener(OnSelectItemListener itemOnClickList) {
        this.onSelectItemListener = itemOnClickList;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(parent, R.layout.item_hobbies_view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        FlagBean bean = datas.get(position);
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder holder1 = (ItemViewHolder) holder;
            holder1.bind(bean, position);
            // The listener is set again on every bind, so a recycled row reports its current tag.
            // The position is the one at bind time, and upDatas redraws every row to keep it
            // current.
            holder1.item_img_praise.setOnClickListener(view -> {
                // With no listener set, taps on the praise icon are ignored.
                if (onSelectItemListener != null)
                    onSelectItemListener.selectItem(bean, position);
            });
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.item_tv_title)
        TextView item_tv_title;
        @BindView(R.id.item_layout)
        LinearLayout item_layout;
        @BindView(R.id.item_img_praise)
        ImageView item_img_praise;

        public ItemViewHolder(ViewGroup parent, int layout) {
            super(parent, layout);
        }

        public void bind(final FlagBean item, int postion) {
            item_tv_title.setText(item.getFlag());
        }
    }

    public interface OnSelectItemListener {
        void selectItem(FlagBean flagBean,int position);
    }
}
