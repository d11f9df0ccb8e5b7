/*
 * Collects a bad-information report: the user picks a report type in ReportActivity, then enters
 * content, name and phone and submits them through MePresenter. The shared reportParams holds the
 * chosen type and is filled with the text fields at submit. Each of the three text callbacks
 * re-checks all four inputs to enable or disable tv_submit. onActivityResult stores the picked
 * type and reruns the content check, so the button updates without any typing. Results come back
 * through onSuccess or ErrorMsg, and the back button asks for confirmation only when some input is
 * present.
 */
package com.obdario.yezai.ui.me.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.obdario.yezai.common.entity.ReportBody;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.common.fragment.FragmentTitle;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.ui.me.DaggerMeModule;
import com.obdario.yezai.ui.me.MePresenter;
import com.obdario.yezai.ui.personaldata.PersonalDataPresenter;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.StatusBarUtil;
import com.obdario.yezai.utils.StringUtil;
import com.obdario.yezai.utils.ToastUtil;
import com.obdario.yezai.weight.CustomItemView;

import javax.inject.Inject;

/**
 * 不良信息举报
 */
public class ReportBadInforActivity extends BaseActivity implements BaseView {
    /**
     * Sends the report. Both presenter fields are null until the inject call in initModules, are
     * bound to this view in initPresenter and are unbound in onDestroy.
     */
    @Inject
    MePresenter mePresenter;
    @Inject
    PersonalDataPresenter personalDataPresenter;
    @BindView(R.id.civ_repoty_type)
    CustomItemView civ_repoty_type;
    @BindView(R.id.ed_content)
    EditText ed_content;
    @BindView(R.id.tv_comtent_num)
    TextView tv_comtent_num;
    @BindView(R.id.ed_name)
    EditText ed_name;
    @BindView(R.id.ed_phone)
    EditText ed_phone;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.tv_tel)
    TextView tv_tel;
    @BindView(R.id.tv_email)
    TextView tv_email;
    FragmentTitle fragmentTitle;
    /**
     * Created at the end of initView. Every enable check and the back handler read its informType,
     * so it must exist before any text callback or back click runs.
     */
    private ReportBody reportParams;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report_bad_infor;
    }

    @Override
    protected void initModules() {
        // Builds the component from the listed modules and writes the two @Inject presenter fields
        // through inject(this); bindView in initPresenter dereferences them, so this must run
        // first.
        DaggerMeModule.builder().netWorkModule(new NetWorkModule())
                .baseActivityModule(new BaseActivityModule(this))
                .serverModule(new ServerModule())
                .preferencesModule(new PreferencesModule(this))
                .peeloffModule(new PeeloffModule(this))
                .build().inject(this);
    }

    @Override
    public void initPresenter() {
        mePresenter.bindView(this);
        personalDataPresenter.bindView(this);
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        // The title fragment comes from the layout, and its top is pushed down by the status bar
        // height because the previous line made the status bar translucent.
        fragmentTitle = (FragmentTitle) getSupportFragmentManager().
                findFragmentById(R.id.fragment_title);
        fragmentTitle.setConstraintLayoutTop(StatusBarUtil.getStatusBarHeight(ReportBadInforActivity.this));
        fragmentTitle.setTitleBarColor(R.color.transparent);
        fragmentTitle.setTitleColor(R.color.black);
        fragmentTitle.setBackIcon(R.mipmap.ic_titlebar_back_);
        fragmentTitle.setOnBackClickListener(new FragmentTitle.OnBackClickListener() {
            @Override
            public void onBackClick() {
                // Leaves at once only when the type, content, name and phone are all empty;
                // otherwise it shows a confirmation dialog whose confirm finishes the activity and
                // whose cancel does nothing.
                if (StringUtil.isEmpty(reportParams.getInformType()) && StringUtil.isEmpty(getString(ed_content))
                        && StringUtil.isEmpty(getString(ed_name)) && StringUtil.isEmpty(getString(ed_phone))) {
                    finishActivity();
                } else {
                    ConfirmDialog.OnclickViewListener callBack = new ConfirmDialog.OnclickViewListener() {
                        @Override
                        public void onConfirm() {
                            finishActivity();
                        }

                        @Override
                        public void onCancle() {

                        }
                    };
                    new ConfirmDialog(ReportBadInforActivity.this, "是否放弃举报？", "", "取消", "确定", callBack).show();
                }
            }
        });
        // Assigned after the back listener is registered, which works because the listener reads
        // it only when clicked.
        reportParams = new ReportBody();
    }

    @Override
    protected void initData() {
        tv_tel.setText("违法不良信息举报电话：4000-000-000");
        tv_email.setText("违法不良信息举报邮箱：report@mail.example");
    }

    @OnTextChanged(value = R.id.ed_content, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onAccountAfterTextChange(Editable s) {
        // Uses the trimmed length, so "  abc " counts as 3 and the counter shows "3/500". Submit
        // is enabled only when this is above zero and the type, name and phone are all non-empty.
        int length = s.toString().trim().length();
        if (length > 0 && !StringUtil.isEmpty(reportParams.getInformType()) && !StringUtil.isEmpty(getString(ed_name))
                && !StringUtil.isEmpty(getString(ed_phone))
                ) {
            tv_submit.setEnabled(true);
        } else {
            tv_submit.setEnabled(false);
        }
        tv_comtent_num.setText(length + "/500");
    }

    @OnTextChanged(value = R.id.ed_name, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onNameAfterTextChange(Editable s) {
        // Same rule as the content handler, seen from the name field: each handler tests its own
        // text plus the other three inputs, so whichever field changed last decides the button
        // state.
        if (s.toString().trim().length() > 0 && !StringUtil.isEmpty(reportParams.getInformType())
                && !StringUtil.isEmpty(getString(ed_content))
                && !StringUtil.isEmpty(getString(ed_phone))
                ) {
            tv_submit.setEnabled(true);
        } else {
            tv_submit.setEnabled(false);
        }
    }

    @OnTextChanged(value = R.id.ed_phone, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onPhoneAfterTextChange(Editable s) {
        if (s.toString().trim().length() > 0 && !StringUtil.isEmpty(reportParams.getInformType())
                && !StringUtil.isEmpty(getString(ed_content))
                && !StringUtil.isEmpty(getString(ed_name))
                ) {
            tv_submit.setEnabled(true);
        } else {
            tv_submit.setEnabled(false);
        }
    }

    @OnClick({R.id.civ_repoty_type})
    public void OnTypeClick(View v) {
        // Ignores rapid repeat taps, then opens ReportActivity with the badInfor flag and request
        // code 1010; the chosen type arrives in onActivityResult.
        if (KeyboardUtil.isFastDoubleClick()) return;
        Bundle bundle = new Bundle();
        bundle.putBoolean("badInfor", true);
        startInActivityForResult(bundle, ReportActivity.class, 1010);
    }

    @OnClick({R.id.tv_submit})
    public void OnSubmitClick(View v) {
        if (KeyboardUtil.isFastDoubleClick()) return;
        String reason = getString(ed_content);
        String realName = getString(ed_name);
        String cellPhone = getString(ed_phone);
        // Checks run in order: name non-empty, then the phone through isPhoneNumberValid, then the
        // content length. The first failure shows its toast and stops the submit.
        if (StringUtil.isEmpty(realName)) {
            ToastUtil.showToast("手机号码不能为空");
        } else if (!StringUtil.isPhoneNumberValid(cellPhone)) {
            ToastUtil.showToast("手机号码格式不正确");
        } else {
            // Compares the untrimmed length of the string from getString: 4 characters are
            // rejected and 5 are accepted.
            if (reason.length() < 5) {
                ToastUtil.showToast("举报内容不少于6个字");
            } else {
                // Copies the inputs into reportParams alongside the type already stored, then
                // calls report with code 0; the outcome comes back through onSuccess or ErrorMsg.
                reportParams.setInformReason(reason);
                reportParams.setCellphone(cellPhone);
                reportParams.setRealName(realName);
                mePresenter.report(reportParams, 0);
            }
        }


    }

    @Override
    public void onSuccess(Object restultObj, int resultCode) {
        // On success the progress is hidden, a toast is shown and the screen closes.
        hideProgress();
        ToastUtil.showToast("不良信息举报成功");
        finishActivity();
    }

    @Override
    public void ErrorMsg(String msg, int errorCode) {
        hideProgress();
        ToastUtil.showToast(msg);
    }

    /**
     * Shows the unread message dialog when a chat message event arrives.
     */
    @Override
    protected void onEventMsg(EventMsg event) {
        // Only the chat-message type is handled; any other event type passes through the switch
        // with no action.
        switch (event.getEventType()) {
            case EVENT_TYPE_CHAT_MSG:
                showUnreadMsgDialog(ReportBadInforActivity.this, event.getContactsBean());
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only when both requestCode and resultCode equal 1010. The same extra sets both the
        // stored type and the text shown in gray on the type item.
        if (requestCode == 1010 && resultCode == 1010) {
            reportParams.setInformType(data.getStringExtra("reportType"));
            civ_repoty_type.setText(data.getStringExtra("reportType"),
                    getResources().getColor(R.color.color_666666));
            // Choosing a type fires no text callback, so the content check is rerun by hand with
            // the current text to refresh tv_submit.
            onAccountAfterTextChange(ed_content.getText());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases both presenters' hold on this view after the base teardown.
        mePresenter.unBindView();
        personalDataPresenter.unBindView();
    }
}
