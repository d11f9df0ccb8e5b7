/*
 * Shows up to three article records as rows with a cover image, a title and a tag, and hands a
 * tapped record to the listener given at construction. The list passed in is kept rather than
 * copied, so upDatas and addDatas change the caller's list. Each row's tag border and tag text
 * take a colour from a three-entry table indexed by the row's position.
 */
package com.obdario.yezai.ui.dynamic.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseViewHolder;
import com.obdario.yezai.common.entity.ArticleDataBean;
import com.obdario.yezai.utils.GlideUtils;

import java.util.List;

public class TodayRecommendAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private List<ArticleDataBean.RecordsBean> menuBeans = null;
    private ItemOnClickListenter itemOnClickListenter;

    public TodayRecommendAdapter(List<ArticleDataBean.RecordsBean> datas, ItemOnClickListenter itemOnClickListenter) {
        menuBeans = datas;
        this.itemOnClickListenter = itemOnClickListenter;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(parent, R.layout.item_today_recommend);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ArticleDataBean.RecordsBean bean = menuBeans.get(position);
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder holder1 = (ItemViewHolder) holder;
            holder1.bind(bean, position);
            // The listener may be null, in which case taps do nothing.
            holder1.item_layout.setOnClickListener(view -> {
                if (itemOnClickListenter != null) {
                    itemOnClickListenter.ItemOnClick(bean);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // Capping the count at three also keeps position inside the three-entry colors table used
        // in bind. For example, five records give three rows, and records after the third are
        // never shown.
        return menuBeans.size() <= 3 ? menuBeans.size() : 3;
    }

    public interface ItemOnClickListenter {
        void ItemOnClick(ArticleDataBean.RecordsBean hottestBean);
    }

    class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.img_pic)
        ImageView img_pic;
        @BindView(R.id.item_layout)
        View item_layout;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_flag)
        TextView tv_flag;


        private String[] colors = {"#FD777C", "#AE99FC", "#F1BD69"};


        public ItemViewHolder(ViewGroup parent, int layout) {
            super(parent, layout);
        }

        public void bind(ArticleDataBean.RecordsBean item, int postion) {
            GlideUtils.displayImage(img_pic.getContext(), item.getCoverImg(), img_pic);
            tv_title.setText(item.getArticleTitle());

            // Each bind creates a new outline for the tag, with corner radius 3 and stroke width 1
            // in pixels, coloured like the tag text; row 1, for example, uses colors[1] for both.
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(3);
            drawable.setStroke(1, Color.parseColor(colors[postion]));
            tv_flag.setBackgroundDrawable(drawable);

            tv_flag.setText(item.getArticleTag());
            tv_flag.setTextColor(Color.parseColor(colors[postion]));
        }
    }

    public void upDatas(List<ArticleDataBean.RecordsBean> datas) {
        this.menuBeans.clear();
        if (menuBeans != null) {
            this.menuBeans.addAll(datas);
        }
        notifyDataSetChanged();
    }

    public void addDatas(List<ArticleDataBean.RecordsBean> datas) {
        // Appends to the list; once three records are present, the new ones only grow the list and
        // are not shown.
        this.menuBeans.addAll(datas);
        notifyDataSetChanged();
    }
}
