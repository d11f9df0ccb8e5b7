/*
 * Lays out height choices as a vertical list of stages. Each row shows the stage value with a cm
 * suffix above a 4-column grid of that stage's numbers. Each bind builds a fresh
 * YearAndHeightAdapter from the stage's numbers, the current selectHeight and the shared click
 * listener. Because of this, refresh only has to store the new height and rebind all rows to move
 * the selection across every grid.
 */
package com.obdario.yezai.ui.personaldata.adapter;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseViewHolder;
import com.obdario.yezai.common.entity.YearAndHeightBean;
import com.obdario.yezai.utils.DisplayUtil;

import java.util.List;

public class HeightAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private final int spanColumnpan = 4;
    private List<YearAndHeightBean> datas = null;
    /**
     * Starts at 0 and changes only through refresh; every nested grid built after that receives
     * the new value.
     */
    private int selectHeight = 0;
    private YearAndHeightAdapter.ItemOnClickListenter itemOnClickListenter;
    private int defHeight = 150;

    public HeightAdapter(List<YearAndHeightBean> datas, YearAndHeightAdapter.ItemOnClickListenter itemOnClickListenter) {
        // Keeps the caller's list itself, not a copy, so changes the caller makes to it show up
        // after the next notify.
        this.datas = datas;
        this.itemOnClickListenter = itemOnClickListenter;
        selectHeight = 0;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(parent, R.layout.item_height);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        YearAndHeightBean bean = datas.get(position);
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder holder1 = (ItemViewHolder) holder;
            holder1.bind(bean, position);
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    class ItemViewHolder extends BaseViewHolder {

        @BindView(R.id.item_layout)
        LinearLayout item_layout;

        @BindView(R.id.stage_layout)
        LinearLayout stage_layout;

        @BindView(R.id.tv_stage)
        TextView tv_stage;

        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;

        private YearAndHeightAdapter yearAndHeightAdapter;

        public ItemViewHolder(ViewGroup parent, int layout) {
            super(parent, layout);
        }

        public void bind(YearAndHeightBean item, int postion) {
            tv_stage.setText(item.getStage() + "cm");
            // A new grid adapter and layout manager are built on every bind, and this is how a
            // changed selectHeight reaches rows that were recycled.
            yearAndHeightAdapter = new YearAndHeightAdapter(item.getNums(), selectHeight, itemOnClickListenter);
            recyclerView.setLayoutManager(new GridLayoutManager(tv_stage.getContext(), spanColumnpan));
            recyclerView.setAdapter(yearAndHeightAdapter);
            // Only the last row gets a dip2px(20) bottom padding. With 5 stages that is position
            // 4, which equals getItemCount() - 1; every other row is reset to zero.
            if (postion == getItemCount() - 1) {
                item_layout.setPadding(0, 0, 0, DisplayUtil.dip2px(tv_stage.getContext(), 20));
            } else {
                item_layout.setPadding(0, 0, 0, 0);
            }
        }

    }


    public void refresh(int height) {
        selectHeight = height;
        notifyDataSetChanged();
    }

}
