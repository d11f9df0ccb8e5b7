package com.obdario.yezai.ui.personaldata.adapter;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseViewHolder;
import com.obdario.yezai.common.entity.YearAndHeightBean;
import com.obdario.yezai.utils.DisplayUtil;

import java.util.List;

/**
 * Birth years by stage: each row is one stage label with a nested 4-column grid of its years.
 * Every grid gets the same selected year, so the choice shows across stages.
 */
public class YearAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private final int spanColumnpan = 4;
    private List<YearAndHeightBean> datas = null;
    private int selectYear = 0;
    private YearAndHeightAdapter.ItemOnClickListenter itemOnClickListenter;

    public YearAdapter(List<YearAndHeightBean> datas, YearAndHeightAdapter.ItemOnClickListenter itemOnClickListenter) {
        this.datas = datas;
        this.itemOnClickListenter = itemOnClickListenter;
        // No year is selected (0) until refresh is called.
        selectYear = 0;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(parent, R.layout.item_year);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        YearAndHeightBean bean = datas.get(position);
        if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).bind(bean, position);
        }
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    /**
     * Stores the chosen year and rebinds all rows, which rebuilds every nested grid with it.
     */
    public void refresh(int year) {
        selectYear = year;
        notifyDataSetChanged();
    }

    class ItemViewHolder extends BaseViewHolder {

        LinearLayout item_layout;
        TextView tv_stage;
        RecyclerView recyclerView;

        public ItemViewHolder(ViewGroup parent, int layout) {
            super(parent, layout);
            item_layout = itemView.findViewById(R.id.item_layout);
            tv_stage = itemView.findViewById(R.id.tv_stage);
            recyclerView = itemView.findViewById(R.id.recyclerView);
        }

        public void bind(YearAndHeightBean item, int postion) {
            tv_stage.setText(item.getStage());
            recyclerView.setLayoutManager(new GridLayoutManager(tv_stage.getContext(), spanColumnpan));
            recyclerView.setAdapter(new YearAndHeightAdapter(item.getNums(), selectYear, itemOnClickListenter));
            // Only the last stage gets 20dp bottom padding.
            item_layout.setPadding(0, 0, 0, postion == getItemCount() - 1 ? DisplayUtil.dip2px(tv_stage.getContext(), 20) : 0);
        }
    }
}
