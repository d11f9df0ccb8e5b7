/*
 * Shows story topics as picture tiles with a title and passes the tapped topic to a listener. The
 * adapter shows the list given to its constructor as it is and has no method to change it, so a
 * caller that edits the list must notify the adapter itself. Taps reach the listener with only the
 * MenuBean, not its position.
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
 * Story topics as picture tiles: MenuBean.id is the picture resource, name the title and content
 * the topic id. A tap hands the MenuBean to the listener.
 */
public class TheirStoriesAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Must not be null: getItemCount and onBindViewHolder use it directly.
     */
    private List<MenuBean> datas = null;
    private OnItemClickListener onItemClickListener;

    public TheirStoriesAdapter(List<MenuBean> datas, OnItemClickListener onItemClickListener) {
        this.datas = datas;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(parent, R.layout.item_their_stories);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        MenuBean bean = datas.get(position);
        if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).bind(bean, position);
            ((ItemViewHolder) holder).item_layout.setOnClickListener(v -> {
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
        ImageView img_pic;
        TextView tv_title;

        public ItemViewHolder(ViewGroup parent, int layout) {
            super(parent, layout);
            item_layout = itemView.findViewById(R.id.item_layout);
            img_pic = itemView.findViewById(R.id.img_pic);
            tv_title = itemView.findViewById(R.id.tv_title);
        }

        public void bind(MenuBean item, int postion) {
            // The picture is set straight from app resources with no image loader, so id must name
            // a drawable in this app.
            img_pic.setImageResource(item.id);
            // A null name shows as empty text, so a recycled tile drops its old title.
            tv_title.setText(item.name == null ? "" : item.name);
        }
    }
}
