/*
 * Plays one video full screen, looping, and overlays its author's details with like, recommend,
 * follow, comment and report actions. The launch extras pick the source. For a helper member,
 * initVideoData plays straight from the dynamicBean extra. With a videoId extra, or with only a
 * dynamicBean, the presenter fetches a VideoBean and loadData fills the screen from it. Both
 * presenters answer through onSuccess and ErrorMsg, which switch on the integer code sent with
 * each request. Player callbacks keep mPlayerState and mCurrentPosition current, and the tap
 * toggle and the pause/resume pair read them.
 */
package com.obdario.yezai.ui.video.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.source.UrlSource;
import com.obdario.yezai.MainApplication;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.config.MenuConfig;
import com.obdario.yezai.common.dialog.TaskCompelteDialog;
import com.obdario.yezai.common.entity.CommentBody;
import com.obdario.yezai.common.entity.DynamicBean;
import com.obdario.yezai.common.entity.LikeDataBean;
import com.obdario.yezai.common.entity.VideoBean;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.common.event.EventMsgType;
import com.obdario.yezai.common.fragment.CommentFragment;
import com.obdario.yezai.common.fragment.DeleteFragment;
import com.obdario.yezai.common.fragment.HelperTextFragment;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.ui.dynamic.DynamicPresenter;
import com.obdario.yezai.ui.me.activity.ReportActivity;
import com.obdario.yezai.ui.personaldata.activity.HelperDetailsActivity;
import com.obdario.yezai.ui.personaldata.activity.PersonalDetailsActivity;
import com.obdario.yezai.ui.video.DaggerVideoModule;
import com.obdario.yezai.ui.video.VideoPresenter;
import com.obdario.yezai.utils.DisplayUtil;
import com.obdario.yezai.utils.FileUtils;
import com.obdario.yezai.utils.GlideUtils;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.StatusBarUtil;
import com.obdario.yezai.utils.StringUtil;
import com.obdario.yezai.utils.ToastUtil;
import com.obdario.yezai.weight.VideoItemView;
import com.obdario.yezai.weight.aliplayer.AliyunRenderView;
import com.obdario.yezai.wxapi.WXPayEntryActivity;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the BaseView for both injected presenters, so every request result made here arrives
 * in onSuccess or ErrorMsg and is routed by its code.
 */
public class VideoPlayerActivity extends BaseActivity implements BaseView {
    /**
     * Receives the video-detail, recommend, browse and comment-list requests made here; it is null
     * until initModules injects it.
     */
    @Inject
    VideoPresenter videoPresenter;
    /**
     * Receives the like, follow, post-comment and delete-comment requests made here.
     */
    @Inject
    DynamicPresenter dynamicPresenter;

    @BindView(R.id.video_view)
    RelativeLayout videoView;
    @BindView(R.id.bg_layout)
    RelativeLayout bg_layout;
    @BindView(R.id.item_video_view)
    public VideoItemView item_video_view;
    @BindView(R.id.img_head)
    ImageView img_head;
    @BindView(R.id.img_play)
    ImageView img_play;
    @BindView(R.id.img_progress)
    ProgressBar img_progress;
    @BindView(R.id.progress_layout)
    View progress_layout;
    @BindView(R.id.tv_progress)
    TextView tv_progress;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.img_vip)
    ImageView img_vip;
    @BindView(R.id.img_auth_name)
    ImageView img_auth_name;
    @BindView(R.id.tv_helper)
    TextView tv_helper;
    @BindView(R.id.title_bar)
    RelativeLayout title_bar;
    @BindView(R.id.tv_flag)
    TextView tv_flag;
    @BindView(R.id.tv_video_infor)
    TextView tv_video_infor;

    /**
     * Starts as the memberId extra and is replaced by the fetched video's author in loadData;
     * helper checks, profile links, like, follow and report all use the current value.
     */
    private String memberId = "";
    /**
     * Empty until loadData sets it to the fetched video's id; initVideoData sets it back to empty,
     * so on the helper path a like is sent with an empty id.
     */
    private String videoId = "";
    /**
     * Filled in the prepared callback, where only its duration is changed, and dropped in
     * onDestroy.
     */
    private MediaInfo mAliyunMediaInfo;
    /**
     * Created in initView and added to videoView; set to null once onDestroy has released it.
     */
    private AliyunRenderView mAliyunRenderView;
    // 视频当前的播放状态
    private int mPlayerState = 0;
    /**
     * Zero means there is nothing to resume; any report above zero from the info callback makes
     * onResume restart and seek.
     */
    private long mCurrentPosition = 0;
    /**
     * The comment sheet currently open, if any; showCommontFragment replaces it, and onSuccess
     * forwards comment results to it only when it is non-null.
     */
    private CommentFragment commentFragment;
    /**
     * Set only by the fetch results with codes -1 and 0; it stays null on the helper path, so the
     * recommend and comment buttons do nothing there.
     */
    private VideoBean videoBean;
    /**
     * Launch extra that initVideoData requires non-null; it is also the fetch key when no videoId
     * extra is given, and it supplies the helper text sheet's contents.
     */
    private DynamicBean dynamicBean;
    /**
     * A new dialog is built on every task-complete event, replacing the earlier reference.
     */
    TaskCompelteDialog taskCompelteDialog;//任务对话


    @Override
    protected void initModules() {
        // Builds the injection component from the network, server, preferences and other modules
        // and injects both presenters; initPresenter relies on this having run first.
        DaggerVideoModule.builder()
                .netWorkModule(new NetWorkModule())
                .baseActivityModule(new BaseActivityModule(this))
                .serverModule(new ServerModule())
                .preferencesModule(new PreferencesModule(this))
                .peeloffModule(new PeeloffModule(this))
                .build().inject(this);

    }

    @Override
    public void initPresenter() {
        // Binding routes all results of both presenters to this view; onDestroy unbinds them
        // again.
        videoPresenter.bindView(this);
        dynamicPresenter.bindView(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_player_video;
    }

    @Override
    protected void initView() {
        // The status bar is made translucent so the video draws beneath it; the title bar and the
        // tap-to-toggle background layout are then moved down by the status bar height so they
        // stay below it.
        StatusBarUtil.setTranslucentStatus(this);
        int skinHeight = StatusBarUtil.getStatusBarHeight(this);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) title_bar.getLayoutParams();
        params.topMargin = skinHeight;
        title_bar.setLayoutParams(params);
        ConstraintLayout.LayoutParams params_bg = (ConstraintLayout.LayoutParams) bg_layout.getLayoutParams();
        params_bg.topMargin = skinHeight;
        bg_layout.setLayoutParams(params_bg);

        // memberId may be null when the extra is absent; the profile bundles use "" + memberId,
        // which turns null into the text "null".
        memberId = getIntent().getStringExtra("memberId");
        dynamicBean = (DynamicBean) getIntent().getSerializableExtra("dynamicBean");

        // The play icon is shown only while switchPlayerState has paused playback, so it starts
        // hidden.
        img_play.setVisibility(View.GONE);

        // The render view is created in code, stretched to fill videoView and drawn through a
        // SurfaceView surface.
        mAliyunRenderView = new AliyunRenderView(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        videoView.addView(mAliyunRenderView, layoutParams);
        mAliyunRenderView.setSurfaceType(AliyunRenderView.SurfaceType.SURFACE_VIEW);
        // The loading overlay is visible from the start; onLoadingEnd or the first position report
        // above zero hides it.
        progress_layout.setVisibility(View.VISIBLE);
        // Once prepared, the media info's duration is overwritten with the player's duration cast
        // to int; the info is otherwise only logged.
        mAliyunRenderView.setOnPreparedListener(() -> {
            mAliyunMediaInfo = mAliyunRenderView.getMediaInfo();
            if (mAliyunMediaInfo != null) {
                long vidDuration = mAliyunRenderView.getDuration();
                mAliyunMediaInfo.setDuration((int) vidDuration);
                LogUtil.e("准备就绪 = " + mAliyunMediaInfo.getCoverUrl());
            }
        });
        // While buffering, the overlay shows the percentage; for example, 42 becomes the text
        // "42%". When buffering ends the overlay is hidden.
        mAliyunRenderView.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            /**
             * 开始加载
             */
            @Override
            public void onLoadingBegin() {
                progress_layout.setVisibility(View.VISIBLE);
                LogUtil.e("开始加载...");
            }

            @Override
            public void onLoadingProgress(int percent, float networkSpeed) {
                tv_progress.setText(percent + "%");
            }

            @Override
            public void onLoadingEnd() {
                progress_layout.setVisibility(View.GONE);
                LogUtil.e("加载完成...");
            }
        });

        // An error only shows a toast with the code and message; the player is neither reset nor
        // retried here.
        mAliyunRenderView.setOnErrorListener(info -> ToastUtil.showToast("视频出错(" + info.getCode() + "-" + info.getMsg() + ")"));
        // Each new state is stored so that isPlaying can compare it with 3 without querying the
        // player.
        mAliyunRenderView.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
            @Override
            public void onStateChanged(int newState) {
                mPlayerState = newState;
            }
        });
        mAliyunRenderView.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean bean) {
                // Only position reports are handled; every other info code is ignored.
                if (bean.getCode() == InfoCode.CurrentPosition) {
                    // Kept as the resume point. onResume seeks back here after onPause paused the
                    // player.
                    mCurrentPosition = bean.getExtraValue();
                    LogUtil.d("当前进度 = " + mCurrentPosition);
                    // A position above zero is treated as playback having begun, so the overlay is
                    // hidden even if onLoadingEnd has not fired.
                    if (mCurrentPosition>0){
                        progress_layout.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Both data paths turn looping on, so this completion callback only logs.
        mAliyunRenderView.setOnCompletionListener(() -> LogUtil.e("播放完成"));

        // Each overlay button forwards to a presenter; the visible like, follow and recommend
        // toggles change only later, in onSuccess, once the request succeeds.
        item_video_view.setOnLikeClickListener(new VideoItemView.OnItemClickListener() {
            @Override
            public void OnClickPersonal() {
                Bundle bundle = new Bundle();
                // Helpers open the helper page with an empty bundle, and other members open the
                // personal page with memberId; onClick repeats the same branch for the head and
                // name taps.
                if (isHelper(memberId)) {
                    startInActivity(bundle, HelperDetailsActivity.class);
                } else {
                    bundle.putString("memberId", "" + memberId);
                    startInActivity(bundle, PersonalDetailsActivity.class);
                }
            }

            @Override
            public void OnClickLike(boolean isLike) {
                // isLike is the requested new state; result code 1 selects the onSuccess branch
                // that flips the like button and checks for the like task.
                dynamicPresenter.like(memberId, videoId, 4, isLike, 1);
            }

            @Override
            public void OnClickRecommend(boolean isPush) {
                // Needs the fetched VideoBean's id, so nothing is sent on the helper path or
                // before the fetch has returned.
                if (videoBean != null) {
                    videoPresenter.recommendVideo(videoBean.getId(), isPush, 8);
                }
            }

            @Override
            public void OnClickFollow(boolean isFollow) {
                // Result code 2 makes onSuccess flip the follow toggle and show its toast.
                dynamicPresenter.follow(memberId, isFollow, 2);
            }

            @Override
            public void OnClickComment() {
                // Opens the comments with the input hidden (false), unlike a tap on the
                // description, which passes true.
                if (videoBean != null) {
                    showCommontFragment(false, videoBean);
                }
            }

            @Override
            public void OnClickMenu() {
                // The menu offers only a report action, which opens ReportActivity for the current
                // author with badInfor false.
                DeleteFragment.createInstance("举报", () -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("reportId", memberId);
                    bundle.putBoolean("badInfor", false);
                    startInActivity(bundle, ReportActivity.class);
                }).show(getSupportFragmentManager());
            }
        });

    }

    @Override
    protected void initData() {
        LogUtil.e("**********************initData ");
        // The source is chosen in this order: a helper plays dynamicBean directly; a videoId extra
        // fetches by id with code -1; otherwise a dynamicBean fetches by its pubImg with code 0;
        // with neither, the screen closes.
        if (isHelper(memberId)) {
            initVideoData();
        } else if (getIntent().hasExtra("videoId")) {
            showProgress();
            // With code -1, a non-null result is shown through loadData, while a null result or an
            // error leaves only a toast, since there is no fallback.
            videoPresenter.getVideoInfor(getIntent().getStringExtra("videoId"), null, -1);
        } else if (dynamicBean != null) {
            showProgress();
            // Code 0 has a fallback: a null result, or an error with this code, plays dynamicBean
            // itself through initVideoData.
            videoPresenter.getVideoInfor(null, dynamicBean.getPubImg(), 0);
        } else {
            finishActivity();
        }

    }

    @OnClick({R.id.img_back, R.id.bg_layout, R.id.tv_name, R.id.img_head, R.id.tv_video_infor, R.id.img_play})
    public void onClick(View view) {
        // Taps that come too close together are dropped, so a quick double tap toggles playback
        // only once.
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_back:
                finishActivity();
                break;
            // Tapping the background or the play icon toggles between pause and play.
            case R.id.bg_layout:
            case R.id.img_play:
                switchPlayerState();
                break;
            case R.id.img_head:
            case R.id.tv_name:
                Bundle bundle = new Bundle();
                if (isHelper(memberId)) {
                    startInActivity(bundle, HelperDetailsActivity.class);
                } else {
                    bundle.putString("memberId", "" + memberId);
                    startInActivity(bundle, PersonalDetailsActivity.class);
                }
                break;
            case R.id.tv_video_infor:
                // For a helper, the description opens a text sheet built from dynamicBean; for
                // others, it opens the comments with the input shown, but only once the VideoBean
                // has arrived.
                if (isHelper(memberId)) {
                    showHelperFragment(dynamicBean.getNickName(), dynamicBean.getAvatar(), dynamicBean.getPubText());
                } else {
                    if (videoBean != null) {
                        showCommontFragment(true, videoBean);
                    }
                }
                break;
        }
    }

    /**
     * Decides from the stored state alone: when it is 3, the player pauses and the play icon
     * appears; in any other state start is called and the icon is hidden.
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

    // 3 为播放中
    public boolean isPlaying() {
        return mPlayerState == 3;
    }

    @Override
    public void onSuccess(Object resultObj, int resultCode) {
        // Progress is hidden first for every code, including codes that have no case below.
        hideProgress();
        switch (resultCode) {
            // Code -1 shows a non-null VideoBean and otherwise does nothing.
            case -1:
                videoBean = (VideoBean) resultObj;
                if (videoBean != null) {
                    loadData(videoBean);
                }
                break;
            // Code 0 falls back to dynamicBean when the result is null, and reports a browse only
            // for a fetched video.
            case 0:
                videoBean = (VideoBean) resultObj;
                if (videoBean != null) {
                    loadData(videoBean);
                } else {
                    initVideoData();
                }
                if (videoBean != null) {
                    // The browse request uses code 4, which has no case here, so its success only
                    // hides the progress.
                    videoPresenter.browseVideo(videoBean.getId(), 4);
                }
                break;
            case 8://推荐
                // The recommend toggle flips only after the server reports success.
                item_video_view.switchRecommend();
                break;
            case 1://点赞
                item_video_view.switchLike();
                ToastUtil.showToast(item_video_view.isLike() ? "已点赞" : "已取消");
                // 查看 task_result 属性，是否完成点赞任务
                if (item_video_view.isLike()) {
                    // The like response is read as a JSON string; only text that starts with { and
                    // ends with } is parsed, and a missing task_result or integral field ends in a
                    // logged JSONException.
                    String json = (String) resultObj;
                    if (json.startsWith("{") && json.endsWith("}")) {
                        try {
                            JSONObject obj = new JSONObject(json);
                            if (obj.getBoolean("task_result")) {
                                // The posted task event carries the integral value as its score;
                                // onEventMsg handles that event type by opening the task dialog.
                                EventMsg.postEvent(new EventMsg(EventMsgType.EVENT_TYPE_TASK_MSG, "已完成5次点赞", obj.getInt("integral")));
                            } else {
                                LogUtil.e("点赞成功");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                break;
            case 2://关注
                item_video_view.switchFollow(null);
                ToastUtil.showToast(item_video_view.isFollow() ? "已关注" : "已取消");
                break;

            case 7://评论列表
                // Code 7 carries the comment page requested through loadMore; it is dropped when
                // no sheet has been opened.
                LikeDataBean dataBean = (LikeDataBean) resultObj;
                if (commentFragment != null)
                    commentFragment.setCommontData(dataBean);
                break;
            case 5://评论
                // The counter goes up on success, and the response then gets the same task check
                // used for likes.
                item_video_view.addCommentNum();
                if (commentFragment != null)
                    commentFragment.hideKeyboard();
                // 查看 task_result 属性，是否完成3次评论任务
                String json = (String) resultObj;
                if (json.startsWith("{") && json.endsWith("}")) {
                    try {
                        JSONObject obj = new JSONObject(json);
                        if (obj.getBoolean("task_result")) {
                            EventMsg.postEvent(new EventMsg(EventMsgType.EVENT_TYPE_TASK_MSG, "已完成3次评论", obj.getInt("integral")));
                        } else {
                            LogUtil.e("评论成功");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 6://删除评论
                // Deleting lowers the counter and calls removeCommontData on the open sheet.
                item_video_view.subCommentNum();
                if (commentFragment != null)
                    commentFragment.removeCommontData();
                break;
        }

    }

    @Override
    public void ErrorMsg(String errorMsg, int resultCode) {
        hideProgress();
        // Only an error on the code 0 fetch falls back to playing dynamicBean; every other error,
        // including one for code -1, just shows its message as a toast.
        if (resultCode == 0) {
            initVideoData();
        } else {
            ToastUtil.showToast(errorMsg);
        }
    }

    //========================消息提醒 event bus==========================
    @Override
    protected void onEventMsg(EventMsg event) {
        // Chat messages open the unread dialog and task events open the completion dialog with the
        // event's name and score; other event types are ignored.
        switch (event.getEventType()) {
            case EVENT_TYPE_CHAT_MSG:// 接收到聊天信息
                showUnreadMsgDialog(this, event.getContactsBean());
                break;
            case EVENT_TYPE_TASK_MSG:// 任务完成，获得积分
                showCompleteDialog(event.getTaskName(), event.getTaskScore());
                break;
        }

    }

    /**
     * 任务完成
     */
    public void showCompleteDialog(String taskName, int taskScore) {
        // The previous dialog reference is only dropped, not dismissed, before the new one is
        // built and shown.
        if (taskCompelteDialog != null) {
            taskCompelteDialog = null;
        }
        taskCompelteDialog = new TaskCompelteDialog(this, taskName, taskScore);
        taskCompelteDialog.show();
    }

    /**
     * Plays dynamicBean's pubImg as a looping, auto-starting URL source and fills the overlay from
     * dynamicBean, so dynamicBean must be non-null; videoId is cleared because this path has no
     * fetched video.
     */
    private void initVideoData() {
        videoId = "";
        // FileUtils turns the stored path into a playable URL before it is given to the player.
        String mPlayerPath = FileUtils.getOssVideoPathUrl(this, dynamicBean.getPubImg());
        LogUtil.e("mPlayerPath = " + mPlayerPath);
        // Keep-screen-on, auto-play and loop are set before the source and prepare, so playback
        // starts by itself once prepared and repeats.
        mAliyunRenderView.setKeepScreenOn(true);
        mAliyunRenderView.setAutoPlay(true);
        mAliyunRenderView.setLoop(true);
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(mPlayerPath);
        mAliyunRenderView.setDataSource(urlSource);
        // prepare
        mAliyunRenderView.prepare();

        // For the viewer's own video, the logged-in user's avatar is used, or a default chosen by
        // the user's sex, where "0" picks the boy image. For others without an avatar, helpers get
        // the helper icon; otherwise the viewer's sex picks the other image, with "0" giving the
        // girl one.
        if (MainApplication.isSelf(dynamicBean.getMemberId())) {
            if (MainApplication.isAvatarEmpty(UserData.getUser().getAvatar()))
                if (UserData.getUser().getSex().equals("0")) {
                    GlideUtils.displayAvatar(this, R.mipmap.ic_head_boy, img_head);
                } else {
                    GlideUtils.displayAvatar(this, R.mipmap.ic_head_girl, img_head);
                }
            else
                GlideUtils.displayAvatar(img_head.getContext(), UserData.getUser().getAvatar(), img_head);
        } else {
            if (MainApplication.isAvatarEmpty(dynamicBean.getAvatar())) {
                if (isHelper(memberId)) {
                    GlideUtils.displayAvatar(img_head.getContext(), R.mipmap.ic_chat_helper, img_head);
                } else {
                    if (UserData.getUser().getSex().equals("0")) {
                        GlideUtils.displayAvatar(this, R.mipmap.ic_head_girl, img_head);
                    } else {
                        GlideUtils.displayAvatar(this, R.mipmap.ic_head_boy, img_head);
                    }
                }
            } else {
                GlideUtils.displayAvatar(this, dynamicBean.getAvatar(), img_head);
            }
        }

        // A null or empty nickname shows as empty text.
        tv_name.setText(StringUtil.isEmpty(dynamicBean.getNickName()) ? "" : dynamicBean.getNickName());
        // Helpers get the helper tag, no badges or action buttons, wider description margins and a
        // three-line collapsed description; everyone else gets badges, flags, counters and a
        // two-line one.
        if (isHelper(memberId)) {
            tv_helper.setVisibility(View.VISIBLE);
            img_auth_name.setVisibility(View.GONE);
            img_vip.setVisibility(View.GONE);
            tv_flag.setVisibility(View.GONE);
            item_video_view.hideAll();
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tv_video_infor.getLayoutParams();
            // Margins are given in dp and converted to px: 18 on the left and right, 5 on top and
            // 25 at the bottom.
            params.setMargins(DisplayUtil.dip2px(this, 18), DisplayUtil.dip2px(this, 5), DisplayUtil.dip2px(this, 18), DisplayUtil.dip2px(this, 25));
            tv_video_infor.setLayoutParams(params);

            tv_video_infor.setText(StringUtil.isEmpty(dynamicBean.getPubText()) ? "" : dynamicBean.getPubText());
            StringUtil.makeTextViewResizable(tv_video_infor, 3, "...  展开");
        } else {
            tv_helper.setVisibility(View.GONE);
            // The badges appear only for exact values: VIP when the value is "1", and real-name
            // auth when it is "2"; null, empty or any other value hides them.
            if (!StringUtil.isEmpty(dynamicBean.getIsVipMember()) && dynamicBean.getIsVipMember().equals("1")) {
                img_vip.setVisibility(View.VISIBLE);
            } else {
                img_vip.setVisibility(View.GONE);
            }
            if (!StringUtil.isEmpty(dynamicBean.getRealAuthStatus()) && dynamicBean.getRealAuthStatus().equals("2")) {
                img_auth_name.setVisibility(View.VISIBLE);
            } else {
                img_auth_name.setVisibility(View.GONE);
            }

            // Example: city Shanghai, age 28 and an education code give "Shanghai | 28岁 |
            // <education name>". Each empty part is dropped with its separator.
            tv_flag.setText((StringUtil.isEmpty(dynamicBean.getWorkAddrCityName()) ? "" : dynamicBean.getWorkAddrCityName())
                    + (StringUtil.isEmpty(dynamicBean.getAge()) ? "" : (StringUtil.isEmpty(dynamicBean.getWorkAddrCityName()) ? "" : " | ") + dynamicBean.getAge() + "岁")
                    + (StringUtil.isEmpty(dynamicBean.getEducation()) ? "" : (StringUtil.isEmpty(dynamicBean.getWorkAddrCityName()) && StringUtil.isEmpty(dynamicBean.getAge()) ? "" : " | ") + MenuConfig.getEducation(dynamicBean.getEducation()).name));
            // Like, follow and recommend treat "0" as the active state and null or empty as
            // inactive; the counts are passed on from dynamicBean as they are.
            item_video_view.setLike(StringUtil.isEmpty(dynamicBean.getIsLike()) ? false : (dynamicBean.getIsLike().equals("0") ? true : false), dynamicBean.getLikeNum());
            item_video_view.setFollow(StringUtil.isEmpty(dynamicBean.getIsFollow()) ? false : (dynamicBean.getIsFollow().equals("0") ? true : false));
            item_video_view.setRecommend(StringUtil.isEmpty(dynamicBean.getIsRecomm()) ? false : (dynamicBean.getIsRecomm().equals("0") ? true : false), dynamicBean.getRecommNum());
            item_video_view.setCommentNum(dynamicBean.getCommentNum());
            tv_video_infor.setText(StringUtil.isEmpty(dynamicBean.getPubText()) ? "" : dynamicBean.getPubText());
            // The description collapses to two lines, with a "...  展开" link that expands it.
            StringUtil.makeTextViewResizable(tv_video_infor, 2, "...  展开");
        }

    }

    /**
     * Follows the same steps as initVideoData, but reads the fetched VideoBean. It also takes over
     * the video's id and author, so later likes, follows and reports target them, and it plays
     * pubVideoUrl instead of pubImg.
     */
    private void loadData(VideoBean videoBean) {
        videoId = videoBean.getId();
        memberId = videoBean.getMemberId();
        String mPlayerPath = FileUtils.getOssVideoPathUrl(this, videoBean.getPubVideoUrl());
        LogUtil.e("mPlayerPath = " + mPlayerPath);
        mAliyunRenderView.setKeepScreenOn(true);
        mAliyunRenderView.setAutoPlay(true);
        mAliyunRenderView.setLoop(true);
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(mPlayerPath);
        mAliyunRenderView.setDataSource(urlSource);
        // prepare
        mAliyunRenderView.prepare();

        if (MainApplication.isSelf(videoBean.getMemberId())) {
            if (MainApplication.isAvatarEmpty(UserData.getUser().getAvatar()))
                if (UserData.getUser().getSex().equals("0")) {
                    GlideUtils.displayAvatar(this, R.mipmap.ic_head_boy, img_head);
                } else {
                    GlideUtils.displayAvatar(this, R.mipmap.ic_head_girl, img_head);
                }
            else
                GlideUtils.displayAvatar(this, UserData.getUser().getAvatar(), img_head);
        } else {
            // There is no helper-icon branch here: a missing avatar always picks the default by
            // the viewer's sex.
            if (MainApplication.isAvatarEmpty(videoBean.getAvatar())) {
                if (UserData.getUser().getSex().equals("0")) {
                    GlideUtils.displayAvatar(this, R.mipmap.ic_head_girl, img_head);
                } else {
                    GlideUtils.displayAvatar(this, R.mipmap.ic_head_boy, img_head);
                }
            } else {
                GlideUtils.displayAvatar(this, videoBean.getAvatar(), img_head);
            }
        }
        tv_name.setText(StringUtil.isEmpty(videoBean.getNickname()) ? "" : videoBean.getNickname());
        if (!StringUtil.isEmpty(videoBean.getIsVipMember()) && videoBean.getIsVipMember().equals("1")) {
            img_vip.setVisibility(View.VISIBLE);
        } else {
            img_vip.setVisibility(View.GONE);
        }
        if (!StringUtil.isEmpty(videoBean.getRealAuthStatus()) && videoBean.getRealAuthStatus().equals("2")) {
            img_auth_name.setVisibility(View.VISIBLE);
        } else {
            img_auth_name.setVisibility(View.GONE);
        }
        // Built as in initVideoData. For example, no city, age 30 and an education code give "30岁
        // | <education name>": the age gets no leading separator because the city is empty, and
        // the education gets one because the age is present.
        tv_flag.setText((StringUtil.isEmpty(videoBean.getWorkAddrCityName()) ? "" : videoBean.getWorkAddrCityName())
                + (StringUtil.isEmpty(videoBean.getAge()) ? "" : (StringUtil.isEmpty(videoBean.getWorkAddrCityName()) ? "" : " | ") + videoBean.getAge() + "岁")
                + (StringUtil.isEmpty(videoBean.getEducation()) ? "" : (StringUtil.isEmpty(videoBean.getWorkAddrCityName()) && StringUtil.isEmpty(videoBean.getAge()) ? "" : " | ") + MenuConfig.getEducation(videoBean.getEducation()).name));

        // The text comes from pubContent here, not pubText, and the two-line collapse is applied
        // only after the counters are set.
        tv_video_infor.setText(StringUtil.isEmpty(videoBean.getPubContent()) ? "" : videoBean.getPubContent());
        item_video_view.setLike(StringUtil.isEmpty(videoBean.getIsLike()) ? false : (videoBean.getIsLike().equals("0") ? true : false), videoBean.getLikeNum());
        item_video_view.setFollow(StringUtil.isEmpty(videoBean.getIsFollow()) ? false : (videoBean.getIsFollow().equals("0") ? true : false));
        item_video_view.setRecommend(StringUtil.isEmpty(videoBean.getIsRecomm()) ? false : (videoBean.getIsRecomm().equals("0") ? true : false), videoBean.getRecommNum());
        item_video_view.setCommentNum(videoBean.getCommentNum());
        StringUtil.makeTextViewResizable(tv_video_infor, 2, "...  展开");
    }

    private void showHelperFragment(String name, String url, String content) {
        // The sheet's callback opens the helper page only when the ID it reports belongs to a
        // helper; any other ID does nothing.
        HelperTextFragment helperTextFragment = HelperTextFragment.createInstance(name, url, content, ID -> {
            Bundle bundle = new Bundle();
            if (isHelper(ID)) {
                startInActivity(bundle, HelperDetailsActivity.class);
            }
        });
        helperTextFragment.show(getSupportFragmentManager());

    }

    private void showCommontFragment(boolean isInputBottomShow, VideoBean videoBean) {
        // An earlier sheet has onDestroyView called on it and is replaced, so only the newest
        // sheet receives results in onSuccess.
        if (commentFragment != null) {
            commentFragment.onDestroyView();
            commentFragment = null;
        }
        commentFragment = CommentFragment.createInstance(isInputBottomShow, videoBean, new CommentFragment.ItemOnClickListenter() {
            @Override
            public void loadMore(String cType, String cId, String masterId, int pageNum, int pageSize) {
                LogUtil.e("cType = " + cType + " , cId = " + cId + " , pageNum = " + pageNum);
                // Pages are requested for the VideoBean the sheet was created with, under code 7,
                // so onSuccess passes each page to the sheet.
                videoPresenter.commentsLists(videoBean.getId(), cType, cId, masterId, pageNum, pageSize, 7);
            }

            @Override
            public void comment(CommentBody body) {
                // Text that isContactString flags is refused with a toast and is not sent.
                if (StringUtil.isContactString(body.getPubContent())) {
                    ToastUtil.showToast("您发送的文字存在违规内容,请修改后再试！");
                } else {
                    // Only VIP or trial users may post; both send objType "1" under code 5, and
                    // anyone else is taken to the payment screen.
                    if (UserData.isVip()) {
                        showProgress();
                        body.setObjType("1");
                        dynamicPresenter.comment(body, 5);
                    } else if (UserData.isTryOn()) {
                        showProgress();
                        body.setObjType("1");
                        dynamicPresenter.comment(body, 5);
                    } else {
                        startInActivity(WXPayEntryActivity.class);
                    }
                }
            }

            @Override
            public void deleteComment(String Id) {
                // Code 6 makes onSuccess lower the counter and update the sheet.
                showProgress();
                dynamicPresenter.deleteComment(Id, 6);
            }

            @Override
            public void onPersonal(String memberId) {
                // Uses the memberId reported by the sheet, which shadows the field, so the
                // commenter's page opens rather than the author's.
                Bundle bundle = new Bundle();
                bundle.putString("memberId", memberId);
                startInActivity(bundle, PersonalDetailsActivity.class);
            }
        });
        commentFragment.show(getSupportFragmentManager());
    }

    @Override
    protected void onPause() {
        // Playback is paused; onResume restarts it from the last reported position.
        mAliyunRenderView.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {

        // Playback resumes here only when a position above zero has been reported: start, then an
        // inaccurate seek to that point, then the play icon is hidden. On first entry the position
        // is 0, so auto-play alone starts the video.
        if (mCurrentPosition > 0) {
            mAliyunRenderView.start();
            mAliyunRenderView.seekTo(mCurrentPosition, IPlayer.SeekMode.Inaccurate);
            img_play.setVisibility(View.GONE);
            // Clearing the position stops a repeat seek until the next position report arrives.
            mCurrentPosition = 0;
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Presenters are unbound here, so results that come back later no longer reach this view.
        videoPresenter.unBindView();
        dynamicPresenter.unBindView();
        mAliyunMediaInfo = null;
        if (mAliyunRenderView != null) {
            // The state is set to 5 before stopping so that isPlaying reads false; the player is
            // then stopped, released and dropped.
            mPlayerState = 5;
            mAliyunRenderView.stop();
            mAliyunRenderView.release();
            mAliyunRenderView = null;
        }
    }
}
