/*
 * Shows AnswersBean entries as item_questions cards with the answer's key and content, and
 * forwards a tap on a card to an optional ItemOnClickListenter along with the tapped view. The
 * list is shared by reference with the caller and refilled in place by upData.
 */
package com.obdario.yezai.ui.mindtest.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseViewHolder;
import com.obdario.yezai.common.entity.AnswersBean;

import java.util.List;

public class QuestionsAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /*数据源*/
    private List<AnswersBean> datas = null;
    /**
     * Optional; a null listener makes taps do nothing.
     */
    private ItemOnClickListenter itemOnClickListenter;

    public QuestionsAdapter(List<AnswersBean> datas, ItemOnClickListenter itemOnClickListenter) {
        this.datas = datas;
        this.itemOnClickListenter = itemOnClickListenter;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(parent, R.layout.item_questions);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        final AnswersBean item = datas.get(position);
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            viewHolder.bind(item, position);
            //添加点击事件
            viewHolder.item_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemOnClickListenter != null){
                        itemOnClickListenter.ItemOnClick(v,item);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /*子元素*/
    class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.item_layout) LinearLayout item_layout;
        @BindView(R.id.cardview) CardView cardview;
        @BindView(R.id.tv_answer) TextView tv_answer;
        @BindView(R.id.tv_answerNum) TextView tv_answerNum;

        public ItemViewHolder(ViewGroup parent, @LayoutRes int layout) {
            super(parent, layout);
        }

        public void bind(final AnswersBean item, final int postion) {
            // Concatenating with an empty string turns each value into text whatever its type; a
            // null value shows as the text null.
            tv_answer.setText(""+item.getAnswerContent());
            tv_answerNum.setText(""+item.getAnswerKey());

        }
    }

    /**
     * 点击事件
     */
    public interface ItemOnClickListenter{
        public void ItemOnClick(View view, AnswersBean answersBean);
    }

    /**
     * Clears and refills the caller-supplied list in place; a null argument throws after the list
     * was already emptied.
     */
    public void upData(List<AnswersBean> questionsBeans){
        datas.clear();
        datas.addAll(questionsBeans);
        notifyDataSetChanged();
    }
}
