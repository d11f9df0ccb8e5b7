/*
 * Shows a centred, non-cancellable dialog with one VIP item's name and price, where the user picks
 * one of two payment rows and then pays. createInstance supplies the item and the listener;
 * onCreateView reads the item at once, so it must not be null. Each row tap sets paytype and swaps
 * the two rows' icons. Pay hands paytype to onOpen and then closes, and the close icon only
 * closes.
 */
package com.obdario.yezai.common.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obdario.yezai.R;
import com.obdario.yezai.common.entity.VipGoodsBean;
import com.obdario.yezai.utils.DisplayUtil;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.weight.CustomItemView;

import java.text.DecimalFormat;

public class SelectPayFragment extends DialogFragment {
    private View mParent;
    private ItemOnClickListenter itemOnClickListenter;
    @BindView(R.id.tv_pay)
    TextView tv_pay;
    /**
     * 1表示支付宝 0表示微信
     */
    private int paytype = 0;
    @BindView(R.id.civ_wechat)
    CustomItemView civ_wechat;
    @BindView(R.id.civ_ali)
    CustomItemView civ_ali;
    private VipGoodsBean vipGoodsBean;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_price)
    TextView tv_price;
    /**
     * At least one integer digit and exactly two decimals: 0.05 prints as 0.05 and 19.9 as 19.90.
     */
    private DecimalFormat decimalFormat=new DecimalFormat("#0.00");
    public interface ItemOnClickListenter{
        void onOpen(int paytype);
    }

    public static SelectPayFragment createInstance(VipGoodsBean vipGoodsBean, ItemOnClickListenter itemOnClickListenter){
        SelectPayFragment selectPayFragment = new SelectPayFragment();
        selectPayFragment.itemOnClickListenter = itemOnClickListenter;
        selectPayFragment.vipGoodsBean  = vipGoodsBean;
        return selectPayFragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A copy the system brings back after a restart has lost what createInstance gave it
        // (listener and data), so it closes.
        if (savedInstanceState != null) {
            dismiss();
        }
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialog);
        // Back press and outside taps cannot close it; only img_close or pay does.
        setCancelable(false);
    }
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // Screen width less 84 dp turned into pixels by DisplayUtil.dip2px; if that gives 252 px
        // on a 1080 px wide screen, the dialog is 828 px wide.
        params.width = DisplayUtil.getScreenWidth(getContext()) - DisplayUtil.dip2px(getContext(),84);
        window.setAttributes(params);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mParent = inflater.inflate(R.layout.fragment_select_pay, container, false);
        ButterKnife.bind(this, mParent);
        tv_title.setText(vipGoodsBean.getGoodName());
        LogUtil.e(vipGoodsBean.getGoodPrice()+" /100 = "+decimalFormat.format(vipGoodsBean.getGoodPrice().intValue()/100.0));
        // The price is held in hundredths and divided by 100.00 as a double, so the fraction
        // survives: 1990 gives 19.9, shown as 19.90, while integer division would have given 19.
        String price = decimalFormat.format(vipGoodsBean.getGoodPrice().intValue()/100.00);
        tv_price.setText(price);
        return mParent;
    }
    @OnClick({R.id.civ_ali,R.id.civ_wechat,R.id.tv_pay,R.id.img_close})
    public void OnViewClick(View view) {
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()){
            case R.id.civ_ali:
                paytype = 1;
                civ_wechat.setRightSrc(R.mipmap.ic_pay_select);
                civ_ali.setRightSrc(R.mipmap.ic_pay_selected);
                break;
            case R.id.civ_wechat:
                paytype = 0;
                civ_wechat.setRightSrc(R.mipmap.ic_pay_selected);
                civ_ali.setRightSrc(R.mipmap.ic_pay_select);
                break;
            // No break here: after onOpen, control runs on into the img_close case, so paying also
            // dismisses the dialog.
            case R.id.tv_pay:
                if (itemOnClickListenter!=null){
                    itemOnClickListenter.onOpen(paytype);
                }
            case R.id.img_close:
                dismiss();
                break;
        }

    }

    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, "SelectPayFragment");
    }
}
