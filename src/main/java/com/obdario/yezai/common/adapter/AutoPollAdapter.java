package com.obdario.yezai.common.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseViewHolder;
import com.obdario.yezai.utils.GlideUtils;

/**
 * Endless picture wall behind the login pages. AutoPollRecyclerView scrolls it without end, so
 * the count is Integer.MAX_VALUE and each position shows pictures[position % length].
 */
public class AutoPollAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private final int[] pictures = {R.mipmap.ic_me_banner_album0_l, R.mipmap.ic_me_banner_album1_l};
    /**
     * The application context, so the adapter does not hold the login activity.
     */
    private Context context;

    public AutoPollAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(parent, R.layout.item_auto_poll);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).bind(pictures[position % pictures.length], position);
        }
    }

    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }

    class ItemViewHolder extends BaseViewHolder {

        ImageView img_pic;

        public ItemViewHolder(ViewGroup parent, int layout) {
            super(parent, layout);
            img_pic = itemView.findViewById(R.id.img_pic);
        }

        public void bind(int resId, int postion) {
            GlideUtils.displayImage(context, resId, img_pic);
        }
    }
}
