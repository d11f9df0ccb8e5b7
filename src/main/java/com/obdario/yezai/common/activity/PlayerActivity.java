/*
 * Plays one video full screen with an Aliyun player view that initView creates and adds to the
 * video container. initView also wires listeners that drive a loading overlay, an error toast and
 * the play icon. initData then builds the URL from the intent's path and prepares the source with
 * autoplay and looping on. The state listener keeps mPlayerState and the info listener keeps
 * mCurrentPosition; taps use the first to pause or start, and onResume uses the second to resume.
 * The delete button sets the static isDelete flag before finishing, so the choice stays readable
 * after the activity is gone.
 */
package com.obdario.yezai.common.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.source.UrlSource;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.utils.FileUtils;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.StatusBarUtil;
import com.obdario.yezai.utils.ToastUtil;
import com.obdario.yezai.weight.aliplayer.AliyunRenderView;

public class PlayerActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    RelativeLayout title_bar;
    @BindView(R.id.img_delete)
    ImageView img_delete;
    @BindView(R.id.video)
    RelativeLayout videoView;
    @BindView(R.id.progress_layout)
    View progress_layout;
    @BindView(R.id.img_progress)
    ProgressBar img_progress;
    @BindView(R.id.tv_progress)
    TextView tv_progress;
    @BindView(R.id.img_play)
    ImageView img_play;

    /**
     * Created in initView and nulled in onDestroy; onPause, onResume and the click handlers use it
     * without null checks.
     */
    private AliyunRenderView mAliyunRenderView;
    private MediaInfo mAliyunMediaInfo;
    /**
     * Last state reported by the player's state listener; isPlaying compares it with 3.
     */
    private int mPlayerState = 0;
    /**
     * Last position reported through InfoCode.CurrentPosition, or 0 once onResume has used it.
     */
    private long mCurrentPosition = 0;

    private String videoPath = "";

    /**
     * Static, so the value set by the delete click outlives this instance; initData resets it to
     * false on each launch.
     */
    public static boolean isDelete = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_player;
    }

    @Override
    protected void initModules() {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        StatusBarUtil.setTranslucentStatus(this);//全透明状态栏
        int height = StatusBarUtil.getStatusBarHeight(this);

        // The cast requires title_bar to sit in a ConstraintLayout; the top margin equal to the
        // status bar height keeps it below the translucent status bar.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) title_bar.getLayoutParams();
        params.topMargin = height;
        title_bar.setLayoutParams(params);

        videoPath = getIntent().getStringExtra("videoPath");
        LogUtil.e("videoPath = " + videoPath);

        // Defaults to false when the caller passes no flag, which hides the delete button.
        boolean _isDelete = getIntent().getBooleanExtra("isDelete",false);
        if (_isDelete){
            img_delete.setVisibility(View.VISIBLE);
        } else {
            img_delete.setVisibility(View.GONE);
        }

        // The play icon stays hidden while playing and is shown only after switchPlayerState
        // pauses.
        img_play.setVisibility(View.GONE);

        mAliyunRenderView = new AliyunRenderView(this);
        RelativeLayout.LayoutParams alivcParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        videoView.addView(mAliyunRenderView, alivcParams);
        mAliyunRenderView.setSurfaceType(AliyunRenderView.SurfaceType.SURFACE_VIEW);

        // The loading overlay starts visible and is hidden by onLoadingEnd or by the first
        // position report above 0.
        progress_layout.setVisibility(View.VISIBLE);

        //准备成功监听
        mAliyunRenderView.setOnPreparedListener(() -> {
            // Media info is read only once preparing has finished; its duration is overwritten
            // with the player's duration cast to int.
            mAliyunMediaInfo = mAliyunRenderView.getMediaInfo();
            if (mAliyunMediaInfo != null){
                long duration = mAliyunRenderView.getDuration();
                mAliyunMediaInfo.setDuration((int)duration);
            }
            LogUtil.e("\u51c6\u5907\u5c31\u7eea = "+ (mAliyunMediaInfo != null ? mAliyunMediaInfo.getCoverUrl() : null));
        });

        //加载状态监听
        mAliyunRenderView.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
                progress_layout.setVisibility(View.VISIBLE);
                LogUtil.e("\u5f00\u59cb\u52a0\u8f7d...");
            }

            @Override
            public void onLoadingProgress(int percent, float i1) {
                // percent is shown as is, so 45 becomes "45%".
                tv_progress.setText(percent+"%");
            }

            @Override
            public void onLoadingEnd() {
                progress_layout.setVisibility(View.GONE);
                LogUtil.e("\u52a0\u8f7d\u5b8c\u6210...");
            }
        });

        //错误监听
        mAliyunRenderView.setOnErrorListener(errorInfo -> ToastUtil.showToast("\u89c6\u9891\u51fa\u9519("+errorInfo.getCode()+"-"+errorInfo.getMsg()+")"));

        //状态变化监听
        mAliyunRenderView.setOnStateChangedListener(mPlayerState -> {
            // The lambda parameter shadows the field, so this. is needed to store it.
            this.mPlayerState = mPlayerState;
        });

        mAliyunRenderView.setOnInfoListener(bean -> {
            if (bean.getCode() == InfoCode.CurrentPosition) {
                //获取当前进度 = Xms
                mCurrentPosition = bean.getExtraValue();
                LogUtil.d("\u5f53\u524d\u8fdb\u5ea6 = " + mCurrentPosition);
                // A position above 0 also hides the overlay, covering playback that starts without
                // a loading end event.
                if (mCurrentPosition > 0){
                    progress_layout.setVisibility(View.GONE);
                }
            }
        });

        //播放完成监听
        mAliyunRenderView.setOnCompletionListener(() -> LogUtil.e("\u64ad\u653e\u5b8c\u6210"));

        //Surface view点击事件
        mAliyunRenderView.setOnClickListener(view -> switchPlayerState());

    }

    @Override
    protected void initData() {
        isDelete = false;

        //视频路径
        String mPlayerPath = FileUtils.getOssVideoPathUrl(this,videoPath);
        LogUtil.e("mPlayerPath = " + mPlayerPath);

        // Relies on initView having created mAliyunRenderView; the source must be set before
        // prepare, and autoplay lets playback begin after preparing without a start call.
        mAliyunRenderView.setKeepScreenOn(true);
        mAliyunRenderView.setAutoPlay(true);
        mAliyunRenderView.setLoop(true);
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(mPlayerPath);
        mAliyunRenderView.setDataSource(urlSource);
        mAliyunRenderView.prepare();
    }

    @Override
    protected void onEventMsg(EventMsg eventMsg) {
        switch (eventMsg.getEventType()) {
            case EVENT_TYPE_CHAT_MSG:
                showUnreadMsgDialog(this, eventMsg.getContactsBean());
                break;
        }
    }

    @OnClick({R.id.img_back,R.id.img_delete,R.id.img_play})
    public void onClick(View view) {
        // Returns early when isFastDoubleClick reports a repeated tap, so a double tap cannot
        // finish or toggle twice.
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()){
            case R.id.img_back:
                finishActivity();
                break;
            case R.id.img_delete:
                // Set before finishing so code reading PlayerActivity.isDelete afterward sees the
                // request.
                isDelete = true;
                finishActivity();
                break;
            case R.id.img_play:
                switchPlayerState();
                break;
        }
    }

    //视频播放开关
    private void switchPlayerState() {
        // Decides from mPlayerState rather than asking the player, so it is only as fresh as the
        // last state callback; pausing shows the play icon so the user can resume.
        if (isPlaying()){
            mAliyunRenderView.pause();
            img_play.setVisibility(View.VISIBLE);
        }else {
            mAliyunRenderView.start();
            img_play.setVisibility(View.GONE);
        }
    }

    //判断视频是否播放（状态 3 为播放中）
    public boolean isPlaying() {
        return mPlayerState == 3;
    }

    @Override
    protected void onPause() {
        // Paused, not stopped; onResume starts again and seeks back to the last reported position.
        mAliyunRenderView.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        // On the first resume the position is still 0, so autoplay handles starting. Example: a
        // report of 12000 ms before leaving makes onResume start and seek to 12000, then reset to
        // 0 so the next resume waits for a new report.
        if (mCurrentPosition > 0) {
            mAliyunRenderView.start();
            mAliyunRenderView.seekTo(mCurrentPosition, IPlayer.SeekMode.Inaccurate);
            img_play.setVisibility(View.GONE);
            mCurrentPosition = 0;
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // super runs first, then the player is stopped and released; the null check lets a
        // repeated call skip the release.
        super.onDestroy();
        mAliyunMediaInfo = null;
        if(mAliyunRenderView != null){
            mPlayerState = 5;
            mAliyunRenderView.stop();
            mAliyunRenderView.release();
            mAliyunRenderView = null;
        }
    }
}
