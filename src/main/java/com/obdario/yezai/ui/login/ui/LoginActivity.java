/*
 * Runs the phone-number-and-password sign-in screen. Text watchers keep the login button enabled
 * only while both fields hold non-blank text, and a tap validates the input and asks
 * LoginPresenter to log in with result code 0. A code-0 success calls MainApplication.initHx and
 * asks MePresenter for the user's info with code 1. A code-1 success passes the returned id to
 * EMClient.login. Once the chat login succeeds, the account and password are saved to UserData,
 * and isIntegralMaterial chooses between MainActivity and a screen for one missing profile field.
 * Both presenters share this activity as their BaseView, so onSuccess and ErrorMsg tell their
 * replies apart only by resultCode.
 */
package com.obdario.yezai.ui.login.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.obdario.yezai.MainApplication;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.UserData;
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
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.StatusBarUtil;
import com.obdario.yezai.utils.StringUtil;
import com.obdario.yezai.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity implements BaseView {
    @BindView(R.id.ed_account)
    EditText ed_account;
    @BindView(R.id.ed_password)
    EditText ed_password;
    @BindView(R.id.img_show)
    ImageView img_show;
    @BindView(R.id.img_clear)
    ImageView img_clear;
    @BindView(R.id.tv_findpassword)
    TextView tv_findpassword;
    @BindView(R.id.btn_login)
    Button btn_login;
    /**
     * Assigned by the inject call in initModules; initPresenter and every later use rely on that
     * having happened first.
     */
    @Inject
    LoginPresenter loginPresenter;
    @Inject
    MePresenter mePresenter;
    FragmentTitle fragmentTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * Read from the "isOneLogin" intent extra, default false; while false, onBackPressed opens
     * MainLoginActivity before finishing.
     */
    private boolean isOneLogin = false;
    /**
     * True while the password shows as plain text; onPwShowClick flips it on every tap.
     */
    private boolean isHide = false;

    @Override
    protected void initModules() {
        // Builds the component with fresh module instances, three of which receive this activity,
        // and injects both presenter fields.
        DaggerLoginModule.builder().netWorkModule(new NetWorkModule())
                .baseActivityModule(new BaseActivityModule(this))
                .serverModule(new ServerModule())
                .preferencesModule(new PreferencesModule(this))
                .peeloffModule(new PeeloffModule(this))
                .build().inject(this);
    }

    @Override
    protected void initPresenter() {
        loginPresenter.bindView(this);
        mePresenter.bindView(this);
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        fragmentTitle = (FragmentTitle) getSupportFragmentManager().findFragmentById(R.id.fragment_title);
        // The translucent status bar set above lets the layout draw beneath it, so the title is
        // pushed down by the status bar height.
        fragmentTitle.setConstraintLayoutTop(StatusBarUtil.getStatusBarHeight(this));
        fragmentTitle.setTitleColor(R.color.black);
        fragmentTitle.setTitleBarColor(R.color.transparent);
        fragmentTitle.setBackIcon(R.mipmap.ic_titlebar_back_);
        isOneLogin = getIntent().getBooleanExtra("isOneLogin", false);
        fragmentTitle.setTextColor(R.color.white);
        fragmentTitle.setOnBackClickListener(() -> onBackPressed());
        setFindpassword();
    }

    @Override
    protected void initData() {
        // Prefills the last saved account; this screen saves it only after the chat login
        // succeeds.
        ed_account.setText(StringUtil.isEmpty(UserData.getAccount()) ? "" : UserData.getAccount());
    }

    @Override
    protected void onEventMsg(EventMsg msg) {

    }

    @OnTextChanged(value = R.id.ed_account, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onAccountAfterTextChange(Editable s) {
        // The button is enabled only when both fields hold non-blank text after trimming; e.g.
        // account "abc" with password "   " leaves it disabled.
        if (s.toString().trim().length() > 0) {
            if (ed_password.getText().toString().trim().length() > 0) {
                btn_login.setEnabled(true);
            } else {
                btn_login.setEnabled(false);
            }
        } else {
            btn_login.setEnabled(false);
        }
    }

    @OnTextChanged(value = R.id.ed_password, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onPasswordAfterTextChange(Editable s) {
        // Same rule as the account watcher, and the clear icon is visible only while the trimmed
        // password is non-empty, so a password of only spaces keeps it hidden.
        if (s.toString().trim().length() > 0) {
            if (ed_account.getText().toString().trim().length() > 0) {
                btn_login.setEnabled(true);
            } else {
                btn_login.setEnabled(false);
            }
            img_clear.setVisibility(View.VISIBLE);
        } else {
            img_clear.setVisibility(View.INVISIBLE);
            btn_login.setEnabled(false);
        }
    }

    @OnClick(R.id.img_clear)
    void onClearClick(View view) {
        ed_password.setText("");
    }

    @OnClick(R.id.img_show)
    void onPwShowClick(View view) {
        // With isHide false the tap reveals the text and sets the ic_pw_show icon; the next tap
        // masks it again and sets ic_pw_hide.
        if (!isHide) {
            img_show.setImageResource(R.mipmap.ic_pw_show);
            HideReturnsTransformationMethod method = HideReturnsTransformationMethod.getInstance();
            ed_password.setTransformationMethod(method);
            isHide = true;
        } else {
            img_show.setImageResource(R.mipmap.ic_pw_hide);
            PasswordTransformationMethod method = PasswordTransformationMethod.getInstance();
            ed_password.setTransformationMethod(method);
            isHide = false;
        }
        //设置光标位置为文字的末尾
        int pos = ed_password.getText().toString().length();
        ed_password.setSelection(pos);
    }

    @OnClick(R.id.btn_login)
    void onClick(View view) {
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }

        // Checks run in order and stop at the first failure, each with its own toast: empty
        // account, empty password, then an account that StringUtil.isPhoneNumberValid rejects.
        if (TextUtils.isEmpty(getString(ed_account))) {
            ToastUtil.showToast("账号不能为空！");
            return;
        }

        if (TextUtils.isEmpty(getString(ed_password))) {
            ToastUtil.showToast("密码不能为空！");
            return;
        }

        if (!StringUtil.isPhoneNumberValid(getString(ed_account))) {
            ToastUtil.showToast(getString(R.string.login_input_phone_error));
            return;
        }
        // ErrorMsg and the chat login error hide this progress; the success paths leave the screen
        // without hiding it and rely on onDestroy.
        showProgress();
        KeyboardUtil.hideSoftInput(this, getWindow());
        loginPresenter.login(getString(ed_account), getString(ed_password), 0);
    }

    @Override
    public void onSuccess(Object restultObj, int resultCode) {
        // Code 0 answers loginPresenter.login and code 1 answers mePresenter.getMyUserInfor; any
        // other code falls through and does nothing.
        switch (resultCode) {
            case 0:
                // initHx is called before the code-1 request is sent, so it has been started by
                // the time case 1 calls EMClient.login.
                MainApplication.getInstance().initHx();
                mePresenter.getMyUserInfor(1);
                break;
            case 1:
                // Case 1 needs restultObj to be a String; anything else throws ClassCastException
                // before the chat login starts.
                String id = (String) restultObj;
                // The id is the chat user name and the second argument a fixed password string;
                // onError moves its UI work onto the main thread with runOnUiThread.
                EMClient.getInstance().login(id, "IM_PASSWORD_PLACEHOLDER", new EMCallBack() {
                    @Override
                    public void onSuccess() {
                        LogUtil.e("登录聊天服务器成功！");
                        //获取群组列表
                        EMClient.getInstance().groupManager().loadAllGroups();
                        EMClient.getInstance().chatManager().loadAllConversations();

                        //登录成功
                        UserData.setIsLogin(true);
                        // Account and password are saved only after both the account login and the
                        // chat login succeed, so a failure keeps whatever was saved before.
                        UserData.setAccount(getString(ed_account));
                        UserData.setPassword(getString(ed_password));
                        // A false result means isIntegralMaterial has already opened
                        // AddPersonalDataActivity and finished this screen, so only true needs
                        // navigation here.
                        if (isIntegralMaterial()) {
                            toMainActivity();
                        }
                    }

                    @Override
                    public void onProgress(int progress, String status) {
                        LogUtil.e("登录聊天服务器中 " + progress);
                    }

                    @Override
                    public void onError(int code, String message) {
                        runOnUiThread(() -> {
                            hideProgress();
                            LogUtil.e("code = " + code + " , " + message);
                            ToastUtil.showToast("登录失败(" + message + ")");
                        });
                    }
                });
                break;
        }
    }

    @Override
    public void ErrorMsg(String msg, int resultCode) {
        hideProgress();
        ToastUtil.showToast(msg);
    }

    /**
     * 退出环信
     */
    private void exitHx() {
        EMClient.getInstance().logout(true, new EMCallBack() {
            @Override
            public void onSuccess() {
                LogUtil.e("退出成功");
            }

            @Override
            public void onProgress(int progress, String status) {
                LogUtil.e("退出中 " + progress);
            }

            @Override
            public void onError(int code, String message) {
                LogUtil.e("退出失败，" + code + " , " + message);
            }
        });
    }

    private void toMainActivity() {
        startInActivity(MainActivity.class);
        finishActivity();
    }

    /**
     * Collects one code per missing profile field, 1100 to 1117, or all 18 when UserData has no
     * user. If any are collected, it opens AddPersonalDataActivity with one of them, picked at
     * random, as the "type" extra, finishes this screen and returns false; it returns true only
     * when the list is empty.
     */
    private boolean isIntegralMaterial() {
        List<Integer> list = new ArrayList<>();
        UserBean userBean = UserData.getUser();
        if (userBean != null) {
            // A height below 50 adds 1100; e.g. 49 adds it and 50 does not.
            if (StringUtil.isEmpty(userBean.getHeight() + "") || userBean.getHeight() < 50) {
                list.add(1100);
            }
            if (StringUtil.isEmpty(userBean.getMonthIncome())) {
                list.add(1101);
            }
            // Work address counts as missing only when province and city are both empty; either
            // one alone satisfies it, as for occupation and native place below.
            if (StringUtil.isEmpty(userBean.getWorkAddrProvinceName()) && StringUtil.isEmpty(userBean.getWorkAddrCityName())) {
                list.add(1102);
            }
            if (StringUtil.isEmpty(userBean.getEducation())) {
                list.add(1103);
            }
            if (StringUtil.isEmpty(userBean.getMaritalStatus())) {
                list.add(1104);
            }
            if (StringUtil.isEmpty(userBean.getExistsChildren())) {
                list.add(1105);
            }
            if (StringUtil.isEmpty(userBean.getWantChildren())) {
                list.add(1106);
            }
            if (StringUtil.isEmpty(userBean.getOccBigCategory()) && StringUtil.isEmpty(userBean.getOccSmallCategory())) {
                list.add(1107);
            }

            if (StringUtil.isEmpty(userBean.getHouseStatus())) {
                list.add(1108);
            }
            if (StringUtil.isEmpty(userBean.getBuyCarStatus())) {
                list.add(1109);
            }
            if (StringUtil.isEmpty(userBean.getNativePlaceProvinceName()) && StringUtil.isEmpty(userBean.getNativePlaceCityName())) {
                list.add(1110);
            }
            // A weight below 10 adds 1111; e.g. 9 adds it and 10 does not.
            if (StringUtil.isEmpty(userBean.getWeight() + "") || userBean.getWeight() < 10) {
                list.add(1111);
            }
            if (StringUtil.isEmpty(userBean.getShape())) {
                list.add(1112);
            }
            if (StringUtil.isEmpty(userBean.getDoSmake())) {
                list.add(1113);
            }
            if (StringUtil.isEmpty(userBean.getDoDrink())) {
                list.add(1114);
            }
            if (StringUtil.isEmpty(userBean.getConstellatory())) {
                list.add(1115);
            }
            if (StringUtil.isEmpty(userBean.getNation())) {
                list.add(1116);
            }
            if (StringUtil.isEmpty(userBean.getMarriedTime())) {
                list.add(1117);
            }
        } else {
            list.add(1100);
            list.add(1101);
            list.add(1102);
            list.add(1103);
            list.add(1104);
            list.add(1105);
            list.add(1106);
            list.add(1107);
            list.add(1108);
            list.add(1109);
            list.add(1110);
            list.add(1111);
            list.add(1112);
            list.add(1113);
            list.add(1114);
            list.add(1115);
            list.add(1116);
            list.add(1117);
        }

        if (list.size() > 0) {
            // nextInt(size) gives an index from 0 to size-1 with equal chance; e.g. codes [1101,
            // 1108] send 1101 or 1108, each half the time.
            int index = new Random().nextInt(list.size());
            Bundle bundle = new Bundle();
            bundle.putInt("type", list.get(index));
            startInActivity(bundle, AddPersonalDataActivity.class);
            finishActivity();
            return false;
        }
        return true;
    }

    /**
     * Makes the whole find-password string one underlined link in color_666666 that opens
     * ForgotPasswordActivity.
     */
    private void setFindpassword() {
        String string = getString(R.string.login_find_password);
        SpannableString distantSpannable = new SpannableString(string);
        distantSpannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startInActivity(ForgotPasswordActivity.class);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.color_666666));
                ds.setUnderlineText(true);
            }
        }, 0, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_findpassword.setText(distantSpannable);
        // LinkMovementMethod lets the TextView pass taps on to the ClickableSpan; without it the
        // link draws but does not respond.
        tv_findpassword.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back opens MainLoginActivity unless this screen was started with isOneLogin true; in
        // both cases it then finishes.
        if (!isOneLogin) {
            startInActivity(MainLoginActivity.class);
        }
        finishActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Covers the success paths, which leave the screen with the progress still showing, then
        // detaches both presenters from this view.
        hideProgress();
        loginPresenter.unBindView();
        mePresenter.unBindView();
    }
}
