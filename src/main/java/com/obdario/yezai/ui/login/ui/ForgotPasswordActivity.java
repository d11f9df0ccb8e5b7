/*
 * Runs a three-step password reset in which one shared bottom button and the currStep counter
 * decide what each press sends. In step one the typed image code is checked, and a passed check
 * opens the GT3 captcha flow. Two AsyncTasks fetch the challenge and post the answer, and a
 * validated answer asks the presenter to send an SMS code. Step two checks that code and step
 * three submits the new password. The injected LoginPresenter replies through onSuccess and
 * ErrorMsg with the integer given on each request, which advances currStep, swaps the visible
 * panel and starts or stops the resend countdown, while the back arrow walks the steps in reverse.
 */
package com.obdario.yezai.ui.login.ui;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.geetest.sdk.GT3ConfigBean;
import com.geetest.sdk.GT3ErrorBean;
import com.geetest.sdk.GT3GeetestUtils;
import com.geetest.sdk.GT3Listener;
import com.geetest.sdk.GT3LoadImageView;
import com.geetest.sdk.utils.GT3ServiceNode;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.config.AppConfig;
import com.obdario.yezai.common.dialog.ConfirmDialog;
import com.obdario.yezai.common.entity.BaseBean;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.common.fragment.FragmentTitle;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.ui.login.DaggerLoginModule;
import com.obdario.yezai.ui.login.LoginPresenter;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.NetRequestUtils;
import com.obdario.yezai.utils.StatusBarUtil;
import com.obdario.yezai.utils.StringUtil;
import com.obdario.yezai.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.json.JSONObject;

public class ForgotPasswordActivity extends BaseActivity implements BaseView {

    /**
     * Filled by the Dagger component in initModules and null before then, so initPresenter and
     * every click handler depend on injection having already run.
     */
    @Inject
    LoginPresenter loginPresenter;

    FragmentTitle fragmentTitle;

    @BindView(R.id.ed_account_step1)
    EditText ed_account_step1;
    @BindView(R.id.ed_verifycode_step1)
    EditText ed_verifycode_step1;
    @BindView(R.id.img_verifycode_code_step1)
    ImageView img_verifycode_code_step1;
    @BindView(R.id.img_verifycode_refresh_step1)
    ImageView img_verifycode_refresh_step1;
    @BindView(R.id.btn_verifycode_step2)
    Button btn_verifycode_step2;
    @BindView(R.id.tv_phone_step2)
    TextView tv_phone_step2;
    @BindView(R.id.ed_verifycode_step2)
    EditText ed_verifycode_step2;
    @BindView(R.id.img_close_step2)
    ImageView img_close_step2;
    @BindView(R.id.btn_login)
    Button btn_login;
    @BindView(R.id.ed_new_password)
    EditText ed_new_password;
    @BindView(R.id.ed_confirm_password)
    EditText ed_confirm_password;
    @BindView(R.id.tv_password_format)
    TextView tv_password_format;

    @BindView(R.id.password_step1)
    View password_step1;
    @BindView(R.id.password_step2)
    View password_step2;
    @BindView(R.id.password_step3)
    View password_step3;

    private GT3GeetestUtils gt3GeetestUtils;
    private GT3ConfigBean gt3ConfigBean;

    /**
     * Current panel, from 1 to 3; the main button and the back arrow both branch on it, and only
     * onSuccess and the back listener change it.
     */
    private int currStep = 1;

    @Override
    protected void initModules() {
        // Builds the login component from fresh module instances, and inject assigns
        // loginPresenter through ForgotPasswordActivity_MembersInjector.
        DaggerLoginModule.builder()
                .netWorkModule(new NetWorkModule())
                .baseActivityModule(new BaseActivityModule(this))
                .serverModule(new ServerModule())
                .preferencesModule(new PreferencesModule(this))
                .peeloffModule(new PeeloffModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initPresenter() {
        loginPresenter.bindView(this);
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        fragmentTitle = (FragmentTitle) getSupportFragmentManager().findFragmentById(R.id.fragment_title);
        fragmentTitle.setConstraintLayoutTop(StatusBarUtil.getStatusBarHeight(this));
        fragmentTitle.setTitleColor(R.color.black);
        fragmentTitle.setTitleBarColor(R.color.transparent);
        fragmentTitle.setBackIcon(R.mipmap.ic_titlebar_back_);
        fragmentTitle.setOnBackClickListener(new FragmentTitle.OnBackClickListener() {
            @Override
            public void onBackClick() {
                // Step 1 simply closes the screen, while steps 2 and 3 step back one panel and
                // reset that panel's inputs.
                btn_login.setEnabled(true);
                switch (currStep){
                    case 1:
                        finishActivity();
                        break;
                    case 2:
                        currStep = 1;
                        password_step1.setVisibility(View.VISIBLE);
                        password_step2.setVisibility(View.GONE);
                        password_step3.setVisibility(View.GONE);
                        btn_login.setText(getString(R.string.login_get_verifycode));
                        // Clearing the SMS code fires onSmsVerifyCodeAfterTextChange, which hides
                        // the clear icon and disables btn_login, so the enable call below has to
                        // come after this line.
                        ed_verifycode_step2.setText("");
                        btn_login.setEnabled(true);

                        break;
                    case 3:
                        currStep = 2;
                        password_step1.setVisibility(View.GONE);
                        password_step2.setVisibility(View.VISIBLE);
                        password_step3.setVisibility(View.GONE);
                        // The countdown was stopped on entering step 3, so on the way back the
                        // resend button is re-enabled with the same label the countdown shows when
                        // it expires.
                        btn_verifycode_step2.setText("重新发送");
                        btn_verifycode_step2.setEnabled(true);
                        // Clearing both password fields fires their watchers, which disable
                        // btn_login and restore the default hint, so the later setEnabled(true)
                        // must stay after these calls.
                        ed_new_password.setText("");
                        ed_confirm_password.setText("");
                        btn_login.setEnabled(true);
                        btn_login.setText(getString(R.string.login_next));
                        break;
                }
            }
        });

        // Neutral starting hint, the same one onPasswordAfterTextChange restores when the new
        // password is blank.
        tv_password_format.setText(getResources().getString(R.string.password_mormat));
        tv_password_format.setTextColor(getResources().getColor(R.color.color_adadad));
    }

    @Override
    protected void initData() {
        // Loads the first image code and configures the captcha SDK before any press can reach
        // startCustomFlow.
        initImageCode();

        geetestInit();
    }

    /**
     * btn_login serves all three steps, so each watcher enables it only when both fields of its
     * own step are non-blank after trimming; for example, account "abc" with an empty image code
     * leaves it disabled. Watchers of hidden panels still fire when their fields change.
     */
    @OnTextChanged(value = R.id.ed_account_step1, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onAccountAfterTextChange(Editable editable){
        if (editable.toString().trim().length() > 0) {
            if (ed_verifycode_step1.getText().toString().trim().length() > 0)
                btn_login.setEnabled(true);
            else
                btn_login.setEnabled(false);
        } else {
            btn_login.setEnabled(false);
        }
    }

    @OnTextChanged(value = R.id.ed_verifycode_step1, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onVerifyCodeAfterTextChange(Editable editable){
        if (editable.toString().trim().length() > 0) {
            if (ed_account_step1.getText().toString().trim().length() > 0)
                btn_login.setEnabled(true);
            else
                btn_login.setEnabled(false);
        } else {
            btn_login.setEnabled(false);
        }
    }

    @OnTextChanged(value = R.id.ed_verifycode_step2, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onSmsVerifyCodeAfterTextChange(Editable editable){
        // A single field here: a non-blank code shows the clear icon and enables the button, and a
        // blank one hides the icon and disables it.
        if (editable.toString().trim().length() > 0) {
            img_close_step2.setVisibility(View.VISIBLE);
            btn_login.setEnabled(true);
        } else {
            img_close_step2.setVisibility(View.GONE);
            btn_login.setEnabled(false);
        }
    }

    @OnTextChanged(value = R.id.ed_new_password, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onPasswordAfterTextChange(Editable editable){
        if (editable.toString().trim().length() > 0) {
            if (ed_confirm_password.getText().toString().trim().length() > 0)
                btn_login.setEnabled(true);
            else
                btn_login.setEnabled(false);

            // Picks the hint from the trimmed text: a value StringUtil.isNumeric accepts gets
            // password_mormat1 in the toolbar colour, and any other value gets password_mormat2.
            if (StringUtil.isNumeric(editable.toString().trim())){
                tv_password_format.setText(getResources().getString(R.string.password_mormat1));
                tv_password_format.setTextColor(getResources().getColor(R.color.toolbar));
            } else{
                tv_password_format.setText(getResources().getString(R.string.password_mormat2));
                tv_password_format.setTextColor(getResources().getColor(R.color.color_59ce8f));
            }
        } else {
            btn_login.setEnabled(false);
            tv_password_format.setText(getResources().getString(R.string.password_mormat));
            tv_password_format.setTextColor(getResources().getColor(R.color.color_adadad));
        }
    }

    @OnTextChanged(value = R.id.ed_confirm_password, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onConfirmPasswordAfterTextChange(Editable editable){
        if (editable.toString().trim().length() > 0) {
            if (ed_new_password.getText().toString().trim().length() > 0)
                btn_login.setEnabled(true);
            else
                btn_login.setEnabled(false);
        } else {
            btn_login.setEnabled(false);
        }
    }

    @OnClick(R.id.btn_login)
    public void onClick(View view) {
        // Drops repeated taps. Step 1 sends the image code with -1 and step 2 the SMS code with 1;
        // each trailing number is the case in onSuccess that handles the reply.
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }

        switch (currStep){
            case 1:
                loginPresenter.checkImageCode(getString(ed_verifycode_step1), -1);
                break;
            case 2:
                loginPresenter.checkVerifyCode(getString(ed_verifycode_step2), 1);
                break;
            case 3:
                // Step 3 is checked locally before any request, in this order: empty, then shorter
                // than 8 characters (a 7-character entry only shows a toast), then different from
                // the confirmation. Only a value passing all three reaches resetPassword with code
                // 2, together with the account from step 1.
                if(!StringUtil.isEmpty(getString(ed_new_password))){
                    if(getString(ed_new_password).length()<8) {
                        ToastUtil.showToast(getString(R.string.input_password_tip));
                    }else if(getString(ed_new_password).equals(getString(ed_confirm_password))) {
                        loginPresenter.resetPassword(getString(ed_new_password), getString(ed_confirm_password), getString(ed_account_step1), 2);
                    }else{
                        ToastUtil.showToast(getString(R.string.login_password_different));
                    }
                }else{
                    ToastUtil.showToast(getString(R.string.login_input_password));
                }
                break;
        }

    }

    @OnClick({R.id.img_verifycode_refresh_step1, R.id.img_verifycode_code_step1})
    public void onRefreshClick(View view) {
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }

        // Tapping either the image or the refresh icon cancels Glide's current request on the view
        // before loading a new one.
        Glide.with(this).clear(img_verifycode_code_step1);
        initImageCode();
    }

    /**
     * The same AppConfig.IMAGE_CODE address is loaded every time, so disk caching is off and the
     * memory cache is skipped to make Glide fetch a new image rather than reuse the previous one.
     */
    private void initImageCode() {
        //网络动态加载图片
        Glide.with(this)
                .asBitmap()
                .load(AppConfig.IMAGE_CODE)
                .apply(new RequestOptions().
                        centerInside().diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true))
                .into(img_verifycode_code_step1);
    }

    @OnClick(R.id.img_close_step2)
    public void onClearVerifyCodeClick(View view) {
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }
        ed_verifycode_step2.setText("");
    }

    @OnClick(R.id.btn_verifycode_step2)
    public void onGetVerifyCodeClick(View view) {
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }
        // Disabled at once so the button cannot start overlapping sends; ErrorMsg with code 0 or
        // the end of the countdown re-enables it.
        btn_verifycode_step2.setEnabled(false);
        loginPresenter.getVerifyCode(getString(ed_account_step1), "2", 0);
    }

    @Override
    public void onSuccess(final Object restultObj, int resultCode) {
        // Cases match the request codes: -1 passed image check opens the captcha flow, 0 SMS sent
        // moves to step 2, 1 SMS code accepted moves to step 3, and 2 password reset shows a
        // dialog that closes the screen.
        switch (resultCode) {
            case -1:
                gt3GeetestUtils.startCustomFlow();
                break;
            case 0:
                String msg = ((BaseBean) restultObj).getMsg();
                ToastUtil.showToast(msg);
                currStep = 2;

                startTimer();
                // startTimer has just reset mTimer to 30, so the button reads "30s " until the
                // first tick one second later.
                btn_verifycode_step2.setText(mTimer + "s ");

                password_step1.setVisibility(View.GONE);
                password_step2.setVisibility(View.VISIBLE);
                tv_phone_step2.setText(getString(R.string.login_verifycode_send) + getString(ed_account_step1));
                btn_login.setText(getString(R.string.login_next));
                // Stays disabled until onSmsVerifyCodeAfterTextChange sees a code typed.
                btn_login.setEnabled(false);
                break;
            case 1:
                // Ending the countdown here leaves the resend button idle, so the back arrow from
                // step 3 can re-enable it.
                stopTimer();

                currStep = 3;
                password_step1.setVisibility(View.GONE);
                password_step2.setVisibility(View.GONE);
                password_step3.setVisibility(View.VISIBLE);

                btn_login.setText(getString(R.string.complete));
                // Stays disabled until both password fields are non-blank.
                btn_login.setEnabled(false);
                break;
            case 2:
                new ConfirmDialog(ForgotPasswordActivity.this,
                        "新密码设置成功",
                        "请牢记你设置的登录密码",
                        "确定",
                        new ConfirmDialog.OnclickViewListener() {
                            @Override
                            public void onConfirm() {
                                // Confirming closes the screen, while cancelling only dismisses
                                // the dialog.
                                finishActivity();
                            }

                            @Override
                            public void onCancle() {

                            }
                        }).show();
                break;
        }

    }

    @Override
    public void ErrorMsg(String msg, int resultCode) {
        // Code 0 is a failed SMS send, so the resend button is restored; every other code shows
        // the presenter's message. While still on step 1, any error also reloads the image code
        // through performClick, which runs onRefreshClick and its double-tap guard.
        switch (resultCode){
            case 0:
                ToastUtil.showToast("发送验证码失败，请重新发送！");
                btn_verifycode_step2.setText("重新发送");
                btn_verifycode_step2.setEnabled(true);
                break;
            default:
                ToastUtil.showToast(msg);
                break;
        }
        if(currStep == 1) {
            img_verifycode_code_step1.performClick();
        }
    }

    /**
     * Handle of the running countdown; null when no countdown is running.
     */
    private Disposable disposable;

    /**
     * Countdown length in one-second ticks.
     */
    private final int CountDownTimer = 30;
    private int mTimer = CountDownTimer;

    @SuppressLint("CheckResult")
    private void startTimer() {
        // stopTimer first keeps two intervals from running at once. Trace: mTimer starts at 30,
        // ticks 1 to 30 show 29s down to 0s, and tick 31 drops it to -1, which restores 30, shows
        // the resend label and stops, so resend becomes available about 31 seconds after the send.
        stopTimer();
        mTimer = CountDownTimer;
        // Observable.interval emits on RxJava's computation scheduler by default and subscribeOn
        // does not move its ticks, so each tick goes through runOnUiThread before it touches
        // views.
        disposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread()).subscribe(l -> runOnUiThread(() -> {
                    mTimer--;
                    if (mTimer >= 0){
                        btn_verifycode_step2.setText(mTimer + "s ");
                        btn_verifycode_step2.setEnabled(false);
                    }else {
                        mTimer = CountDownTimer;
                        btn_verifycode_step2.setText("重新发送");
                        btn_verifycode_step2.setEnabled(true);

                        stopTimer();
                    }
                }));
    }

    /**
     * Disposes and clears the handle only while the countdown is active; with no countdown it does
     * nothing, so startTimer, step 3 and onDestroy can all call it.
     */
    private void stopTimer() {
        if (disposable != null) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
                disposable = null;
            }
        }
    }


    /**
     * Builds the SDK configuration once. The listener sends onButtonClick to RequestAPI1 and
     * onDialogResult to RequestAPI2, and the other callbacks only log.
     */
    private void geetestInit(){

        //实例化SDK
        gt3GeetestUtils = new GT3GeetestUtils(this);
        //配置bean文件

        gt3ConfigBean = new GT3ConfigBean();
        //设置验证模式

        gt3ConfigBean.setPattern(1);
        gt3ConfigBean.setUnCanceledOnTouchKeyCodeBack(false);

        //设置点击灰色区域是否消失
        gt3ConfigBean.setCanceledOnTouchOutside(false);
        //设置语言
        gt3ConfigBean.setLang("zh");
        //设置刷新加载超时时间
        gt3ConfigBean.setTimeout(10 * 1000);
        //设置二次验证超时时间
        gt3ConfigBean.setWebviewTimeout(10 * 1000);
        //设置服务节点
        gt3ConfigBean.setGt3ServiceNode(GT3ServiceNode.NODE_CHINA);

        //自定义加载框
        GT3LoadImageView loadImageView = new GT3LoadImageView(this);
        // Custom loading indicator, 58 by 58, using the app's loading drawable.
        loadImageView.setIconRes(R.drawable.ic_loading);
        loadImageView.setLoadViewWidth(58);
        loadImageView.setLoadViewHeight(58);
        gt3ConfigBean.setLoadImageView(loadImageView);

        gt3ConfigBean.setListener(new GT3Listener() {
            @Override
            public void onDialogReady(String s) {
                LogUtil.e("GT3BaseListener-->onDialogReady-->" + s);
            }

            @Override
            public void onReceiveCaptchaCode(int i) {
                LogUtil.e("GT3BaseListener-->onReceiveCaptchaCode-->" + i);
            }

            @Override
            public void onDialogResult(String s) {
                LogUtil.e("GT3BaseListener-->onDialogResult-->" + s);
                // The dialog result string goes unchanged to RequestAPI2, which posts it as the
                // form body.
                new RequestAPI2().execute(s);
            }

            @Override
            public void onStatistics(String s) {
                LogUtil.e("GT3BaseListener-->onStatistics-->" + s);
            }

            @Override
            public void onClosed(int i) {
                LogUtil.e("GT3BaseListener-->onClosed-->" + i);
            }

            @Override
            public void onSuccess(String s) {
                LogUtil.e("GT3BaseListener-->onSuccess-->" + s);
            }

            @Override
            public void onFailed(GT3ErrorBean gt3ErrorBean) {
                LogUtil.e("GT3BaseListener-->onFailed-->" + gt3ErrorBean.toString());
            }

            @Override
            public void onButtonClick() {
                // Starts the challenge fetch; the SDK only continues once RequestAPI1 calls
                // getGeetest.
                new RequestAPI1().execute();
            }
        });

        // Must have run before onSuccess case -1 calls startCustomFlow.
        gt3GeetestUtils.init(gt3ConfigBean);

    }

    /**
     * Re-lays out the captcha dialog when the configuration changes.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        gt3GeetestUtils.changeDialogLayout();
    }

    @Override
    public void onDestroy() {
        // Unbinding the presenter and stopping the countdown keep late replies and pending ticks
        // away from destroyed views; the SDK is released only if geetestInit created it.
        super.onDestroy();
        loginPresenter.unBindView();
        stopTimer();

        if (gt3GeetestUtils != null) {
            gt3GeetestUtils.destory();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forgot_password;
    }

    @Override
    protected void onEventMsg(EventMsg eventMsg) {

    }

    /**
     * Fetches the challenge JSON off the main thread. Any exception, from the network or from
     * parsing, is printed and leaves the result null, and onPostExecute still hands that result to
     * the config before calling getGeetest.
     */
    class RequestAPI1 extends AsyncTask<Void, Void, JSONObject> {

        @Override
        protected JSONObject doInBackground(Void... params) {
            String resultStr;
            JSONObject jsonObject = null;
            try {
                resultStr = NetRequestUtils.requestGet(AppConfig.GEETEST_CODE_REGISTER);
                jsonObject = new JSONObject(resultStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return jsonObject;
        }

        @Override
        protected void onPostExecute(JSONObject s) {
            gt3ConfigBean.setApi1Json(s);
            gt3GeetestUtils.getGeetest();
        }
    }

    /**
     * Posts the captcha answer off the main thread. onPostExecute reads "result" and falls back to
     * "status" when it is empty, and only the exact string "success" counts. On success it asks
     * for the SMS code with request code 0, which leads onSuccess into step 2; any other value, or
     * an unparsable reply, shows the failure dialog.
     */
    class RequestAPI2 extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            String resultStr = NetRequestUtils.requestPostByForm(AppConfig.GEETEST_CODE_VALIDATE, params[0]);
            return resultStr;
        }

        @Override
        protected void onPostExecute(String s) {
            try {
                JSONObject res_json =
                        new JSONObject(s);
                String result = res_json.optString("result");
                if(StringUtil.isEmpty(result)){
                    result = res_json.optString("status");
                }
                if ("success".equals(result)) {
                    gt3GeetestUtils.showSuccessDialog();

                    loginPresenter.getVerifyCode(getString(ed_account_step1), "1", 0);
                } else {
                    gt3GeetestUtils.showFailedDialog();
                }
            } catch (Exception e) {
                e.printStackTrace();
                gt3GeetestUtils.showFailedDialog();
            }
        }
    }
}
