/*
 * Lists UserPointBean entries as rows with a title and a content line. Rows without content show a
 * "未填写" label in place of the content and the edit icon. A tap anywhere on a row reports its bean
 * and position to the OnItemClickListener. upDatas replaces the contents of the list passed to the
 * constructor, since the adapter keeps that same list object.
 */
package com.obdario.yezai.ui.mindtest.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseViewHolder;
import com.obdario.yezai.common.entity.UserPointBean;
import com.obdario.yezai.utils.DisplayUtil;

import java.util.List;

public class HunlianGuanAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private List<UserPointBean> datas = null;
    private OnItemClickListener onItemClickListener;

    public HunlianGuanAdapter(List<UserPointBean> datas, OnItemClickListener onItemClickListener) {
        this.datas = datas;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(parent, R.layout.item_hunlianguan);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        UserPointBean bean = datas.get(position);
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder tempHolder = (ItemViewHolder) holder;
            tempHolder.bind(bean, position);
            // The position is captured when the row is bound. upDatas rebinds all rows through
            // notifyDataSetChanged, so it stays current after a refill.
            tempHolder.item_layout.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(bean, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * A null argument leaves the list empty instead of failing.
     */
    public void upDatas(List<UserPointBean> images) {
        datas.clear();
        if (images != null) {
            datas.addAll(images);
        }
        notifyDataSetChanged();
    }

    class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.item_layout)
        View item_layout;
        @BindView(R.id.view_line)
        View view_line;
        @BindView(R.id.img_status)
        ImageView img_status;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_context)
        TextView tv_context;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.tv_edit_status)
        TextView tv_edit_status;
        @BindView(R.id.img_edit_status)
        ImageView img_edit_status;

        public ItemViewHolder(ViewGroup parent, int layout) {
            super(parent, layout);
        }

        public void bind(UserPointBean item, int postion) {
            tv_title.setText(item.getTitle());
            // tv_context uses GONE so an empty row collapses its text line. The edit icon uses
            // INVISIBLE, which keeps its space so the row's layout does not shift.
            if (TextUtils.isEmpty(item.getContent())) {
                tv_context.setText("");
                tv_context.setVisibility(View.GONE);
                tv_edit_status.setText("未填写");
                tv_edit_status.setVisibility(View.VISIBLE);
                img_edit_status.setVisibility(View.INVISIBLE);
            } else {
                tv_context.setText(item.getContent());
                tv_context.setVisibility(View.VISIBLE);
                tv_edit_status.setVisibility(View.INVISIBLE);
                img_edit_status.setVisibility(View.VISIBLE);
            }

            // Set on every bind because holders are recycled. Only the last position keeps the
            // 30dp bottom margin, computed from datas.size().
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) item_layout.getLayoutParams();
            if (postion == (datas.size() - 1)) {
                layoutParams.setMargins(0, 0, 0, DisplayUtil.dip2px(item_layout.getContext(), 30));
            } else {
                layoutParams.setMargins(0, 0, 0, 0);
            }
            item_layout.setLayoutParams(layoutParams);
            item_layout.requestLayout();
        }
    }

    public interface OnItemClickListener {
        void onClick(UserPointBean bean, int postion);
    }
}
