/*
 * Lists video thumbnails from a caller-owned list of Image entries, where the add slot is itself
 * an entry rather than an extra position. An entry with an empty imgUrl and name "*" is that slot:
 * bind hides its views and a tap on it calls onAddClick. Any other entry loads imgUrl through
 * Glide and shows a delete button that reports its position. The item layout is the same one
 * AddImgAdapter uses for non-publish items.
 */
package com.obdario.yezai.common.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseViewHolder;
import com.obdario.yezai.common.entity.Image;

import java.util.ArrayList;
import java.util.List;

public class AddVideoAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Held by reference; the caller must keep the "*" placeholder in it if the add slot should
     * appear.
     */
    private ArrayList<Image> images = null;
    private OnAddVideoListener onAddVideoListener;

    public AddVideoAdapter(ArrayList<Image> images) {
        this.images = images;
    }

    /**
     * Clears before adding, and a null argument leaves the list empty.
     */
    public void upDatas(List<Image> datas) {
        images.clear();
        if (datas != null)
            images.addAll(datas);
        notifyDataSetChanged();
    }

    public void setAddVideoListener(OnAddVideoListener onAddVideoListener) {
        this.onAddVideoListener = onAddVideoListener;
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(parent, R.layout.item_addimg_view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        Image image = images.get(position);
        if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).bind(image, position);
            ((ItemViewHolder) holder).item_layout.setOnClickListener(v -> {
                // Checks imgUrl first, so name is read only for entries without a URL and must be
                // non-null for them.
                if (TextUtils.isEmpty(image.imgUrl) && image.name.equals("*")) {
                    if (onAddVideoListener != null)
                        onAddVideoListener.onAddClick();
                }
            });
            ((ItemViewHolder) holder).img_delete.setOnClickListener(v -> {
                // position is the one captured at bind; notifyDataSetChanged in upDatas rebinds
                // visible items and updates it.
                if (onAddVideoListener != null)
                    onAddVideoListener.onDeleteClick(position);
            });
        }
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    class ItemViewHolder extends BaseViewHolder {

        @BindView(R.id.item_layout)
        RelativeLayout item_layout;
        @BindView(R.id.img_bg)
        ImageView img_bg;
        @BindView(R.id.img_delete)
        ImageView img_delete;
        @BindView(R.id.tv_progress)
        TextView tv_progress;

        public ItemViewHolder(ViewGroup parentView, int layout) {
            super(parentView, layout);
        }

        public void bind(Image item, int postion) {
            if (TextUtils.isEmpty(item.imgUrl) && item.name.equals("*")) {
                img_delete.setVisibility(View.GONE);
                img_bg.setVisibility(View.GONE);
                tv_progress.setVisibility(View.GONE);
            } else {
                // Loads imgUrl with memory and disk caching both off, so each bind fetches the
                // image afresh.
                Glide.with(itemView.getContext())
                        .load(item.imgUrl.toString())
                        .apply(new RequestOptions()
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .dontAnimate())
                        .into(img_bg);
                img_bg.setVisibility(View.VISIBLE);
                img_delete.setVisibility(View.VISIBLE);
                tv_progress.setVisibility(View.GONE);
            }
        }
    }

    /**
     * onDeleteClick carries the adapter position, which equals the index in images because no
     * extra slot is added.
     */
    public interface OnAddVideoListener {

        void onAddClick();
        void onDeleteClick(int position);
    }
}
