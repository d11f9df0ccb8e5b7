/*
 * Gets a suggested nickname from the presenter for the draft's sex, lets the user edit it, and
 * registers the draft with that nickname. Presenter results return to onSuccess and ErrorMsg keyed
 * by result code. Code 0 fills the name field, code 1 (registration done) fetches user info
 * through mePresenter with code 2, and code 2 delivers the chat user name used to log into
 * EMClient. After that login the draft leaves the data pool. The flow then goes to the avatar
 * screen if the work province, height, education and income are all filled, and to MainActivity
 * otherwise.
 */
package com.obdario.yezai.ui.personaldata.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.SystemData;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.entity.PersonalDataDraft;
import com.obdario.yezai.common.entity.UserBean;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.ui.main.MainActivity;
import com.obdario.yezai.ui.me.MePresenter;
import com.obdario.yezai.ui.personaldata.DaggerPersonalDataModule;
import com.obdario.yezai.ui.personaldata.PersonalDataPresenter;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.StatusBarUtil;
import com.obdario.yezai.utils.ToastUtil;

import javax.inject.Inject;

public class PersonalNickNameActivity extends BaseActivity implements BaseView {

    @BindView(R.id.ed_nickname)
    EditText ed_nickname;
    @Inject
    PersonalDataPresenter personalDataPresenter;
    @Inject
    MePresenter mePresenter;
    private String nickname = "";
    private PersonalDataDraft personalDataDraft;
    private boolean isHandOn = false;

    @Override
    protected void initModules() {
        // Same component as the avatar screen; here it also fills mePresenter, which onSuccess
        // needs for code 1.
        DaggerPersonalDataModule.builder().netWorkModule(new NetWorkModule())
                .baseActivityModule(new BaseActivityModule(this))
                .serverModule(new ServerModule())
                .preferencesModule(new PreferencesModule(this))
                .peeloffModule(new PeeloffModule(this))
                .build().inject(this);
    }

    @Override
    protected void initPresenter() {
        personalDataPresenter.bindView(this);
        mePresenter.bindView(this);
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTranslucentStatus(this);

        // Passed on unchanged to PersonalHeadActivity in toUploadHead.
        isHandOn = getIntent().getBooleanExtra("isHandOn", true);

        // The draft is shared through the data pool under the class name, so fields filled on
        // earlier screens reach registration; an empty draft is used when none is stored.
        personalDataDraft = (PersonalDataDraft) getDataPool().get(PersonalDataDraft.class.getName());
        if (personalDataDraft == null) {
            personalDataDraft = new PersonalDataDraft();
        }
    }

    @Override
    protected void initData() {
        SystemData.initOpenAppNum();

        loadName();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_nickname;
    }

    @OnClick(R.id.btn_refresh)
    public void onRefreshClick(View v) {
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }
        loadName();
    }

    private void loadName() {
        showProgress("获取中...");
        // Code 0 sends the reply to the nickname branches: onSuccess puts the returned String into
        // ed_nickname, ErrorMsg shows the fetch-failure toast.
        personalDataPresenter.getNickName(personalDataDraft.getSex(), 0);
        LogUtil.e(personalDataDraft.toString());
    }

    @OnClick(R.id.btn_next)
    public void onNextClick(View v) {
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }
        // An empty field only shows a toast and sends nothing.
        if (getString(ed_nickname).length() > 0) {
            try {
                showProgress("注册中...");
                personalDataDraft.setNickName(getString(ed_nickname));
                // Code 1 makes a successful registration continue to the user-info fetch; the
                // progress indicator stays up until the chat login ends or an error arrives.
                personalDataPresenter.registerUserInfor(personalDataDraft, 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ToastUtil.showToast("昵称不能为空");
        }
    }

    private void toUploadHead() {
        UserBean user = UserData.getUser();
        // The cached user gets the nickname read from the field when this method runs.
        user.setNickName(getString(ed_nickname));
        UserData.setUser(user);
        getDataPool().putBoolean("isUpdataPersonalData", false);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isHandOn", isHandOn);
        startInActivity(bundle, PersonalHeadActivity.class);
    }

    private void toMain() {
        startInActivity(new Bundle(), MainActivity.class);
        finishActivity();
    }

    @Override
    public void onSuccess(Object restultObj, int resultCode) {

        switch (resultCode) {
            case 0:
                hideProgress();
                ed_nickname.setText((String) restultObj);
                break;
            case 1:
                // Registration succeeded; the progress indicator stays visible while the user info
                // is fetched with code 2.
                mePresenter.getUserInfor(2);//登录环信聊天
                break;
            case 2:
                // The code 2 payload is cast to String as the chat account name; any other type
                // throws ClassCastException.
                String userName = (String) restultObj;
                //登录环信聊天服务器
                EMClient.getInstance().login(userName, "EASEMOB_USER_PASSWORD", new EMCallBack() {
                    @Override
                    public void onSuccess() {
                        hideProgress();
                        LogUtil.e("登录聊天服务器成功！");
                        // Loads groups and conversations after login, before the user is marked as
                        // logged in.
                        EMClient.getInstance().groupManager().loadAllGroups();
                        EMClient.getInstance().chatManager().loadAllConversations();
                        UserData.setIsLogin(true);
                        // Example: province, height and education set but income empty fails this
                        // check, so the flow goes to MainActivity; both branches remove the draft
                        // from the pool.
                        if (!TextUtils.isEmpty(personalDataDraft.getWorkAddrProvinceName()) &&
                                !TextUtils.isEmpty(personalDataDraft.getHeight()) &&
                                !TextUtils.isEmpty(personalDataDraft.getEducation()) &&
                                !TextUtils.isEmpty(personalDataDraft.getMonthIncome())) {
                            getDataPool().remove(PersonalDataDraft.class.getName());
                            toUploadHead();
                        } else {
                            getDataPool().remove(PersonalDataDraft.class.getName());
                            toMain();
                        }
                    }

                    @Override
                    public void onProgress(int progress, String status) {
                        LogUtil.e("登录聊天服务器中 " + progress);
                    }

                    @Override
                    public void onError(int code, String message) {
                        LogUtil.e("登录聊天服务器失败 (" + code + " : " + message + ")");
                        PersonalNickNameActivity.this.runOnUiThread(() -> {
                            hideProgress();
                            ToastUtil.showToast("登录失败(" + message + ")");
                        });
                    }
                });
                break;
        }
    }

    @Override
    public void ErrorMsg(String message, int resultCode) {
        hideProgress();
        // Codes 1 and 2 share the registration-failed message, because a failed user-info fetch
        // also stops registration from finishing.
        switch (resultCode) {
            case 0:
                ToastUtil.showToast("获取昵称失败");
                break;
            case 1:
            case 2:
                ToastUtil.showToast("注册失败，请重新注册！");
                break;
        }
    }

    @Override
    protected void onEventMsg(EventMsg eventMsg) {
        // No event types are handled; every message falls through to default.
        switch (eventMsg.getEventType()) {
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases both presenters that initPresenter bound.
        personalDataPresenter.unBindView();
        mePresenter.unBindView();
    }
}
