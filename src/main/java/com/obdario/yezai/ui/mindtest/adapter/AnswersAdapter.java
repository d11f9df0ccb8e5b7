/*
 * Lists UserPointBean rows. Each row shows a title, a status icon, and answer text built from the
 * answercontent and content values. The divider is hidden on the first row, and the last row gets
 * extra bottom margin. Only the img_viewpoint_msg icon is clickable, and it forwards that row's
 * bean to the ItemOnClickListenter. The list passed to the constructor is kept as the same object,
 * so upData clears and refills the caller's list too.
 */
package com.obdario.yezai.ui.mindtest.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseViewHolder;
import com.obdario.yezai.common.entity.UserPointBean;
import com.obdario.yezai.utils.DisplayUtil;

import java.util.List;

public class AnswersAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Must be non-null and mutable: getItemCount reads its size and upData clears it.
     */
    private List<UserPointBean> datas = null;
    private ItemOnClickListenter itemOnClickListenter;

    public AnswersAdapter(List<UserPointBean> datas, ItemOnClickListenter itemOnClickListenter) {
        this.datas = datas;
        this.itemOnClickListenter = itemOnClickListenter;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(parent, R.layout.item_answers);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The listener is set again on every bind, so a recycled holder always reports the bean it
        // currently shows.
        UserPointBean bean = datas.get(position);
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder tempHolder = (ItemViewHolder) holder;
            tempHolder.bind(bean, position);
            tempHolder.img_viewpoint_msg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemOnClickListenter != null) {
                        itemOnClickListenter.ItemOnClick(v, bean);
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
     * answers must be non-null for addAll. notifyDataSetChanged rebinds every visible row.
     */
    public void upData(List<UserPointBean> answers) {
        datas.clear();
        datas.addAll(answers);
        notifyDataSetChanged();
    }

    class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.item_layout)
        LinearLayout item_layout;
        @BindView(R.id.view_line)
        View view_line;
        @BindView(R.id.img_status)
        ImageView img_status;
        @BindView(R.id.tv_viewpoint_question)
        TextView tv_viewpoint_question;
        @BindView(R.id.tv_viewpoint_answer)
        TextView tv_viewpoint_answer;
        @BindView(R.id.img_viewpoint)
        ImageView img_viewpoint;
        @BindView(R.id.img_viewpoint_msg)
        ImageView img_viewpoint_msg;

        public ItemViewHolder(ViewGroup parent, int layout) {
            super(parent, layout);
        }

        public void bind(UserPointBean item, int postion) {
            if (postion == 0) {
                view_line.setVisibility(View.INVISIBLE);
            } else {
                view_line.setVisibility(View.VISIBLE);
            }
            // Concatenating with "" turns a null title into the text "null" instead of passing
            // null to setText.
            tv_viewpoint_question.setText("" + item.getTitle());
            //答案
            if (!TextUtils.isEmpty(item.getAnswercontent())) {
                // The end icon shows whenever the row has an answer or a note; only when both are
                // empty does it get ic_viewpoint_end1 and blank text. Example: answer "A" with
                // note "B" shows "A。B".
                img_status.setImageResource(R.mipmap.ic_viewpoint_end);
                //已回答
                if (!TextUtils.isEmpty(item.getContent())) {
                    //已注释
                    tv_viewpoint_answer.setText(item.getAnswercontent() + "。"+item.getContent());
                } else {//未注释
                    tv_viewpoint_answer.setText(item.getAnswercontent());
                }
            } else { //未回答
                if (!TextUtils.isEmpty(item.getContent())) {
                    //已注释（仅有注释）
                    tv_viewpoint_answer.setText(item.getContent());
                    img_status.setImageResource(R.mipmap.ic_viewpoint_end);
                } else {
                    tv_viewpoint_answer.setText("");
                    img_status.setImageResource(R.mipmap.ic_viewpoint_end1);
                }
            }
            img_viewpoint_msg.setImageResource(R.mipmap.ic_recommend_praise_);
            // Both branches set the margins because holders are recycled. A holder that was once
            // last would otherwise keep its 30dp bottom margin at another position.
            if (postion == (getItemCount() - 1)) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) item_layout.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, DisplayUtil.dip2px(item_layout.getContext(), 30));
                item_layout.setLayoutParams(layoutParams);
                item_layout.requestLayout();
            } else {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) item_layout.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, 0);
                item_layout.setLayoutParams(layoutParams);
                item_layout.requestLayout();
            }
        }
    }

    public interface ItemOnClickListenter {
        void ItemOnClick(View view, UserPointBean bean);
    }
}
