/*
 * Binds store records into a RecyclerView from a single list it holds and upDatas refills, one row
 * per store. Each bind loads the store picture and fills name, address and phone, hiding the phone
 * when empty. Two listeners are set per row: one for the whole row and one on the phone text that
 * starts the dialer.
 */
package com.obdario.yezai.ui.me.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseViewHolder;
import com.obdario.yezai.common.entity.StoresDataBean;
import com.obdario.yezai.utils.GlideUtils;
import com.obdario.yezai.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The retail stores: picture, name, address and phone. A tap on the phone opens the dialer with
 * the store's number; a tap on the row goes to the listener, which may be null.
 */
public class RetailStoresAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private List<StoresDataBean.RecordsBean> datas = null;
    private OnItemClickListener onItemClickListener;

    public RetailStoresAdapter(ArrayList<StoresDataBean.RecordsBean> datas, OnItemClickListener onItemClickListener) {
        // A null argument becomes a new empty list, so upDatas can always clear and refill it; a
        // non-null list is kept and changes with upDatas.
        this.datas = datas == null ? new ArrayList<>() : datas;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(parent, R.layout.item_retail_store);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Captured by both listeners below, so a tap reports the record from the last bind.
        StoresDataBean.RecordsBean bean = datas.get(position);
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder holder1 = (ItemViewHolder) holder;
            holder1.bind(bean, position);
            holder1.item_layout.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(bean);
                }
            });
            holder1.tv_phone.setOnClickListener(v -> {
                // Checked again at tap time, so an empty number never starts the dialer.
                if (!StringUtil.isEmpty(bean.getShopPhone())) {
                    // ACTION_DIAL only fills the number into the dialer without calling, so no
                    // call permission is needed; a phone of 12345 becomes tel:12345.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bean.getShopPhone()));
                    // Lets the start work even when the view's Context is not an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    v.getContext().startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Replaces all rows. A null list leaves the adapter empty.
     */
    public void upDatas(List<StoresDataBean.RecordsBean> datas) {
        // Pass a different list from the one the adapter holds, since this one is cleared before
        // the copy.
        this.datas.clear();
        if (datas != null) {
            this.datas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(StoresDataBean.RecordsBean bean);
    }

    class ItemViewHolder extends BaseViewHolder {

        View item_layout;
        ImageView img_pic;
        TextView tv_name;
        TextView tv_address;
        TextView tv_phone;

        public ItemViewHolder(ViewGroup parent, int layout) {
            super(parent, layout);
            item_layout = itemView.findViewById(R.id.item_layout);
            img_pic = itemView.findViewById(R.id.img_pic);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_address = itemView.findViewById(R.id.tv_address);
            tv_phone = itemView.findViewById(R.id.tv_phone);
        }

        public void bind(StoresDataBean.RecordsBean item, int postion) {
            GlideUtils.displayImage(img_pic.getContext(), item.getShopImg(), img_pic);
            tv_name.setText(StringUtil.isEmpty(item.getShopName()) ? "" : item.getShopName());
            tv_address.setText(StringUtil.isEmpty(item.getShopAddress()) ? "" : item.getShopAddress());
            tv_phone.setText(StringUtil.isEmpty(item.getShopPhone()) ? "" : item.getShopPhone());
            // Visibility is set both ways so a recycled row does not keep the previous store's
            // state.
            tv_phone.setVisibility(StringUtil.isEmpty(item.getShopPhone()) ? View.GONE : View.VISIBLE);
        }
    }
}
