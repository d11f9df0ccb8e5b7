/*
 * Shows a centered, non-cancelable dialog for exchanging one goods item. onCreateView picks the
 * dialog content from the item's id: a fixed image for some ids, or a text layout with the item's
 * name for another. The exchange button passes the item to the callback and closes. A second click
 * handler closes without calling it.
 */
package com.obdario.yezai.common.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obdario.yezai.R;
import com.obdario.yezai.common.entity.TaskGoodsBean;
import com.obdario.yezai.weight.GoodsItemView;

public class ExchangeFragment extends DialogFragment {

    @BindView(R.id.exchange_layout)
    View exchange_layout;
    @BindView(R.id.img_exchange)
    ImageView img_exchange;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_title)
    TextView tv_title;


    private GoodsItemView.OnItemClickListener itemOnClickListenter;
    /**
     * Must be non-null by the time onCreateView runs, because that method switches on its id;
     * createInstance is the only place it is set.
     */
    private TaskGoodsBean goodsBean;

    private View mParent;


    public static ExchangeFragment createInstance(TaskGoodsBean bean, GoodsItemView.OnItemClickListener itemOnClickListenter) {
        ExchangeFragment fragment = new ExchangeFragment();
        fragment.goodsBean = bean;
        fragment.itemOnClickListenter = itemOnClickListenter;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A copy the system brings back after a restart has lost what createInstance gave it
        // (listener and data), so it closes.
        if (savedInstanceState != null) {
            dismiss();
        }
        setStyle(STYLE_NO_TITLE, R.style.MyDialog);
        setCancelable(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // Only the gravity changes; width and height stay as the dialog style and layout give
        // them.
        window.setAttributes(params);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mParent = inflater.inflate(R.layout.fragment_exchange, container, false);
        ButterKnife.bind(this, mParent);
        // Ids "1", "2", "4" and "5" show their own image and hide the text layout. "3" hides the
        // image and shows the layout with the item's name. Any other id changes neither view, so
        // both keep their visibility from the layout file. tv_time is bound but not written here.
        switch (goodsBean.getId()) {
            case "1":
                img_exchange.setImageResource(R.mipmap.ic_mall_week1);
                img_exchange.setVisibility(View.VISIBLE);
                exchange_layout.setVisibility(View.GONE);
                break;
            case "2":
                img_exchange.setImageResource(R.mipmap.ic_mall_month1);
                img_exchange.setVisibility(View.VISIBLE);
                exchange_layout.setVisibility(View.GONE);
                break;
            case "3":
                img_exchange.setVisibility(View.GONE);
                exchange_layout.setVisibility(View.VISIBLE);
                tv_title.setText(goodsBean.getName());
                break;
            case "4":
                img_exchange.setImageResource(R.mipmap.ic_mall_ticket1);
                img_exchange.setVisibility(View.VISIBLE);
                exchange_layout.setVisibility(View.GONE);
                break;
            case "5":
                img_exchange.setImageResource(R.mipmap.ic_mall_hongniang1);
                img_exchange.setVisibility(View.VISIBLE);
                exchange_layout.setVisibility(View.GONE);
                break;
        }
        return mParent;
    }


    /**
     * Passes the bean given to createInstance to onExchange, then closes; with no callback it only
     * closes.
     */
    @OnClick({R.id.tv_exchange})
    public void OnViewClick(View view) {
        if (itemOnClickListenter != null) {
            itemOnClickListenter.onExchange(goodsBean);
        }
        dismiss();
    }


    /**
     * Closes the dialog without calling the callback.
     */
    @OnClick({2131232004})
    public void OnCancelClick(View view) {
        dismiss();
    }


    /**
     * Shows the dialog under a fixed tag.
     */
    public void show(FragmentManager fragmentManager) {
        super.show(fragmentManager, "ExchangeFragment");
    }
}
