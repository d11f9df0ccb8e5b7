/*
 * Shows MenuBean names as single-choice rows. A click on a title makes that bean the only selected
 * entry, redraws the list and then reports the bean to the listener. The selected row gets the sel
 * background with white text, and every other row gets the nor background with dark text. upDatas
 * swaps the whole contents in place.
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

import java.util.List;

public class PersonalDataAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private List<MenuBean> datas = null;

    private OnItemClickListener onItemClickListener;

    public PersonalDataAdapter(List<MenuBean> datas, OnItemClickListener onItemClickListener) {
        // The list passed in is kept as it is, so upDatas later clears and refills that same
        // caller-owned list.
        this.datas = datas;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(parent, R.layout.item_personal_data);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        MenuBean bean = datas.get(position);
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder holder1 = (ItemViewHolder) holder;
            holder1.bind(bean, position);
            holder1.item_tv_title.setOnClickListener(view -> {
                // Without a listener, the click changes no selection.
                if (onItemClickListener != null) {
                    upDataItem(bean, position);
                    onItemClickListener.onClick(bean);
                }
            });
        }
    }

    private void upDataItem(MenuBean menuBean, int position) {
        for (int i = 0; i < datas.size(); i++) {
            // Every entry is rewritten, so the selection is exclusive. With ids 1, 2, 3 and a
            // click on 2, the flags become false, true, false; entries that share an id would all
            // be selected together.
            if (menuBean.id == datas.get(i).id) {
                datas.get(i).isSel = true;
            } else {
                datas.get(i).isSel = false;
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
            // Both styles are set in full because a recycled holder may still carry the colors of
            // the row it showed before.
            if (item.isSel) {
                item_tv_title.setBackgroundResource(R.drawable.personal_data_sel_shap);
                item_tv_title.setTextColor(item_tv_title.getResources().getColor(R.color.white));
            } else {
                item_tv_title.setBackgroundResource(R.drawable.personal_data_nor_shap);
                item_tv_title.setTextColor(item_tv_title.getResources().getColor(R.color.color_444444));
            }
            if (postion == 0)
                item_layout.setPadding(0, DisplayUtil.dip2px(item_layout.getContext(), 12), 0, 0);
            else
                item_layout.setPadding(0, 0, 0, 0);
        }
    }


    public void upDatas(List<MenuBean> images) {
        datas.clear();
        // A null argument empties the list instead of failing.
        if (images != null) {
            datas.addAll(images);
        }
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onClick(MenuBean bean);
    }
}
