/*
 * Shows a modal dialog with no title that confirms an exchange of the given goods, then hides its
 * animation and closes itself about 1.6 seconds after it starts. createInstance stores the goods
 * directly in a field. onCreateView picks either a picture or a text title from the goods id.
 * onStart centres the window and posts the timed close through the fragment's own Handler. Callers
 * open it with show, which always uses the same tag.
 */
package com.obdario.yezai.common.fragment;

import android.os.Bundle;
import android.os.Handler;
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

import com.obdario.yezai.R;
import com.obdario.yezai.common.entity.TaskGoodsBean;

import pl.droidsonroids.gif.GifImageView;

public class ExchangeSuccessfulFragment extends DialogFragment {

    @BindView(R.id.gif_exchange)
    GifImageView an_exchange;
    @BindView(R.id.img_exchange)
    ImageView img_exchange;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.exchange_layout)
    View exchange_layout;

    /**
     * Handler() binds to the looper of the thread that builds the fragment, so the delayed close
     * runs on that thread.
     */
    private final Handler handler = new Handler();
    private TaskGoodsBean goodsBean;
    private View mParent;

    public ExchangeSuccessfulFragment() {

    }

    /**
     * The goods go into a plain field, not the arguments Bundle, so they live only as long as this
     * instance. onCreateView reads them and needs them set.
     */
    public static ExchangeSuccessfulFragment createInstance(TaskGoodsBean goodsBean) {
        ExchangeSuccessfulFragment fragment = new ExchangeSuccessfulFragment();
        fragment.goodsBean = goodsBean;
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
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialog);
        // Back press and outside touches do not close the dialog. Besides a restart, it closes only
        // through the delayed dismiss posted in onStart.
        setCancelable(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is centred each time onStart runs, and each onStart call also posts another
        // delayed close.
        Window win = getDialog().getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.CENTER;
        win.setAttributes(params);
        // Hide the animation and close the dialog after a short delay, also when the screen has
        // saved its state meanwhile; a later restart's post finds it dismissed already.
        if(handler!=null)
            handler.postDelayed(() -> {
                an_exchange.setVisibility(View.INVISIBLE);
                dismissAllowingStateLoss();
            }, 1600);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mParent = inflater.inflate(R.layout.fragment_exchange_successful, container, false);
        ButterKnife.bind(this, mParent);
        // Ids "1", "2", "4" and "5" show a fixed picture and hide exchange_layout, while "3" does
        // the reverse and shows the goods name as the title. Any other id leaves the inflated
        // layout unchanged. For example, id "3" with name "VIP" hides img_exchange and sets
        // tv_title to "VIP".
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
     * The fixed tag lets FragmentManager.findFragmentByTag find the shown dialog by that name.
     */
    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, "ExchangeSuccessfulFragment");
    }
}
