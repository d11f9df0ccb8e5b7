/*
 * Shows AnswersBean entries as selectable item_select_questions rows, marking the row whose id
 * equals answerId with a checked icon and the toolbar color. A tap only reports the item to the
 * listener; the caller decides the selection and passes it back through setAnswerId, which redraws
 * all rows.
 */
package com.obdario.yezai.ui.mindtest.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseViewHolder;
import com.obdario.yezai.common.entity.AnswersBean;
import com.obdario.yezai.weight.CustomItemView;

import java.util.List;

public class SelectQuestionsAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /*数据源*/
    private List<AnswersBean> datas = null;
    private ItemOnClickListenter itemOnClickListenter;
    /**
     * Id of the selected answer; starts as an empty string and must never be null, since bind
     * calls equals on it.
     */
    private String answerId;

    public SelectQuestionsAdapter(List<AnswersBean> datas,ItemOnClickListenter itemOnClickListenter) {
        this.datas = datas;
        this.itemOnClickListenter = itemOnClickListenter;
        this.answerId = "";
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(parent, R.layout.item_select_questions);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        final AnswersBean item = datas.get(position);
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            viewHolder.bind(item, position);
            // The click does not change answerId itself, so nothing looks selected until the
            // caller calls setAnswerId.
            viewHolder.item_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != itemOnClickListenter)
                        itemOnClickListenter.ItemOnClick(v,item);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public interface ItemOnClickListenter{
        public void ItemOnClick(View view,AnswersBean answersBean);
    }

    /*子元素*/
    class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.item_layout) LinearLayout item_layout;
        @BindView(R.id.civ_item) CustomItemView civ_item;

        public ItemViewHolder(ViewGroup parent, @LayoutRes int layout) {
            super(parent, layout);
        }

        public void bind(final AnswersBean item, final int postion) {
            // With answerId "7", the row whose id is "7" gets ic_checkbox_sel and the toolbar
            // color, and every other row ic_checkbox_nol and color_666666. The title joins key and
            // content with a dot, so key A and content Yes give "A.Yes".
            if (answerId.equals(item.getId())) {
                civ_item.setRightSrc(R.mipmap.ic_checkbox_sel);
                civ_item.setMultiLineTitle(""+item.getAnswerKey()+"."+item.getAnswerContent(),item_layout.getResources().getColor(R.color.toolbar));
            } else {
                civ_item.setRightSrc(R.mipmap.ic_checkbox_nol);
                civ_item.setMultiLineTitle(""+item.getAnswerKey()+"."+item.getAnswerContent(),item_layout.getResources().getColor(R.color.color_666666));
            }
        }
    }

    /**
     * Clears and refills the caller-supplied list in place; answerId is kept, so a selected id
     * still present stays checked.
     */
    public void upData(List<AnswersBean> questionsBeans){
        datas.clear();
        datas.addAll(questionsBeans);
        notifyDataSetChanged();
    }

    /**
     * Redraws every row so the previously checked row turns unchecked as well as the new one
     * turning checked.
     */
    public void setAnswerId(String id){
        this.answerId = id;
        notifyDataSetChanged();
    }
}
