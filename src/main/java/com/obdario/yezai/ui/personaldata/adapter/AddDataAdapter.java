/*
 * Shows a list of MenuBean names as clickable rows and marks the clicked entry as selected.
 * addDatas replaces the adapter's own list and redraws it. Each bind captures that row's bean, and
 * a click on the title flags the matching id in the list, rebinds every row and then reports the
 * bean to the listener.
 */
package com.obdario.yezai.ui.personaldata.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseViewHolder;
import com.obdario.yezai.common.entity.MenuBean;
import com.obdario.yezai.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class AddDataAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private List<MenuBean> datas = null;

    private OnItemClickListener onItemClickListener;

    public AddDataAdapter(OnItemClickListener onItemClickListener) {
        // The adapter owns this list; addDatas copies the caller's entries into it rather than
        // keeping the caller's list.
        datas = new ArrayList<>();
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(parent, R.layout.item_add_personal_data);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        MenuBean bean = datas.get(position);
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder holder1 = (ItemViewHolder) holder;
            holder1.bind(bean, position);
            holder1.item_tv_title.setOnClickListener(view -> {
                // With no listener set, the click does nothing at all, not even set the selection
                // flag.
                if (onItemClickListener != null) {
                    upDataItem(bean, position);
                    onItemClickListener.onClick(bean);
                }
            });
        }
    }

    private void upDataItem(MenuBean menuBean, int position) {
        for (int i = 0; i < datas.size(); i++) {
            // Only the first entry with a matching id is set, and no entry is ever cleared here,
            // so clicks on different rows leave each of those rows selected.
            if (menuBean.id == datas.get(i).id) {
                datas.get(i).isSel = true;
                break;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class ItemViewHolder extends BaseViewHolder {

        @BindView(R.id.item_layout)
        View item_layout;

        @BindView(R.id.item_tv_title)
        TextView item_tv_title;

        public ItemViewHolder(ViewGroup parent, int layout) {
            super(parent, layout);
        }

        public void bind(MenuBean item, int postion) {
            item_tv_title.setText(item.name);
            item_tv_title.setSelected(item.isSel);
            // Padding is set on both branches because holders are recycled. A holder that was once
            // row 0 would otherwise keep its dip2px(12) top padding at any later position.
            if (postion == 0)
                item_layout.setPadding(0, DisplayUtil.dip2px(item_layout.getContext(), 12), 0, 0);
            else
                item_layout.setPadding(0, 0, 0, 0);
        }
    }

    public void addDatas(List<MenuBean> images) {
        datas.clear();
        // A null list leaves the adapter empty rather than failing.
        if (images != null) {
            datas.addAll(images);
        }
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onClick(MenuBean bean);
    }

}
