/*
 * Feeds points records into a RecyclerView from a single list it holds and upDatas refills; each
 * bind writes a record's description, formatted time and its signed, coloured amount.
 */
package com.obdario.yezai.ui.me.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseViewHolder;
import com.obdario.yezai.common.entity.TaskScoreInforBean;
import com.obdario.yezai.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Points records: what earned or spent them, when, and the points with their sign.
 */
public class PointsDetailsAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private List<TaskScoreInforBean> datas = null;

    public PointsDetailsAdapter(ArrayList<TaskScoreInforBean> datas) {
        // A null argument becomes a new empty list, so upDatas can always clear and refill it; a
        // non-null list is kept, not copied, and is changed by upDatas.
        this.datas = datas == null ? new ArrayList<>() : datas;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(parent, R.layout.item_points_details);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).bind(datas.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Replaces all rows. A null list leaves the adapter empty.
     */
    public void upDatas(ArrayList<TaskScoreInforBean> datas) {
        // Pass a different list from the one the adapter holds, since this one is cleared before
        // the copy.
        this.datas.clear();
        if (datas != null) {
            this.datas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    class ItemViewHolder extends BaseViewHolder {

        TextView tv_content;
        TextView tv_time;
        TextView tv_integral;

        public ItemViewHolder(ViewGroup parent, int layout) {
            super(parent, layout);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_integral = itemView.findViewById(R.id.tv_integral);
        }

        public void bind(TaskScoreInforBean item, int postion) {
            tv_content.setText(item.getContent() == null ? "" : item.getContent());
            tv_time.setText(DateUtil.getDateToStringMinutes(item.getCreateTime()));
            // Earned points read "+10", spent points keep their own minus sign, for example "-50".
            tv_integral.setText(item.getIntegral() > 0 ? "+" + item.getIntegral() : "" + item.getIntegral());
            // Zero counts as not earned: it shows "0" in the plain colour, the same as a spend.
            tv_integral.setTextColor(tv_integral.getResources().getColor(item.getIntegral() > 0 ? R.color.color_FA7999 : R.color.color_333333));
        }
    }
}
