/*
 * Shows the VIP membership purchase screen and runs the whole payment flow for it. Presenter
 * results come back to onSuccess keyed by a request code: loading goods (0) fills up to three plan
 * tiles, creating an order (1) opens a pay-method picker, and that picker requests either WeChat
 * (2) or Alipay (3) payment parameters. A WeChat payment finishes in onResp, which syncs the order
 * (4) and then reloads the VIP end time (-1). Alipay runs on a worker thread and reports to
 * mHandler on the main thread. The chosen plan in vipGoodsBean and the order id in orderId carry
 * state between these steps.
 */
package com.obdario.yezai.wxapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.obdario.yezai.MainApplication;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.activity.H5Activity;
import com.obdario.yezai.common.entity.AliPayResult;
import com.obdario.yezai.common.entity.OrderBody;
import com.obdario.yezai.common.entity.PayOrderBean;
import com.obdario.yezai.common.entity.PayOrderBody;
import com.obdario.yezai.common.entity.PayOrderStatusBody;
import com.obdario.yezai.common.entity.VipGoodsBean;
import com.obdario.yezai.common.entity.VipTimeBean;
import com.obdario.yezai.common.entity.VipTimeBody;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.common.fragment.FragmentTitle;
import com.obdario.yezai.common.fragment.PayFailFragment;
import com.obdario.yezai.common.fragment.SelectPayFragment;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.ui.me.DaggerMeModule;
import com.obdario.yezai.ui.me.MePresenter;
import com.obdario.yezai.utils.GlideUtils;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.StatusBarUtil;
import com.obdario.yezai.utils.StringUtil;
import com.obdario.yezai.utils.ToastUtil;
import com.obdario.yezai.weight.CircleImageView;
import com.obdario.yezai.weight.VipRechargeItemView;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * As WXPayEntryActivity in the wxapi package, this is where the WeChat SDK delivers payment
 * results, so the class both starts payments and receives their outcome through
 * IWXAPIEventHandler.
 */
public class WXPayEntryActivity extends BaseActivity implements BaseView, IWXAPIEventHandler {
    @Inject
    MePresenter mePresenter;
    @BindView(R.id.img_head)
    CircleImageView img_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.img_vip)
    ImageView img_vip;
    @BindView(R.id.img_vip1)
    ImageView img_vip1;
    @BindView(R.id.tv_endTime)
    TextView tv_endTime;

    @BindView(R.id.vip_view1)
    VipRechargeItemView vip_view1;
    @BindView(R.id.vip_view2)
    VipRechargeItemView vip_view2;
    @BindView(R.id.vip_view3)
    VipRechargeItemView vip_view3;
    @BindView(R.id.cb_vip_agreement)
    CheckBox cb_agreement;
    @BindView(R.id.tv_agreement)
    TextView tv_agreement;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.tv_tel)
    TextView tv_tel;
    @BindView(R.id.btn_open)
    Button btn_open;

    /**
     * Created in initView and used both to send the PayReq and to parse incoming callback intents.
     * onNewIntent dereferences it, so initView must already have run.
     */
    private IWXAPI wxapi;

    /**
     * Reused for every order request; its goods id is overwritten from vipGoodsBean each time the
     * open button is pressed.
     */
    private OrderBody orderBody;
    FragmentTitle fragmentTitle;

    @Override
    protected void initModules() {
        // Builds the Dagger component and injects mePresenter. This must happen before
        // initPresenter, which calls bindView on it.
        DaggerMeModule.builder()
                .netWorkModule(new NetWorkModule())
                .baseActivityModule(new BaseActivityModule(this))
                .serverModule(new ServerModule())
                .preferencesModule(new PreferencesModule(this))
                .peeloffModule(new PeeloffModule(this))
                .build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_open_vip;
    }

    @Override
    public void initPresenter() {
        mePresenter.bindView(this);
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        // Its top is pushed down by the status bar height because the status bar is translucent
        // and overlaps the content.
        fragmentTitle = (FragmentTitle) getSupportFragmentManager().findFragmentById(R.id.fragment_title);
        fragmentTitle.setConstraintLayoutTop(StatusBarUtil.getStatusBarHeight(this));
        fragmentTitle.setTitleBarColor(R.color.transparent);

        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // i is roughly the scroll offset as a percentage of 680 px. scrollY 34 gives f 0.95
            // and i 5, so the bar stays transparent. scrollY 340 gives f 0.5 and i 50, so the bar
            // turns solid. The switch therefore happens near 68 px, and offsets past 680 px give i
            // above 100, which still counts as solid.
            float f = 1 -(float) Math.abs(scrollY)/Math.abs(680);
            int i = 100 - (int) (f * 100);
            if (i < 0) {
                i = 0;
            }
            if (i >= 0 && i < 10) {
                fragmentTitle.setTitleBarColor(R.color.transparent);
                StatusBarUtil.setTranslucentStatus(this);
            } else {
                fragmentTitle.setTitleBarColor(R.color.color_ff989c);
                StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.color_ff989c));
            }
        });

        tv_name.setText(UserData.getUser().getNickName());

        // Falls back to a bundled head image when the user has no avatar. Sex "0" picks the boy
        // image; an empty or any other value picks the girl image.
        if(MainApplication.isAvatarEmpty(UserData.getUser().getAvatar())) {
            if(!StringUtil.isEmpty(UserData.getUser().getSex()) && UserData.getUser().getSex().equals("0")) {
                GlideUtils.displayAvatar(this, R.mipmap.ic_head_boy, img_head);
            }else {
                GlideUtils.displayAvatar(this, R.mipmap.ic_head_girl, img_head);
            }
        }else {
            GlideUtils.displayAvatar(this, UserData.getUser().getAvatar(), img_head);
        }
        //创建微信api
        wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        // Parses the launch intent in case WeChat started this activity with a payment result,
        // which is then passed to onResp.
        wxapi.handleIntent(getIntent(), this);
        // VIP state decides the badge visibility, the button label and the avatar border.
        // onSuccess case -1 applies the same VIP changes after a purchase.
        if(UserData.isVip()) {
            img_vip.setVisibility(View.VISIBLE);
            img_vip1.setVisibility(View.VISIBLE);
            btn_open.setText(getString(R.string.vip_renew_to));
            img_head.setBorderColor(getResources().getColor(R.color.color_FFE07F));
        }else {
            img_vip.setVisibility(View.GONE);
            img_vip1.setVisibility(View.GONE);
            btn_open.setText(getString(R.string.vip_open_to));
            tv_endTime.setText(getString(R.string.vip_no_open));
            img_head.setBorderColor(getResources().getColor(R.color.white));
        }
        // The first tile starts selected, matching onSuccess case 0, which makes the first loaded
        // goods item the default vipGoodsBean.
        vip_view1.setSelect(true);
        vip_view2.setSelect(false);
        vip_view3.setSelect(false);
        setServicePolicy();
    }

    @Override
    protected void initData() {
        orderBody = new OrderBody();
        tv_tel.setText(getString(R.string.vip_marriage_infor)+"400-000-0000");
        // The progress indicator is hidden by whichever of onSuccess or ErrorMsg arrives next.
        showProgress();
        mePresenter.getGoods(0);
        // Only a current VIP needs the end time loaded; loadVip reports back under code -1.
        if(UserData.isVip()) {
            loadVip();
        }else {//未开通会员
            UserData.isTryOn();
        }
    }

    private void setServicePolicy() {
        String servicePolicy = getString(R.string.vip_agreement);
        String s = getString(R.string.vip_agreement_tip) + servicePolicy;
        // The span runs from the first occurrence of the title to the end of the text. For tip
        // "Read " and title "Agreement", s is "Read Agreement", position is 5, and the span covers
        // the last 9 characters.
        final int position = s.indexOf(servicePolicy);
        SpannableString spannableString = new SpannableString(s);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("key_title", getString(R.string.vip_agreement));
                // Opens the agreement page in H5Activity, passing its title and page address under
                // key_title and key_url.
                bundle.putString("key_url", "http://app.example/pages/log/protocalVip/protocalVip");
                startInActivity(bundle, H5Activity.class);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Because the base method is not called, the underline ClickableSpan normally adds
                // is left off; only the colour is set.
                ds.setColor(getResources().getColor(R.color.toolbar));
            }
        },position,s.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_agreement.setText(spannableString);
        // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpan.
        tv_agreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void onEventMsg(EventMsg event) {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When WeChat returns to an existing instance with a new intent, setIntent keeps getIntent
        // in step, and handleIntent passes the pay result to onResp.
        setIntent(intent);
        wxapi.handleIntent(intent, this);

    }

    @OnClick({R.id.btn_open, R.id.vip_view1, R.id.vip_view2, R.id.vip_view3})
    public void onclick(View view) {
        // Repeated taps within the debounce window are dropped.
        if(KeyboardUtil.isFastDoubleClick()) {
            return;
        }
        // Until loaded goods set vipGoodsBean, every click here is ignored, including clicks on
        // the plan tiles.
        if(vipGoodsBean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_open:
                // An order is placed only when the agreement box is ticked; code 1 routes the
                // created order to onSuccess case 1.
                if(cb_agreement.isChecked()) {
                    orderBody.setGoodId(vipGoodsBean.getId());
                    orderBody.setOrderSource("3");
                    orderBody.setNum(1);
                    mePresenter.addPayOrder(orderBody, 1);
                }else {
                    ToastUtil.showCenterToast("请先仔细阅读并同意"+getString(R.string.vip_agreement));
                }
                break;
            case R.id.vip_view1:
                // Each tile click selects exactly one of the three tiles and makes its goods the
                // plan that the next order will buy.
                vip_view1.setSelect(true);
                vip_view2.setSelect(false);
                vip_view3.setSelect(false);
                vipGoodsBean = vip_view1.getGoodsBean();
                break;
            case R.id.vip_view2:
                vip_view1.setSelect(false);
                vip_view2.setSelect(true);
                vip_view3.setSelect(false);
                vipGoodsBean = vip_view2.getGoodsBean();
                break;
            case R.id.vip_view3:
                vip_view1.setSelect(false);
                vip_view2.setSelect(false);
                vip_view3.setSelect(true);
                vipGoodsBean = vip_view3.getGoodsBean();
                break;
        }
    }

    /**
     * The plan to buy. It stays null until onSuccess case 0 loads at least one goods item and is
     * set again on each tile click.
     */
    private VipGoodsBean vipGoodsBean;

    @Override
    public void onSuccess(Object restultObj, int resultCode) {
        hideProgress();
        switch (resultCode) {
            case 0://商品数据加载
                ArrayList<VipGoodsBean> lists = (ArrayList<VipGoodsBean>) restultObj;
                // Fewer than three goods leave the later tiles without data. An empty list leaves
                // vipGoodsBean null, so clicks stay ignored.
                if(lists.size() > 0) {
                    vip_view1.setData(lists.get(0));
                    vipGoodsBean = lists.get(0);
                }
                if(lists.size() > 1) {
                    vip_view2.setData(lists.get(1));
                }
                if(lists.size() > 2) {
                    vip_view3.setData(lists.get(2));
                }
                break;
            case 1://下单返回
                PayOrderBean bean1 = (PayOrderBean) restultObj;
                // The picker reports 0 for WeChat and any other value for Alipay. The chosen
                // method is sent as text together with the created order's id.
                SelectPayFragment fragment = SelectPayFragment.createInstance(vipGoodsBean, payMethod -> {
                    // This local PayOrderBody shadows the orderBody field.
                    PayOrderBody orderBody = new PayOrderBody();
                    // Stored so that onResp can sync the same order once WeChat reports success.
                    orderId = bean1.getShopOrderId();
                    orderBody.setOrderId(bean1.getShopOrderId());
                    orderBody.setPaySource("3");
                    orderBody.setPayMethod(""+payMethod);
                    if(payMethod==0) {//微信支付
                        // WeChat payment is requested only when the WeChat app is installed;
                        // otherwise a toast asks the user to install it and no request is sent.
                        if(isWeixinAvilible(WXPayEntryActivity.this)) {
                            mePresenter.creatPayOrder(orderBody, 2);
                        }else {
                            ToastUtil.showToast("请先安装微信");
                        }
                    }else {
                        mePresenter.creatPayOrder(orderBody, 3);
                    }
                });
                fragment.show(getSupportFragmentManager());
                break;
            case 2://微信支付
                PayOrderBean bean2 = (PayOrderBean) restultObj;
                // Copies the server-signed prepay fields into a PayReq unchanged. The WeChat app
                // checks them and later answers through onResp.
                PayReq request = new PayReq();
                request.appId = bean2.getAppid();
                request.partnerId = bean2.getPartnerid();
                request.prepayId = bean2.getPrepayid();
                request.nonceStr = bean2.getNoncestr();
                request.packageValue = bean2.getPackageX();
                request.sign = bean2.getSign();
                request.timeStamp = bean2.getTimestamp();

                // A false result means WeChat could not be launched, so only a retry toast is
                // shown.
                boolean result = wxapi.sendReq(request);
                if(!result) {
                    runOnUiThread(() -> ToastUtil.showToast("请求失败，请重试"));
                }
                break;
            case 3://支付宝支付
                PayOrderBean bean3 = (PayOrderBean) restultObj;
                // PayTask.payV2 blocks until the Alipay flow ends, so it runs off the main thread
                // and hands its result map to mHandler as message 1.
                Runnable payRunnable = () -> {
                    PayTask alipay = new PayTask(WXPayEntryActivity.this);
                    Map<String, String> result1 = alipay.payV2(bean3.getOrderString(), true);
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = result1;
                    mHandler.sendMessage(msg);
                };
                // 在子线程中调起支付宝支付
                Thread payThread = new Thread(payRunnable);
                payThread.start();
                break;
            case 4://支付成功状态手动刷新
                // Code 4 arrives after the server sync of a WeChat payment. Reloading the end time
                // under -1 then updates the VIP display.
                loadVip();
                break;
            case -1:
                // A null bean skips only the end time text; the VIP flag and badges are still
                // switched on.
                VipTimeBean bean = (VipTimeBean) restultObj;
                if(bean!=null) {
                    tv_endTime.setText(String.format(getString(R.string.vip_end_time), bean.getEndTime()));
                }
                // Records VIP status in UserData, which initView and initData consult through
                // isVip.
                UserData.setVip(true);
                img_vip.setVisibility(View.VISIBLE);
                img_vip1.setVisibility(View.VISIBLE);
                btn_open.setText(getString(R.string.vip_renew_to));
                img_head.setBorderColor(getResources().getColor(R.color.color_FFE07F));
                break;
            default:
                break;
        }
    }

    @Override
    public void ErrorMsg(String msg, int resultCode) {
        // Any failure, whatever its code, only clears the progress indicator and shows the
        // message.
        hideProgress();
        ToastUtil.showToast(msg);
    }


    @Override
    public void onReq(BaseReq baseReq) {
        // Requests coming from WeChat are not acted on; they only produce a toast with the
        // request's text.
        ToastUtil.showToast(" , " + baseReq.toString());
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtil.e("resp ="+resp.errCode);
        // Only payment responses are handled; responses of any other type are only logged.
        if(resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX){// 支付的回调结果

            LogUtil.e("onPayFinish,errCode=" + resp.errCode);
            switch(resp.errCode) {
                // Success is confirmed with the server through syncPayOrder, using the stored
                // orderId and pay method "0" for WeChat. The reply comes back as code 4.
                case BaseResp.ErrCode.ERR_OK://成功
                    ToastUtil.showToast(R.string.pay_sucess);
                    PayOrderStatusBody orderBody = new PayOrderStatusBody();
                    orderBody.setPaySource("3");
                    orderBody.setOrderId(orderId);
                    orderBody.setPayMethod("0");
                    mePresenter.syncPayOrder(orderBody, 4);
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL://取消
                    ToastUtil.showToast(R.string.pay_cancel);
                    break;
                // Error codes other than success, cancel and this general failure fall through
                // with no message.
                case BaseResp.ErrCode.ERR_COMM://其他
                    failVip();
                    break;
            }
        }
    }

    private String orderId;

    /**
     * 网络请求
     */
    private void loadVip() {
        // Asks for the current member's VIP end time. The reply goes to onSuccess case -1, which
        // also marks the user as VIP.
        VipTimeBody body = new VipTimeBody();
        body.setMemberId(UserData.getUserID());
        mePresenter.getVipTime(body, -1);
    }

    private void failVip() {
        // Shows the failure dialog that both WeChat and Alipay failures lead to.
        PayFailFragment fragment = PayFailFragment.createInstance("400-000-0000");
        fragment.show(getSupportFragmentManager());
    }

    /**
     * Created with the activity, so its messages are handled on the main thread, where the Alipay
     * worker's result can update the UI.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    LogUtil.e("****** "+msg.obj);
                    // Wraps the raw payV2 result map so that resultStatus can be read from it.
                    AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Success refreshes the end time directly, with no server sync. Status
                        // 8000 only reports that the result is still being confirmed, and any
                        // status other than these three shows the failure dialog.
                        ToastUtil.showToast(R.string.pay_sucess);
                        loadVip();
                    } else if(TextUtils.equals(resultStatus, "8000")){
                        ToastUtil.showToast("支付结果确认中");
                    } else if(TextUtils.equals(resultStatus, "6001")){//取消
                        ToastUtil.showToast(R.string.pay_cancel);
                    }else {
                        failVip();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Scans every installed package for the WeChat package name and returns true at the first
     * match. A null package list counts as not installed.
     */
    public static boolean isWeixinAvilible(Context context) {// 判断是否安装了微信
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the bindView done in initPresenter.
        mePresenter.unBindView();
    }
}
