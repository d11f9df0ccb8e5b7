/*
 * Shows UserAlbumsBean items as RecyclerView cells, each loading its image by URL and showing a
 * review-status label for some status codes. The adapter owns a single list. The constructor keeps
 * the given list, or makes a new empty one. upDatas, addDatas and deleteDatas change that list in
 * place and then redraw every cell. Taps on a cell's image go to an optional listener, which gets
 * the item and its position.
 */
package com.obdario.yezai.ui.dynamic.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseViewHolder;
import com.obdario.yezai.common.entity.UserAlbumsBean;
import com.obdario.yezai.utils.GlideUtils;
import com.obdario.yezai.weight.SquareRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class DynamicImageAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private List<UserAlbumsBean> datas = null;
    private ItemOnClickListenter itemOnClickListenter;

    public DynamicImageAdapter(List<UserAlbumsBean> datas, ItemOnClickListenter itemOnClickListenter) {
        // Null becomes an empty list, so getItemCount and the update methods never meet null. A
        // non-null list is kept by reference, so the caller and this adapter see each other's
        // changes to it.
        this.datas = datas == null?new ArrayList<>():datas;
        this.itemOnClickListenter = itemOnClickListenter;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(parent, R.layout.item_danamic_image);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        UserAlbumsBean item = datas.get(position);
        if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).bind(item, position);
            ((ItemViewHolder) holder).img_pic.setOnClickListener(v -> {
                if (itemOnClickListenter != null) {
                    itemOnClickListenter.ItemOnClick(item, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public void upDatas(List<UserAlbumsBean> images) {
        // The list is cleared first, so a null argument leaves the adapter empty rather than
        // unchanged.
        datas.clear();
        if (images != null) datas.addAll(images);
        notifyDataSetChanged();
    }

    public void addDatas(List<UserAlbumsBean> images) {
        if (images != null) datas.addAll(images);
        notifyDataSetChanged();
    }

    public void deleteDatas(UserAlbumsBean item) {
        // Removes the first element that equals item. If nothing matches, the list is unchanged
        // but every cell is still redrawn.
        datas.remove(item);
        notifyDataSetChanged();
    }

    public List<UserAlbumsBean> getDatas() {
        return datas;
    }

    class ItemViewHolder extends BaseViewHolder {

        @BindView(R.id.item_layout)
        SquareRelativeLayout item_layout;
        @BindView(R.id.img_pic)
        ImageView img_pic;
        @BindView(R.id.pic_stutas_layout)
        View pic_stutas_layout;
        @BindView(R.id.tv_pic_stutas)
        TextView tv_pic_stutas;

        public ItemViewHolder(ViewGroup parent, int layout) {
            super(parent,layout);
        }

        public void bind(UserAlbumsBean item, int postion) {
            GlideUtils.displayImage(img_pic.getContext(), item.getImgUrl(), img_pic);
            // Status "1", "2" and "4" each show the overlay with their own label. Any other code,
            // or a null or empty one, hides it. Every branch sets visibility because holders are
            // recycled and would otherwise keep the previous item's overlay.
            if (!TextUtils.isEmpty(item.getAppStatus())) {
                switch (item.getAppStatus()) {
                    case "1":
                        pic_stutas_layout.setVisibility(View.VISIBLE);
                        tv_pic_stutas.setText("待审核");
                        break;
                    case "2":
                        pic_stutas_layout.setVisibility(View.VISIBLE);
                        tv_pic_stutas.setText("审核中");
                        break;
                    case "4":
                        pic_stutas_layout.setVisibility(View.VISIBLE);
                        tv_pic_stutas.setText("审核不通过");
                        break;
                    default:
                        pic_stutas_layout.setVisibility(View.GONE);
                        break;
                }
            } else {
                pic_stutas_layout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Callback for image taps. ItemOnClick gets the bound item and the position it had when the
     * cell was bound.
     */
    public interface ItemOnClickListenter {
        void ItemOnClick(UserAlbumsBean item, int Position);
    }
}
