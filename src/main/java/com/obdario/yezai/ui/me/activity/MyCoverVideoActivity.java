/*
 * Shows, plays, replaces and deletes the cover video of the user kept in UserData, reading the
 * current value again each time the screen is redrawn. Dagger fills two presenters in initModules,
 * and initPresenter binds this activity to both. They answer through onSuccess or ErrorMsg with
 * the code they were given: CODE_DELETE after the delete call, CODE_UPDATE after the profile
 * update; a failed upload also reports CODE_UPDATE. A new video comes back from
 * RecordVideoActivity in onActivityResult and is uploaded, and only then is the returned id saved
 * on the profile.
 */
package com.obdario.yezai.ui.me.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.activity.PlayerActivity;
import com.obdario.yezai.common.dialog.ConfirmDialog;
import com.obdario.yezai.common.entity.PersonalDataDraft;
import com.obdario.yezai.common.entity.UserBean;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.network.oss.OssService;
import com.obdario.yezai.ui.me.DaggerMeModule;
import com.obdario.yezai.ui.me.MePresenter;
import com.obdario.yezai.ui.personaldata.PersonalDataPresenter;
import com.obdario.yezai.ui.video.activity.RecordVideoActivity;
import com.obdario.yezai.utils.GlideUtils;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.StatusBarUtil;
import com.obdario.yezai.utils.StringUtil;
import com.obdario.yezai.utils.ToastUtil;

import javax.inject.Inject;

/**
 * 我的封面视频：没有时显示上传入口；有时显示封面，可播放、更换或删除。
 * 上传/更换先录制或选取视频（RecordVideoActivity，请求码 1000），上传后写入资料的 coverVideo。
 */
public class MyCoverVideoActivity extends BaseActivity implements BaseView {
    /**
     * Looked up in initView; showCoverVideo makes exactly one of empty_layout and video_layout
     * visible.
     */
    View empty_layout;
    View video_layout;
    RelativeLayout bg_layout;
    ImageView img_bg;
    ImageView img_pic;
    ImageView img_back;

    /**
     * Filled by the inject call in initModules, which has to run before initPresenter binds this
     * activity to them.
     */
    @Inject
    MePresenter mePresenter;
    @Inject
    PersonalDataPresenter personalDataPresenter;

    /**
     * Request codes handed to the presenters and returned with their results in onSuccess;
     * CODE_RECORD is instead the activity request code checked in onActivityResult.
     */
    private static final int CODE_DELETE = 0;
    private static final int CODE_UPDATE = 1;
    private static final int CODE_RECORD = 1000;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_cover_video;
    }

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
    protected void initPresenter() {
        mePresenter.bindView(this);
        personalDataPresenter.bindView(this);
    }

    @Override
    protected void initView() {
        empty_layout = findViewById(R.id.empty_layout);
        video_layout = findViewById(R.id.video_layout);
        bg_layout = findViewById(R.id.bg_layout);
        img_bg = findViewById(R.id.img_bg);
        img_pic = findViewById(R.id.img_pic);
        img_back = findViewById(R.id.img_back);
        // Upload and replace share one handler, since both start recording a new cover.
        findViewById(R.id.btn_upload).setOnClickListener(this::OnViewClick);
        findViewById(R.id.btn_replace).setOnClickListener(this::OnViewClick);
        findViewById(R.id.img_play).setOnClickListener(this::OnPlayClick);
        findViewById(R.id.btn_delete).setOnClickListener(this::OnDeleteClick);
        img_back.setOnClickListener(view -> finishActivity());

        StatusBarUtil.setTranslucentStatus(this);
        // With a translucent status bar the content draws beneath it, so the back button is moved
        // down by the bar's height; the cast requires img_back to sit in a RelativeLayout.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) img_back.getLayoutParams();
        lp.topMargin = StatusBarUtil.getStatusBarHeight(this);
        img_back.setLayoutParams(lp);
    }

    @Override
    protected void initData() {
        showCoverVideo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 封面也可能在发布视频动态时被设置，回到本页时重新显示
        showCoverVideo();
    }

    /**
     * Reads UserData on every call, so the screen reflects whatever the last delete or update
     * stored there.
     */
    private void showCoverVideo() {
        String coverVideo = UserData.getUser().getCoverVideo();
        if (StringUtil.isEmpty(coverVideo)) {
            empty_layout.setVisibility(View.VISIBLE);
            video_layout.setVisibility(View.GONE);
        } else {
            empty_layout.setVisibility(View.GONE);
            video_layout.setVisibility(View.VISIBLE);
            GlideUtils.displayVideoCover(this, coverVideo, img_bg);
            GlideUtils.displayVideoCover(this, coverVideo, img_pic);
        }
    }

    /**
     * 上传 / 更换
     */
    public void OnViewClick(View view) {
        // Taps that KeyboardUtil.isFastDoubleClick reports as repeats are dropped, so one tap
        // opens one recording screen.
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }
        startInActivityForResult(new Bundle(), RecordVideoActivity.class, CODE_RECORD);
    }

    public void OnPlayClick(View view) {
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("videoPath", UserData.getUser().getCoverVideo());
        bundle.putBoolean("isDelete", false);
        startInActivity(bundle, PlayerActivity.class);
    }

    public void OnDeleteClick(View view) {
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }
        // Only the confirm button sends the request; the progress shown there is hidden again in
        // onSuccess or ErrorMsg.
        new ConfirmDialog(this, "确定删除封面视频吗？", "", "取消", "删除", new ConfirmDialog.OnclickViewListener() {
            @Override
            public void onConfirm() {
                showProgress();
                mePresenter.deleteCovervideo(CODE_DELETE);
            }

            @Override
            public void onCancle() {

            }
        }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked: any return that carries data is inspected, and a return
        // without data is ignored.
        if (requestCode == CODE_RECORD && data != null) {
            // The kind of result decides which extra holds the path: 4001 reads crop_path, 4002
            // reads output_path, and any other value, including the default 0, leaves videoPath
            // null so nothing is uploaded.
            int recordType = data.getIntExtra("result_type", 0);
            String videoPath = null;
            if (recordType == 4001) {
                videoPath = data.getStringExtra("crop_path");
            } else if (recordType == 4002) {
                videoPath = data.getStringExtra("output_path");
            }
            if (!StringUtil.isEmpty(videoPath)) {
                uploadCoverVideo(videoPath);
            }
        }
    }

    /**
     * 上传视频，成功后把视频id写入资料
     */
    private void uploadCoverVideo(String videoPath) {
        // The dialog stays up through both the upload and the profile update; progress is only
        // logged.
        showProgress("上传中");
        personalDataPresenter.uploadShortVideo(this, videoPath, new OssService.UpLoadVideoCallback() {
            @Override
            public void onUploadProgress(double percentage) {
                LogUtil.e("progress = " + percentage);
            }

            @Override
            public void onUploadSuccess(String vid) {
                // Only coverVideo is set on the fresh draft, and it holds the id returned by the
                // upload rather than the local path.
                PersonalDataDraft draft = new PersonalDataDraft();
                draft.setCoverVideo(vid);
                personalDataPresenter.updateUserInfor(draft, CODE_UPDATE);
            }

            @Override
            public void onUploadFail() {
                // Goes through ErrorMsg so the progress dialog is hidden and the message shown.
                ErrorMsg("上传失败！", CODE_UPDATE);
            }
        });
    }

    @Override
    public void onSuccess(Object restultObj, int resultCode) {
        hideProgress();
        switch (resultCode) {
            case CODE_DELETE:
                // Clears the cover locally instead of reloading the profile, then stores the user
                // back so showCoverVideo reads the empty value and shows the upload view.
                UserBean user = UserData.getUser();
                user.setCoverVideo("");
                UserData.setUser(user);
                ToastUtil.showToast("已删除");
                showCoverVideo();
                break;
            case CODE_UPDATE:
                // updateUserInfor 已重新载入资料存入 UserData
                ToastUtil.showToast("封面视频已更新");
                showCoverVideo();
                break;
        }
    }

    @Override
    public void ErrorMsg(String message, int resultCode) {
        hideProgress();
        ToastUtil.showToast(message);
    }

    @Override
    protected void onEventMsg(EventMsg eventMsg) {
        switch (eventMsg.getEventType()) {
            case EVENT_TYPE_CHAT_MSG:
                showUnreadMsgDialog(this, eventMsg.getContactsBean());
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mePresenter.unBindView();
        personalDataPresenter.unBindView();
    }
}
