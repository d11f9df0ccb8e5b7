/*
 * Supplies a fixed number of cells that carry no data of their own. Each cell only shows or hides
 * a flag image, depending on its position. The count is set once in the constructor and never
 * changes, so a different size needs a new adapter.
 */
package com.obdario.yezai.ui.dynamic.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseViewHolder;
import com.obdario.yezai.utils.LogUtil;

public class DynamicTopicItemBgAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private int mSize;

    public DynamicTopicItemBgAdapter(int size) {
        this.mSize = size;
        LogUtil.e("DynamicTopicItemBgAdapter*************beanList.size() = "+mSize);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(parent, R.layout.item_dynamic_topic_item_bg);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).bind(position);
        }
    }

    @Override
    public int getItemCount() {
        // mSize is returned as given, so a size of 0 shows no cells at all.
        return mSize;
    }


    class ItemViewHolder extends BaseViewHolder {

        @BindView(R.id.item_layout)
        View item_layout;
        @BindView(R.id.img_hot_topic_flag)
        ImageView img_hot_topic_flag;

        public ItemViewHolder(ViewGroup parent, int layout) {
            super(parent,layout);
        }

        public void bind(int postion) {
            LogUtil.e("******DynamicTopicItemBgAdapter********************"+postion);
            // Only position 0 shows the flag. The else branch matters because a holder recycled
            // from position 0 would otherwise still show the flag at, for example, position 3.
            if (postion == 0){
                img_hot_topic_flag.setVisibility(View.VISIBLE);
            }else{
                img_hot_topic_flag.setVisibility(View.GONE);
            }
        }
    }

}
