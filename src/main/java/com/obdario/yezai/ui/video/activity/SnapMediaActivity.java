/*
 * Picks one local video through PictureSelector's gallery and returns its file path and duration
 * to the calling screen as an activity result. initData opens the gallery with only videos listed,
 * single selection and no camera entry. Its callback either finishes with the chosen file or falls
 * back to finishWithCancel. The gallery cancel, an empty result and the back key all end through
 * setResult followed by finish, so each of these paths leaves a result_type for the caller.
 */
package com.obdario.yezai.ui.video.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.common.config.AppConfig;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.utils.GlideUtils;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.PictureSelectorStyle;
import com.obdario.yezai.weight.alivideo.MutiMediaView;

import java.util.List;

/**
 * 选取本地视频：打开相册只列出视频，时长限制取自启动参数 min_crop_duration / max_video_duration（毫秒）。
 * 选中后以 result_type 4001、crop_path（视频文件路径）、duration（毫秒）返回；取消返回 result_type 0。
 * 没有剪裁编辑器，超出时长范围的视频在相册里不可选。
 */
public class SnapMediaActivity extends BaseActivity {
    public static final int RESULT_TYPE_CANCEL = 0;
    public static final int RESULT_TYPE_CROP = 4001;

    MutiMediaView mMutiMediaView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_snap_media;
    }

    @Override
    protected void initModules() {
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initView() {
        mMutiMediaView = findViewById(R.id.crop_mediaview);
    }

    @Override
    protected void initData() {
        // Both limits are in milliseconds; when the caller omits an extra, the
        // AppConfig.MediaConfig default is used.
        int minDuration = getIntent().getIntExtra("min_crop_duration", AppConfig.MediaConfig.mMinCropDuration);
        int maxDuration = getIntent().getIntExtra("max_video_duration", AppConfig.MediaConfig.mMaxVideoDuration);
        // The selector takes whole seconds, so the limits are divided by 1000 and truncated, e.g.
        // 3500 ms becomes 3 s and 59999 ms becomes 59 s. isSingleDirectReturn makes one tap go
        // straight to onResult, and the getAndroidQToPath branch in getMediaPath depends on
        // isAndroidQTransform.
        PictureSelector.create(SnapMediaActivity.this)
                .openGallery(PictureMimeType.ofVideo())
                .imageEngine(GlideUtils.createGlideEngine())
                .setPictureUIStyle(PictureSelectorStyle.ofSelectNumberStyle(SnapMediaActivity.this))
                .setLanguage(0)
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(false)
                .isSingleDirectReturn(true)
                .isAndroidQTransform(true)
                .videoMinSecond(minDuration / 1000)
                .videoMaxSecond(maxDuration / 1000)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // A null or empty list is handled like a cancel, so the caller never gets
                        // RESULT_OK without a path.
                        if (result == null || result.isEmpty()) {
                            finishWithCancel();
                            return;
                        }
                        // Single selection mode means only the first item is used.
                        LocalMedia media = result.get(0);
                        String path = getMediaPath(media);
                        LogUtil.e("path = " + path + " , duration = " + media.getDuration());
                        Intent intent = new Intent();
                        // The extras are keyed by plain strings that the caller must match
                        // exactly.
                        intent.putExtra("result_type", RESULT_TYPE_CROP);
                        intent.putExtra("crop_path", path);
                        intent.putExtra("duration", media.getDuration());
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void onCancel() {
                        finishWithCancel();
                    }
                });
    }

    /**
     * Android Q 以上优先用复制到应用目录的文件，其次真实路径，最后原路径
     */
    static String getMediaPath(LocalMedia media) {
        // Falls through in order: if the copied path is empty but the real path is set, the real
        // path is returned; otherwise getPath is returned as is, even if it is empty.
        if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
            return media.getAndroidQToPath();
        }
        if (!TextUtils.isEmpty(media.getRealPath())) {
            return media.getRealPath();
        }
        return media.getPath();
    }

    /**
     * Shared by the gallery cancel, an empty result and the back key, so all three report
     * RESULT_CANCELED together with result_type 0.
     */
    private void finishWithCancel() {
        Intent intent = new Intent();
        intent.putExtra("result_type", RESULT_TYPE_CANCEL);
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back handling so that leaving this screen still sets the cancel
        // result.
        finishWithCancel();
    }

    @Override
    protected void onEventMsg(EventMsg eventMsg) {
    }
}
