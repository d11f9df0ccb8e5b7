/*
 * Lets the user take or pick a square-cropped avatar, upload it, and then move on to MainActivity;
 * the skip control goes there directly. The upload button opens UploadHeadFragment. Its camera and
 * gallery choices first check the runtime permission, and onRequestPermissionsResult resumes the
 * choice when the system answers request code 1100 or 1200. Both pickers pass their result to
 * startUploadAvatarImg, which uploads through the presenter, stores the returned path in the draft
 * and the cached UserBean, then asks the presenter to submit the draft with result code 1. The
 * presenter replies through onSuccess or ErrorMsg, which hide the progress indicator and then
 * navigate or show the message.
 */
package com.obdario.yezai.ui.personaldata.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.SystemData;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.dialog.ConfirmDialog;
import com.obdario.yezai.common.entity.PersonalDataDraft;
import com.obdario.yezai.common.entity.UserBean;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.common.fragment.UploadHeadFragment;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.network.oss.OssService;
import com.obdario.yezai.ui.main.MainActivity;
import com.obdario.yezai.ui.personaldata.DaggerPersonalDataModule;
import com.obdario.yezai.ui.personaldata.PersonalDataPresenter;
import com.obdario.yezai.utils.GlideUtils;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.PictureSelectorStyle;
import com.obdario.yezai.utils.StatusBarUtil;
import com.obdario.yezai.utils.ToastUtil;

import java.util.List;

import javax.inject.Inject;

public class PersonalHeadActivity extends BaseActivity implements BaseView {

    @BindView(R.id.tv_jump)
    TextView tv_jump;
    @Inject
    PersonalDataPresenter personalDataPresenter;
    /**
     * Profile draft handed to the presenter after an upload; made empty in initView when null,
     * then given the avatar path in the upload callback.
     */
    private PersonalDataDraft personalDataDraft;
    /**
     * Read from the launching intent's "isHandOn" extra in initView, defaulting to true when the
     * extra is missing.
     */
    private boolean isHandOn = false;

    @Override
    protected void initModules() {
        // Builds the shared personal-data component and injects personalDataPresenter;
        // initPresenter dereferences that field, so injection has to happen first.
        DaggerPersonalDataModule.builder().netWorkModule(new NetWorkModule())
                .baseActivityModule(new BaseActivityModule(this))
                .serverModule(new ServerModule())
                .preferencesModule(new PreferencesModule(this))
                .peeloffModule(new PeeloffModule(this))
                .build().inject(this);
    }

    @Override
    protected void initPresenter() {
        // Attaches this activity as the presenter's view, so upload and update results arrive in
        // onSuccess and ErrorMsg; onDestroy undoes this with unBindView.
        personalDataPresenter.bindView(this);
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTranslucentStatus(this);

        isHandOn = getIntent().getBooleanExtra("isHandOn", true);

        // Guarantees a non-null draft, because initData logs it and the upload callback writes the
        // avatar into it.
        if (personalDataDraft == null) {
            personalDataDraft = new PersonalDataDraft();
        }
    }

    @Override
    protected void initData() {
        LogUtil.e(personalDataDraft.toString());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_head;
    }

    @OnClick(R.id.tv_jump)
    public void onJumpClick(View v) {
        // Returns early when KeyboardUtil.isFastDoubleClick reports a repeated tap, so one double
        // tap does not start MainActivity twice.
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }
        toMain();
    }

    private void toMain() {
        // Skipping starts MainActivity with an empty bundle and then calls finishActivity, unlike
        // toMindTest, which only starts it.
        startInActivity(new Bundle(), MainActivity.class);
        finishActivity();
    }

    @OnClick(R.id.btn_upload)
    public void onUploadClick(View v) {
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }
        // Shows the camera/gallery chooser; each callback runs its own permission check before any
        // picker is launched.
        UploadHeadFragment.createInstance(true, new UploadHeadFragment.ItemOnClickListenter() {
            @Override
            public void onCameraClick() {
                // Runtime permission checks apply only from API 23. Lower versions skip the check
                // and open the camera immediately.
                if (Build.VERSION.SDK_INT >= 23) {
                    int checkCallPhonePermission = ContextCompat.checkSelfPermission(PersonalHeadActivity.this, Manifest.permission.CAMERA);
                    if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                        // When SystemData.isPermissions(1100) is true, a ConfirmDialog explains
                        // the camera request first and its confirm button sends it; otherwise the
                        // same request with code 1100 goes out directly.
                        if (SystemData.isPermissions(1100)) {
                            // runOnUiThread builds and shows the dialog on the main thread,
                            // whichever thread delivered the chooser callback.
                            PersonalHeadActivity.this.runOnUiThread(() ->
                                    new ConfirmDialog(PersonalHeadActivity.this, "为了您能更好的体验上传头像功能，" + PersonalHeadActivity.this.getString(R.string.app_name) + "需要申请相机权限。如您拒绝授权，不影响您使用APP其他功能。", false, "确定", new ConfirmDialog.OnclickViewListener() {

                                        @Override
                                        public void onConfirm() {
                                            ActivityCompat.requestPermissions(PersonalHeadActivity.this, new String[]{Manifest.permission.CAMERA}, 1100);
                                        }

                                        @Override
                                        public void onCancle() {

                                        }
                                    }).show());
                        } else {
                            //申请相机权限
                            ActivityCompat.requestPermissions(PersonalHeadActivity.this, new String[]{Manifest.permission.CAMERA}, 1100);
                        }
                        // Stops here without opening the camera; onRequestPermissionsResult opens
                        // it when code 1100 comes back granted.
                        return;
                    } else {
                        onCamera();
                    }
                } else {
                    onCamera();
                }
            }

            @Override
            public void onGalleryClick() {
                // The gallery path checks READ_EXTERNAL_STORAGE, and whenever it is missing it
                // shows the explanation dialog, with no SystemData check, before requesting it
                // with code 1200.
                if (Build.VERSION.SDK_INT >= 23) {
                    int checkCallGalleryPermission = ContextCompat.checkSelfPermission(PersonalHeadActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
                    if (checkCallGalleryPermission != PackageManager.PERMISSION_GRANTED) {
                        PersonalHeadActivity.this.runOnUiThread(() ->
                                new ConfirmDialog(PersonalHeadActivity.this, "为了您能更好的体验上传头像功能，" + PersonalHeadActivity.this.getString(R.string.app_name) + "需要申请本地读写权限。如您拒绝授权，不影响您使用APP其他功能。", false, "确定", new ConfirmDialog.OnclickViewListener() {

                                    @Override
                                    public void onConfirm() {
                                        //申请本地存储的读取权限
                                        ActivityCompat.requestPermissions(PersonalHeadActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1200);
                                    }

                                    @Override
                                    public void onCancle() {

                                    }
                                }).show());
                        // Stops here; onRequestPermissionsResult opens the gallery when code 1200
                        // returns.
                        return;
                    } else {
                        onGallery();
                    }
                } else {
                    onGallery();
                }
            }
        }).show(getSupportFragmentManager());
    }

    /**
     * Reached from onSuccess after the profile update; it starts MainActivity but leaves this
     * activity open.
     */
    private void toMindTest() {
        startInActivity(new Bundle(), MainActivity.class);
    }

    /* 通过照相拍照选择图片 */
    final void onCamera() {
        // Opens PictureSelector's camera in single-select mode with a fixed 1:1 crop, so the
        // avatar reaches startUploadAvatarImg already square; cutOutQuality 90 sets the cropped
        // image's output quality.
        PictureSelector.create(PersonalHeadActivity.this)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideUtils.createGlideEngine())
                .setPictureUIStyle(PictureSelectorStyle.ofSelectNumberStyle(PersonalHeadActivity.this))
                .setLanguage(0)
                .selectionMode(1)
                .isSingleDirectReturn(true)//单选且关闭预览，直接返回
                .isEnableCrop(true)
                .withAspectRatio(1, 1)
                .freeStyleCropEnabled(true)//裁剪框可拖动
                .showCropFrame(true)
                .cutOutQuality(90)//裁剪输出质量
                .minimumCompressSize(500)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    // The picked list goes straight to the upload; a cancel leaves the screen as
                    // it was.
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        startUploadAvatarImg(result);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /* 从相册选择图片 */
    final void onGallery() {
        // Uses the same single-select, 1:1 crop and quality settings as onCamera, but browses the
        // gallery with its camera tile turned off by isCamera(false) and minimumCompressSize set
        // to 100 instead of 500.
        PictureSelector.create(PersonalHeadActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideUtils.createGlideEngine())
                .setPictureUIStyle(PictureSelectorStyle.ofSelectNumberStyle(PersonalHeadActivity.this))
                .setLanguage(0)
                .selectionMode(1)
                .isCamera(false)
                .isEnableCrop(true)
                .withAspectRatio(1, 1)
                .freeStyleCropEnabled(true)//裁剪框可拖动
                .showCropFrame(true)
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .isSingleDirectReturn(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    // Same hand-off as the camera result: picked media go to the upload, and a
                    // cancel does nothing.
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        startUploadAvatarImg(result);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void startUploadAvatarImg(List<LocalMedia> result) {
        // The progress indicator shown here is hidden in onSuccess or ErrorMsg once the presenter
        // answers the follow-up update request.
        showProgress();
        // TYPE_AVATAR_IMG tells OssService what kind of file this is; onUploadSuccess receives the
        // stored path that is written into the profile.
        personalDataPresenter.uploadFile(PersonalHeadActivity.this, result, OssService.FileType.TYPE_AVATAR_IMG, new OssService.UpLoadCallback() {
            @Override
            public void onUploadSuccess(String imagPath) {
                LogUtil.e("上传成功 imagPath = " + imagPath);
                // The same path goes into the draft sent to the server and into the cached
                // UserBean, so local user data matches what is submitted.
                personalDataDraft.setAvatar(imagPath);
                UserBean user = UserData.getUser();
                user.setAvatar(imagPath);
                UserData.setUser(user);
                // Result code 1 tags the update; onSuccess does not branch on the code, so any
                // success ends in toMindTest.
                personalDataPresenter.updateCheckForUserInfor(personalDataDraft, 1);
            }

            @Override
            public void onUploadEnd() {
            }
        });
    }

    @Override
    public void onSuccess(Object restultObj, int resultCode) {
        // Any successful result hides the progress indicator and moves on to MainActivity through
        // toMindTest.
        hideProgress();

        toMindTest();
    }

    @Override
    public void ErrorMsg(String message, int resultCode) {
        hideProgress();
        ToastUtil.showToast(message);
    }

    @Override
    protected void onEventMsg(EventMsg eventMsg) {
        // No event types are handled here; every message falls through to default.
        switch (eventMsg.getEventType()) {
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Calls the superclass handler before acting on the two request codes this activity
        // issues.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LogUtil.e("权限选择成功 = " + requestCode + " , " + permissions.length + " , " + grantResults.length);
        //接受权限申请的返回结果
        switch (requestCode) {
            // Camera request: a granted first result opens the camera at once. A denial, or an
            // empty grantResults array from an interrupted request, is recorded with
            // setPermissionsClose(1100).
            case 1100:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onCamera();
                } else {
                    SystemData.setPermissionsClose(1100);
                }
                break;
            // Gallery request: onGallery runs whatever the answer is, and a denial or empty result
            // is also recorded with setPermissionsClose(1200).
            case 1200:
                onGallery();
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    SystemData.setPermissionsClose(1200);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the view that initPresenter bound, after the superclass teardown.
        personalDataPresenter.unBindView();
    }


}
