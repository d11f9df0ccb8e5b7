/*
 * Shows which of three identity checks (real name, face, network credential) a member has passed,
 * and sends taps to the screens that perform them. initModules injects mePresenter, initPresenter
 * binds this activity to it, and initData asks for the member's auth record using the "memberId"
 * intent extra. onSuccess then hides the button of each check whose status is "2"; otherwise it
 * relabels and enables that button. A tap on the hotline line dials the number cut out of that
 * line's text, asking for the call permission first when it is missing. Chat and task events raise
 * dialogs, and onDestroy unbinds the presenter.
 */
package com.obdario.yezai.ui.me.activity;

import android.Manifest;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.dialog.ConfirmDialog;
import com.obdario.yezai.common.dialog.TaskCompelteDialog;
import com.obdario.yezai.common.entity.AuthInforBean;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.common.fragment.FragmentTitle;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.ui.me.DaggerMeModule;
import com.obdario.yezai.ui.me.MePresenter;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.PermissionUtils;
import com.obdario.yezai.utils.StatusBarUtil;
import com.obdario.yezai.utils.StringUtil;
import com.obdario.yezai.utils.ToastUtil;

import java.util.ArrayList;

import javax.inject.Inject;

public class AuthMainActivity extends BaseActivity implements BaseView {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authentication;
    }

    @Inject
    MePresenter mePresenter;

    @BindView(R.id.tv_auth_name)
    TextView tv_auth_name;//实名认证按钮
    @BindView(R.id.tv_name)
    TextView tv_name;//已认证：姓名
    @BindView(R.id.tv_idcard)
    TextView tv_idcard;//已认证：身份证
    @BindView(R.id.tv_auth_face)
    TextView tv_auth_face;//人脸识别按钮
    @BindView(R.id.tv_face)
    TextView tv_face;//已认证：人脸识别通过与身份证校验
    @BindView(R.id.tv_faceID)
    TextView tv_faceID;//人脸识别备注ID
    @BindView(R.id.tv_auth_wangzheng)//网证认证按钮
            TextView tv_auth_wangzheng;
    @BindView(R.id.tv_tel)
    TextView tv_tel;

    FragmentTitle fragmentTitle;


    @Override
    protected void initModules() {
        DaggerMeModule.builder().netWorkModule(new NetWorkModule())
                .baseActivityModule(new BaseActivityModule(this))
                .serverModule(new ServerModule())
                .preferencesModule(new PreferencesModule(this))
                .peeloffModule(new PeeloffModule(this))
                .build().inject(this);
    }

    @Override
    public void initPresenter() {
        // Paired with unBindView in onDestroy.
        mePresenter.bindView(this);
    }


    @Override
    protected void initView() {
        // The status bar is made translucent so content draws beneath it. The title bar is then
        // pushed down by the status bar height so it is not covered.
        StatusBarUtil.setTranslucentStatus(this);
        fragmentTitle = (FragmentTitle) getSupportFragmentManager().findFragmentById(R.id.fragment_title);
        fragmentTitle.setConstraintLayoutTop(StatusBarUtil.getStatusBarHeight(this));
        fragmentTitle.setTitleBarColor(R.color.transparent);
        fragmentTitle.setTitleColor(R.color.black);
        fragmentTitle.setBackIcon(R.mipmap.ic_titlebar_back_);

        // The leading space shifts every index by one, so the number starts at index 16. Editing
        // this text means updating both the span bounds below and the substring in onClick.
        String content = " 认证遇到问题？请拨打客服热线 4000-123-456";
        SpannableString spannableString = new SpannableString(content);
        // highlight the hotline number (characters 16 to 28)
        spannableString.setSpan(new ClickableSpan() {

            @Override
            public void updateDrawState(TextPaint ds) {
                // Colors the span with the toolbar color and removes the default link underline.
                ds.setColor(getResources().getColor(R.color.toolbar));
                ds.setUnderlineText(false);
            }

            // Does nothing; dialing comes from the tv_tel case in onClick, so the span only
            // supplies the styling.
            @Override
            public void onClick(View widget) {

            }
        }, 16, 28, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_tel.setText(spannableString);
        // LinkMovementMethod is what routes touches on the text to the ClickableSpan.
        tv_tel.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void initData() {
        // getStringExtra yields null when the extra is missing, and that null is passed on as-is.
        // The 0 is passed as the result code, which onSuccess never reads.
        mePresenter.getAuthInfor(getIntent().getStringExtra("memberId"), 0);//实名认证是否通过
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @OnClick({R.id.tv_auth_name, R.id.tv_auth_face, R.id.tv_auth_wangzheng, R.id.tv_tel})
    public void onClick(View view) {
        // Returns without acting when the shared fast-double-click check reports true, on top of
        // the debounce in the view binding.
        if (KeyboardUtil.isFastDoubleClick()) return;
        switch (view.getId()) {
            // The real-name and face buttons both open AuthFaceActivity.
            case R.id.tv_auth_name:
            case R.id.tv_auth_face:
                startInActivity(AuthFaceActivity.class);
                break;
            case R.id.tv_auth_wangzheng:
                startInActivity(AuthNetworkActivity.class);
                break;
            case R.id.tv_tel:
                String[] permission = new String[]{Manifest.permission.CALL_PHONE,};
                if (PermissionUtils.checkPermissionsGroup(this, permission)) {
                    // Cuts the 12 characters at indexes 16 through 27, a number in dddd-ddd-ddd
                    // form, and strips both hyphens to leave 10 digits to dial. This only works
                    // while the displayed text still matches the string built in initView.
                    StringUtil.callPhone(this, tv_tel.getText().toString().substring(16, 28).replace("-", ""));
                } else {
                    // Collects each permission for which the system would show no rationale, which
                    // covers both a first request and a refusal marked "don't ask again".
                    ArrayList<String> longPermission = new ArrayList<>();
                    for (int i = 0; i < permission.length; i++) {
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission[i])) {
                            longPermission.add(permission[i]);
                        }
                    }
                    // If every permission would show a rationale, they are requested again
                    // directly.
                    if (longPermission.size() > 0) {
                        // Shows an explanatory dialog first. The permission is requested only if
                        // the user confirms; cancel does nothing.
                        runOnUiThread(() -> {
                            ConfirmDialog confirmDialog = new ConfirmDialog(this, "为了联系客服，《" + getString(R.string.app_name) + "》需要申请拨号权限。如您拒绝授权，不影响您使用APP其他功能。", false, "确定", new ConfirmDialog.OnclickViewListener() {
                                @Override
                                public void onConfirm() {
                                    PermissionUtils.requestPermissions(AuthMainActivity.this, permission, 123);
                                }

                                @Override
                                public void onCancle() {
                                }
                            });
                            confirmDialog.show();
                        });
                    } else {
                        PermissionUtils.requestPermissions(AuthMainActivity.this, permission, 123);
                    }
                }
                break;
        }
    }


    @Override
    public void onSuccess(Object restultObj, int resultCode) {
        // resultCode is not checked, so every success delivered here must carry an AuthInforBean
        // or this cast throws ClassCastException.
        AuthInforBean authInforBean = (AuthInforBean) restultObj;
        if (authInforBean != null) {
            // Status "2" marks a passed check: the button is hidden and the name and ID number are
            // shown. Any other value, including null or empty, leaves the button labeled auth_to
            // and enabled. The emptiness test runs first, so a null status never reaches equals.
            if (!StringUtil.isEmpty(authInforBean.getRealAuthStatus()) && authInforBean.getRealAuthStatus().equals("2")) {
                tv_auth_name.setText(getString(R.string.auth_no));
                tv_auth_name.setVisibility(View.GONE);
                String userName = authInforBean.getUserName();
                tv_name.setText("姓名：" + userName);
                String idcard = authInforBean.getIdcard();
                tv_idcard.setText("身份证号：" + idcard);
            } else {
                tv_auth_name.setText(getString(R.string.auth_to));
                tv_auth_name.setEnabled(true);
            }
            // Same rule for the face check. On a pass the confirmation line is shown and the
            // face-ID remark is hidden.
            if (!TextUtils.isEmpty(authInforBean.getFaceAuthStatus()) && authInforBean.getFaceAuthStatus().equals("2")) {
                tv_auth_face.setText(getString(R.string.auth_no));
                tv_auth_face.setVisibility(View.GONE);
                tv_face.setText("已通过人脸识别与身份证校验");
                tv_faceID.setVisibility(View.GONE);
            } else {
                tv_auth_face.setText(getString(R.string.auth_to));
                tv_auth_face.setEnabled(true);
            }
            // The network-credential check has no detail text, so a pass only hides its button.
            if (!TextUtils.isEmpty(authInforBean.getNetworkAuthStatus()) && authInforBean.getNetworkAuthStatus().equals("2")) {
                tv_auth_wangzheng.setText(getString(R.string.auth_no));
                tv_auth_wangzheng.setVisibility(View.GONE);
            } else {
                tv_auth_wangzheng.setText(getString(R.string.auth_to));
                tv_auth_wangzheng.setEnabled(true);
            }
        }
    }

    @Override
    public void ErrorMsg(String message, int resultCode) {
        // Errors only raise a toast; the views keep whatever state the layout gave them.
        ToastUtil.showToast(message);
    }

    @Override
    protected void onEventMsg(EventMsg eventMsg) {
        // Only chat and task events are handled; any other type is ignored.
        switch (eventMsg.getEventType()) {
            case EVENT_TYPE_CHAT_MSG:
                //来消息时的通知弹框
                showUnreadMsgDialog(AuthMainActivity.this, eventMsg.getContactsBean());
                break;
            case EVENT_TYPE_TASK_MSG:
                showCompleteDialog(eventMsg.getTaskName(), eventMsg.getTaskScore());
                break;
        }
    }

    TaskCompelteDialog taskCompelteDialog;

    //完成任务弹窗
    public void showCompleteDialog(String taskName, int taskScore) {
        if (taskCompelteDialog != null) {
            taskCompelteDialog = null;
        }
        taskCompelteDialog = new TaskCompelteDialog(this, taskName, taskScore);
        taskCompelteDialog.show();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the binding made in initPresenter.
        mePresenter.unBindView();
    }
}
