/*
 * Shows a list of VideoBean items as cards, each with a video cover and a like count, and reports
 * taps to a listener. On each bind, onBindViewHolder sets the card's margins by whether its
 * position is even or odd. It also sizes the cover area from the screen width. The adapter keeps
 * the list it was given, and upDatas, addDatas and removeItem change that list in place before
 * redrawing everything.
 */
package com.obdario.yezai.ui.video.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseViewHolder;
import com.obdario.yezai.common.entity.VideoBean;
import com.obdario.yezai.utils.DisplayUtil;
import com.obdario.yezai.utils.GlideUtils;
import com.obdario.yezai.utils.LogUtil;

import java.util.List;

public class MyVideoAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * The caller's list is stored without a copy, so changes made through this adapter also show
     * in the caller's list.
     */
    private List<VideoBean> videoBeans = null;

    //执行的监听事件
    private ItemOnClickListenter itemOnClickListenter;

    public interface ItemOnClickListenter {
        void ItemOnClick(VideoBean item, int pos);
    }

    public MyVideoAdapter(List<VideoBean> datas, ItemOnClickListenter itemOnClickListenter) {
        videoBeans = datas;
        this.itemOnClickListenter = itemOnClickListenter;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row inflates item_my_video.
        return new ItemViewHolder(parent, R.layout.item_my_video);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        VideoBean item = videoBeans.get(position);
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder  itemHolder = (ItemViewHolder) holder;
            itemHolder.bind(item, position);
            // This cast holds only if item_layout is the item's root view, since only the
            // RecyclerView sets params of this type.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemHolder.item_layout.getLayoutParams();
            // Position 0 gets margins of 15dp left and 8dp right, and position 1 gets 8dp left and
            // 15dp right. The top margin is always 10dp, and the bottom margin is 20dp only on the
            // last item.
            if (position%2 == 0) {
                //偶数
                params.setMargins(DisplayUtil.dip2px(holder.itemView.getContext(), 15), DisplayUtil.dip2px(holder.itemView.getContext(), 10), DisplayUtil.dip2px(holder.itemView.getContext(), 8), DisplayUtil.dip2px(holder.itemView.getContext(), position==getItemCount()-1?20:0));
            }else {
                //奇数
                params.setMargins(DisplayUtil.dip2px(holder.itemView.getContext(), 8), DisplayUtil.dip2px(holder.itemView.getContext(), 10), DisplayUtil.dip2px(holder.itemView.getContext(), 15), DisplayUtil.dip2px(holder.itemView.getContext(), position==getItemCount()-1?20:0));
            }
            itemHolder.item_layout.setLayoutParams(params);
            itemHolder.item_layout.requestLayout();

            //调节layout高度，最后加15个padding
            int layout_hight = (int) (DisplayUtil.getScreenWidth(holder.itemView.getContext())- DisplayUtil.dip2px(holder.itemView.getContext(), 15)*3)/2+DisplayUtil.dip2px(holder.itemView.getContext(), 15);
            // The cast requires top_layout to sit directly inside a FrameLayout.
            FrameLayout.LayoutParams topParams = (FrameLayout.LayoutParams) itemHolder.top_layout.getLayoutParams();
            topParams.height = layout_hight;
            itemHolder.top_layout.setLayoutParams(topParams);
            itemHolder.top_layout.requestLayout();

            // The listener is replaced on every bind and captures the item and position from that
            // bind.
            itemHolder.item_layout.setOnClickListener(view -> {
                if (itemOnClickListenter != null) {
                    itemOnClickListenter.ItemOnClick(item, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return videoBeans.size();
    }

    /**
     * The contents are replaced inside the held list, so the reference returned by getDatas stays
     * current.
     */
    public void upDatas(List<VideoBean> datas) {
        videoBeans.clear();
        if (videoBeans != null) {
            videoBeans.addAll(datas);
        }
        notifyDataSetChanged();
    }

    public void addDatas(List<VideoBean> datas) {
        videoBeans.addAll(datas);
        notifyDataSetChanged();
    }

    public List<VideoBean> getDatas() {
        return videoBeans;
    }

    /**
     * An item matches only if both its id and its video URL are equal, and just the first match is
     * removed. The view is refreshed even when nothing matched.
     */
    public void removeItem(VideoBean videoBean) {
        LogUtil.e("移除前videoBeans.size() = "+videoBeans.size());
        if (videoBeans != null) {
            for (int i=0 ; i<videoBeans.size() ; i++) {
                if (videoBeans.get(i).getId().equals(videoBean.getId()) && videoBeans.get(i).getPubVideoUrl().equals(videoBean.getPubVideoUrl())) {
                    videoBeans.remove(i);
                    LogUtil.e("移除后videoBeans.size() = "+videoBeans.size());
                    break;
                }
            }
            notifyDataSetChanged();
        }
    }

    //自定义的ViewHolder，持有每个Item的的所有界面元素
    class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.item_layout) View item_layout;
        @BindView(R.id.top_layout) RelativeLayout top_layout;
        @BindView(R.id.img_bg) ImageView img_bg;
        @BindView(R.id.tv_like) TextView tv_like;

        public ItemViewHolder(ViewGroup root, int layoutId) {
            super(root, layoutId);
        }

        /**
         * Loads the cover from the item's video URL and shows the like count only when it is above
         * zero.
         */
        public void bind(VideoBean item, int postion) {
            GlideUtils.displayVideoCover(img_bg.getContext(), item.getPubVideoUrl(), img_bg);
            if (item.getLikeNum() >0) {
                tv_like.setText(""+item.getLikeNum());
                tv_like.setVisibility(View.VISIBLE);
            }else {
                // INVISIBLE keeps the label's space, so the card layout does not shift between
                // items.
                tv_like.setVisibility(View.INVISIBLE);
            }
        }
    }
}
