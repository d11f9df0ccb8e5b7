/*
 * Runs phone-number sign-in with an SMS code: the user enters a number, requests a code, then
 * submits the number and code to LoginPresenter. Both presenters answer through onSuccess and
 * ErrorMsg, keyed by the result code passed with each request: 0 for code sent, 1 for login, 2 for
 * user info. After a login that is not a first login, MePresenter fetches user info, the chat SDK
 * logs in, and isIntegralMaterial picks either MainActivity or a screen for one missing profile
 * field. A 30-second RxJava countdown holds back re-sending, and onDestroy unbinds both presenters
 * and stops it.
 */
package com.obdario.yezai.ui.login.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.entity.BaseBean;
import com.obdario.yezai.common.entity.UserBean;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.common.fragment.FragmentTitle;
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
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.StatusBarUtil;
import com.obdario.yezai.utils.StringUtil;
import com.obdario.yezai.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class RegisterActivity extends BaseActivity implements BaseView {
    FragmentTitle fragmentTitle;
    @BindView(R.id.ed_account)
    EditText ed_account;
    @BindView(R.id.ed_verifycode)
    EditText ed_verifycode;
    @BindView(R.id.btn_verifycode)
    Button btn_verifycode;
    @BindView(R.id.btn_login)
    Button btn_login;
    @Inject
    LoginPresenter loginPresenter;
    private Disposable disposable;
    /**
     * Countdown length in seconds; mTimer counts down from it on each tick and is set back to it
     * when the countdown ends.
     */
    private final int CountDownTimer = 30;
    private int mTimer = CountDownTimer;
    @Inject
    MePresenter mePresenter;

    /**
     * Read from the "isOneLogin" intent extra; when true, back navigation closes this screen
     * without opening MainLoginActivity.
     */
    private boolean isOneLogin = false;

    @Override
    protected void initModules() {
        // Builds the login component and injects loginPresenter and mePresenter; initPresenter
        // dereferences both, so this injection has to happen first.
        DaggerLoginModule.builder().netWorkModule(new NetWorkModule())
                .baseActivityModule(new BaseActivityModule(this))
                .serverModule(new ServerModule())
                .preferencesModule(new PreferencesModule(this))
                .peeloffModule(new PeeloffModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initPresenter() {
        // Both presenters report to this activity's onSuccess and ErrorMsg, and the result code
        // given with each request tells the steps apart.
        loginPresenter.bindView(this);
        mePresenter.bindView(this);
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        fragmentTitle = (FragmentTitle) getSupportFragmentManager().findFragmentById(R.id.fragment_title);
        // Pushes the title content below the status bar, which was just made translucent, by the
        // status bar's height.
        fragmentTitle.setConstraintLayoutTop(StatusBarUtil.getStatusBarHeight(this));
        fragmentTitle.setTitleColor(R.color.black);
        fragmentTitle.setTitleBarColor(R.color.transparent);
        fragmentTitle.setBackIcon(R.mipmap.ic_titlebar_back_);
        isOneLogin = getIntent().getBooleanExtra("isOneLogin", false);
        fragmentTitle.setOnBackClickListener(() -> onBackPressed());
    }

    @Override
    protected void initData() {
        // Prefills the number stored by UserData.setAccount after the last login result, or leaves
        // the field empty.
        ed_account.setText(StringUtil.isEmpty(UserData.getAccount()) ? "" : UserData.getAccount());
    }

    @Override
    protected void onEventMsg(EventMsg eventMsg) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @OnTextChanged(value = R.id.ed_account, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onAccountAfterTextChange(Editable editable) {
        // Whitespace-only input counts as empty, so the code button stays disabled until a
        // non-blank character is typed.
        if (editable.toString().trim().length() > 0) {
            btn_verifycode.setEnabled(true);
        } else {
            btn_verifycode.setEnabled(false);
        }
    }

    @OnTextChanged(value = R.id.ed_verifycode, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onVerificationAfterTextChange(Editable editable) {
        // Login is enabled only when both fields hold non-blank text; onClick checks both fields
        // again before submitting anyway.
        if (editable.toString().trim().length() > 0) {
            if (ed_account.getText().toString().trim().length() > 0) {
                btn_login.setEnabled(true);
            } else {
                btn_login.setEnabled(false);
            }
        } else {
            btn_login.setEnabled(false);
        }
    }

    @OnClick({R.id.btn_login, R.id.btn_verifycode})
    public void onClick(View view) {
        // Taps that come too quickly after the previous one are dropped here, on top of the
        // debouncing listener the binding installs.
        if (KeyboardUtil.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.btn_verifycode:
                if (TextUtils.isEmpty(getString(ed_account))) {
                    ToastUtil.showToast(getString(R.string.login_input_phone));
                    return;
                }
                if (!StringUtil.isPhoneNumberValid(getString(ed_account))) {
                    ToastUtil.showToast(getString(R.string.login_input_phone_error));
                    return;
                }
                // Disabled before the request so repeated taps send no more codes; the countdown's
                // end or ErrorMsg case 0 turns it back on. Result code 0 marks the reply as the
                // code-sent step.
                btn_verifycode.setEnabled(false);
                //获取验证码
                loginPresenter.getVerifyCode(getString(ed_account), "0", 0);
                break;
            case R.id.btn_login:
                if (TextUtils.isEmpty(getString(ed_account))) {
                    ToastUtil.showToast(getString(R.string.login_input_phone));
                    return;
                }
                if (TextUtils.isEmpty(getString(ed_verifycode))) {
                    ToastUtil.showToast(getString(R.string.login_input_sms_verifycode));
                    return;
                }
                if (!StringUtil.isPhoneNumberValid(getString(ed_account))) {
                    ToastUtil.showToast(getString(R.string.login_input_phone_error));
                    return;
                }
                // The progress dialog stays up through login, user info and chat login; it is
                // hidden in the chat-login callbacks and in ErrorMsg. Result code 1 marks the
                // login reply.
                showProgress();
                KeyboardUtil.hideSoftInput(this, getWindow());
                //登录
                loginPresenter.loginForCode(getString(ed_account), getString(ed_verifycode), 1);
                break;
        }
    }

    @Override
    public void onSuccess(Object restultObj, int resultCode) {
        switch (resultCode) {
            case 0://验证码返回
                BaseBean baseBean = (BaseBean) restultObj;
                ToastUtil.showToast(baseBean.getMsg());
                // Shows the starting value, for example "30s ", before the first interval tick one
                // second later drops it to 29.
                btn_verifycode.setText(mTimer + "s ");
                startTimer();
                break;
            case 1://登录返回
                UserData.setAccount(getString(ed_account));
                // True sends a first-time user with no profile to PersonalData1Activity with
                // "isHandOn" set. False requests user info with code 2, whose reply comes back as
                // case 2 below.
                if ((boolean) restultObj) {
                    //首次登录并且没设置用户信息，直接设置用户信息
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isHandOn", true);
                    startInActivity(bundle, PersonalData1Activity.class);
                    finishActivity();
                } else {
                    //登录成功返回，请求用户信息
                    mePresenter.getMyUserInfor(2);
                }
                break;
            case 2://请求用户信息返回
                //登录聊天服务器
                String username = (String) restultObj;
                // The case 2 result is the chat user name, and it logs in with a fixed password
                // string.
                EMClient.getInstance().login(username, "HX_USER_PASSWORD", new EMCallBack() {
                    @Override
                    public void onSuccess() {
                        // On chat success, groups and conversations are loaded into memory and the
                        // login flag is set. Then isIntegralMaterial decides the next screen.
                        hideProgress();
                        LogUtil.e("登录聊天服务器成功！");
                        // 加载所有群组到内存
                        EMClient.getInstance().groupManager().loadAllGroups();
                        // 加载所有会话到内存
                        EMClient.getInstance().chatManager().loadAllConversations();
                        //设置登录状态
                        UserData.setIsLogin(true);
                        //判断是否需要先补齐必要字段
                        if (isIntegralMaterial()) {
                            // isIntegralMaterial has already opened the fill-in screen when it
                            // returns false, so only a complete profile reaches MainActivity.
                            toMainActivity();
                        }
                    }

                    @Override
                    public void onProgress(int progress, String status) {
                        LogUtil.e("登录聊天服务器中 " + progress);
                    }

                    @Override
                    public void onError(int code, String message) {
                        LogUtil.e("登录聊天服务器失败 (" + code + " : " + message + ")");
                        // Posted with runOnUiThread so the dialog and toast are touched on the
                        // main thread, whichever thread calls onError.
                        runOnUiThread(() -> {
                            hideProgress();
                            ToastUtil.showToast("登录失败(" + message + ")");
                        });
                    }
                });
                break;
        }
    }


    private void startTimer() {
        // Any running countdown is disposed first, so a second code request doesn't leave two
        // intervals decrementing mTimer.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
        // interval emits on RxJava's computation scheduler, so each tick posts its view changes
        // with runOnUiThread.
        disposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    runOnUiThread(() -> {
                        // Trace: starting from 30, ticks show 29 down to 0. The next tick makes
                        // mTimer -1, which resets it to 30, shows the resend text, enables the
                        // button and disposes the interval, about 31 seconds after the request.
                        if (--mTimer >= 0) {
                            btn_verifycode.setText(mTimer + "s ");
                            btn_verifycode.setEnabled(false);
                        } else {
                            mTimer = CountDownTimer;//恢复计时器时间
                            btn_verifycode.setText("重新发送");
                            btn_verifycode.setEnabled(true);
                            if (disposable != null && !disposable.isDisposed()) {
                                disposable.dispose();
                                disposable = null;
                            }
                        }
                    });
                });
    }

    @Override
    public void ErrorMsg(String errorMsg, int resultCode) {
        // hideProgress runs for every error. Case 0 is a failed code request and re-enables the
        // button that onClick disabled. Case 2 is a failed user-info request. Any other code, a
        // failed login included, shows the presenter's message.
        hideProgress();
        switch (resultCode) {
            case 0:
                ToastUtil.showToast("发送验证码失败，请重新发送！");
                btn_verifycode.setText("重新发送");
                btn_verifycode.setEnabled(true);
                break;
            case 2:
                ToastUtil.showToast("登录失败！");
                break;
            default:
                ToastUtil.showToast(errorMsg);
                break;
        }
    }

    private void toMainActivity() {
        // Called only after the chat login succeeded and the profile check passed.
        startInActivity(MainActivity.class);
        finishActivity();
    }

    /**
     * 判断是否需要补齐必要字段
     */
    private boolean isIntegralMaterial() {
        // Collects one code for each required profile field that is missing, 1100 to 1117 as
        // labelled below. With no cached user, all eighteen codes are added.
        List<Integer> list = new ArrayList<>();
        UserBean userBean = UserData.getUser();
        if (userBean != null) {
            //这里判断个人信息必要字段是否为空
            if (StringUtil.isEmpty("" + userBean.getHeight()) || userBean.getHeight() < 50)
                list.add(1100);//身高
            if (StringUtil.isEmpty(userBean.getMonthIncome())) list.add(1101);//月收入
            // Location counts as missing only when both province and city are empty, and either
            // one alone is enough; occupation and hometown below follow the same rule.
            if (StringUtil.isEmpty(userBean.getWorkAddrProvinceName()) && StringUtil.isEmpty(userBean.getWorkAddrCityName()))
                list.add(1102);//所在地
            if (StringUtil.isEmpty(userBean.getEducation())) list.add(1103);//学历
            if (StringUtil.isEmpty(userBean.getMaritalStatus()))
                list.add(1104);//婚姻状况
            if (StringUtil.isEmpty(userBean.getExistsChildren()))
                list.add(1105);//小孩
            if (StringUtil.isEmpty(userBean.getWantChildren()))
                list.add(1106);//要小孩
            if (StringUtil.isEmpty(userBean.getOccBigCategory()) && StringUtil.isEmpty(userBean.getOccSmallCategory()))
                list.add(1107);//职业
            if (StringUtil.isEmpty(userBean.getHouseStatus()))
                list.add(1108);//住房情况
            if (StringUtil.isEmpty(userBean.getBuyCarStatus()))
                list.add(1109);//买车情况
            if (StringUtil.isEmpty(userBean.getNativePlaceProvinceName()) && StringUtil.isEmpty(userBean.getNativePlaceCityName()))
                list.add(1110);//家乡
            // A weight below 10 counts as missing, so 8 adds 1111 and 60 does not.
            if (StringUtil.isEmpty("" + userBean.getWeight()) || userBean.getWeight() < 10)
                list.add(1111);//体重
            if (StringUtil.isEmpty(userBean.getShape())) list.add(1112);//外形
            if (StringUtil.isEmpty(userBean.getDoSmake())) list.add(1113);//抽烟
            if (StringUtil.isEmpty(userBean.getDoDrink())) list.add(1114);//喝酒
            if (StringUtil.isEmpty(userBean.getConstellatory()))
                list.add(1115);//生肖星座
            if (StringUtil.isEmpty(userBean.getNation()))
                list.add(1116);//民族
            if (StringUtil.isEmpty(userBean.getMarriedTime()))
                list.add(1117);//结婚时间
        } else {
            //如果没有用户信息，则默认所有信息未完善，都填入list
            list.add(1100);//身高
            list.add(1101);//月收入
            list.add(1102);//所在地
            list.add(1103);//学历
            list.add(1104);//婚姻状况
            list.add(1105);//小孩
            list.add(1106);//要小孩
            list.add(1107);//职业
            list.add(1108);//住房情况
            list.add(1109);//买车情况
            list.add(1110);//家乡
            list.add(1111);//体重
            list.add(1112);//外形
            list.add(1113);//抽烟
            list.add(1114);//喝酒
            list.add(1115);//生肖星座
            list.add(1116);//民族
            list.add(1117);//结婚时间
        }
        // When anything is missing, this method opens AddPersonalDataActivity itself and finishes
        // this screen, and false tells the chat callback not to open MainActivity.
        if (list.size() > 0) {
            // nextInt(size) picks an index from 0 to size-1, so with only 1101 and 1108 missing
            // each has an equal chance of becoming the "type" extra.
            int type = list.get(new Random().nextInt(list.size()));

            Bundle bundle = new Bundle();
            bundle.putInt("type",type);
            startInActivity(bundle, AddPersonalDataActivity.class);
            finishActivity();
            return false;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Unless this screen was opened with isOneLogin, the main login screen is started before
        // this one closes.
        if (!isOneLogin)
            startInActivity(MainLoginActivity.class);
        finishActivity();
    }

    @Override
    public void onDestroy() {
        // Unbinding the presenters and disposing the countdown keeps late results or ticks from
        // touching this destroyed screen's views.
        super.onDestroy();
        loginPresenter.unBindView();
        mePresenter.unBindView();
        hideProgress();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }
}
