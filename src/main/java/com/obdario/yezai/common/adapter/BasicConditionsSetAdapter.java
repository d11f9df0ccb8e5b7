/*
 * Shows a single-choice list of MenuBean options as styled labels. When a listener is set, a tap
 * on a row marks as selected only the options whose id equals the tapped one. It then redraws the
 * list and passes the tapped bean to OnChangeResultListener. bind styles each label from its isSel
 * flag and pads the first and last rows so the list has space at both ends.
 */
package com.obdario.yezai.common.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseViewHolder;
import com.obdario.yezai.common.entity.MenuBean;
import com.obdario.yezai.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class BasicConditionsSetAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Adapter-owned list; upDatas copies references into it, so isSel changes land on the caller's
     * MenuBean objects.
     */
    private List<MenuBean> datas = null;
    private int setType = 0;
    private List<MenuBean> results = null;
    private OnChangeResultListener onChangeResultListener;

    public BasicConditionsSetAdapter(OnChangeResultListener onChangeResultListener) {
        datas = new ArrayList<>();
        results = new ArrayList<>();
        this.onChangeResultListener = onChangeResultListener;
    }


    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(parent, R.layout.item_basic_education_set);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        MenuBean item = datas.get(position);
        if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).bind(item, position);
            ((ItemViewHolder) holder).item_layout.setOnClickListener(v -> {
                // Without a listener the tap does nothing, not even update the selection.
                if (onChangeResultListener != null) {
                    upDataItem(item, position);
                    onChangeResultListener.result(item);
                }
            });
        }
    }


    class ItemViewHolder extends BaseViewHolder {

        @BindView(R.id.item_layout)
        View item_layout;
        @BindView(R.id.item_tv_title)
        TextView item_tv_title;

        public ItemViewHolder(ViewGroup parentView, int layout) {
            super(parentView, layout);
        }

        public void bind(MenuBean item, int postion) {
            item_tv_title.setText(item.name);
            if (item.isSel) {
                item_tv_title.setBackgroundResource(R.drawable.personal_data_sel_shap);
                item_tv_title.setTextColor(item_tv_title.getResources().getColor(R.color.white));
            } else {
                item_tv_title.setBackgroundResource(R.drawable.personal_name_shap);
                item_tv_title.setTextColor(item_tv_title.getResources().getColor(R.color.color_FA7999));
            }
            // First row gets 12dp top padding, last row 18dp bottom, others none; a single row
            // counts as first and gets only the top padding.
            if (postion == 0) {
                item_layout.setPadding(0, DisplayUtil.dip2px(item_layout.getContext(), 12f), 0, 0);
            } else if (postion == getItemCount() - 1) {
                item_layout.setPadding(0, 0, 0, DisplayUtil.dip2px(item_layout.getContext(), 18f));
            } else {
                item_layout.setPadding(0, 0, 0, 0);
            }

        }
    }


    public interface OnChangeResultListener {
        void result(MenuBean menuBean);
    }


    /**
     * Selection is by id, not position: e.g. ids 4, 7, 9 and a tap on 7 leave only the second row
     * selected; rows sharing an id are selected together.
     */
    private void upDataItem(MenuBean bean, int position) {
        for (int i = 0; i < datas.size(); i++) {
            if (bean.id == datas.get(i).id) {
                datas.get(i).isSel = true;
            } else {
                datas.get(i).isSel = false;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Null just empties the list; the new beans keep whatever isSel they carry.
     */
    public void upDatas(List<MenuBean> datas) {
        this.datas.clear();
        if (datas != null)
            this.datas.addAll(datas);
        notifyDataSetChanged();
    }
}
