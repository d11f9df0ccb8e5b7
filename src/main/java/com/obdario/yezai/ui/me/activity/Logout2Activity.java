/*
 * Runs the verification step of account cancellation as a chain of presenter calls keyed by result
 * code. initData asks loginPresenter for the phone with code -1, and onSuccess then requests a
 * verification code for it with code 0, which starts a 30-second resend countdown on
 * btn_verifycode. Submitting the typed code checks it with code 1. On success the form is swapped
 * for the done layout, loginPresenter.logout(2) is called and the EMClient session is logged out.
 * The final button clears user data, closes the activity stack and opens OneLoginActivity, and
 * ErrorMsg shows any failure as a toast.
 */
package com.obdario.yezai.ui.me.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.obdario.yezai.MainApplication;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.common.fragment.FragmentTitle;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.ui.login.LoginPresenter;
import com.obdario.yezai.ui.login.ui.OneLoginActivity;
import com.obdario.yezai.ui.me.DaggerMeModule;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.StatusBarUtil;
import com.obdario.yezai.utils.StringUtil;
import com.obdario.yezai.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class Logout2Activity extends BaseActivity implements BaseView {

    FragmentTitle fragmentTitle;

    @BindView(R.id.btn_verifycode)
    Button btn_verifycode;
    @BindView(R.id.tv_photo)
    TextView tv_photo;
    @BindView(R.id.ed_verifycode)
    EditText ed_verifycode;
    @BindView(R.id.img_close)
    ImageView img_close;

    @BindView(R.id.logout_layout)
    View logout_layout;
    @BindView(R.id.logout_ok_layout)
    View logout_ok_layout;

    private Disposable disposable;
    /**
     * Resend cooldown in seconds; mTimer restarts from this value after each finished countdown.
     */
    private final int CountDownTimer = 30;
    private int mTimer = CountDownTimer;

    @Inject
    LoginPresenter loginPresenter;
    /**
     * Builds the component from this activity's modules and injects loginPresenter. initPresenter
     * dereferences that field, so injection has to happen first.
     */
    @Override
    protected void initModules() {
        DaggerMeModule.builder()
                .netWorkModule(new NetWorkModule())
                .baseActivityModule(new BaseActivityModule(this))
                .serverModule(new ServerModule())
                .preferencesModule(new PreferencesModule(this))
                .peeloffModule(new PeeloffModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initPresenter() {
        // Registers this activity as the presenter's view so results arrive in onSuccess and
        // ErrorMsg. onDestroy undoes this.
        loginPresenter.bindView(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logout2;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        fragmentTitle = (FragmentTitle) getSupportFragmentManager().findFragmentById(R.id.fragment_title);
        fragmentTitle.setConstraintLayoutTop(StatusBarUtil.getStatusBarHeight(this));
        fragmentTitle.setTitleBarColor(R.color.transparent);
        fragmentTitle.setTitleColor(R.color.black);
        fragmentTitle.setBackIcon(R.mipmap.ic_titlebar_back_);

        // mask the middle digits of the account phone number
        String phone = UserData.getUser().getAccount();
        // Keeps the first three characters and everything from index 7 on, so 12345678901 becomes
        // 123****8901. An account shorter than seven characters makes substring throw.
        String str  = phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
        // Appends the quoted masked number to the label text that comes from the layout.
        tv_photo.setText(tv_photo.getText().toString() + "\""+str + "\"");

        // Starts on the form layout; the done layout is shown only after the code is accepted.
        logout_layout.setVisibility(View.VISIBLE);
        logout_ok_layout.setVisibility(View.GONE);

    }

    @Override
    protected void initData() {
        // Starts the send chain, whose result returns to onSuccess with code -1. The resend button
        // calls this too, so every resend fetches the phone again before asking for a new code.
        loginPresenter.getPhone(-1);
    }

    @Override
    protected void onEventMsg(EventMsg event) {

    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm,R.id.btn_verifycode,R.id.img_close,R.id.tv_ok})
    public void onclick(View view) {
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_verifycode:
                initData();
                break;

            case R.id.tv_confirm:
                // An empty code is rejected locally with a toast. Only non-empty input reaches the
                // presenter, and its reply arrives as code 1.
                if (StringUtil.isEmpty(getString(ed_verifycode))) {
                    ToastUtil.showToast("请输入验证码");
                    return;
                }else {
                    loginPresenter.checkVerifyCode(getString(ed_verifycode),1);
                }
                break;
            case R.id.tv_cancel:
                finishActivity();
                break;
            case R.id.img_close:
                // Clears only the typed code; the countdown keeps running.
                ed_verifycode.setText("");
                break;
            case R.id.tv_ok:
                // User data is cleared first. Then this activity and those held by the activity
                // manager are finished, and the login screen is opened.
                UserData.clearAll();
                finishActivity();
                MainApplication.getActivityManager().finishAllActivity();
                startInActivity(OneLoginActivity.class);
                finishActivity();
                break;
        }
    }

    @Override
    public void onSuccess(Object restultObj, int resultCode) {
        // Dispatches on the code passed into each presenter call; any other code, including the 2
        // given to logout, is ignored.
        switch (resultCode) {
            case -1:
                // phone number fetched, request a verification code for it
                String phone = (String) restultObj;
                // The second argument is passed to the presenter as given; a successful reply
                // comes back as code 0.
                loginPresenter.getVerifyCode(phone,"5",0);
                break;
            case 0:
                // verification code sent
                startTimer();
                break;
            case 1:
                // verification code accepted
                KeyboardUtil.hideSoftInput(this,getWindow());
                // From here on the screen shows only the done layout, and the title bar no longer
                // offers a back icon.
                fragmentTitle.hideBackIcon();

                logout_layout.setVisibility(View.GONE);
                logout_ok_layout.setVisibility(View.VISIBLE);

                loginPresenter.logout(2);

                // The chat session is logged out alongside the presenter's logout. The callbacks
                // are empty, so its outcome is never shown to the user.
                EMClient.getInstance().logout(true, new EMCallBack() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(int code, String error) {
                    }

                    @Override
                    public void onProgress(int progress, String status) {

                    }
                });

                break;
        }
    }

    @Override
    public void ErrorMsg(String error, int resultCode) {
        // Any failing call, whatever its code, ends the progress indicator and shows the message,
        // with no countdown or layout change.
        hideProgress();
        ToastUtil.showToast(error);
    }

    /**
     * Trace with 30: the button first reads 30s. Ticks one to thirty show 29s down to 0s with the
     * button disabled. The thirty-first tick resets mTimer to 30, shows 重新发送, enables the button
     * and disposes the interval. Ticks go through runOnUiThread because interval emits off the
     * main thread.
     */
    private void startTimer() {
        // Stops any earlier countdown so a resend never runs two intervals against mTimer.
        stopTimer();
        btn_verifycode.setText(mTimer + "s ");
        disposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> runOnUiThread(() -> {
                    if (--mTimer >= 0) {
                        btn_verifycode.setText(mTimer + "s ");
                        btn_verifycode.setEnabled(false);
                    } else {
                        mTimer = CountDownTimer;
                        btn_verifycode.setText("重新发送");
                        btn_verifycode.setEnabled(true);
                        stopTimer();
                    }
                }));
    }

    /**
     * Does nothing when no countdown exists or it is already disposed; otherwise it disposes the
     * countdown and clears the field.
     */
    private void stopTimer() {
        if (disposable == null)
            return;
        if (disposable.isDisposed())
            return;
        disposable.dispose();
        disposable = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches from the presenter and disposes the countdown so no tick touches the views
        // after destruction.
        loginPresenter.unBindView();
        stopTimer();
    }
}
