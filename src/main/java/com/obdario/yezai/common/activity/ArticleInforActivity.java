/*
 * Shows one article: its title, text, cover image and, when the article type is "1", a video
 * played through an AliyunRenderView. initPresenter binds the injected DynamicPresenter, initView
 * reads the intent extras and builds the player with its listeners, initData requests the article,
 * and onSuccess fills the screen and prepares the video. Player callbacks keep mPlayerState and
 * mCurrentPosition current. The click handler and the pause, resume and destroy methods read those
 * two fields to toggle, resume or release the player.
 */
package com.obdario.yezai.common.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.source.UrlSource;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.entity.ArticleBean;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.common.fragment.FragmentTitle;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.ui.dynamic.DaggerDynamicModule;
import com.obdario.yezai.ui.dynamic.DynamicPresenter;
import com.obdario.yezai.utils.FileUtils;
import com.obdario.yezai.utils.GlideUtils;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.StatusBarUtil;
import com.obdario.yezai.utils.ToastUtil;
import com.obdario.yezai.weight.aliplayer.AliyunRenderView;

import javax.inject.Inject;

public class ArticleInforActivity extends BaseActivity implements BaseView {


    /**
     * Filled by the inject call in initModules; initPresenter dereferences it.
     */
    @Inject
    DynamicPresenter dynamicPresenter;

    /**
     * Read from intent extras in initView. articleId drives the request, and articleType chooses
     * between the video and text layouts in onSuccess.
     */
    private String articleTitle, articleId,articleType;
    FragmentTitle fragmentTitle;


    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.img_play)
    ImageView img_play;

    @BindView(R.id.img_pic)
    ImageView img_pic;
    @BindView(R.id.bg_layout)
    View bg_layout;

    private MediaInfo mAliyunMediaInfo;
    @BindView(R.id.video)
    RelativeLayout videoView;
    private AliyunRenderView mAliyunRenderView;
    /**
     * Last state reported by the player; isPlaying compares it with 3.
     */
    private int mPlayerState = 0;
    /**
     * Last playback position reported by the info listener; onResume seeks back to it and then
     * resets it.
     */
    private long mCurrentPosition = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_infor;
    }

    @Override
    protected void initModules() {

        // Builds the Dagger component from network, server, preference and other modules and
        // injects dynamicPresenter into this activity.
        DaggerDynamicModule.builder()
                .netWorkModule(new NetWorkModule())
                .baseActivityModule(new BaseActivityModule(this))
                .serverModule(new ServerModule())
                .preferencesModule(new PreferencesModule(this))
                .peeloffModule(new PeeloffModule(this))
                .build().inject(this);
    }

    @Override
    protected void initPresenter() {
        dynamicPresenter.bindView(this);
    }

    @Override
    protected void initView() {

        StatusBarUtil.setTranslucentStatus(this);
        fragmentTitle = (FragmentTitle) getSupportFragmentManager().findFragmentById(R.id.fragment_title);
        fragmentTitle.setConstraintLayoutTop(StatusBarUtil.getStatusBarHeight(this));
        fragmentTitle.setTitleBarColor(R.color.transparent);
        fragmentTitle.setTitleColor(R.color.black);
        fragmentTitle.setBackIcon(R.mipmap.ic_titlebar_back_);

        // articleType must be present, because onSuccess calls equals on it.
        articleTitle = getIntent().getStringExtra("articleTitle");
        articleId = getIntent().getStringExtra("articleId");
        articleType = getIntent().getStringExtra("articleType");
        LogUtil.e("articleType = " + articleType);

        fragmentTitle.setTitle(articleTitle);
        tv_title.setText(articleTitle);

        //创建AliyunRenderView
        mAliyunRenderView = new AliyunRenderView(this);
        // The player fills the whole video container.
        videoView.addView(mAliyunRenderView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        //设置渲染view
        mAliyunRenderView.setSurfaceType(AliyunRenderView.SurfaceType.SURFACE_VIEW);


        //设置播放准备完成监听：
        mAliyunRenderView.setOnPreparedListener(() -> {
            mAliyunMediaInfo = mAliyunRenderView.getMediaInfo();
            if (mAliyunMediaInfo != null) {
                long duration = mAliyunRenderView.getDuration();
                mAliyunMediaInfo.setDuration((int) duration);
            }
        });
        //设置资源加载进度监听：
        mAliyunRenderView.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
            }

            @Override
            public void onLoadingProgress(int i, float v) {
            }

            @Override
            public void onLoadingEnd() {
            }
        });
        //设置错误代理；播放中出现的错误会在这里返回。
        mAliyunRenderView.setOnErrorListener(errorInfo -> ToastUtil.showToast("视频出错(" + errorInfo.getCode() + "-" + errorInfo.getMsg() + ")"));
        //设置回调代理
        mAliyunRenderView.setOnStateChangedListener(mPlayerState -> {
            // The lambda parameter shadows the field, hence the qualified assignment.
            ArticleInforActivity.this.mPlayerState = mPlayerState;
        });
        //设置信息代理
        mAliyunRenderView.setOnInfoListener(bean -> {
            // Only position updates change mCurrentPosition; other info codes leave it as it was.
            if (bean.getCode() == InfoCode.CurrentPosition) {
                mCurrentPosition = bean.getExtraValue();
                LogUtil.d("当前进度 = " + mCurrentPosition);
            }
            // Once any position past zero has been reported, the cover image is hidden so the
            // video shows through.
            if (mCurrentPosition > 0) {
                img_pic.setVisibility(View.GONE);
            }
        });


        // After playback finishes, the player is stopped, reloaded and prepared again so the play
        // button can restart it, and the play icon reappears.
        mAliyunRenderView.setOnCompletionListener(() -> {
            img_play.setVisibility(View.VISIBLE);
            mAliyunRenderView.stop();
            mAliyunRenderView.reload();//所播放的数据源的育播放完成后reload，可重新播放。
            mAliyunRenderView.prepare();//准备播放数据
            LogUtil.e("播放完成");
        });


    }

    @Override
    protected void initData() {
        dynamicPresenter.getArticleInfor(articleId, 0);
    }



    @OnClick({R.id.bg_layout, R.id.img_play})
    public void onClick(View view) {
        // Rapid repeated taps are ignored, so one tap toggles only once.
        if (KeyboardUtil.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.bg_layout:
            case R.id.img_play:
                switchPlayerState();
                break;

            default:
                break;
        }
    }

    /**
     * Toggles on the last reported state: if playing, it pauses and shows the play icon; in any
     * other state it starts and hides the icon.
     */
    private void switchPlayerState() {
        if (isPlaying()) {
            mAliyunRenderView.pause();
            img_play.setVisibility(View.VISIBLE);
        } else {
            mAliyunRenderView.start();
            img_play.setVisibility(View.GONE);
        }
    }


    /**
     * 是否在播放
     *
     * @return true：正在播放
     */
    public boolean isPlaying() {
        // 3: started
        return mPlayerState == 3;
    }


    @Override
    public void onSuccess(Object restultObj, int resultCode) {

        // Only one request is made, so the result is cast to ArticleBean without checking
        // resultCode.
        ArticleBean bean = (ArticleBean) restultObj;
        String mPlayerPath = bean.getPubAv();
        LogUtil.e("mPlayerPath = " + mPlayerPath);
        String mCoverImg = bean.getCoverImg();
        LogUtil.e("mCoverImg = " + mCoverImg);

            // Type "1" gets the video: the path is converted to a playable URL, the screen is kept
            // on, autoplay is off and looping is on, then the player is prepared. Other types hide
            // the video container.
            if (articleType.equals("1")) {
            mPlayerPath = FileUtils.getOssVideoPathUrl(this, mPlayerPath);
            mAliyunRenderView.setKeepScreenOn(true);
            mAliyunRenderView.setAutoPlay(false);//设置是否自动播放--若设置为自动播放，reset清理资源后也会自动播放。
            mAliyunRenderView.setLoop(true);//设置是否循环播放
            UrlSource urlSource = new UrlSource();
            urlSource.setUri(mPlayerPath);
            mAliyunRenderView.setDataSource(urlSource);
            mAliyunRenderView.prepare();//准备播放数据;
            bg_layout.setVisibility(View.VISIBLE);
        } else {
            bg_layout.setVisibility(View.GONE);
        }


        // The cover image is always loaded; the text falls back to empty when the article has
        // none.
        GlideUtils.displayImage(this, mCoverImg, img_pic);
        tv_content.setText(TextUtils.isEmpty(bean.getPubText()) ? "" : bean.getPubText());

    }



    @Override
    public void ErrorMsg(String msg,int resultCode) {

    }


    @Override
    protected void onPause() {
        if (mAliyunRenderView != null) {
            mAliyunRenderView.pause();
        }
        super.onPause();

    }

    @Override
    protected void onResume() {
        // Resumes only when a position was recorded; e.g. after pausing at 12000 it restarts and
        // seeks back to 12000. The reset stops a later resume from seeking there again until a new
        // position is reported.
        if (mCurrentPosition > 0) {
            if (mAliyunRenderView != null) {
                mAliyunRenderView.start();
                // Inaccurate mode lets the player land near the requested position rather than
                // exactly on it.
                mAliyunRenderView.seekTo(mCurrentPosition, IPlayer.SeekMode.Inaccurate);
                img_play.setVisibility(View.GONE);
            }
            mCurrentPosition = 0;
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // The presenter is unbound and the player stopped and released after the base class
        // teardown. Setting mPlayerState to 5 makes isPlaying false, and nulling the view lets the
        // null checks in onPause and onResume skip it.
        super.onDestroy();
        dynamicPresenter.unBindView();
        mAliyunMediaInfo = null;
        //释放SDK方法
        if (mAliyunRenderView != null) {
            mPlayerState = 5;
            mAliyunRenderView.stop();
            mAliyunRenderView.release();
            mAliyunRenderView = null;
        }

    }

    @Override
    protected void onEventMsg(EventMsg msg) {
        // Only chat messages are handled, by showing the unread-message dialog; other event types
        // are ignored.
        switch (msg.getEventType()) {
            case EVENT_TYPE_CHAT_MSG:
                showUnreadMsgDialog(this, msg.getContactsBean());
                break;
        }
    }

}
