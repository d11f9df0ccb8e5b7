/*
 * Shows one VIP recharge option as a compound view with a month label, a price and a per-day price
 * line. Values come from XML attributes, from three strings, or from a VipGoodsBean. setSelect
 * switches colors, the price icon and the day-price background between a highlighted and a normal
 * look. Each constructor calls InitView first, because setData and setSelect write to the child
 * views it binds.
 */
package com.obdario.yezai.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdario.yezai.R;
import com.obdario.yezai.common.entity.VipGoodsBean;
import com.obdario.yezai.utils.LogUtil;

import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * VIP充值Item
 */

public class VipRechargeItemView extends LinearLayout {
    private Context mContext;
    private ImageView img_price;
    private LinearLayout itemView;
    private TextView tv_month, tv_monthUnit, tv_price, tv_dayPice;
    private DecimalFormat decimalFormat = new DecimalFormat("0.0#");
    private NumberFormat numberFormat = NumberFormat.getIntegerInstance();

    private int selResId, norResId, selColor, norColor;
    private String mMonthNum, mPriceMonth, mPriceDay;
    private boolean isSelect;
    private VipGoodsBean vipGoodsBean;

    public VipRechargeItemView(Context context) {
        super(context);
        mContext = context;
        InitView();
    }

    public VipRechargeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        InitView();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VipRechargeItemView);
        // Attributes are read by index into the styleable array, so changing the attribute order
        // there changes which value lands in each field.
        mMonthNum = typedArray.getString(1);
        mPriceMonth = typedArray.getString(2);
        mPriceDay = typedArray.getString(0);
        isSelect = typedArray.getBoolean(3, false);
        typedArray.recycle();
        setData(mMonthNum, mPriceMonth, mPriceDay);
        setSelect(isSelect);
    }

    public VipRechargeItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        InitView();
    }

    private void InitView() {
        numberFormat.setMinimumFractionDigits(2);
        View view = View.inflate(getContext(), R.layout.vip_recharge_item_view, this);
        itemView = view.findViewById(R.id.item_layout);
        tv_month = view.findViewById(R.id.tv_month);
        tv_monthUnit = view.findViewById(R.id.tv_monthUnit);
        img_price = view.findViewById(R.id.img_price);
        tv_price = view.findViewById(R.id.tv_price);
        tv_dayPice = view.findViewById(R.id.tv_dayPice);
        // Both looks are cached once here, so setSelect only swaps between them.
        selResId = R.mipmap.ic_vip_price_symbols;
        norResId = R.mipmap.ic_vip_price_symbols_;
        selColor = getResources().getColor(R.color.color_fa8389);
        norColor = getResources().getColor(R.color.color_242B38);
    }

    public void setData(String monthNum, String monthPrice, String dayPrice) {
        this.mMonthNum = monthNum;
        this.mPriceMonth = monthPrice;
        this.mPriceDay = dayPrice;
        tv_month.setText(monthNum);
        tv_price.setText(mPriceMonth);
        // The day price is put into the vip_day_price format string; the empty-string
        // concatenation turns a null value into the text "null".
        tv_dayPice.setText(String.format(getResources().getString(R.string.vip_day_price), "" + mPriceDay));
        requestLayout();
    }

    public void setData(VipGoodsBean vipGoodsBean) {
        this.vipGoodsBean = vipGoodsBean;
        this.mMonthNum = vipGoodsBean.getGoodDesc();
        // Logs the raw price and its whole-unit value; getGoodPrice must not be null.
        LogUtil.e(vipGoodsBean.getGoodPrice() + " , price = " + (vipGoodsBean.getGoodPrice().intValue() / 100));
        // The price is treated as hundredths, so 990 gives "9.9" and 1000 gives "10.0".
        this.mPriceMonth = (vipGoodsBean.getGoodPrice().intValue() / 100.0) + "";
        // Above 1000, integer division drops the fraction, so 1200 gives "12" rather than "12.0".
        if (vipGoodsBean.getGoodPrice().intValue() > 1000)
            this.mPriceMonth = (vipGoodsBean.getGoodPrice().intValue() / 100) + "";
        this.mPriceDay = vipGoodsBean.getGoodIntroduce();
        tv_month.setText(mMonthNum);
        tv_price.setText(mPriceMonth);
        tv_dayPice.setText(String.format(getResources().getString(R.string.vip_day_price), "" + mPriceDay));
        requestLayout();
    }

    /**
     * Returns null unless the bean overload of setData has been called.
     */
    public VipGoodsBean getGoodsBean() {
        return vipGoodsBean;
    }

    /**
     * Marking the container selected lets any state-based drawable on it follow the choice.
     */
    public void setSelect(boolean select) {
        isSelect = select;
        itemView.setSelected(isSelect);
        if (isSelect) {
            tv_month.setTextColor(selColor);
            tv_monthUnit.setTextColor(selColor);
            tv_price.setTextColor(selColor);
            // When selected, the day-price text turns white on its own background. When not
            // selected, it uses the normal color and its background is cleared.
            tv_dayPice.setTextColor(getResources().getColor(R.color.white));
            img_price.setImageResource(selResId);
            tv_dayPice.setBackgroundResource(R.drawable.vip_recharge_bottom_bg);
        } else {
            tv_month.setTextColor(norColor);
            tv_monthUnit.setTextColor(norColor);
            tv_price.setTextColor(norColor);
            tv_dayPice.setTextColor(norColor);
            img_price.setImageResource(norResId);
            tv_dayPice.setBackground(null);
        }
        requestLayout();
    }
}
