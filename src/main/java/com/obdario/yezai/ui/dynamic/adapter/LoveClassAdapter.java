/*
 * Shows love-class articles as rows of cover, title and tag, and passes the tapped article to a
 * listener. The list given to the constructor is the one shown: upDatas empties and refills it for
 * a first page, addDatas appends later pages, and both call notifyDataSetChanged so every row
 * binds again.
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
import com.obdario.yezai.common.entity.ArticleDataBean;
import com.obdario.yezai.utils.GlideUtils;

import java.util.List;

/**
 * The paged list of love-class articles: cover, title and tag. A tap opens the article through
 * the listener.
 */
public class LoveClassAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Must not be null, as getItemCount and upDatas use it without a check.
     */
    private List<ArticleDataBean.RecordsBean> datas = null;
    private OnItemClickListener onItemClickListener;

    public LoveClassAdapter(List<ArticleDataBean.RecordsBean> datas, OnItemClickListener onItemClickListener) {
        this.datas = datas;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(parent, R.layout.item_love_class);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        ArticleDataBean.RecordsBean bean = datas.get(position);
        if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).bind(bean, position);
            ((ItemViewHolder) holder).item_layout.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    // Only the article is passed on; unlike the comment and like lists, its
                    // position is not.
                    onItemClickListener.onItemClick(bean);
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
    public void upDatas(List<ArticleDataBean.RecordsBean> datas) {
        this.datas.clear();
        if (datas != null) {
            this.datas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends a page after the shown rows; a null page leaves the list as it is but still rebinds
     * every row.
     */
    public void addDatas(List<ArticleDataBean.RecordsBean> datas) {
        if (datas != null) {
            this.datas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(ArticleDataBean.RecordsBean bean);
    }

    class ItemViewHolder extends BaseViewHolder {

        View item_layout;
        ImageView img_pic;
        TextView tv_title;
        TextView tv_flag;

        public ItemViewHolder(ViewGroup parent, int layout) {
            super(parent, layout);
            item_layout = itemView.findViewById(R.id.item_layout);
            img_pic = itemView.findViewById(R.id.img_pic);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_flag = itemView.findViewById(R.id.tv_flag);
        }

        public void bind(ArticleDataBean.RecordsBean item, int postion) {
            // The cover is loaded through GlideUtils.displayImage with whatever value the record
            // holds as its cover.
            GlideUtils.displayImage(img_pic.getContext(), item.getCoverImg(), img_pic);
            // A null title or tag is shown as empty text rather than left over from a recycled
            // row.
            tv_title.setText(item.getArticleTitle() == null ? "" : item.getArticleTitle());
            tv_flag.setText(item.getArticleTag() == null ? "" : item.getArticleTag());
            // The tag view is hidden when the tag is null or empty, so a record with tag "" takes
            // no space; any other tag shows it.
            tv_flag.setVisibility(item.getArticleTag() == null || item.getArticleTag().length() == 0 ? View.GONE : View.VISIBLE);
        }
    }
}
