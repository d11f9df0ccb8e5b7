/*
 * Lets the user write and send feedback text, then reports the outcome with a toast. Dagger
 * injection in initModules supplies mePresenter, which initPresenter binds to this view and
 * onDestroy unbinds. While the user types, a text watcher keeps the character counter and the
 * submit button in step with the trimmed input. A submit click sends the text through
 * mePresenter.feedback, and the presenter's result comes back through onSuccess or ErrorMsg. A
 * back press with unsent text first asks for confirmation.
 */
package com.obdario.yezai.ui.me.activity;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.dialog.ConfirmDialog;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.common.fragment.FragmentTitle;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.ui.chat.activity.OnlineServiceActivity;
import com.obdario.yezai.ui.me.DaggerMeModule;
import com.obdario.yezai.ui.me.MePresenter;
import com.obdario.yezai.utils.StatusBarUtil;
import com.obdario.yezai.utils.StringUtil;
import com.obdario.yezai.utils.ToastUtil;

import javax.inject.Inject;

/**
 * @desc 意见反馈
 */
public class FeedbackActivity extends BaseActivity implements BaseView {

    /**
     * Set only by the injection in initModules, so it is null until that has run; initPresenter
     * and every click handler depend on it.
     */
    @Inject
    MePresenter mePresenter;
    @BindView(R.id.ed_content)
    EditText ed_content;
    /**
     * Counter label showing the trimmed input length against the 1500 shown as the limit.
     */
    @BindView(R.id.tv_comtent_num)
    TextView tv_comtent_num;

    @BindView(R.id.tv_submit)
    TextView tv_submit;
    FragmentTitle fragmentTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initModules() {
        // Builds the component and injects this activity, filling mePresenter before initPresenter
        // binds it.
        DaggerMeModule.builder()
                .netWorkModule(new NetWorkModule())
                .baseActivityModule(new BaseActivityModule(FeedbackActivity.this))
                .serverModule(new ServerModule())
                .preferencesModule(new PreferencesModule(this))
                .peeloffModule(new PeeloffModule(this))
                .build()
                .inject(FeedbackActivity.this);
    }

    @Override
    public void initPresenter() {
        mePresenter.bindView(this);
    }
    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        StatusBarUtil.setTranslucentStatus(FeedbackActivity.this);
        // The title fragment is looked up from the layout and then pushed down by the status-bar
        // height, because the status bar was made translucent on the line above.
        fragmentTitle = (FragmentTitle) getSupportFragmentManager().findFragmentById(R.id.fragment_title);
        fragmentTitle.setConstraintLayoutTop(StatusBarUtil.getStatusBarHeight(FeedbackActivity.this));
        fragmentTitle.setTitleBarColor(R.color.transparent);
        fragmentTitle.setTitleColor(R.color.black);
        fragmentTitle.setBackIcon(R.mipmap.ic_titlebar_back_);
        fragmentTitle.setOnBackClickListener(() -> {
            // Only non-empty input triggers the confirm dialog; with an empty box the back press
            // closes the screen at once.
            if (!StringUtil.isEmpty(getString(ed_content))) {
                new ConfirmDialog(FeedbackActivity.this, "是否放弃反馈？", "", "取消", "确定", new ConfirmDialog.OnclickViewListener() {
                    @Override
                    public void onConfirm() {
                        finishActivity();
                    }

                    // Cancel closes the dialog and leaves the screen and its text unchanged.
                    @Override
                    public void onCancle() {

                    }
                }).show();
            } else {
                finishActivity();
            }

        });

    }

    /**
     * Runs after every edit, including the programmatic setText("") in onSuccess, which sets the
     * counter back to 0/1500 and disables submit.
     */
    @OnTextChanged(value = {R.id.ed_content}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onAccountAfterTextChange(Editable s) {
        // Whitespace is trimmed before counting, so "  ab " counts as 2 and shows "2/1500", and
        // input made only of spaces keeps submit disabled.
        int length = s.toString().trim().length();

        if (length > 0) {
            tv_submit.setEnabled(true);
        } else {
            tv_submit.setEnabled(false);
        }
        tv_comtent_num.setText(length + "/1500");
    }

    /**
     * Submit is enabled from one character, but this check still rejects short input. For example,
     * 5 characters shows the "at least 6" toast and sends nothing.
     */
    @OnClick(R.id.tv_submit)
    public void OnSubmitClick(View view) {
        if (getString(ed_content).length() < 6) {
            ToastUtil.showToast("反馈内容不少于6个字");
            return;
        }
        // The second argument is passed through as the request's result code.
        mePresenter.feedback(getString(ed_content), 0);
    }

    @OnClick(R.id.tv_online)
    public void OnOnLineClick(View  view){
        startInActivity(OnlineServiceActivity.class);
    }

    @Override
    public void onSuccess(Object restultObj, int resultCode) {
        hideProgress();
        ToastUtil.showToast("提交成功");

        // Clearing the box after success fires the text watcher, which resets the counter and
        // disables submit until new text is typed.
        ed_content.setText("");
    }

    @Override
    public void ErrorMsg(String message, int resultCode) {
        hideProgress();
        // Shows the message that came back with the error, so the user sees the failure reason.
        ToastUtil.showToast(message);
    }

    @Override
    protected void onEventMsg(EventMsg msg) {
        // Only chat-message events are handled; every other event type is ignored on this screen.
        switch (msg.getEventType()) {
            case EVENT_TYPE_CHAT_MSG:
                //未读聊天消息
                showUnreadMsgDialog(this,msg.getContactsBean());
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinds after the superclass teardown so the presenter keeps no reference to the
        // destroyed activity.
        mePresenter.unBindView();
    }
}
