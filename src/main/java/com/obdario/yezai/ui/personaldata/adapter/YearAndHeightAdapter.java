/*
 * The selected value is fixed when the adapter is built, so showing a different selection means
 * creating a new adapter; YearAdapter does this for each stage row every time it binds. Click
 * handling is reattached on each bind.
 */
package com.obdario.yezai.ui.personaldata.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseViewHolder;
import com.obdario.yezai.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the values of one group (years or heights). A cell whose value equals selectValue is
 * shown selected. A tap hands the cell's value, read as a number, to the listener.
 */
public class YearAndHeightAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private List<String> datas = null;
    private int selectValue = 0;
    private ItemOnClickListenter itemOnClickListenter;

    public YearAndHeightAdapter(List<String> datas, int selectValue, ItemOnClickListenter itemOnClickListenter) {
        // A null list becomes an empty one, so getItemCount and binding never meet null.
        this.datas = datas == null ? new ArrayList<>() : datas;
        // With 0 no cell is selected unless one reads "0".
        this.selectValue = selectValue;
        this.itemOnClickListenter = itemOnClickListenter;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(parent, R.layout.item_year_and_height);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        String item = datas.get(position);
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder holder1 = (ItemViewHolder) holder;
            holder1.bind(item, position);
            // Set again on every bind so a recycled holder's listener uses this position's item
            // rather than the one it showed before.
            holder1.tv_num.setOnClickListener(view -> {
                // Values that are not numbers cannot be chosen.
                if (itemOnClickListenter != null && StringUtil.isNumeric(item)) {
                    itemOnClickListenter.onItemClick(view, Integer.parseInt(item));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * YearAdapter passes one listener to the grid of every stage, so a single implementation
     * receives taps from all of them.
     */
    public interface ItemOnClickListenter {
        /**
         * value is the tapped cell's number, for example 1990 or 165.
         */
        void onItemClick(View itemView, int value);
    }

    class ItemViewHolder extends BaseViewHolder {

        TextView tv_num;

        public ItemViewHolder(ViewGroup parent, int layout) {
            super(parent, layout);
            tv_num = itemView.findViewById(R.id.tv_num);
        }

        public void bind(String item, int postion) {
            tv_num.setText(item);
            // Text that is not a number is never selected; with selectValue 1990, "1990" is
            // selected and "1991" is not.
            boolean isSelect = StringUtil.isNumeric(item) && Integer.parseInt(item) == selectValue;
            tv_num.setSelected(isSelect);
            // Background and text colour are set on every bind along with the selected state, so a
            // recycled cell that was selected is reset to the normal look.
            tv_num.setBackgroundResource(isSelect ? R.drawable.personal_select_sel_shap : R.drawable.personal_select_nor_shap);
            tv_num.setTextColor(tv_num.getResources().getColor(isSelect ? R.color.white : R.color.color_333333));
        }
    }
}
