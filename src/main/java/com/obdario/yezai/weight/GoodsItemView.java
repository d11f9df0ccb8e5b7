/*
 * Draws one goods row: title, quota, price, an icon picked by item id, and an exchange button.
 * initData stores the bean and fills the views. The exchange click hands back whichever bean
 * initData stored last, so initData should run before the listener can fire.
 */
package com.obdario.yezai.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdario.yezai.R;
import com.obdario.yezai.common.entity.TaskGoodsBean;
import com.obdario.yezai.utils.KeyboardUtil;

public class GoodsItemView extends LinearLayout {
    private View itemView;

    private TextView tv_goods_title;
    private TextView tv_goods_quota;
    private TextView tv_goods_price;
    private TextView tv_goods_exchange;
    private ImageView iv_goods_icon;

    private Context mContext;

    public GoodsItemView(Context context) {
        super(context);
        mContext = context;
        InitView();
    }

    public GoodsItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        InitView();
    }

    public GoodsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        InitView();
    }


    private void InitView() {
        // All three constructors inflate the same layout into this view, so every field below is
        // filled whichever constructor runs.
        View view = View.inflate(getContext(), R.layout.goods_item_view, this);
        this.itemView = view.findViewById(R.id.item_layout);
        this.tv_goods_title = view.findViewById(R.id.tv_goods_title);
        this.tv_goods_quota = view.findViewById(R.id.tv_goods_quota);
        this.tv_goods_price = view.findViewById(R.id.tv_goods_price);
        this.tv_goods_exchange = view.findViewById(R.id.tv_goods_exchange);
        this.iv_goods_icon = view.findViewById(R.id.iv_goods_icon);

    }

    /**
     * Set by initData and read by the exchange click. It is null if a tap happens before any
     * initData call.
     */
    private TaskGoodsBean goodsBean;

    public void initData(TaskGoodsBean taskGoodsBean) {
        goodsBean = taskGoodsBean;
        tv_goods_title.setText(taskGoodsBean.getName());
        tv_goods_quota.setText(taskGoodsBean.getQuota());
        // Concatenating with an empty string turns the price into a String before it goes to
        // setText.
        tv_goods_price.setText("" + taskGoodsBean.getPrice());
        // Maps id "1" to "5" to a fixed icon. Any other id leaves the image view as it was, so a
        // reused view keeps its previous icon. A null id throws NullPointerException, as a Java
        // String switch does.
        switch (goodsBean.getId())
        {
            case "1":
                iv_goods_icon.setImageResource(R.mipmap.ic_mall_week);
                break;
            case "2":
                iv_goods_icon.setImageResource(R.mipmap.ic_mall_month);
                break;
            case "3":
                iv_goods_icon.setImageResource(R.mipmap.ic_mall_coupon);
                break;
            case "4":
                iv_goods_icon.setImageResource(R.mipmap.ic_mall_ticket);
                break;
            case "5":
                iv_goods_icon.setImageResource(R.mipmap.ic_mall_hongniang);
                break;
        }
    }

    public void setOnExchange(OnItemClickListener onClick) {
        // Replaces any earlier exchange click listener. A null callback makes taps do nothing, and
        // fast repeat taps are dropped by KeyboardUtil.isFastDoubleClick.
        this.tv_goods_exchange.setOnClickListener(view -> {
            if (onClick != null) {
                if (KeyboardUtil.isFastDoubleClick()) return;
                onClick.onExchange(goodsBean);
            }
        });
    }

    public interface OnItemClickListener {
        void onExchange(TaskGoodsBean goodsBean);
    }
}
