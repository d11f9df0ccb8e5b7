/*
 * Lists the answers of one question and tracks a single chosen row in selectPosition. A tap stores
 * that row and redraws every row, so only the chosen one shows the checked box. It then tells the
 * listener whether that answer's key is "1". addDatas swaps in the answers of a new question and
 * clears the choice.
 */
package com.obdario.yezai.common.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseViewHolder;
import com.obdario.yezai.common.entity.AnswersBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The answers of one security question; one can be chosen. The right answer is the one whose
 * answerKey is "1". Choosing an answer reports resultTrue or resultFalse to the listener.
 */
public class SecurityQuestionAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Owned by the adapter; addDatas copies entries into it, so the caller's list can change
     * without affecting the rows.
     */
    private List<AnswersBean> datas = new ArrayList<>();
    private OnChangeResultListener onChangeResultListener;
    /**
     * Position of the chosen answer, -1 while none is chosen.
     */
    private int selectPosition = -1;

    public SecurityQuestionAdapter(OnChangeResultListener onChangeResultListener) {
        this.onChangeResultListener = onChangeResultListener;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(parent, R.layout.item_security_answer);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // The list is never null, so only the position range matters here.
        AnswersBean item = datas.get(position);
        if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).bind(item, position);
            ((ItemViewHolder) holder).item_layout.setOnClickListener(v -> {
                // The position is captured at bind time; the full redraw below rebinds every row,
                // so the captured positions stay current.
                selectPosition = position;
                // A full redraw is needed so the previously chosen row loses its check as well.
                notifyDataSetChanged();
                // Every tap reports a result, including a second tap on the same answer.
                if (onChangeResultListener != null) {
                    // The key is compared as a string, so a null key counts as wrong; if several
                    // answers have key "1", each of them counts as right.
                    if ("1".equals(item.getAnswerKey())) {
                        onChangeResultListener.resultTrue();
                    } else {
                        onChangeResultListener.resultFalse();
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Shows the answers of a new question in place of the old ones, with nothing chosen.
     */
    public void addDatas(List<AnswersBean> answers) {
        datas.clear();
        if (answers != null) {
            datas.addAll(answers);
        }
        // Reset so that an index from the old question cannot mark an answer in the new one.
        selectPosition = -1;
        notifyDataSetChanged();
    }

    public interface OnChangeResultListener {
        void resultTrue();

        void resultFalse();
    }

    class ItemViewHolder extends BaseViewHolder {

        View item_layout;
        TextView tv_answer;
        ImageView img_select;

        public ItemViewHolder(ViewGroup parent, int layout) {
            super(parent, layout);
            item_layout = itemView.findViewById(R.id.item_layout);
            tv_answer = itemView.findViewById(R.id.tv_answer);
            img_select = itemView.findViewById(R.id.img_select);
        }

        public void bind(AnswersBean item, int postion) {
            tv_answer.setText(item.getAnswerContent() == null ? "" : item.getAnswerContent());
            // For example, with selectPosition 2, row 2 shows ic_checkbox_sel and every other row
            // shows ic_checkbox_nol; -1 matches no row.
            img_select.setImageResource(postion == selectPosition ? R.mipmap.ic_checkbox_sel : R.mipmap.ic_checkbox_nol);
        }
    }
}
