/*
 * Shows a list of AnswersBean in a RecyclerView, one item_mind_vision_result row per entry, each
 * built by ItemViewHolder. The adapter keeps no state beyond the list it was given, and upData
 * swaps that list's contents and redraws every row.
 */
package com.obdario.yezai.ui.mindtest.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseViewHolder;
import com.obdario.yezai.common.entity.AnswersBean;

import java.util.List;

public class MindVisionResultAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /*数据源*/
    private List<AnswersBean> datas = null;

    /**
     * The list is kept by reference, not copied, so upData later clears and refills the caller's
     * own list; it must therefore be mutable.
     */
    public MindVisionResultAdapter(List<AnswersBean> datas) {
        this.datas = datas;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(parent, R.layout.item_mind_vision_result);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Indexing datas directly is valid because getItemCount reports datas.size(), so
        // RecyclerView only asks for positions 0 to size-1.
        final AnswersBean item = datas.get(position);
        // The instanceof check lets rows of any other BaseViewHolder subtype pass through without
        // binding.
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            viewHolder.bind(item, position);
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /*子元素*/
    class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_result) TextView tv_result;

        public ItemViewHolder(ViewGroup parent, @LayoutRes int layout) {
            super(parent, layout);
        }

        public void bind(final AnswersBean item, final int postion) {

        }
    }

    /**
     * Clears first, then copies the new entries into the same list object; a null argument would
     * throw inside addAll after the list was already emptied.
     */
    public void upData(List<AnswersBean> questionsBean){
        datas.clear();
        datas.addAll(questionsBean);
        notifyDataSetChanged();
    }
}
