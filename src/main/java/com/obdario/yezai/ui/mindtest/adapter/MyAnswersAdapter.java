/*
 * Lists PointListsBean entries as item_my_answers rows and reports taps on a row to an optional
 * OnItemClickListener. Each bind sets the title, picks one of three answer states that decide
 * which texts and status marks show, and adjusts the row's bottom margin by whether it is last.
 * Rows read the adapter's shared datas list to find the last position, so upDatas must be called
 * on the UI thread to keep size and rows in step.
 */
package com.obdario.yezai.ui.mindtest.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseViewHolder;
import com.obdario.yezai.common.entity.PointListsBean;
import com.obdario.yezai.utils.DisplayUtil;
import com.obdario.yezai.utils.StringUtil;

import java.util.List;

public class MyAnswersAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /*数据源*/
    private List<PointListsBean> datas = null;
    /**
     * May be null; clicks are then ignored rather than failing.
     */
    private MyAnswersAdapter.OnItemClickListener onItemClickListener;

    public MyAnswersAdapter(List<PointListsBean> datas, MyAnswersAdapter.OnItemClickListener onItemClickListener) {
        this.datas = datas;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyAnswersAdapter.ItemViewHolder(parent, R.layout.item_my_answers);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        final PointListsBean item = datas.get(position);
        if (holder instanceof MyAnswersAdapter.ItemViewHolder) {
            MyAnswersAdapter.ItemViewHolder viewHolder = (MyAnswersAdapter.ItemViewHolder) holder;
            viewHolder.bind(item, position);
            // Set again on every bind, replacing the listener from the row's earlier use, so a
            // recycled row reports the item and position it now shows.
            viewHolder.item_layout.setOnClickListener(view -> {
                if (onItemClickListener != null)
                    onItemClickListener.onClick(item, position);
            });
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * 点击事件
     */
    public interface OnItemClickListener {
        public void onClick(PointListsBean item, int postion);
    }

    /*子元素*/
    class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.item_layout) View item_layout;
        @BindView(R.id.view_line) View view_line;
        @BindView(R.id.img_status) ImageView img_status;
        @BindView(R.id.tv_title) TextView tv_title;
        @BindView(R.id.tv_context) TextView tv_context;
        @BindView(R.id.tv_edit_status) TextView tv_edit_status;
        @BindView(R.id.img_edit_status) ImageView img_edit_status;

        public ItemViewHolder(ViewGroup parent, @LayoutRes int layout) {
            super(parent, layout);
        }

        /**
         * Three states follow from the two fields: no answer text shows 未填写 and hides the edit
         * icon; an answer with a point joins them, e.g. "A" and "B" become "A。B", and shows the
         * icon; an answer without a point shows only the answer and 未补充. INVISIBLE keeps the
         * hidden view's space so the row width does not shift.
         */
        public void bind(final PointListsBean item, final int postion) {
            tv_title.setText(item.getContent());
            //设置子级标题
            if (StringUtil.isEmpty(item.getPointanswercontent())) {
                tv_context.setText("");
                tv_context.setVisibility(View.GONE);
                tv_edit_status.setText("未填写");
                tv_edit_status.setVisibility(View.VISIBLE);
                img_edit_status.setVisibility(View.INVISIBLE);
            } else {
                tv_context.setVisibility(View.VISIBLE);
                //判断是否是提升点
                if (!StringUtil.isEmpty(item.getPointcontent())) {
                    //包含提升点
                    tv_context.setText(item.getPointanswercontent() + "。" + item.getPointcontent());
                    tv_edit_status.setVisibility(View.INVISIBLE);
                    img_edit_status.setVisibility(View.VISIBLE);
                } else {
                    //不包含提升点
                    tv_context.setText(item.getPointanswercontent());
                    tv_edit_status.setText("未补充");
                    tv_edit_status.setVisibility(View.VISIBLE);
                    img_edit_status.setVisibility(View.INVISIBLE);
                }
            }
            // The cast requires item_layout to carry RecyclerView.LayoutParams, as the row's root
            // view does. With 5 items, position 4 gets a 30 dp bottom margin and positions 0 to 3
            // get 0, which is reset explicitly because a recycled row may still hold the last
            // row's margin.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) item_layout.getLayoutParams();
            if (postion == datas.size() - 1) {
                layoutParams.setMargins(0, 0, 0, DisplayUtil.dip2px(item_layout.getContext(), 30));
            } else {
                layoutParams.setMargins(0, 0, 0, 0);
            }
            item_layout.setLayoutParams(layoutParams);
            item_layout.requestLayout();
        }
    }

    /**
     * Unlike the other adapters this accepts null, leaving the list empty; datas itself is
     * refilled in place.
     */
    public void upDatas(List<PointListsBean> images) {
        datas.clear();
        if (null != images)
            datas.addAll(images);
        notifyDataSetChanged();
    }
}
