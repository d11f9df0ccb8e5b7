/*
 * Shows an about screen with version text, a support phone number, an info blurb and three policy
 * links. From the same screen the user can start an update check or call the support line. Dagger
 * injects a PersonalDataPresenter, which is bound to this activity as its BaseView, and the answer
 * to the update check arrives in onSuccess or ErrorMsg. Calling needs the CALL_PHONE permission.
 * It is requested through a confirm dialog and finished in onRequestPermissionsResult under
 * request code 123.
 */
package com.obdario.yezai.ui.me.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.activity.H5Activity;
import com.obdario.yezai.common.config.UpdateConfig;
import com.obdario.yezai.common.dialog.ConfirmDialog;
import com.obdario.yezai.common.entity.ConfigBean;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.common.fragment.FragmentTitle;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.network.oss.OssService;
import com.obdario.yezai.ui.me.DaggerMeModule;
import com.obdario.yezai.ui.personaldata.PersonalDataPresenter;
import com.obdario.yezai.utils.DownloadManager;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.PermissionUtils;
import com.obdario.yezai.utils.StatusBarUtil;
import com.obdario.yezai.utils.StringUtil;
import com.obdario.yezai.utils.ToastUtil;

import java.util.ArrayList;

import javax.inject.Inject;

public class AboutActivity extends BaseActivity implements BaseView {
    /**
     * The view fields are assigned by AboutActivity_ViewBinding and set back to null by its
     * unbind, so they are only usable between those two calls.
     */
    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.tv_version_updata)
    TextView tv_version_updata;
    @BindView(R.id.tv_infor)
    TextView tv_infor;
    @BindView(R.id.tv_protocol1)
    TextView tv_protocol1;
    @BindView(R.id.tv_protocol2)
    TextView tv_protocol2;
    @BindView(R.id.tv_protocol3)
    TextView tv_protocol3;
    @BindView(R.id.tv_tel)
    TextView tv_tel;
    @BindView(R.id.tv_company)
    TextView tv_company;
    /**
     * Looked up in initView from the layout's fragment_title container.
     */
    FragmentTitle fragmentTitle;

    /**
     * Stays null until initModules runs inject(this), so initPresenter and the click handler
     * depend on injection having happened first.
     */
    @Inject
    PersonalDataPresenter personalDataPresenter;


    @Override
    protected void initModules() {
        // Builds the Dagger component and injects this activity, which is what fills
        // personalDataPresenter through AboutActivity_MembersInjector.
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
        // Registers this activity as the presenter's view, so results of its requests come back
        // through onSuccess and ErrorMsg.
        personalDataPresenter.bindView(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        fragmentTitle = (FragmentTitle) getSupportFragmentManager().findFragmentById(R.id.fragment_title);
        // The status bar is made translucent above, so the title bar is pushed down by the status
        // bar height to keep it from sitting under the status bar.
        fragmentTitle.setConstraintLayoutTop(StatusBarUtil.getStatusBarHeight(this));
        fragmentTitle.setTitleBarColor(R.color.transparent);
        fragmentTitle.setTitleColor(R.color.black);
        fragmentTitle.setBackIcon(R.mipmap.ic_titlebar_back_);
    }

    @Override
    protected void initData() {
        // The version shown is a fixed literal and is not read from the installed package.
        tv_version.setText("示例平台Anroid版v" + "2.4.2");
        tv_tel.setText("4000-000-000");
        // Two string resources joined by a newline into one text block.
        tv_infor.setText(getString(R.string.about_inofr) + "\n" + getString(R.string.dialog_adolescent));
    }

    @OnClick({R.id.tv_version_updata, R.id.tv_protocol1, R.id.tv_protocol2, R.id.tv_protocol3, R.id.tv_tel})
    public void onclick(View view) {
        // A click that KeyboardUtil reports as a fast double click is dropped before any action
        // runs.
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }
        // One Bundle is shared by every case, but only the three policy cases fill it with
        // key_title and key_url before opening H5Activity.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // The version check sends a request through the presenter. Its result comes back in
            // onSuccess, or in ErrorMsg on failure.
            case R.id.tv_version_updata:
                /*
                 * 版本更新
                 * */
                personalDataPresenter.getVersionConfig(0);//获取最新版本配置

                break;
            case R.id.tv_protocol1://服务协议
                bundle.putString("key_title", "示例平台服务协议");
                bundle.putString("key_url", "http://h5.example/pages/log/protocal/protocal");
                startInActivity(bundle, H5Activity.class);
                break;
            case R.id.tv_protocol2://个人信息保护政策
                bundle.putString("key_title", "个人信息保护政策");
                bundle.putString("key_url", "http://h5.example/pages/log/protection/protection");
                startInActivity(bundle, H5Activity.class);
                break;
            case R.id.tv_protocol3://个人动态服务政策
                bundle.putString("key_title", "个人动态服务政策");
                bundle.putString("key_url", "http://h5.example/pages/log/disclaime/disclaime");
                startInActivity(bundle, H5Activity.class);
                break;
            case R.id.tv_tel:
                /*
                 * 拨号权限
                 */
                String[] permissions = new String[]{Manifest.permission.CALL_PHONE};
                // If the permission is already held, the call starts at once with no dialog.
                if (PermissionUtils.checkPermissionsGroup(this, permissions)) {
                    // The dashes are removed before dialing, so a shown "12-34" is dialed as
                    // "1234".
                    StringUtil.callPhone(this, tv_tel.getText().toString().trim().replace("-", ""));
                } else {
                    // Collects just the permissions still missing, so the dialog only appears when
                    // at least one is not granted.
                    ArrayList<String> permission = new ArrayList<>();
                    for (int i = 0; i < permissions.length; i++) {
                        if (ActivityCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                            permission.add(permissions[i]);
                        }
                    }
                    if (permission.size() > 0) {
                        runOnUiThread(() -> new ConfirmDialog(this, "为了与门店客服取得联系," + getString(R.string.app_name) + "需要申请拨号权限。如您拒绝授权，不影响您使用APP其他功能。", false, "确定", new ConfirmDialog.OnclickViewListener() {
                            @Override
                            public void onConfirm() {
                                // The request code 123 must match the check in
                                // onRequestPermissionsResult, or the call will not follow the
                                // grant.
                                PermissionUtils.requestPermissions(AboutActivity.this, permissions, 123);
                            }

                            @Override
                            public void onCancle() {

                            }
                        }).show());
                    }
                }
                break;
        }
    }

    @Override
    public void onSuccess(Object restultObj, int resultCode) {
        hideProgress();
        // The result is cast to ConfigBean with no type check, so the presenter must deliver a
        // ConfigBean, or null, for this view.
        ConfigBean configBean = (ConfigBean) restultObj;
        if (configBean != null) {
            UpdateConfig configuration = new UpdateConfig();
            // remark 格式：是否强制更新_版本号
            String[] ll = configBean.getRemark().split("_");
            // The remark is split into a force flag and a version code, and ll[1] must parse as an
            // int. For example, "1_62" gives forceUpdate "1" and updateVersion 62.
            String forceUpdate = ll[0];
            int updateVersion = Integer.parseInt(ll[1]);
            configuration.setForcedUpgrade(forceUpdate.equals("1"));//强制更新
            configuration.setShowNotification(true);
            // Only a version code above the fixed 61 starts a download. "1_62" downloads as a
            // forced upgrade, while "0_61" shows the already-latest toast.
            if (updateVersion > 61) {//需要更新
                LogUtil.e(forceUpdate + "_" + updateVersion);
                DownloadManager downloadManager = DownloadManager.getInstance(this);
                String downloadUrl = new OssService(this).getDownloadApkUrl("yezai.apk");
                // The APK file name embeds the config value. A config value of "2.5" gives
                // "sampleapp_2.5.apk", and the same value is passed on as the version name.
                downloadManager.setApkName("sampleapp_" + configBean.getConfigValue() + ".apk")
                        .setApkUrl(downloadUrl)
                        .setSmallIcon(R.drawable.ic_small_logo)
                        .setApkVersionName(configBean.getConfigValue())
                        .setConfiguration(configuration)
                        .setApkVersionCode(updateVersion)
                        .setApkDescription(getString(R.string.updateApkDescription))
                        .download();
            } else {
                ToastUtil.showToast("已是最新版本!");
            }
        } else {
            // A null config is treated as no update available.
            ToastUtil.showToast("已是最新版本!");
        }
    }

    @Override
    public void ErrorMsg(String msg, int errorCode) {
        // Closes any progress indicator before showing the server message, the same step onSuccess
        // takes.
        hideProgress();
        ToastUtil.showToast(msg);
    }

    @Override
    protected void onEventMsg(EventMsg eventMsg) {
        // Only chat-message events get a reaction, an unread-message dialog. Every other event
        // type is ignored.
        switch (eventMsg.getEventType()) {
            case EVENT_TYPE_CHAT_MSG:
                showUnreadMsgDialog(this, eventMsg.getContactsBean());
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LogUtil.e(requestCode + " , " + permissions.length + " , " + grantResults.length);
        if (requestCode == 123) {//拨打电话
            // Only the first grant result is checked, because the request asks for CALL_PHONE
            // alone.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                StringUtil.callPhone(this, tv_tel.getText().toString().trim().replace("-", ""));
            } else {
                ToastUtil.showToast("您拒绝了拨打电话权限，请在设置里开启");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is unbound after super.onDestroy so it no longer holds this activity as
        // its view.
        personalDataPresenter.unBindView();
    }
}
