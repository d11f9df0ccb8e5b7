/*
 * Shows exchange records in a RecyclerView, one row per ExchangeRecordsBean. onCreateViewHolder
 * creates an ItemViewHolder for the item_exchange_records layout. onBindViewHolder passes the
 * record at that position to bind, which picks texts, images and visibilities from the record's
 * goods id and status, then resizes the left and right images to fill the row. The adapter keeps
 * the list passed to its constructor, reads positions and the count from it, and upDatas and
 * addDatas change it in place and then redraw all rows. Taps on a row's exchange text go to the
 * ItemOnClickListenter given at construction.
 */
package com.obdario.yezai.ui.me.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseViewHolder;
import com.obdario.yezai.common.entity.ExchangeRecordsBean;
import com.obdario.yezai.utils.DateUtil;
import com.obdario.yezai.utils.DisplayUtil;
import com.obdario.yezai.utils.LogUtil;

import java.util.List;

public class ExchangeRecordsAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Same list object the constructor receives. It must be non-null and mutable, since
     * getItemCount calls size and upDatas and addDatas call clear and addAll on it, so these
     * changes also show in the caller's list.
     */
    private List<ExchangeRecordsBean> exchangeRecordsBeans = null;
    /**
     * May be null; the click handler checks for null before calling it.
     */
    private ItemOnClickListenter itemOnClickListenter;

    public ExchangeRecordsAdapter(List<ExchangeRecordsBean> datas, ItemOnClickListenter itemOnClickListenter) {
        this.exchangeRecordsBeans = datas;
        this.itemOnClickListenter = itemOnClickListenter;
    }

    /**
     * viewType is ignored; every row uses the same holder class and layout.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(parent, R.layout.item_exchange_records);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int pos) {
        // pos must be below getItemCount, which is the size of the list.
        final ExchangeRecordsBean item = exchangeRecordsBeans.get(pos);

        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            itemHolder.bind(item, pos);
            // A new listener is set on each bind and replaces the one from this holder's earlier
            // record, so a tap always reports the record the holder shows now.
            itemHolder.tv_exchange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemOnClickListenter != null)
                        itemOnClickListenter.onExchangeClick(item);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return exchangeRecordsBeans.size();
    }

    /**
     * Replaces the whole content: the list is cleared and the new records are appended, so an
     * empty argument leaves the adapter empty. notifyDataSetChanged makes the RecyclerView rebind
     * every visible row.
     */
    public void upDatas(List<ExchangeRecordsBean> datas) {
        exchangeRecordsBeans.clear();
        if (exchangeRecordsBeans != null) {
            exchangeRecordsBeans.addAll(datas);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends after the current records; for example, 10 shown plus 5 given gives 15 rows. Every
     * row is redrawn, not only the new ones.
     */
    public void addDatas(List<ExchangeRecordsBean> datas) {
        exchangeRecordsBeans.addAll(datas);
        notifyDataSetChanged();
    }

    class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.item_layout)
        View item_layout;

        @BindView(R.id.img_vip)
        ImageView img_vip;
        @BindView(R.id.img_right)
        ImageView img_right;
        @BindView(R.id.img_left)
        ImageView img_left;

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_exchange)
        TextView tv_exchange;

        @BindView(R.id.img_status)
        ImageView img_status;

        public ItemViewHolder(ViewGroup parent, int layout) {
            super(parent, layout);
        }

        /**
         * Sets the title to the goods name and the time line to a prefix plus the formatted
         * validend time, then switches on goods id and status. Both must be non-null, because a
         * switch on a null String throws NullPointerException. A goods id outside "1" to "5", or a
         * status outside "1" to "3", changes nothing further. postion is not read.
         */
        public void bind(ExchangeRecordsBean item, int postion) {
            tv_title.setText(item.getGoodsName());
            tv_time.setText("有效期至:" + DateUtil.getDateToStringMinutes(item.getValidendTime()));

            // Goods ids "1" and "2" change views only for status "2", and they then differ only in
            // the picture put in img_vip.
            switch (item.getGoodsId()) {
                case "1":
                    switch (item.getStatus()) {
                        case "1"://未使用
                            break;
                        case "2"://已使用
                            // This layout hides the title, time, left and right images and the
                            // exchange text, leaving img_vip and the used stamp as the visible
                            // content.
                            tv_title.setVisibility(View.GONE);
                            tv_time.setVisibility(View.GONE);

                            img_vip.setVisibility(View.VISIBLE);
                            img_vip.setImageResource(R.mipmap.ic_mall_week2);

                            img_left.setVisibility(View.GONE);
                            img_right.setVisibility(View.GONE);

                            img_status.setVisibility(View.VISIBLE);
                            img_status.setImageResource(R.mipmap.ic_mall_coupon_used);

                            tv_exchange.setVisibility(View.GONE);
                            break;
                        case "3"://已失效
                            break;
                    }
                    break;
                case "2":
                    switch (item.getStatus()) {
                        case "1"://未使用
                            break;
                        case "2"://已使用
                            tv_title.setVisibility(View.GONE);
                            tv_time.setVisibility(View.GONE);

                            img_vip.setVisibility(View.VISIBLE);
                            img_vip.setImageResource(R.mipmap.ic_mall_month2);

                            img_left.setVisibility(View.GONE);
                            img_right.setVisibility(View.GONE);

                            img_status.setVisibility(View.VISIBLE);
                            img_status.setImageResource(R.mipmap.ic_mall_coupon_used);

                            tv_exchange.setVisibility(View.GONE);
                            break;
                        case "3"://已失效
                            break;
                    }
                    break;
                // Goods ids "3", "4" and "5" share one pattern and differ only in the title string
                // and image set. Status "1" shows the exchange text and the _1 right image with no
                // stamp. Statuses "2" and "3" hide the exchange text, show the _2 right image and
                // put a used or expired stamp in img_status.
                case "3":
                    switch (item.getStatus()) {
                        case "1"://未使用
                            tv_title.setVisibility(View.VISIBLE);
                            // Replaces the goods name set at the top of bind with a fixed string
                            // resource.
                            tv_title.setText(tv_title.getContext().getResources().getString(R.string.mall_coupon));
                            tv_time.setVisibility(View.VISIBLE);

                            img_vip.setVisibility(View.GONE);

                            img_left.setVisibility(View.VISIBLE);
                            img_right.setVisibility(View.VISIBLE);
                            img_left.setImageResource(R.mipmap.ic_mall_coupon2);
                            img_right.setImageResource(R.mipmap.ic_mall_coupon2_1);

                            img_status.setVisibility(View.GONE);

                            // Showing tv_exchange matters here because it is the only view given a
                            // click listener in onBindViewHolder.
                            tv_exchange.setVisibility(View.VISIBLE);
                            break;
                        case "2"://已使用
                            tv_title.setVisibility(View.VISIBLE);
                            tv_title.setText(tv_title.getContext().getResources().getString(R.string.mall_coupon));
                            tv_time.setVisibility(View.VISIBLE);

                            img_vip.setVisibility(View.GONE);

                            img_left.setVisibility(View.VISIBLE);
                            img_right.setVisibility(View.VISIBLE);
                            img_left.setImageResource(R.mipmap.ic_mall_coupon2);
                            img_right.setImageResource(R.mipmap.ic_mall_coupon2_2);

                            img_status.setVisibility(View.VISIBLE);
                            tv_exchange.setVisibility(View.GONE);
                            img_status.setImageResource(R.mipmap.ic_mall_coupon_used);
                            break;
                        case "3"://已失效
                            tv_title.setVisibility(View.VISIBLE);
                            tv_title.setText(tv_title.getContext().getResources().getString(R.string.mall_coupon));
                            tv_time.setVisibility(View.VISIBLE);

                            img_vip.setVisibility(View.GONE);

                            img_left.setVisibility(View.VISIBLE);
                            img_right.setVisibility(View.VISIBLE);
                            img_left.setImageResource(R.mipmap.ic_mall_coupon2);
                            img_right.setImageResource(R.mipmap.ic_mall_coupon2_2);

                            img_status.setVisibility(View.VISIBLE);
                            tv_exchange.setVisibility(View.GONE);
                            // Same layout as status "2" except for the stamp image.
                            img_status.setImageResource(R.mipmap.ic_mall_coupon_expired);
                            break;
                    }
                    break;
                case "4":
                    switch (item.getStatus()) {
                        case "1"://未使用
                            tv_title.setVisibility(View.VISIBLE);
                            tv_title.setText(tv_title.getContext().getResources().getString(R.string.mall_ticket));
                            tv_time.setVisibility(View.VISIBLE);

                            img_vip.setVisibility(View.GONE);

                            img_left.setVisibility(View.VISIBLE);
                            img_right.setVisibility(View.VISIBLE);
                            img_left.setImageResource(R.mipmap.ic_mall_ticket2);
                            img_right.setImageResource(R.mipmap.ic_mall_ticket2_1);

                            img_status.setVisibility(View.GONE);

                            tv_exchange.setVisibility(View.VISIBLE);
                            break;
                        case "2"://已使用
                            tv_title.setVisibility(View.VISIBLE);
                            tv_title.setText(tv_title.getContext().getResources().getString(R.string.mall_ticket));
                            tv_time.setVisibility(View.VISIBLE);

                            img_vip.setVisibility(View.GONE);

                            img_left.setVisibility(View.VISIBLE);
                            img_right.setVisibility(View.VISIBLE);
                            img_left.setImageResource(R.mipmap.ic_mall_ticket2);
                            img_right.setImageResource(R.mipmap.ic_mall_ticket2_2);

                            img_status.setVisibility(View.VISIBLE);
                            tv_exchange.setVisibility(View.GONE);
                            img_status.setImageResource(R.mipmap.ic_mall_coupon_used);
                            break;
                        case "3"://已失效
                            tv_title.setVisibility(View.VISIBLE);
                            tv_title.setText(tv_title.getContext().getResources().getString(R.string.mall_ticket));
                            tv_time.setVisibility(View.VISIBLE);

                            img_vip.setVisibility(View.GONE);

                            img_left.setVisibility(View.VISIBLE);
                            img_right.setVisibility(View.VISIBLE);
                            img_left.setImageResource(R.mipmap.ic_mall_ticket2);
                            img_right.setImageResource(R.mipmap.ic_mall_ticket2_2);

                            img_status.setVisibility(View.VISIBLE);
                            tv_exchange.setVisibility(View.GONE);
                            img_status.setImageResource(R.mipmap.ic_mall_coupon_expired);
                            break;
                    }
                    break;
                case "5":
                    switch (item.getStatus()) {
                        case "1"://未使用
                            tv_title.setVisibility(View.VISIBLE);
                            tv_title.setText(tv_title.getContext().getResources().getString(R.string.mall_hongniang));
                            tv_time.setVisibility(View.VISIBLE);

                            img_vip.setVisibility(View.GONE);

                            img_left.setVisibility(View.VISIBLE);
                            img_right.setVisibility(View.VISIBLE);
                            img_left.setImageResource(R.mipmap.ic_mall_hongniang2);
                            img_right.setImageResource(R.mipmap.ic_mall_hongniang2_1);

                            img_status.setVisibility(View.GONE);

                            tv_exchange.setVisibility(View.VISIBLE);
                            break;
                        case "2"://已使用
                            tv_title.setVisibility(View.VISIBLE);
                            tv_title.setText(tv_title.getContext().getResources().getString(R.string.mall_hongniang));
                            tv_time.setVisibility(View.VISIBLE);

                            img_vip.setVisibility(View.GONE);

                            img_left.setVisibility(View.VISIBLE);
                            img_right.setVisibility(View.VISIBLE);
                            img_left.setImageResource(R.mipmap.ic_mall_hongniang2);
                            img_right.setImageResource(R.mipmap.ic_mall_hongniang2_2);

                            img_status.setVisibility(View.VISIBLE);
                            tv_exchange.setVisibility(View.GONE);
                            img_status.setImageResource(R.mipmap.ic_mall_coupon_used);
                            break;
                        case "3"://已失效
                            tv_title.setVisibility(View.VISIBLE);
                            tv_title.setText(tv_title.getContext().getResources().getString(R.string.mall_hongniang));
                            tv_time.setVisibility(View.VISIBLE);

                            img_vip.setVisibility(View.GONE);

                            img_left.setVisibility(View.VISIBLE);
                            img_right.setVisibility(View.VISIBLE);
                            img_left.setImageResource(R.mipmap.ic_mall_hongniang2);
                            img_right.setImageResource(R.mipmap.ic_mall_hongniang2_2);

                            img_status.setVisibility(View.VISIBLE);
                            tv_exchange.setVisibility(View.GONE);
                            img_status.setImageResource(R.mipmap.ic_mall_coupon_expired);
                            break;
                    }
                    break;
            }

            // Sizing runs only when img_vip is not visible after the switch, for example for every
            // goods id "3" to "5" with status "1" to "3", where the switch hides it.
            if (img_vip.getVisibility() != View.VISIBLE) {
                // Available width is the screen width less 15dp on each side in pixels; for
                // example, if dip2px returns 45, a 1080 px screen gives 1080 - 90 = 990.
                int maxWith = DisplayUtil.getScreenWidth(img_vip.getContext()) - DisplayUtil.dip2px(img_vip.getContext(), 15.0F) * 2;

                // The ic_mall_week2 width is the reference for a whole left-plus-right pair. The
                // hongniang pair's widths are used for every goods id, whichever images were set
                // above.
                int alLeftWith = DisplayUtil.getImgWidth(img_vip.getContext(), R.mipmap.ic_mall_week2);
                int oneLeftWith = DisplayUtil.getImgWidth(img_vip.getContext(), R.mipmap.ic_mall_hongniang2);
                int oneRightWith = DisplayUtil.getImgWidth(img_vip.getContext(), R.mipmap.ic_mall_hongniang2_1);

                // Only scales up: when the reference is at least maxWith, the images keep their
                // current layout widths. Example: maxWith 990, reference 660, left 440, right 220
                // gives 440*990/660 = 660 and 220*990/660 = 330, together 990.
                if (alLeftWith < maxWith) {
                    // scale the left and right images proportionally to the available width
                    float leftWith = oneLeftWith * maxWith / alLeftWith;
                    // The product and the division are int arithmetic, so the result is truncated
                    // before it becomes a float; the cast below keeps that whole number.
                    float rightWith = oneRightWith * maxWith / alLeftWith;
                    LogUtil.e(maxWith + " , " + alLeftWith + " , " + oneLeftWith + " , " + oneRightWith + " , " + leftWith + " , " + rightWith);

                    // The cast requires the image views' parent in the row layout to be a
                    // RelativeLayout, otherwise it throws ClassCastException.
                    RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) img_left.getLayoutParams();
                    params1.width = (int) leftWith;
                    img_left.setLayoutParams(params1);
                    img_left.requestLayout();

                    RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) img_right.getLayoutParams();
                    params2.width = (int) rightWith;
                    img_right.setLayoutParams(params2);
                    img_right.requestLayout();
                }
            }
        }
    }

    /**
     * Receives the record whose exchange text was tapped; the adapter calls it from the click
     * listener set in onBindViewHolder.
     */
    public interface ItemOnClickListenter {
        void onExchangeClick(ExchangeRecordsBean item);
    }


}
