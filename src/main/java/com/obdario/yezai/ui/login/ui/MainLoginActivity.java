/*
 * Shows the app's first login screen: a scrolling background list, a register button, a tappable
 * account-login link, and an agreement checkbox with tappable terms and policy text. The register
 * button and the login link both go through isAgreen, which shows a tip and blocks navigation
 * until the box is ticked. When it passes, they open the next screen with isOneLogin false and
 * close this one. The checkbox state is written to UserData on every change and read back in
 * initView, so an earlier choice is restored. Dagger injects the presenter in initModules,
 * initPresenter binds it, and onDestroy unbinds it and logs the chat client out.
 */
package com.obdario.yezai.ui.login.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.activity.H5Activity;
import com.obdario.yezai.common.adapter.AutoPollAdapter;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.ui.login.DaggerLoginModule;
import com.obdario.yezai.ui.login.LoginPresenter;
import com.obdario.yezai.utils.DisplayUtil;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.StatusBarUtil;
import com.obdario.yezai.weight.AutoPollRecyclerView;

import javax.inject.Inject;

public class MainLoginActivity extends BaseActivity implements BaseView {

    /**
     * Filled by initModules through the Dagger component and null before that, so initPresenter
     * can only bind it after injection has run.
     */
    @Inject
    LoginPresenter loginPresenter;
    @BindView(R.id.img_bg)ImageView img_Bg;
    @BindView(R.id.autoPollRecyclerView)
    AutoPollRecyclerView autoPollRecyclerView;


    @BindView(R.id.btn_login)
    TextView btn_login;
    @BindView(R.id.cb_login_agreement)
    CheckBox cb_agreement;
    @BindView(R.id.tv_agreement)
    TextView tv_agreement;
    /**
     * Warning that isAgreen shows when the box is unticked; it is hidden again only when the box
     * becomes ticked.
     */
    @BindView(R.id.tv_agreement_tip)
    TextView tv_agreement_tip;

    @OnClick(R.id.btn_register)
    void onClick(View view){
        // Drops a tap that comes too soon after the last one, so the register screen is not
        // started twice.
        if (KeyboardUtil.isFastDoubleClick()){
            return;
        }
        if (isAgreen()){
            Bundle bundle = new Bundle();
            bundle.putBoolean("isOneLogin",false);//未进行一键登录
            startInActivity(bundle, RegisterActivity.class);
            finishActivity();
        }
    }

    /**
     * Unticking does not bring the tip back; it reappears only on the next blocked tap in
     * isAgreen. Every change is stored through UserData, including one caused by setChecked in
     * initView.
     */
    @OnCheckedChanged(R.id.cb_login_agreement)
    public void onRadioButtonCheck(CompoundButton view, boolean ischanged){
        if(ischanged){
            tv_agreement_tip.setVisibility(View.INVISIBLE);
        }
        UserData.setAgreement(ischanged);
    }

    /**
     * Gate for both register and account login: it returns false and shows the tip when the box is
     * unticked, so the caller skips navigation.
     */
    private boolean isAgreen(){
        if (!cb_agreement.isChecked()){
            tv_agreement_tip.setVisibility(View.VISIBLE);
            return false;
        }
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_login;
    }

    @Override
    protected void initModules() {
        // Builds the login component from five modules, three of them given this activity, and
        // injects loginPresenter into this instance.
        DaggerLoginModule.builder()
                .netWorkModule(new NetWorkModule())
                .baseActivityModule(new BaseActivityModule(this))
                .serverModule(new ServerModule())
                .preferencesModule(new PreferencesModule(this))
                .peeloffModule(new PeeloffModule(this))
                .build().inject(this);
    }

    @Override
    protected void initPresenter() {
        loginPresenter.bindView(this);
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        // Restores the stored agreement choice; if it differs from the layout's initial state,
        // onRadioButtonCheck fires and writes the same value back.
        cb_agreement.setChecked(UserData.isAgreement());
        setLogin();
        setServicePolicy();
        initAutoPoll();
    }

    private void initAutoPoll(){
        autoPollRecyclerView.setLayoutManager(
                new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        AutoPollAdapter adapter = new AutoPollAdapter(getApplicationContext());
        autoPollRecyclerView.setAdapter(adapter);
        // Layout manager and adapter are set before start, so the view has items to scroll when it
        // begins.
        autoPollRecyclerView.start();
    }

    @Override
    protected void initData() {
        // Only writes the screen size to the error log, in pixels with the px2dip result in
        // brackets; nothing else reads these values.
        int width = DisplayUtil.getScreenWidth(this);
        int height = DisplayUtil.getScreenHeight(this);
        LogUtil.e("******************************"+width+"（"+DisplayUtil.px2dip(this,width)+"） , "+height
                +"("+DisplayUtil.px2dip(this,height)+")******************");
    }

    @Override
    public void ErrorMsg(String msg, int order) {

    }

    @Override
    public void onSuccess(Object resultObj, int order) {

    }

    @Override
    protected void onEventMsg(EventMsg eventMsg) {
    }

    private void setLogin(){
        String account_login = getString(R.string.login_account_login);
        SpannableString login_Spannable = new SpannableString(account_login);
        // One span covers the whole string, so a tap anywhere on the text opens account login, but
        // only after isAgreen passes.
        login_Spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (isAgreen()){
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isOneLogin",false);//未进行一键登录
                    startInActivity(bundle, LoginActivity.class);
                    finishActivity();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Replaces ClickableSpan's default drawing, which would use the view's link color,
                // with white underlined text.
                ds.setColor(Color.WHITE);
                ds.setUnderlineText(true); // 设置 下划线  true、有  false、无
            }
        }, 0, account_login.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        btn_login.setText(login_Spannable);
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
        btn_login.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void setServicePolicy(){
        // 用 SpannableString 让协议和政策文字可点击
        String login_agreeText = getString(R.string.login_agreement);
        String login_PolicyText = getString(R.string.login_policy);
        // The full sentence is the prefix, then the agreement title, then the policy title, joined
        // with no separators.
        String login_allText = getString(R.string.login_agree)+login_agreeText+login_PolicyText;

        int asLen = login_agreeText.length();
        int apLen = login_PolicyText.length();
        // indexOf takes the first occurrence of each title. With a 4-char prefix, a 6-char
        // agreement title and an 8-char policy title, the spans cover 4..10 and 10..18.
        int asStart = login_allText.indexOf(login_agreeText);
        int apStart = login_allText.indexOf(login_PolicyText);

        SpannableString spannableString = new SpannableString(login_allText);
        // Opens the service agreement page in H5Activity, passing a title and URL under key_title
        // and key_url; unlike the login link, this tap is not gated by the checkbox.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("key_title","示例网服务协议");
                bundle.putString("key_url", "http://app.example/pages/log/protocal/protocal");
                startInActivity(bundle, H5Activity.class);
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Only the color is set and no underline is turned on, which makes these links
                // look different from the login link.
                ds.setColor(Color.WHITE);
            }
        }, asStart, asLen+asStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Same as the span above, but for the personal information protection policy page.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("key_title","个人信息保护政策");
                bundle.putString("key_url", "http://app.example/pages/log/protection/protection");
                startInActivity(bundle, H5Activity.class);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.WHITE);
            }
            }, apStart, apLen+apStart,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_agreement.setText(spannableString);
        tv_agreement.setMovementMethod(LinkMovementMethod.getInstance());
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinds the presenter so it keeps no reference to this destroyed screen.
        loginPresenter.unBindView();
        // 退出环信登录
        EMClient.getInstance().logout(true, new EMCallBack() {
            @Override
            public void onSuccess() {
                LogUtil.e("退出成功");
            }

            @Override
            public void onProgress(int i, String s) {
                LogUtil.e("退出中 "+i);
            }

            @Override
            public void onError(int i, String s) {
                LogUtil.e("退出失败，"+i+" , "+s);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
