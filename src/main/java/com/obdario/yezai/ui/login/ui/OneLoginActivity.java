/*
 * Runs the one-tap phone-number login screen. initData starts a background HandlerThread and calls
 * loadOneLogin, which inflates an overlay with links to account login and registration, builds the
 * auth page theme and asks OneLoginHelper for a token. IDOneLoginListener receives the SDK
 * callbacks: status 200 hands the token, auth code and process id to LoginPresenter on the
 * background handler, and most other statuses redirect to MainLoginActivity. Both presenters
 * report back through onSuccess and ErrorMsg, told apart only by resultCode. Case 1 logs into the
 * chat server with a token, then isIntegralMaterial chooses between a missing-profile form and
 * MainActivity.
 */
package com.obdario.yezai.ui.login.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.geetest.onelogin.OneLoginHelper;
import com.geetest.onelogin.config.AuthRegisterViewConfig;
import com.geetest.onelogin.config.OneLoginThemeConfig;
import com.geetest.onelogin.config.UserInterfaceStyle;
import com.geetest.onelogin.listener.AbstractOneLoginListener;
import com.geetest.onelogin.view.GTContainerWithLifecycle;
import com.geetest.onelogin.view.GTGifView;
import com.geetest.onelogin.view.GTVideoView;
import com.geetest.onelogin.view.LoadingImageView;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.activity.H5Activity;
import com.obdario.yezai.common.adapter.AutoPollAdapter;
import com.obdario.yezai.common.entity.UserBean;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.ui.login.DaggerLoginModule;
import com.obdario.yezai.ui.login.LoginPresenter;
import com.obdario.yezai.ui.main.MainActivity;
import com.obdario.yezai.ui.me.MePresenter;
import com.obdario.yezai.ui.personaldata.activity.AddPersonalDataActivity;
import com.obdario.yezai.ui.personaldata.activity.PersonalData1Activity;
import com.obdario.yezai.utils.DisplayUtil;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.StatusBarUtil;
import com.obdario.yezai.utils.StringUtil;
import com.obdario.yezai.utils.ToastUtil;
import com.obdario.yezai.weight.AutoPollRecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 一键登录
 */
public class OneLoginActivity extends BaseActivity implements BaseView {

    /**
     * Vertical auto-scrolling list bound from the layout of getLayoutId; initView gives it a
     * manager and adapter before calling start.
     */
    @BindView(R.id.autoPollRecyclerView)
    AutoPollRecyclerView autoPollRecyclerView;
    /**
     * Handler on the "oneLogin" HandlerThread created in initData. onResult posts the presenter
     * call here, and onDestroy quits its looper. It stays null until initData runs.
     */
    private Handler backHandler;

    /**
     * initModules fills this field, and initPresenter binds this activity as its view, so its
     * results arrive in onSuccess and ErrorMsg.
     */
    @Inject
    LoginPresenter loginPresenter;

    /**
     * Bound to the same activity as loginPresenter, so its results reach the same onSuccess and
     * ErrorMsg methods and are separated only by result code.
     */
    @Inject
    MePresenter mePresenter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_one_login;
    }

    @Override
    protected void initModules() {
        // Fills both @Inject presenter fields. initPresenter dereferences those fields, so this
        // injection has to happen first.
        DaggerLoginModule.builder().netWorkModule(new NetWorkModule()).baseActivityModule(new BaseActivityModule(this)).
                serverModule(new ServerModule()).preferencesModule(new PreferencesModule(this)).peeloffModule(new PeeloffModule
                (this)).build().inject(this);
    }

    @Override
    protected void initPresenter() {
        loginPresenter.bindView(this);
        mePresenter.bindView(this);

    }

    @Override
    protected void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        autoPollRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        AutoPollAdapter autoPollAdapter = new AutoPollAdapter(getApplicationContext());
        autoPollRecyclerView.setAdapter(autoPollAdapter);
        // The adapter gets the application context rather than the activity, and start() begins
        // the automatic scrolling.
        autoPollRecyclerView.start();
    }

    @Override
    protected void initData() {

        // The thread is not kept in a field; onDestroy reaches it again through
        // backHandler.getLooper() to quit it.
        final HandlerThread handlerThread = new HandlerThread("oneLogin");
        handlerThread.start();
        backHandler = new Handler(handlerThread.getLooper());

        // Runs after backHandler exists, because a successful token result posts work to it.
        loadOneLogin();

    }

    /**
     * 获取id, 弹出授权页
     */
    private void loadOneLogin() {
        // The progress dialog is shown only when no valid pre-fetched token result exists;
        // onAuthActivityViewInit or onResult hides it again.
        if (!OneLoginHelper.with().isPreGetTokenResultValidate()) {
            showProgress();
        }

        // 构建一个 layout
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // Inflated with a null parent, so the layout params are set by hand below.
        // onAuthActivityViewInit later adds a bottom margin based on the slogan's line count.
        RelativeLayout layout = (RelativeLayout) layoutInflater.inflate(R.layout.one_login_view, null);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(0, DisplayUtil.dip2px(this, 370), 0, 0);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layout.setLayoutParams(layoutParams);

        TextView btnLogin = layout.findViewById(R.id.btn_login);
        TextView btnLogin1 = layout.findViewById(R.id.btn_login1);
        TextView tv_agreement = layout.findViewById(R.id.tv_agreement);

        // The span covers the whole string, from 0 to its length, so the entire text acts as one
        // link.
        String content = getString(R.string.login_account_login);
        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // Repeated taps inside KeyboardUtil's double-click window are dropped, so
                // LoginActivity is not started twice.
                if (KeyboardUtil.isFastDoubleClick()) {
                    return;
                }
                // Navigation only happens while the SDK's privacy box is checked; isAgreen shows
                // the toast otherwise.
                if(isAgreen()) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isOneLogin", true);
                    startInActivity(bundle, LoginActivity.class);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint textPaint) {
                // Draws the link white and underlined instead of using the default link colour.
                textPaint.setColor(Color.WHITE);
                textPaint.setUnderlineText(true);
            }
        }, 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        btnLogin.setText(spannableString);
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        btnLogin.setMovementMethod(LinkMovementMethod.getInstance());

        String content1 = getString(R.string.login_other_account_login);
        SpannableString spannableString1 = new SpannableString(content1);
        // Same double-click and privacy checks as the first link, but this one opens
        // RegisterActivity.
        spannableString1.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                if (KeyboardUtil.isFastDoubleClick()) {
                    return;
                }
                if(isAgreen()) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isOneLogin", true);
                    startInActivity(bundle, RegisterActivity.class);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint textPaint) {
                textPaint.setColor(Color.WHITE);
                textPaint.setUnderlineText(true);
            }
        }, 0, content1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        btnLogin1.setText(spannableString1);
        btnLogin1.setMovementMethod(LinkMovementMethod.getInstance());

        //注册layout
        AuthRegisterViewConfig authRegisterViewConfig = new AuthRegisterViewConfig.Builder()
                .setView(layout)
                .setRootViewId(0)
                .build();
        // Registers the overlay with the SDK under the key "oneLogin", using root view id 0,
        // before the token request below.
        OneLoginHelper.with().addOneLoginRegisterViewConfig("oneLogin", authRegisterViewConfig);
        OneLoginThemeConfig config = initConfig();
        // The listener holds the overlay and this activity only through weak references, so a
        // pending SDK callback does not keep a finished activity alive.
        OneLoginHelper.with().requestToken(config, new IDOneLoginListener(layout, this));
    }

    /**
     * Returns the SDK's privacy checkbox state. When it is unchecked it also shows the toast, so
     * callers simply skip navigation.
     */
    private boolean isAgreen(){
        if (!OneLoginHelper.with().isPrivacyChecked() ) {
            ToastUtil.showToast("请同意服务条款");
            return false;
        }
        return true;
    }

    /**
     * 创建界面样式的配置
     */
    private OneLoginThemeConfig initConfig() {
        // 自定义授权 view
        int screenHeightDp = DisplayUtil.px2dip(this, DisplayUtil.getScreenHeight(this)) - 40;
        //按钮宽度
        int winWidthDp = DisplayUtil.px2dip(this, DisplayUtil.getScreenWidth(this)) - 50;

        // screenHeightDp is only logged. winWidthDp is the screen width in dp minus 50: if px2dip
        // gives 360 for the width, the login button gets 310 dp, the switch view 155 dp and the
        // privacy layout 280 dp.
        LogUtil.e("ScreenDisplay = [" + winWidthDp + " x " + screenHeightDp + "]");
        // The transparent status bar and the zero-height, transparent navigation layout let the
        // auth page content start at the top edge.
        return new OneLoginThemeConfig.Builder()
                // 授权页背景
                .setAuthBGImgPath(null)
                // 授权页状态栏设置
                .setStatusBar(Color.parseColor("#00000000"), UserInterfaceStyle.DARK, false)
                // 左上角返回按钮设置
                .setAuthNavLayout(
                        0,              //导航栏高度
                        0x00000000,     //导航栏背景色
                        true,           //背景色顶到状态栏
                        false)          //是否隐藏导航栏
                .setAuthNavReturnImgView("", 40, 40, false, 8)
                .setAuthNavTextView("", 0, 0, false, "", 0, 0)

                //Logo隐藏与显示设置
                .setLogoImgView("ic_one_login_logo", 122, 91, false, 100, 0, 0)

                //号码与标语设置
                .setNumberView(R.color.white, 26, 240, 0, 0)
                .setNumberViewTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                .setSloganView(R.color.white, 10, 274, 0, 0)

                //手机登录按钮设置
                .setLogBtnLayout("btn_bg", "btn_bg_unchecked", winWidthDp, 45, 310, 0, 0)
                .setLogBtnTextView("本机号码一键登录", Color.WHITE, 16)
                .setLogBtnLoadingView("umcsdk_load_dot_white", 20, 20, 12)

                // 切换其他登录方式
                .setSwitchView("其他手机号登录", R.color.white, 16, false, 370, 0, 30)
                .setSwitchViewLayout("", winWidthDp / 2, 0)
                .setSwitchViewTypeface(Typeface.defaultFromStyle(Typeface.ITALIC))

                .setPrivacyLayout(
                        winWidthDp - 30, 0, 18, 0, true)
                //隐私条款选择框
                .setPrivacyCheckBox("ic_login_checkbox_nol", "ic_login_checkbox_sel", false, 13, 13, -2)

                //隐私条款文本设置
                .setPrivacyClauseView(R.color.color_ececec, R.color.white, 10)
                .setPrivacyClauseViewTypeface(Typeface.defaultFromStyle(Typeface.NORMAL), Typeface.defaultFromStyle(Typeface.NORMAL))
                .setPrivacyClauseTextStrings("登录注册即表示同意",
                        "", "", "", "和", "示例网服务协议", "http://i.dating.example/pages/log/protocal/protocal","",
                        "，", "个人信息保护政策", "http://i.dating.example/pages/log/protection/protection",
                        "并使用本机号码登录")

                // 条款名称两侧加引号
                .setPrivacyAddFrenchQuotes(true)
                .build();
    }


    /**
     * For result code 0, resultObj is a Boolean: true opens PersonalData1Activity with isHandOn
     * and finishes, and false asks mePresenter for the user's info. For code 1, resultObj is a
     * token used for the chat login. Any other code does nothing here.
     */
    @Override
    public void onSuccess(Object resultObj, int resultCode) {

        switch (resultCode) {
            case 0:
                // Ends the SDK's loading state on its auth page before this activity either leaves
                // or waits for user info.
                OneLoginHelper.with().stopLoading();
                // The cast needs a non-null Boolean for code 0; any other result type throws here.
                boolean isHandOn = (boolean) resultObj;
                if (isHandOn) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isHandOn", true);
                    startInActivity(bundle, PersonalData1Activity.class);
                    finishActivity();
                } else {
                    mePresenter.getMyUserInfor(1);
                }
                break;
            case 1:
                String token = (String) resultObj;
                // The chat login is asynchronous. onError posts its toast with runOnUiThread, so
                // the callbacks are not assumed to run on the UI thread.
                EMClient.getInstance().login(token, "<EASEMOB_USER_PASSWORD>", new EMCallBack() {
                    @Override
                    public void onSuccess() {
                        LogUtil.e("登录聊天服务器成功！");
                        // Groups and conversations are loaded and the login flag is set before any
                        // navigation happens.
                        EMClient.getInstance().groupManager().loadAllGroups();
                        EMClient.getInstance().chatManager().loadAllConversations();
                        UserData.setIsLogin(true);
                        //判断资料是否完善
                        if(isIntegralMaterial()){
                            // When a field is missing, isIntegralMaterial opens the form and
                            // finishes this activity itself, so MainActivity opens only for a
                            // complete profile.
                            toMainActivity();
                        }
                    }

                    @Override
                    public void onProgress(int progress, String status) {

                            LogUtil.e("登录聊天服务器中 " + progress);

                    }

                    @Override
                    public void onError(int code, String error) {
                        LogUtil.e("登录聊天服务器失败 (" + code + " : " + error + ")");
                        runOnUiThread(() -> {
                            ToastUtil.showToast("登录失败("+error+")");
                        });
                    }
                });


                break;
        }

    }

    private void toMainActivity() {
        startInActivity(MainActivity.class);
        finishActivity();
    }


    /**
     * Code 0 abandons one-tap login and goes to MainLoginActivity. Any other code only shows msg
     * and keeps this screen open.
     */
    @Override
    public void ErrorMsg(String msg, int resultCode) {
        hideProgress();
        if (resultCode == 0) {
            // Clears the SDK loading state first, so the auth page is not left spinning when this
            // activity moves on.
            OneLoginHelper.with().stopLoading();
            toActivity();
        } else {
            ToastUtil.showToast(msg);
        }
    }

    private void toActivity() {
        Bundle bundle = new Bundle();
        // Forwards the incoming isPermissions extra, which defaults to false when absent, to
        // MainLoginActivity. The activity then finishes, so Back does not return here.
        bundle.putBoolean("isPermissions", getIntent().getBooleanExtra("isPermissions", false));
        startInActivity(bundle, MainLoginActivity.class);
        finishActivity();
    }

    /**
     * A static nested class holds no implicit reference to the activity. Both targets sit behind
     * WeakReferences, whose get() returns null once they are collected.
     */
    private static class IDOneLoginListener extends AbstractOneLoginListener {

        private final WeakReference<OneLoginActivity> demoActivityWeakReference;
        private final WeakReference<RelativeLayout> weakReference;

        public IDOneLoginListener(RelativeLayout layout, OneLoginActivity demoActivity) {
            super();
            demoActivityWeakReference = new WeakReference<>(demoActivity);
            weakReference = new WeakReference<>(layout);
        }

        /*
        继承AbstractOneLoginListener抽象类，重写需要的回调方法即可。
         */
        @Override
        public void onAuthActivityCreate(Activity activity) {
            LogUtil.e("授权页面拉起回调");
        }

        @Override
        public void onAuthWebActivityCreate(Activity activity) {
            LogUtil.e("隐私条款页面拉起回调");
            // Any privacy web page the SDK opens is closed at once; onPrivacyClick shows the
            // clause links in H5Activity instead.
            activity.finish();
        }

        @Override
        public void onAuthActivityResult(int resultCode, int msg, Intent data) {
            super.onAuthActivityResult(resultCode, msg, data);
            LogUtil.e("onAuthActivityResult , requestCode=" + resultCode + " ， resultCode=" + msg);
        }

        @Override
        public void onAuthActivityViewInit(TextView version, TextView oauth_title, TextView numberField, TextView loginBtn, TextView loginTypeText, TextView business_slogan, CheckBox otherLoginText, RelativeLayout protocolElement, RelativeLayout protocolBox, RelativeLayout otherLoginLayoutElement, RelativeLayout umcsdk_check_image, LinearLayout umcsdk_slogan, RelativeLayout one_checkAndProtocol, RelativeLayout one_other_login, ImageView umcsdk_return_bg, ImageView imageView, LoadingImageView loadingImageView, GTGifView gtGifView, GTContainerWithLifecycle gtContainerWithLifecycle, GTVideoView gtVideoView, ImageView imageAuth, FrameLayout flContainer) {
            OneLoginActivity activity = demoActivityWeakReference.get();
            RelativeLayout layout = weakReference.get();
            // Posting to business_slogan defers the work until after layout, so getLineCount and
            // getLocationOnScreen return measured values.
            business_slogan.post(() -> {
                activity.hideProgress();
                otherLoginLayoutElement.setBackground(null);
                umcsdk_check_image.setBackground(null);

                LogUtil.e("getLineCount = " + business_slogan.getLineCount() + " , " + business_slogan.getText());
                // height and the slogan's on-screen y position are only logged.
                int height = DisplayUtil.px2dip(activity, DisplayUtil.getScreenHeight(activity));
                int[] location = new int[2];
                business_slogan.getLocationOnScreen(location);
                LogUtil.e("height = " + height + " , y = " + DisplayUtil.px2dip(activity, location[1]));

                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layout.getLayoutParams();
                // The bottom margin grows with the slogan's line count: 14 sp per line plus 22 dp.
                // If both conversions multiply by a density of 3, two lines give 2 × 42 + 66 = 150
                // px.
                int marginBottom = business_slogan.getLineCount() * DisplayUtil.sp2px(activity, 14) + DisplayUtil.dip2px(activity, 22);
                params.bottomMargin = marginBottom;
                layout.setLayoutParams(params);

            });
            LogUtil.e("授权页加载布局，视图初始化完成后回调");
        }

        /*
        调起一键登录授权页前，向开发者回调脱敏的手机号。
         */
        @Override
        public void onRequestTokenSecurityPhone(String securityPhone) {
            LogUtil.e("获取用于界面展示的脱敏手机号" + securityPhone);
        }

        /*
        请求token结果回调。
         */
        @Override
        public void onResult(final JSONObject result) {
            // optInt is used for the log line, so a missing status logs 0 instead of throwing; the
            // getInt below does throw.
            LogUtil.e("取号结果为：" + result.optInt("status"));
            OneLoginActivity activity = demoActivityWeakReference.get();
            if (activity == null) {
                return;
            }
            // The progress dialog is hidden before branching, so it goes away on success and on
            // failure alike.
            activity.hideProgress();
            // 可获取不同结果
            try {
                int status = result.getInt("status");
                // Status 200 means a token was obtained. process_id and token are required and
                // throw JSONException if absent, while authcode is read optionally.
                if (status == 200) {
                    // 获取成功，拿到token，交给服务端验证
                    final String processId = result.getString("process_id");
                    final String token = result.getString("token");
                    final String authCode = result.optString("authcode");

                    if (activity != null) {
                        // The presenter call is posted to backHandler, so it runs on the
                        // "oneLogin" thread rather than on the SDK callback thread.
                        activity.backHandler.post(() -> {
                            LogUtil.e(" process_id =  " + processId);
                            activity.loginPresenter.oneLogin("", token, authCode, processId, 0);
                        });
                    }

                } else {
                    String errorCode = result.getString("errorCode");
                    // These two codes return without any redirect, so this activity stays as it
                    // is.
                    if (errorCode.equals("-20301") || errorCode.equals("-20302")) {
                        // 唤起后用户点击授权页返回，取消本次授权。
                        LogUtil.d("用户点击返回键关闭了授权页面");
                        // 此时您无需进行任何操作
                        return;
                    }

                    // 点击切换按钮后。
                    if (errorCode.equals("-20303")) {
                        // -20303 is only logged here; it then takes the same path as other errors,
                        // to MainLoginActivity.
                        LogUtil.d("用户点击切换账号");
                    }


                    LogUtil.e("取号失败:" + result.toString());
                    activity.toActivity();
                }
            } catch (JSONException e) {
                LogUtil.e("取号失败* :" + result.toString());
                // A missing field in either branch, such as errorCode or token, also ends in
                // toActivity.
                activity.toActivity();
            }
        }

        /*
        点击一键登录按钮回调。
         */
        @Override
        public void onLoginButtonClick() {
            LogUtil.e("开始登陆");

        }

        /*
        拉起授权页后，每次加载loading视图时候会进行回调。
         */
        @Override
        public void onLoginLoading() {
            super.onLoginLoading();
            LogUtil.e("登陆中。。。。");
        }

        @Override
        public void onPrivacyClick(String name, String url) {
            LogUtil.e(name + " , " + url);
            OneLoginActivity activity = demoActivityWeakReference.get();
            Bundle bundle = new Bundle();
            // H5Activity receives the clause name and URL under key_title and key_url.
            bundle.putString("key_title", name);
            bundle.putString("key_url", url);
            activity.startInActivity(bundle, H5Activity.class);
        }

        @Override
        public void onPrivacyCheckBoxClick(boolean isChecked) {
            LogUtil.e("isChecked =  " + isChecked);
            // Every tap on the SDK checkbox, whether it checks or unchecks the box, hides the
            // overlay's tv_agreement view; nothing here shows it again.
            weakReference.get().findViewById(R.id.tv_agreement).setVisibility(View.INVISIBLE);

        }

        @Override
        public void onBackButtonClick() {
            // The SDK's back button finishes this activity too, not only the auth page.
            demoActivityWeakReference.get().finishActivity();
            LogUtil.e("onBackButtonClick **********");
        }
    }

    /**
     * 判断用户资料是否完善，不完善时随机跳转到一项待补充的资料
     *
     */
    private boolean isIntegralMaterial() {
        // Collects one code, from 1100 to 1117, for each missing profile field. If any field is
        // missing, it opens AddPersonalDataActivity with one code chosen at random, finishes this
        // activity and returns false. It returns true only when nothing is missing.
        Random random = new Random();
        List<Integer> integerList = new ArrayList<>();
        // 身高
        Integer VALUE_HEIGHTNOTHING = 1100;
        // 月收入
        Integer VALUE_MONTHINCOMNOTHING = 1101;
        // 工作地点
        Integer VALUE_WORKADDRNOTHING = 1102;
        // 学历
        Integer VALUE_EDUCATIONNOTHING = 1103;
        // 婚姻状况
        Integer VALUE_MARITALSTATUSSNOTHING = 1104;
        // 是否有孩子
        Integer VALUE_EXISTSCHILDRENNOTHING = 1105;
        // 是否想要孩子
        Integer VALUE_WANTCHILDRENNOTHING = 1106;
        // 当前职业
        Integer VALUE_OCCUPATIONNOTHING = 1107;
        // 房产情况
        Integer VALUE_HOUSETYPENOTHING = 1108;
        // 购车情况
        Integer VALUE_CARTYPENOTHING = 1109;
        // 籍贯
        Integer VALUE_NATIVEPLACENOTHING = 1110;
        // 体重
        Integer VALUE_WEIGHTNOTHING = 1111;
        // 体型
        Integer VALUE_SHAPENOTHING = 1112;
        // 是否吸烟
        Integer VALUE_SWILLSMOKE = 1113;
        // 是否喝酒
        Integer VALUE_SWILLDRINK = 1114;
        // 星座
        Integer VALUE_CONSTELLATION = 1115;
        // 民族
        Integer VALUE_NATION = 1116;
        // 婚礼设定
        Integer VALUE_MARRYDATE = 1117;
        UserBean userBean = UserData.getUser();
        if (userBean != null) {
            //身高
            if (StringUtil.isEmpty("" + userBean.getHeight()) || userBean.getHeight() < 50) {
                integerList.add(VALUE_HEIGHTNOTHING);
            }
            //月收入
            if (StringUtil.isEmpty(userBean.getMonthIncome())) {
                integerList.add(VALUE_MONTHINCOMNOTHING);
            }
            //工作地点
            if (StringUtil.isEmpty(userBean.getWorkAddrProvinceName()) && StringUtil.isEmpty(userBean.getWorkAddrCityName())) {
                integerList.add(VALUE_WORKADDRNOTHING);
            }
            //学历
            if (StringUtil.isEmpty(userBean.getEducation())) {
                integerList.add(VALUE_EDUCATIONNOTHING);
            }
            //婚姻情况
            if (StringUtil.isEmpty(userBean.getMaritalStatus())) {
                integerList.add(VALUE_MARITALSTATUSSNOTHING);
            }
            //是否有孩子
            if (StringUtil.isEmpty(userBean.getExistsChildren())) {
                integerList.add(VALUE_EXISTSCHILDRENNOTHING);
            }
            //是否想要孩子
            if (StringUtil.isEmpty(userBean.getWantChildren())) {
                integerList.add(VALUE_WANTCHILDRENNOTHING);
            }
            //当前职业
            if (StringUtil.isEmpty(userBean.getOccBigCategory()) && StringUtil.isEmpty(userBean.getOccSmallCategory())) {
                integerList.add(VALUE_OCCUPATIONNOTHING);
            }
            //房产情况
            if (StringUtil.isEmpty(userBean.getHouseStatus())) {
                integerList.add(VALUE_HOUSETYPENOTHING);
            }
            //购车情况
            if (StringUtil.isEmpty(userBean.getBuyCarStatus())) {
                integerList.add(VALUE_CARTYPENOTHING);
            }
            //籍贯
            if (StringUtil.isEmpty(userBean.getNativePlaceProvinceName()) && StringUtil.isEmpty(userBean.getNativePlaceCityName())) {
                integerList.add(VALUE_NATIVEPLACENOTHING);
            }
            //体重
            if (StringUtil.isEmpty("" + userBean.getWeight()) || userBean.getWeight() < 10) {
                integerList.add(VALUE_WEIGHTNOTHING);
            }
            //体型
            if (StringUtil.isEmpty(userBean.getShape())) {
                integerList.add(VALUE_SHAPENOTHING);
            }
            //是否吸烟
            if (StringUtil.isEmpty(userBean.getDoSmake())) {
                integerList.add(VALUE_SWILLSMOKE);
            }
            //是否喝酒
            if (StringUtil.isEmpty(userBean.getDoDrink())) {
                integerList.add(VALUE_SWILLDRINK);
            }
            // 星座
            if (StringUtil.isEmpty(userBean.getConstellatory())) {
                integerList.add(VALUE_CONSTELLATION);
            }
            // 民族
            if (StringUtil.isEmpty(userBean.getNation())) {
                integerList.add(VALUE_NATION);
            }
            // 婚礼设定
            if (StringUtil.isEmpty(userBean.getMarriedTime())) {
                integerList.add(VALUE_MARRYDATE);
            }
        } else {
            // With no stored user, all 18 codes are added, so a field form is always opened.
            integerList.add(VALUE_HEIGHTNOTHING);
            integerList.add(VALUE_MONTHINCOMNOTHING);
            integerList.add(VALUE_WORKADDRNOTHING);
            integerList.add(VALUE_EDUCATIONNOTHING);
            integerList.add(VALUE_MARITALSTATUSSNOTHING);
            integerList.add(VALUE_EXISTSCHILDRENNOTHING);
            integerList.add(VALUE_WANTCHILDRENNOTHING);
            integerList.add(VALUE_OCCUPATIONNOTHING);
            integerList.add(VALUE_HOUSETYPENOTHING);
            integerList.add(VALUE_CARTYPENOTHING);
            integerList.add(VALUE_NATIVEPLACENOTHING);
            integerList.add(VALUE_WEIGHTNOTHING);
            integerList.add(VALUE_SHAPENOTHING);
            integerList.add(VALUE_SWILLSMOKE);
            integerList.add(VALUE_SWILLDRINK);
            integerList.add(VALUE_CONSTELLATION);
            integerList.add(VALUE_NATION);
            integerList.add(VALUE_MARRYDATE);
        }

        if (integerList.size() > 0) {
            // Example: with three missing fields, nextInt(3) returns 0, 1 or 2 and picks that list
            // entry as the form type.
            int type = integerList.get(random.nextInt(integerList.size()));
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            startInActivity(bundle, AddPersonalDataActivity.class);
            finishActivity();
            return false;
        }else {
            return true;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finishActivity();
        // Also dismisses the SDK auth page, so it closes together with this activity.
        OneLoginHelper.with().dismissAuthActivity();
    }

    @Override
    protected void onEventMsg(EventMsg eventMsg) {
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        hideProgress();
        loginPresenter.unBindView();
        mePresenter.unBindView();
        if (backHandler != null) {
            // backHandler is null if initData never ran. quitSafely lets messages that are already
            // due finish before the thread ends.
            backHandler.getLooper().quitSafely();
        }
        // Closes the SDK auth page even when the activity is destroyed without a back press.
        OneLoginHelper.with().dismissAuthActivity();
    }

}
