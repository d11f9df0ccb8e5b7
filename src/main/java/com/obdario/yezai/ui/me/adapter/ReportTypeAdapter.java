/*
 * Shows MenuBean entries as a list of CustomItemView rows, each titled with the bean's name field.
 * A tap on a row goes to OnItemClickListener with that bean. The list given to the constructor is
 * refilled in place by upDatas.
 */
package com.obdario.yezai.ui.me.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseViewHolder;
import com.obdario.yezai.common.entity.MenuBean;
import com.obdario.yezai.weight.CustomItemView;

import java.util.List;

public class ReportTypeAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Kept by reference; it must not be null, because getItemCount reads its size.
     */
    private List<MenuBean> datas = null;
    private OnItemClickListener onItemClickListener;


    public interface OnItemClickListener {
        void onClick(MenuBean item);
    }

    public ReportTypeAdapter(List<MenuBean> datas, OnItemClickListener onItemClickListener) {
        this.datas = datas;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(parent, R.layout.item_report_type);
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder holder, final int position) {
        final MenuBean item = datas.get(position);
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            viewHolder.bind(item, position);
            // The listener is set on each bind, so a recycled row reports the bean now at its
            // position.
            viewHolder.civ_view.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(item);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.civ_view)
        CustomItemView civ_view;


        public ItemViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        public void bind(MenuBean item, int position) {
            civ_view.setTitle(item.name);
        }
    }

    /**
     * 更新全部数据
     */
    public void upDatas(List<MenuBean> images) {
        // The list is cleared first, and items are added only when images is non-null, so passing
        // null leaves the list empty.
        datas.clear();
        if (images != null) {
            datas.addAll(images);
        }
        notifyDataSetChanged();
    }
}
