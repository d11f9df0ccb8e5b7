/*
 * Shows one exchange record, passed in the "bean" intent extra. It displays the goods name, the
 * validity end time and the code, and draws that code as a QR image and as a barcode. initView
 * reads the record and styles the title fragment. initData fills the text views and the images,
 * and it depends on the record having been read in initView. Tapping a small code image opens the
 * layout_code overlay with only the matching large image visible. Tapping the overlay or either
 * large image hides it again.
 */
package com.obdario.yezai.ui.me.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.entity.ExchangeRecordsBean;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.common.fragment.FragmentTitle;
import com.obdario.yezai.utils.CodeUtils;
import com.obdario.yezai.utils.DateUtil;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.StatusBarUtil;

/**
 * 兑换详情
 */
public class ExchangeDetailsActivity extends BaseActivity implements BaseView {
    @BindView(R.id.tv_coupon_title)
    TextView tv_coupon_title;
    @BindView(R.id.tv_coupon_time)
    TextView tv_coupon_time;
    @BindView(R.id.tv_coupon_num)
    TextView tv_coupon_num;
    @BindView(R.id.img_coupon_code1)
    ImageView img_coupon_code1;
    @BindView(R.id.img_coupon_code2)
    ImageView img_coupon_code2;
    @BindView(R.id.layout_code)
    View layout_code;
    @BindView(R.id.img_big_code1)
    ImageView img_big_code1;
    @BindView(R.id.img_big_code2)
    ImageView img_big_code2;
    FragmentTitle fragmentTitle;
    /**
     * Null when the intent carries no "bean" extra. In that case initData leaves every view as the
     * layout defines it.
     */
    private ExchangeRecordsBean exchangeRecordsBean;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange_details;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initModules() {

    }

    @Override
    protected void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        // The layout must contain a FragmentTitle under fragment_title. Otherwise the next call
        // fails on null, or the cast throws.
        fragmentTitle = (FragmentTitle) getSupportFragmentManager().findFragmentById(R.id.fragment_title);
        // The title bar is pushed down by the status bar height because the status bar was made
        // translucent just above.
        fragmentTitle.setConstraintLayoutTop(StatusBarUtil.getStatusBarHeight(this));
        fragmentTitle.setTitleColor(R.color.black);
        fragmentTitle.setTitleBarColor(R.color.transparent);
        fragmentTitle.setBackIcon(R.mipmap.ic_titlebar_back_);
        // getSerializableExtra returns null when the extra is absent. The cast throws
        // ClassCastException if a different Serializable type was put under "bean".
        exchangeRecordsBean= (ExchangeRecordsBean) getIntent().getSerializableExtra("bean");

    }

    @Override
    protected void initData() {
        if(exchangeRecordsBean!=null){
            tv_coupon_title.setText(exchangeRecordsBean.getGoodsName());
            // The end time goes through DateUtil and is shown after the prefix 有效期至 ("valid
            // until").
            tv_coupon_time.setText("有效期至："+ DateUtil.getDateToStringMinutes(exchangeRecordsBean.getValidendTime()));
            tv_coupon_num.setText(exchangeRecordsBean.getCode());
        }
        // Nothing below runs without a record, so no code images are built from a null code.
        if (exchangeRecordsBean == null) {
            return;
        }
        //1.生成二维码图片资源
        Bitmap bitmap = CodeUtils.createQrcode(exchangeRecordsBean.getCode());
        // One QR bitmap is shared by the small image and the large overlay image.
        img_coupon_code1.setImageBitmap(bitmap);
        img_big_code1.setImageBitmap(bitmap);
        //2.生成条形码图片资源（黑白条）
        Bitmap bitmap1 = CodeUtils.createBarcode(exchangeRecordsBean.getCode(), false);
        // The small and large barcodes are built as separate bitmaps, with the flag false for the
        // small one and true for the large one.
        Bitmap bitmap2 = CodeUtils.createBarcode(exchangeRecordsBean.getCode(), true);
        img_coupon_code2.setImageBitmap(bitmap1);
        img_big_code2.setImageBitmap(bitmap2);
    }

    @Override
    protected void onEventMsg(EventMsg msg) {

    }
@OnClick({R.id.img_coupon_code1,R.id.img_coupon_code2,R.id.layout_code,R.id.img_big_code1,R.id.img_big_code2})
public void onclick(View v){
    // A second guard on top of ButterKnife's debouncing. A tap that KeyboardUtil judges too fast
    // is ignored entirely.
    if (KeyboardUtil.isFastDoubleClick()) {//防止重复点击
        return;
    }
    switch (v.getId()){
        // Opening the overlay sets both large images explicitly, so the overlay shows exactly one
        // code whatever the last state was.
        case R.id.img_coupon_code1:
            layout_code.setVisibility(View.VISIBLE);
            img_big_code1.setVisibility(View.VISIBLE);
            img_big_code2.setVisibility(View.GONE);
            break;
        case R.id.img_coupon_code2:
            layout_code.setVisibility(View.VISIBLE);
            img_big_code1.setVisibility(View.GONE);
            img_big_code2.setVisibility(View.VISIBLE);
            break;
        // Any tap on the overlay or on a large image hides only the overlay. The large images keep
        // their visibility until the next open resets them.
        case R.id.layout_code:
        case R.id.img_big_code1:
        case R.id.img_big_code2:
            layout_code.setVisibility(View.GONE);
            break;
    }
}
    @Override
    public void onSuccess(Object restultObj, int resultCode) {

    }

    @Override
    public void ErrorMsg(String msg, int resultCode) {

    }
}
