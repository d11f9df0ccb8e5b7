/*
 * Plays remote videos in a loop on a TextureView through a list player, shows a background image
 * until the first frame renders, and loads a row of avatar images. initPresenter creates the
 * player, sets its options and attaches listeners for prepare, first render, progress and errors.
 * initView gives the texture's surface to the player once the surface exists, adds each video URL
 * under a random tag, and moves to the second entry, which the prepared listener then starts.
 * onDestroy stops and releases the player and sets the field to null, and the surface callbacks
 * check for null before they use it.
 */
package com.obdario.yezai.ui.main;

import android.graphics.SurfaceTexture;
import android.util.SparseArray;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.aliyun.player.AliListPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.utils.GlideUtils;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.StatusBarUtil;
import com.obdario.yezai.utils.ToastUtil;

import java.util.UUID;

public class TestVideoActivity extends BaseActivity {

    /**
     * Created in initPresenter and set to null in onDestroy; initView calls it with no null check,
     * so initPresenter must run before initView.
     */
    private AliListPlayer mAliListPlayer;
    @BindView(R.id.textureview)
    TextureView textureview;
    @BindView(R.id.img_bg)
    ImageView img_bg;

    @BindView(R.id.img_head_bg)
    ImageView img_head_bg;
    @BindView(R.id.img_head_bg1)
    ImageView img_head_bg1;
    @BindView(R.id.img_head_bg2)
    ImageView img_head_bg2;
    @BindView(R.id.img_head_bg3)
    ImageView img_head_bg3;
    @BindView(R.id.img_head_bg4)
    ImageView img_head_bg4;
    @BindView(R.id.img_head_bg5)
    ImageView img_head_bg5;
    @BindView(R.id.img_head_bg6)
    ImageView img_head_bg6;
    @BindView(R.id.img_head_bg7)
    ImageView img_head_bg7;

    /**
     * Video sources added to the list player in array order; the entry at index 1 is the one moved
     * to and played first.
     */
    String[] imgUrl = {
            "http://videos.example/dev/video/yezai_1632722508509.mp4?Expires=1634033787&OSSAccessKeyId=YOUR_ACCESS_KEY_ID&Signature=YOUR_SIGNATURE",
            "http://videos.example/dev/video/yezai_1634034400989.mp4?Expires=1634200843&OSSAccessKeyId=YOUR_ACCESS_KEY_ID&Signature=YOUR_SIGNATURE"
    };

    @Override
    protected void initModules() {

    }

    @Override
    protected void initPresenter() {
        //创建播放器
        mAliListPlayer = AliPlayerFactory.createAliListPlayer(this);

        // With looping on, the current video starts again when it ends instead of stopping.
        mAliListPlayer.setLoop(true);

        // The config is read, changed and written back, so the player's other config values stay
        // as they were.
        PlayerConfig playerConfig = mAliListPlayer.getConfig();
        playerConfig.mClearFrameWhenStop = true;
        mAliListPlayer.setConfig(playerConfig);

        mAliListPlayer.setPreloadCount(3);


        // Playback can only start after the source is prepared, so start is called from this
        // callback and not right after moveTo.
        mAliListPlayer.setOnPreparedListener(() -> mAliListPlayer.start());
        /**
         * 渲染开始
         */
        mAliListPlayer.setOnRenderingStartListener(() -> img_bg.setVisibility(View.GONE));

        /**
         * 当前进度
         */
        mAliListPlayer.setOnInfoListener(bean -> {
            // Other info codes are ignored; for CurrentPosition the extra value carries the
            // playback position that gets logged.
            if (bean.getCode() == InfoCode.CurrentPosition) {
                LogUtil.d("当前进度 = " + bean.getExtraValue());
            }
        });

        /**
         * 视频出错
         */
        mAliListPlayer.setOnErrorListener(errorInfo -> ToastUtil.showToast("视频出错(" + errorInfo.getCode() + "-" + errorInfo.getMsg() + ")"));

    }

    @Override
    protected void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        // This image covers the texture until the rendering-start listener hides it, so no blank
        // frame shows before the first video frame.
        GlideUtils.displayImage(this, imgUrl, img_bg);


        // 通过SurfaceTextureListener获取SurfaceTexture,并设置为给播放器
        textureview.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
                // The player draws into a Surface and not into the SurfaceTexture directly, so the
                // texture is wrapped before it is handed over.
                Surface responseSurface = new Surface(surfaceTexture);
                // The texture can become available after onDestroy has nulled the player, and this
                // check then skips the call.
                if (mAliListPlayer != null) {
                    mAliListPlayer.setSurface(responseSurface);
                    // redraw repaints the current frame onto the new surface, so a paused or
                    // already prepared video does not show blank.
                    mAliListPlayer.redraw();
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
                if (mAliListPlayer != null) {
                    mAliListPlayer.redraw();
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                // Returning true lets the TextureView release the SurfaceTexture itself once it is
                // destroyed.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

            }
        });

        // Maps list index to the UUID tag, because the list player finds entries by tag and not by
        // index.
        SparseArray<String> TAG_ARRAY = new SparseArray<>();
        for (int i = 0; i < imgUrl.length; i++) {
            //TAG用于标记播放资源
            String TAG = UUID.randomUUID().toString();
            mAliListPlayer.addUrl(imgUrl[i], TAG);
            TAG_ARRAY.put(i,TAG);
        }
        // Index 1 is the second URL; if imgUrl had fewer than two entries, get(1) would return
        // null.
        mAliListPlayer.moveTo(TAG_ARRAY.get(1));
    }

    @Override
    protected void initData() {

        // Each avatar path goes to its own image view; the first four calls share the last two
        // arguments 23 and 1, and the other four use 20 and 2.
        GlideUtils.displayAvatarForTransform(this,"prod/avatar/yezai_58102897332-1643227638523.jpeg",img_head_bg,23,1);
        GlideUtils.displayAvatarForTransform(this,"/prod/avatar/yezai-prod_50273709.jpeg",img_head_bg1,23,1);
        GlideUtils.displayAvatarForTransform(this,"prod/avatar/yezai-prod_29107372.jpeg",img_head_bg2,23,1);
        GlideUtils.displayAvatarForTransform(this,"prod/avatar/yezai-prod_42134753.jpeg",img_head_bg3,23,1);
        GlideUtils.displayAvatarForTransform(this,"prod/avatar/yezai-prod_co2oiajuw9k6.jpeg",img_head_bg4,20,2);
        GlideUtils.displayAvatarForTransform(this,"prod/avatar/yezai_1643169051973.jpeg",img_head_bg5,20,2);
        GlideUtils.displayAvatarForTransform(this,"/prod/avatar/yezai_923101076494-1646365984920.png",img_head_bg6,20,2);
        GlideUtils.displayAvatarForTransform(this,"/prod/avatar/yezai-prod_21669690.jpeg",img_head_bg7,20,2);
    }

    @Override
    protected void onEventMsg(EventMsg eventMsg) {
        switch (eventMsg.getEventType()) {

        }
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain every view id bound by the generated binding class, or binding
        // fails at runtime.
        return R.layout.activity_test_video;
    }

    @Override
    protected void onDestroy() {
        if (mAliListPlayer != null) {
            // Stop comes before release, and the field is then nulled so the surface callbacks
            // skip the released player.
            mAliListPlayer.stop();
            mAliListPlayer.release();
            mAliListPlayer = null;
        }
        super.onDestroy();
    }

}
