/*
 * Shows one scrolling feed of short videos, one video per page, and handles the actions taken on
 * them. videoType picks the feed: 1 and 2 page through the follow and recommend lists, while 3
 * first asks for a helper video and only then loads the hot list. Every presenter call carries an
 * integer tag, and onSuccess and ErrorMsg branch on that tag to decide which view to update; list
 * results use 0 for a refresh and 1 for an appended page. loadData, the page listener and the
 * result handlers share the paging state held in pageNum, mIsLoadingData and the adapter's end
 * flag.
 */
package com.obdario.yezai.ui.video.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseFragment;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.entity.CommentBody;
import com.obdario.yezai.common.entity.FollowEventBean;
import com.obdario.yezai.common.entity.HelperVideoBean;
import com.obdario.yezai.common.entity.LikeDataBean;
import com.obdario.yezai.common.entity.LikeEventBean;
import com.obdario.yezai.common.entity.VideoBean;
import com.obdario.yezai.common.entity.VideoBody;
import com.obdario.yezai.common.entity.VideoDataBean;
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
import com.obdario.yezai.ui.video.adapter.VideoPlayerAdapter;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.NetworkUtil;
import com.obdario.yezai.utils.StringUtil;
import com.obdario.yezai.utils.ToastUtil;
import com.obdario.yezai.weight.aliplayer.adapter.PagerLayoutManager;
import com.obdario.yezai.weight.aliplayer.listener.OnViewPagerListener;
import com.obdario.yezai.wxapi.WXPayEntryActivity;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoTabFragment extends BaseFragment implements BaseView {

    /**
     * Stores videoType straight on the new instance; loadData only issues requests for 1, 2 or 3,
     * and initData skips the automatic refresh for 3.
     */
    public static VideoTabFragment createInstance(int videoType) {
        VideoTabFragment fragment = new VideoTabFragment();
        fragment.videoType = videoType;
        return fragment;
    }

    @Inject
    VideoPresenter videoPresenter;
    @Inject
    DynamicPresenter dynamicPresenter;

    @BindView(R.id.player_recyclerview)
    RecyclerView player_recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_empty)
    View tv_empty;

    private CommentFragment commentFragment;
    private VideoBody videoBody = null;
    private PagerLayoutManager mPagerLayoutManager;

    private VideoPlayerAdapter videoPlayerAdapter;
    private ArrayList<VideoBean> videoBeans;
    /**
     * True while a prefetch started by onPageSelected is in flight, so scrolling further does not
     * queue another page; cleared when a list result or list error arrives.
     */
    private boolean mIsLoadingData;
    private NetworkUtil networkUtil;

    private int videoType = 0;
    /**
     * 1-based page of the last list request; loadData increments it before a load-more request and
     * ErrorMsg steps it back if that request fails.
     */
    private int pageNum = 1;
    /**
     * Used both as the request page size and as the prefetch distance in onPageSelected.
     */
    private int pageSize = 20;

    private String dynamicId = "";
    /**
     * memberId of the last follow or like, read back when the follow result posts its event.
     */
    private String memberId = "";

    @Override
    public void initModules() {
        // Builds the Dagger component and fills the two @Inject presenters; both stay null until
        // this runs, so it has to come before initPresenter.
        DaggerVideoModule.builder()
                .netWorkModule(new NetWorkModule())
                .baseActivityModule(new BaseActivityModule((BaseActivity) getActivity()))
                .serverModule(new ServerModule())
                .preferencesModule(new PreferencesModule((BaseActivity) getActivity()))
                .peeloffModule(new PeeloffModule((BaseActivity) getActivity()))
                .build().inject(this);
    }

    @Override
    public void initPresenter() {
        // Both presenters report to this fragment's onSuccess and ErrorMsg, which tell their
        // results apart only by the tag passed with each call.
        videoPresenter.bindView(this);
        dynamicPresenter.bindView(this);
    }

    @Override
    public void initView() {
        // One VideoBody is reused by every list request; only its page number changes between
        // calls.
        videoBody = new VideoBody();
        videoBody.setPageSize(pageSize);
        videoBeans = new ArrayList<>();
        MaterialHeader header = new MaterialHeader(getActivity());
        header.setColorSchemeColors(getResources().getColor(R.color.toolbar), getResources().getColor(R.color.toolbar), getResources().getColor(R.color.toolbar), getResources().getColor(R.color.toolbar));
        refreshLayout.setRefreshHeader(header);
        // Pull-to-refresh reloads from page 1 and pulling up fetches the next page, the same paths
        // the page listener uses for prefetching.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData(false);
            }
        });
        initPagerLayoutManager();
        LogUtil.e(videoType + "*************initView************");
        //设置recyclerview的属性
        player_recyclerview.setHasFixedSize(true);
        player_recyclerview.setLayoutManager(mPagerLayoutManager);
        // Each item callback forwards to a presenter with a fixed tag: 2 for follow, 8 for
        // recommend, 3 for like; the tag decides which branch of onSuccess updates the visible
        // item.
        videoPlayerAdapter = new VideoPlayerAdapter(getActivity(), player_recyclerview, new ArrayList<>(), new VideoPlayerAdapter.ItemOnClickListenter() {

            @Override
            public void onItemFollow(VideoBean videoBean, boolean follow) {
                // Remembered so the follow result can name the member in its FollowEventBean.
                memberId = videoBean.getMemberId();
                dynamicId = videoBean.getId();
                dynamicPresenter.follow(videoBean.getMemberId(), follow, 2);
            }

            @Override
            public void onItemPush(VideoBean videoBean, boolean push) {
                videoPresenter.recommendVideo(videoBean.getId(), push, 8);
            }

            @Override
            public void onItemLike(VideoBean videoBean, boolean isLike) {
                memberId = videoBean.getMemberId();
                dynamicId = videoBean.getId();
                dynamicPresenter.like(videoBean.getMemberId(), videoBean.getId(), 4, isLike, 3);
            }

            @Override
            public void onItemPersonal(VideoBean videoBean) {
                Bundle bundle = new Bundle();
                // Helper accounts open their details screen with an empty bundle; every other
                // member's id is passed to PersonalDetailsActivity.
                if (isHelper(videoBean.getMemberId())) {
                    startInActivity(bundle, HelperDetailsActivity.class);
                } else {
                    bundle.putString("memberId", "" + videoBean.getMemberId());
                    startInActivity(bundle, PersonalDetailsActivity.class);
                }
            }

            @Override
            public void showMenu(String memberId) {
                // The menu entry opens ReportActivity for the given member, with badInfor set to
                // false.
                DeleteFragment.createInstance("举报", () -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("reportId", memberId);
                    bundle.putBoolean("badInfor", false);
                    startInActivity(bundle, ReportActivity.class);
                }).show(getChildFragmentManager());
            }

            @Override
            public void onItemCommont(boolean isShowTop, VideoBean videoBean) {
                // Helper posts show their text in HelperTextFragment instead of the comment sheet.
                if (isHelper(videoBean.getMemberId())) {
                    showHelperFragment(videoBean.getNickname(), videoBean.getAvatar(), videoBean.getPubContent());
                } else {
                    showCommontFragment(isShowTop, videoBean);
                }
            }
        });
        player_recyclerview.setAdapter(videoPlayerAdapter);
        // Only the switch from Wi-Fi to mobile data and a lost connection produce a toast; the
        // other callbacks do nothing. Watching starts in onStart and stops in onStop.
        networkUtil = new NetworkUtil(getActivity());
        networkUtil.setNetChangeListener(new NetworkUtil.NetChangeListener() {
            @Override
            public void onWifiTo4G() {
                ToastUtil.showToast(R.string.alivc_operator_play);
            }

            @Override
            public void on4GToWifi() {

            }

            @Override
            public void onNetDisconnected() {

            }
        });
        networkUtil.setNetConnectedListener(new NetworkUtil.NetConnectedListener() {
            @Override
            public void onNetUnConnected() {
                ToastUtil.showToast(R.string.alivc_player_net_unconnect);
            }

            @Override
            public void onReNetConnected(boolean isReconnect) {

            }
        });
    }

    private void showHelperFragment(String nickname, String avatar, String pubContent) {
        // A tap inside the helper sheet opens helper details only when isHelper accepts the
        // returned id; otherwise nothing happens.
        HelperTextFragment.createInstance(nickname, avatar, pubContent, s -> {
            Bundle bundle = new Bundle();
            if (isHelper(s)) {
                startInActivity(bundle, HelperDetailsActivity.class);
            }
        }).show(getChildFragmentManager());
    }

    private void showCommontFragment(boolean isShowTop, VideoBean videoBean) {
        // Any previous comment sheet is torn down first, so commentFragment refers to the sheet on
        // screen, which results 5, 6 and 7 update.
        if (commentFragment != null) {
            commentFragment.onDestroyView();
            commentFragment = null;
        }

        commentFragment = CommentFragment.createInstance(isShowTop, videoBean, new CommentFragment.ItemOnClickListenter() {
            @Override
            public void loadMore(String cType, String cId, String memberID, int pageNum, int pageSize) {
                LogUtil.e("cType = " + cType + " ," + " cId = " + cId + " ," + " pageNum = " + pageNum);
                // Comment pages are keyed by the current video id; the result comes back under tag
                // 7 and is handed to setCommontData.
                videoPresenter.commentsLists(videoBean.getId(), cType, cId, memberID, pageNum, pageSize, 7);
            }

            @Override
            public void comment(CommentBody body) {
                // Text that StringUtil.isContactString flags is refused with a toast before any
                // request is made.
                if (StringUtil.isContactString(body.getPubContent())) {
                    ToastUtil.showToast("您发送的文字存在违规内容,请修改后再试！");
                } else {
                    // VIP and trial users post the comment with object type 1 under tag 5;
                    // everyone else is sent to WXPayEntryActivity instead.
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
                showProgress();
                // Under tag 6, onSuccess decrements the visible count and drops the entry from the
                // sheet.
                dynamicPresenter.deleteComment(Id, 6);
            }

            @Override
            public void onPersonal(String memberId) {
                Bundle bundle = new Bundle();
                bundle.putString("memberId", memberId);
                startInActivity(bundle, PersonalDetailsActivity.class);
            }
        });
        commentFragment.show(getChildFragmentManager());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_tab;
    }

    @Override
    protected void initData() {
        // The hot feed (type 3) is not refreshed automatically; a caller has to invoke
        // refreshData, which triggers onRefresh and so loadData(false).
        if (videoType != 3) {
            refreshData();
        }
        LogUtil.e(videoType + "*************initData************");
    }

    public void refreshData() {
        refreshLayout.autoRefresh();
    }

    /**
     * 设置PagerLayoutManager
     */
    private void initPagerLayoutManager() {
        mPagerLayoutManager = new PagerLayoutManager(getActivity());
        mPagerLayoutManager.setItemPrefetchEnabled(true);
        // The listener is attached only if none is set yet, so an existing one is kept.
        if (mPagerLayoutManager.viewPagerListenerIsNull()) {
            mPagerLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
                @Override
                public void onInitComplete() {
                    //初始化
                    int currPosition = videoPlayerAdapter.getCurrPosition();
                    // When the first page is laid out, playback starts at whatever position the
                    // adapter already holds as current.
                    LogUtil.e(" onInitComplete = " + currPosition);
                    videoPlayerAdapter.startPlay(currPosition);
                }

                @Override
                public void onPageRelease(boolean isNext, int position, View view) {
                    LogUtil.e(" onPageRelease = " + isNext + " , " + videoPlayerAdapter.getCurrPosition() + " , " + position);
                    // Only the page that is currently playing is stopped; releasing a neighbouring
                    // page leaves playback alone.
                    if (videoPlayerAdapter.getCurrPosition() == position) {
                        videoPlayerAdapter.setCurrPosition(position);
                        videoPlayerAdapter.stopPlay();
                    }
                }

                @Override
                public void onPageSelected(int position, boolean isBottom, View view) {
                    // Ignores a selection of the page that is already current when the adapter's
                    // last position differs from it, so that page is not restarted.
                    if (videoPlayerAdapter.getCurrPosition() == position && videoPlayerAdapter.getLastPosition() != position) {
                        return;
                    }
                    int itemCount = videoPlayerAdapter.getItemCount();
                    // At the final item, with no more pages to load, a toast tells the user this
                    // is the last video.
                    if (itemCount == (position + 1) && videoPlayerAdapter.isEnd()) {
                        ToastUtil.showToast(R.string.alivc_player_tip_last_video);
                    }
                    // Prefetch starts once fewer than pageSize items lie ahead: with 40 items and
                    // pageSize 20, selecting position 21 gives 19 < 20 and requests the next page;
                    // mIsLoadingData blocks a second request until the first one returns.
                    if (itemCount - position < pageSize && !mIsLoadingData && !videoPlayerAdapter.isEnd()) {
                        mIsLoadingData = true;
                        loadData(true);
                    }
                    videoPlayerAdapter.setCurrPosition(position);
                    videoPlayerAdapter.startPlay(position);
                    // A view is recorded under tag 4 for the video that is now current, and
                    // skipped when it has no id; its result and errors are ignored.
                    if (videoPlayerAdapter.getVideoBean() != null && !StringUtil.isEmpty(videoPlayerAdapter.getVideoBean().getId())) {
                        videoPresenter.browseVideo(videoPlayerAdapter.getVideoBean().getId(), 4);
                    }
                }
            });
        }
    }

    private void loadData(boolean isLoadMore) {
        if (isLoadMore) {
            // pageNum is advanced before the request; if it fails, ErrorMsg under tag 1 steps it
            // back, so it goes 1 → 2 → 1 and the same page is requested again next time.
            videoBody.setPageNum(++pageNum);
            switch (videoType) {
                case 1:
                    videoPresenter.followVideoLists(videoBody, 1);
                    break;
                case 2:
                    videoPresenter.recommendVideoLists(videoBody, 1);
                    break;
                case 3:
                    // Hot feed pages are requested directly on load-more, while a refresh goes
                    // through the helper request first.
                    videoPresenter.hotVideoLists(videoBody, 1);
                    break;
            }
        } else {
            // A refresh always restarts at page 1, and its result under tag 0 replaces the
            // adapter's data.
            pageNum = 1;
            videoBody.setPageNum(pageNum);
            switch (videoType) {
                case 1:
                    videoPresenter.followVideoLists(videoBody, 0);
                    break;
                case 2:
                    videoPresenter.recommendVideoLists(videoBody, 0);
                    break;
                case 3:
                    // Tag 9 asks for the helper video; both its success and its failure then load
                    // hot page 1 under tag 0, so the list appears either way.
                    videoPresenter.helperVideo(9);
                    break;
            }
        }
    }

    @Override
    public void onSuccess(Object restultObj, int resultCode) {
        hideProgress();
        // Item updates for tags 2, 3, 5, 6 and 8 look up the holder at the adapter's current
        // position; if none is laid out there, the view update is skipped, and for follow so is
        // the event.
        if (resultCode == 2) {
            VideoPlayerAdapter.ItemViewHolder holder = (VideoPlayerAdapter.ItemViewHolder) player_recyclerview.findViewHolderForLayoutPosition(videoPlayerAdapter.getCurrPosition());
            if (holder != null) {
                holder.item_video_view.switchFollow(() -> {
                    FollowEventBean followEventBean = new FollowEventBean();
                    followEventBean.setMemberId(memberId);
                    // The flag sent to other screens comes from the view's follow state when the
                    // callback runs: true gives "0", false gives "1".
                    followEventBean.setIsFollow(holder.item_video_view.isFollow() ? "0" : "1");
                    EventMsg.postEvent(new EventMsg(EventMsgType.EVENT_TYPE_FOLLOW, followEventBean));
                });
            }

        } else if (resultCode == 3) {
            VideoPlayerAdapter.ItemViewHolder holder = (VideoPlayerAdapter.ItemViewHolder) player_recyclerview.findViewHolderForLayoutPosition(videoPlayerAdapter.getCurrPosition());
            if (holder != null) {
                holder.item_video_view.switchLike();
            }
            // Like and comment results arrive as strings; only one wrapped in braces is parsed,
            // and task_result true posts a task message carrying the integral value. A
            // JSONException is printed and otherwise ignored.
            String like = (String) restultObj;
            if (like.startsWith("{") && like.endsWith("}")) {
                try {
                    JSONObject jsonObject = new JSONObject(like);
                    if (jsonObject.getBoolean("task_result")) {
                        EventMsg.postEvent(new EventMsg(EventMsgType.EVENT_TYPE_TASK_MSG, "已完成5次点赞", jsonObject.getInt("integral")));
                    } else {
                        LogUtil.e("点赞成功");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        } else if (resultCode == 4) {
            // recorded video view, nothing to update
        } else if (resultCode == 5) {
            // After a successful comment, the visible count goes up by one and the sheet's
            // keyboard is hidden.
            VideoPlayerAdapter.ItemViewHolder holder = (VideoPlayerAdapter.ItemViewHolder) player_recyclerview.findViewHolderForLayoutPosition(videoPlayerAdapter.getCurrPosition());
            if (holder != null) {
                holder.item_video_view.addCommentNum();
            }
            if (commentFragment != null) {
                commentFragment.hideKeyboard();
            }

            // Uses the same task check as the like result, with its own message.
            String comment = (String) restultObj;
            if (comment.startsWith("{") && comment.endsWith("}")) {
                try {
                    JSONObject jsonObject = new JSONObject(comment);
                    if (jsonObject.getBoolean("task_result")) {
                        EventMsg.postEvent(new EventMsg(EventMsgType.EVENT_TYPE_TASK_MSG, "已完成3次评论", jsonObject.getInt("integral")));
                    } else {
                        LogUtil.e("评论成功");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        } else if (resultCode == 6) {
            VideoPlayerAdapter.ItemViewHolder holder = (VideoPlayerAdapter.ItemViewHolder) player_recyclerview.findViewHolderForLayoutPosition(videoPlayerAdapter.getCurrPosition());
            if (holder != null) {
                holder.item_video_view.subCommentNum();
            }

            if (commentFragment != null) {
                commentFragment.removeCommontData();
            }

        } else if (resultCode == 7) {
            // Tag 7 carries a LikeDataBean page of comments, which is dropped if no sheet exists.
            LikeDataBean likeDataBean = (LikeDataBean) restultObj;
            if (commentFragment != null) {
                commentFragment.setCommontData(likeDataBean);
            }

        } else if (resultCode == 8) {
            VideoPlayerAdapter.ItemViewHolder holder = (VideoPlayerAdapter.ItemViewHolder) player_recyclerview.findViewHolderForLayoutPosition(videoPlayerAdapter.getCurrPosition());
            if (holder != null) {
                holder.item_video_view.switchRecommend();
            }
        } else if (resultCode == 9){
            // Shows the helper video ahead of the list, then requests hot page 1 under tag 0.
            HelperVideoBean helperVideoBean = (HelperVideoBean) restultObj;
            videoPlayerAdapter.showHelper(helperVideoBean);
            videoPresenter.hotVideoLists(videoBody, 0);
        } else {
            // Any other tag is treated as a list result (0 for refresh, 1 for load-more); both the
            // refresh and load-more indicators are finished, whichever one was running.
            mIsLoadingData = false;
            VideoDataBean videoDataBean = (VideoDataBean) restultObj;
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            if (videoDataBean != null && videoDataBean.getRecords().size() > 0) {
                List<VideoBean> records = videoDataBean.getRecords();
                // Tag 0 replaces the list and tag 1 appends to it.
                switch (resultCode) {
                    case 0:
                        videoPlayerAdapter.upDatas(records);
                        break;
                    case 1:
                        videoPlayerAdapter.addDatas(records);
                        break;
                }
                tv_empty.setVisibility(View.GONE);
                // Paging ends when the requested page reaches the server's page count: with
                // getPages() 3, the result for pageNum 3 disables load-more and sets the adapter's
                // end flag.
                if (pageNum >= videoDataBean.getPages()) {
                    refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                    videoPlayerAdapter.setEnd(true);
                } else {
                    refreshLayout.setEnableLoadMore(true);
                    videoPlayerAdapter.setEnd(false);
                }
            } else {
                // An empty refresh shows the empty view; an empty load-more keeps the existing
                // items, and both stop further loading.
                if (resultCode == 0) {
                    tv_empty.setVisibility(View.VISIBLE);
                }
                refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                videoPlayerAdapter.setEnd(true);
            }
        }
    }

    @Override
    public void ErrorMsg(String message, int resultCode) {
        hideProgress();
        // Follow and like failures are shown as toasts; a helper failure falls back to hot page 1
        // so the feed still loads.
        if (resultCode == 2 || resultCode == 3 || resultCode == 9) {
            if (resultCode == 9) {
                videoPresenter.hotVideoLists(videoBody, 0);
            } else {
                ToastUtil.showToast(message);
            }
        } else if (resultCode == 0 || resultCode == 1) {
            mIsLoadingData = false;
            // A failed refresh or load-more finishes its indicator as failed; the load-more case
            // also undoes loadData's increment.
            switch (resultCode) {
                case 0:
                    refreshLayout.finishRefresh(false);
                    break;
                case 1:
                    pageNum--;
                    refreshLayout.finishLoadMore(false);
                    break;
            }
            // The end flag is set after any list failure, which stops onPageSelected from
            // prefetching again.
            videoPlayerAdapter.setEnd(true);
        } else if (resultCode != 4) {
            // Failures to record a view (tag 4) stay silent; all others, including comment errors,
            // are shown as toasts.
            ToastUtil.showToast(message);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // networkUtil is created in initView, so the null check covers calls made before the view
        // exists.
        if (networkUtil != null) {
            networkUtil.startWatch();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (networkUtil != null) {
            networkUtil.stopWatch();
        }
    }

    public void setVideoOnBackground(boolean isBackground) {
        // This and the notify methods do nothing once onDestroy has released the adapter.
        if (videoPlayerAdapter != null) {
            videoPlayerAdapter.setOnBackground(isBackground);
        }
    }

    /**
     * Applies a follow change received from elsewhere through the adapter, then requests a fresh
     * layout of the list.
     */
    public void notifyItemFollow(FollowEventBean followEventBean) {
        if (videoPlayerAdapter != null) {
            videoPlayerAdapter.notifyItemFollow(followEventBean);
            player_recyclerview.requestLayout();
        }
    }

    public void notifyItemLike(LikeEventBean likeEventBean) {
        if (videoPlayerAdapter != null) {
            videoPlayerAdapter.notifyItemLike(likeEventBean);
            player_recyclerview.requestLayout();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenters are unbound before the adapter is destroyed and cleared; after that,
        // setVideoOnBackground and the notify methods become no-ops.
        videoPresenter.unBindView();
        dynamicPresenter.unBindView();
        if (videoPlayerAdapter != null) {
            videoPlayerAdapter.destroy();
            videoPlayerAdapter = null;
        }
    }
}
