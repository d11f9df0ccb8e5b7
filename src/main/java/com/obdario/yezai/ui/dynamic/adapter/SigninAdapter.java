/*
 * Shows the places a user can sign in at, each with a name and a check mark, and moves the mark to
 * the place tapped. The selection lives in the isSel field of each MenuBean in the caller's list,
 * so adapter and caller share it; a tap clears every flag, sets the tapped one and refreshes all
 * rows before the listener hears of it.
 */
package com.obdario.yezai.ui.dynamic.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseViewHolder;
import com.obdario.yezai.common.entity.MenuBean;

import java.util.List;

/**
 * The places to sign in at; exactly one is marked (MenuBean.isSel). The caller's list is kept and
 * grows as addresses are found, so the caller refreshes with notifyDataSetChanged.
 */
public class SigninAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * The caller's own list, kept by reference; the adapter writes isSel on its beans and must not
     * be given null.
     */
    private List<MenuBean> datas = null;
    private OnItemClickListener onItemClickListener;

    public SigninAdapter(List<MenuBean> datas, OnItemClickListener onItemClickListener) {
        this.datas = datas;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(parent, R.layout.item_signin_address);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        MenuBean bean = datas.get(position);
        if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).bind(bean, position);
            ((ItemViewHolder) holder).item_layout.setOnClickListener(v -> {
                // Moves the mark to this place.
                for (MenuBean menuBean : datas) {
                    // Clearing every flag first leaves at most one place marked, even if the list
                    // held several marks before.
                    menuBean.isSel = false;
                }
                bean.isSel = true;
                // Runs before the listener, so code in the listener already sees the list with the
                // new mark set.
                notifyDataSetChanged();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(bean);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public interface OnItemClickListener {
        void onItemClick(MenuBean bean);
    }

    class ItemViewHolder extends BaseViewHolder {

        View item_layout;
        TextView tv_name;
        ImageView img_select;

        public ItemViewHolder(ViewGroup parent, int layout) {
            super(parent, layout);
            item_layout = itemView.findViewById(R.id.item_layout);
            tv_name = itemView.findViewById(R.id.tv_name);
            img_select = itemView.findViewById(R.id.img_select);
        }

        public void bind(MenuBean item, int postion) {
            tv_name.setText(item.name == null ? "" : item.name);
            img_select.setImageResource(R.mipmap.ic_pay_selected);
            // INVISIBLE rather than GONE keeps the mark's space, so names line up whether or not a
            // row is marked.
            img_select.setVisibility(item.isSel ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
