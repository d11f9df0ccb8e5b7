/*
 * Lets a signed-in user change the password and then signs them out. Three text watchers keep the
 * save button enabled only while the old, new and confirm fields all hold non-blank text, and the
 * new-password watcher also swaps a format hint. Pressing save checks the new password locally
 * before MePresenter.updataPassword sends it, and the presenter answers through onSuccess or
 * ErrorMsg. On success the chat client is logged out, and either outcome of that logout clears the
 * login flag and token, closes every tracked activity and opens the login screen.
 */
package com.obdario.yezai.ui.me.activity;

import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.common.fragment.FragmentTitle;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.ui.login.ui.MainLoginActivity;
import com.obdario.yezai.ui.me.DaggerMeModule;
import com.obdario.yezai.ui.me.MePresenter;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.StatusBarUtil;
import com.obdario.yezai.utils.StringUtil;
import com.obdario.yezai.utils.ToastUtil;

import javax.inject.Inject;

public class ModifyPasswordActivity extends BaseActivity implements BaseView {
    @BindView(R.id.ed_old_password)
    EditText ed_old_password;
    @BindView(R.id.ed_new_password)
    EditText ed_new_password;
    @BindView(R.id.ed_confirm_password)
    EditText ed_confirm_password;

    @BindView(R.id.btn_save)
    Button btn_save;
    @BindView(R.id.tv_password_format)
    TextView tv_password_format;

    FragmentTitle fragmentTitle;

    /**
     * Null until the inject call in initModules runs; initPresenter binds this view to it and
     * onDestroy releases it.
     */
    @Inject
    MePresenter mePresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_password;
    }

    @Override
    protected void initModules() {
        DaggerMeModule.builder()
                .netWorkModule(new NetWorkModule())
                .baseActivityModule(new BaseActivityModule(this))
                .serverModule(new ServerModule())
                .preferencesModule(new PreferencesModule(this))
                .peeloffModule(new PeeloffModule(this))
                .build().inject(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void initPresenter() {
        mePresenter.bindView(this);
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        fragmentTitle = (FragmentTitle) getSupportFragmentManager().findFragmentById(R.id.fragment_title);
        fragmentTitle.setConstraintLayoutTop(StatusBarUtil.getStatusBarHeight(this));
        fragmentTitle.setTitleBarColor(R.color.transparent);
        fragmentTitle.setTitleColor(R.color.black);
        fragmentTitle.setBackIcon(R.mipmap.ic_titlebar_back_);
        // Starts with the neutral format hint, the same one the new-password watcher restores when
        // its field becomes blank.
        tv_password_format.setText(getResources().getString(R.string.password_mormat));
        tv_password_format.setTextColor(getResources().getColor(R.color.color_adadad));
    }

    @OnTextChanged(value = R.id.ed_old_password, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onOldPasswordAfterTextChange(Editable s) {
        // Each watcher tests its own text from the Editable and the other two fields from their
        // views. For example, with old "a", new "b" and a blank confirm field, the button stays
        // disabled until confirm gets a non-blank character.
        if (s.toString().trim().length() > 0) {
            if (ed_confirm_password.getText().toString().trim().length() > 0
                    && ed_new_password.getText().toString().trim().length() > 0) {
                btn_save.setEnabled(true);
            } else {
                btn_save.setEnabled(false);
            }
        } else {
            btn_save.setEnabled(false);
        }
    }

    @OnTextChanged(value = R.id.ed_new_password, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onPasswordAfterTextChange(Editable s) {
        if (s.toString().trim().length() > 0) {
            if (ed_confirm_password.getText().toString().trim().length() > 0
                    && ed_old_password.getText().toString().trim().length() > 0) {
                btn_save.setEnabled(true);
            } else {
                btn_save.setEnabled(false);
            }
            // A new password that StringUtil.isNumeric accepts gets the first hint, and any other
            // non-blank text gets the second; both checks use the trimmed text.
            if (StringUtil.isNumeric(s.toString().trim())) {
                tv_password_format.setText(getResources().getString(R.string.password_mormat1));
                tv_password_format.setTextColor(getResources().getColor(R.color.toolbar));
            } else {
                tv_password_format.setText(getResources().getString(R.string.password_mormat2));
                tv_password_format.setTextColor(getResources().getColor(R.color.color_59ce8f));
            }
        } else {
            btn_save.setEnabled(false);
            tv_password_format.setText(getResources().getString(R.string.password_mormat));
            tv_password_format.setTextColor(getResources().getColor(R.color.color_adadad));
        }
    }

    @OnTextChanged(value = R.id.ed_confirm_password, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onConfirmPasswordAfterTextChange(Editable s) {
        if (s.toString().trim().length() > 0) {
            if (ed_new_password.getText().toString().trim().length() > 0
                    && ed_old_password.getText().toString().trim().length() > 0) {
                btn_save.setEnabled(true);
            } else {
                btn_save.setEnabled(false);
            }
        } else {
            btn_save.setEnabled(false);
        }
    }

    @OnClick({R.id.btn_save})
    public void onClick(View view) {
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }
        // Checks run in order: empty new password, a length under 8, then a match with the confirm
        // field. For example, "abc1234" (7 characters) stops at the length toast, while "abc12345"
        // goes on to the match check. The old password is only checked through the button state.
        if (!StringUtil.isEmpty(getString(ed_new_password))) {
            if (getString(ed_new_password).length() < 8) {
                ToastUtil.showToast(getString(R.string.input_password_tip));
            } else if (getString(ed_new_password).equals(getString(ed_confirm_password))) {
                // The trailing 0 is the result code echoed back to onSuccess, which does not look
                // at it.
                mePresenter.updataPassword(getString(ed_old_password),
                        getString(ed_new_password), getString(ed_confirm_password), 0);
            } else {
                ToastUtil.showToast(getString(R.string.login_password_different));
            }
        } else {
            ToastUtil.showToast(getString(R.string.login_input_password));
        }
    }

    @Override
    public void onSuccess(Object restultObj, int resultCode) {
        hideProgress();
        ToastUtil.showToast("密码修改成功");
        // The password is already changed on the server; signing out of the Hyphenate chat client
        // follows, and both callbacks run the same cleanup, so the user ends on the login screen
        // either way.
        EMClient.getInstance().logout(true, new EMCallBack() {

            @Override
            public void onSuccess() {
                UserData.setIsLogin(false);
                UserData.setToken("");
                // This screen finishes first and the activity manager then finishes the rest; the
                // login screen is started last, so it is not among the activities that
                // finishAllActivity closes.
                finishActivity();
                MainApplication.getActivityManager().finishAllActivity();
                startInActivity(MainLoginActivity.class);
            }

            @Override
            public void onProgress(int progress, String status) {
            }

            @Override
            public void onError(int code, String message) {
                UserData.setIsLogin(false);
                UserData.setToken("");
                finishActivity();
                MainApplication.getActivityManager().finishAllActivity();
                startInActivity(MainLoginActivity.class);
            }
        });

    }

    @Override
    public void ErrorMsg(String msg, int resultCode) {
        hideProgress();
        // Any failure shows this fixed message; the msg text passed in is not shown.
        ToastUtil.showToast("密码修改失败");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mePresenter.unBindView();
    }

    @Override
    protected void onEventMsg(EventMsg msg) {
        // Only chat-message events are handled; all other types are ignored.
        switch (msg.getEventType()) {
            case EVENT_TYPE_CHAT_MSG:
                showUnreadMsgDialog(this, msg.getContactsBean());
                break;
        }
    }
}
