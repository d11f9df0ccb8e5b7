/*
 * Plays a vertically paged list of the user's own videos, starting from a list, page number and
 * position passed in the intent, and sends each item action (follow, like, recommend, comment,
 * delete, open profile) to one of two injected presenters. Every presenter request carries an
 * integer request code, and onSuccess and ErrorMsg branch on that code to update the current
 * item's view holder, the comment sheet or the list itself. PagerLayoutManager's page callbacks
 * drive playback: selecting a page starts it, records a browse and fetches the next page when the
 * end is near. Lifecycle callbacks toggle the adapter's background flag and network watching, and
 * onDestroy unbinds the presenters and destroys the adapter.
 */
package com.obdario.yezai.ui.video.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.dialog.ConfirmDialog;
import com.obdario.yezai.common.dialog.TaskCompelteDialog;
import com.obdario.yezai.common.entity.CommentBody;
import com.obdario.yezai.common.entity.LikeDataBean;
import com.obdario.yezai.common.entity.VideoBean;
import com.obdario.yezai.common.entity.VideoDataBean;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.common.event.EventMsgType;
import com.obdario.yezai.common.fragment.CommentFragment;
import com.obdario.yezai.common.fragment.DeleteFragment;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.ui.dynamic.DynamicPresenter;
import com.obdario.yezai.ui.personaldata.activity.PersonalDetailsActivity;
import com.obdario.yezai.ui.video.DaggerVideoModule;
import com.obdario.yezai.ui.video.VideoPresenter;
import com.obdario.yezai.ui.video.adapter.MyVideoPlayerAdapter;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.NetworkUtil;
import com.obdario.yezai.utils.StatusBarUtil;
import com.obdario.yezai.utils.StringUtil;
import com.obdario.yezai.utils.ToastUtil;
import com.obdario.yezai.weight.aliplayer.adapter.PagerLayoutManager;
import com.obdario.yezai.weight.aliplayer.listener.OnViewPagerListener;
import com.obdario.yezai.wxapi.WXPayEntryActivity;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements BaseView so both presenters report back through onSuccess and ErrorMsg; the int
 * passed as the last argument of each request is what those two methods use to tell replies apart.
 */
public class MyVideoPlayerListActivity extends BaseActivity implements BaseView{

    @BindView(R.id.title_bar)
    RelativeLayout title_bar;
    @BindView(R.id.player_recyclerview)
    RecyclerView player_recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Inject
    VideoPresenter videoPresenter;
    @Inject
    DynamicPresenter dynamicPresenter;
    /**
     * Comment sheet currently shown, if any; replies with codes 5, 6 and 7 are forwarded to it
     * only while it is non-null.
     */
    private CommentFragment commentFragment;
    /**
     * Activity-side copy of the list: taken from the intent's "datas" extra, cleared and refilled
     * on a code-0 reply, appended to on a code-1 reply.
     */
    private ArrayList<VideoBean> videoBeans;
    private NetworkUtil networkUtil;
    private PagerLayoutManager mPagerLayoutManager;

    MyVideoPlayerAdapter myVideoPlayerAdapter;
    /**
     * Last page requested. It is seeded from the intent's "pageNum" extra so paging carries on
     * after the pages the caller already loaded; loadData(true) increments it before requesting,
     * so a value of 3 asks for page 4.
     */
    private int pageNum = 1;
    /**
     * Also the prefetch threshold in onPageSelected: more data is requested once fewer than this
     * many items remain from the selected page.
     */
    private int pageSize = 20;
    /**
     * Guards against repeated load-more requests while one is in flight; set in onPageSelected and
     * cleared by any list reply, success or error.
     */
    private boolean mIsLoadingData;

    @Override
    protected void initModules() {
        // The presenters used by initPresenter and the rest of the class are only assigned by this
        // inject call.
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
        // Binding routes each presenter's results into onSuccess and ErrorMsg; onDestroy undoes
        // both bindings.
        videoPresenter.bindView(this);
        dynamicPresenter.bindView(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_player_video_list;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // With a translucent status bar the content is drawn under it, so its height is added
        // below as the top margin of the title bar and the refresh layout.
        StatusBarUtil.setTranslucentStatus(this);
        int height = StatusBarUtil.getStatusBarHeight(this);
        LogUtil.e("height = "+height);
        // The cast assumes the view's parent is a ConstraintLayout; any other parent would give a
        // ClassCastException here.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) title_bar.getLayoutParams();
        layoutParams.topMargin = height;
        title_bar.setLayoutParams(layoutParams);

        layoutParams = (ConstraintLayout.LayoutParams) refreshLayout.getLayoutParams();
        layoutParams.topMargin = height;
        refreshLayout.setLayoutParams(layoutParams);

        MaterialHeader materialHeader = new MaterialHeader(this);
        // All four scheme colours are the same, so the refresh spinner shows a single colour.
        materialHeader.setColorSchemeColors(getResources().getColor(R.color.toolbar),getResources().getColor(R.color.toolbar)
                ,getResources().getColor(R.color.toolbar),getResources().getColor(R.color.toolbar));
        refreshLayout.setRefreshHeader(materialHeader);

        // Without a "datas" extra the list starts empty and the pager has nothing to play until a
        // list reply arrives.
        if (getIntent().hasExtra("datas")){
            videoBeans = getIntent().getParcelableArrayListExtra("datas");
        }else{
            videoBeans = new ArrayList<>();
        }
        pageNum = getIntent().getIntExtra("pageNum",1);
        initPagerLayoutManager();
        player_recyclerview.setHasFixedSize(true);
        player_recyclerview.setLayoutManager(mPagerLayoutManager);
        // The adapter is created with an empty list and filled by upDatas only after it is
        // attached to the RecyclerView.
        myVideoPlayerAdapter = new MyVideoPlayerAdapter(this, player_recyclerview, new ArrayList<>(), new MyVideoPlayerAdapter.ItemOnClickListenter() {

            @Override
            public void onItemFollow(VideoBean videoBean, boolean isFollow) {
                // Request code 2 sends the reply to the branch of onSuccess that switches the
                // follow state on the current item.
                dynamicPresenter.follow(videoBean.getMemberId(),isFollow,2);
            }

            @Override
            public void onItemRecommend(VideoBean videoBean, boolean isRecommend) {
                // Request code 9 makes onSuccess switch the recommend state on the current item.
                videoPresenter.recommendVideo(videoBean.getId(),isRecommend,9);
            }

            @Override
            public void onItemLike(VideoBean videoBean, boolean isLike) {
                // Request code 3 routes the reply to the like branch of onSuccess, which also
                // checks the reply for a completed task.
                dynamicPresenter.like(videoBean.getMemberId(),
                        videoBean.getId(), 4, isLike, 3);
            }

            @Override
            public void onItemCommont(boolean isShowTop,VideoBean videoBean) {
                showCommontFragment(isShowTop,videoBean);
            }

            @Override
            public void showMenu(String memberId) {
                    // The menu's action opens a confirmation dialog; confirming deletes whichever
                    // video the adapter reports as current at that moment, with request code 8.
                    DeleteFragment.createInstance(() ->
                            new ConfirmDialog(MyVideoPlayerListActivity.this, "是否确认删除该视频?",
                                    "删除后将无法恢复","取消","删除", new ConfirmDialog.OnclickViewListener() {
                                @Override
                                public void onConfirm() {
                                    videoPresenter.deleteVideo(myVideoPlayerAdapter.getVideoBean().getId(),8);
                                }

                                @Override
                                public void onCancle() {

                                }
                            }).show()).show(getSupportFragmentManager());
            }

            @Override
            public void onItemPersonal(VideoBean videoBean) {
                Bundle bundle = new Bundle();
                // Concatenating with an empty string turns the member id into a String whatever
                // its declared type.
                bundle.putString("memberId",""+videoBean.getMemberId());
                startInActivity(bundle, PersonalDetailsActivity.class);
            }

            @Override
            public void onCompletion(VideoBean videoBean) {
                LogUtil.e("播放完成===="+videoBean.toString());
            }
        });
        player_recyclerview.setAdapter(myVideoPlayerAdapter);
        // Loads the intent's list into the adapter.
        myVideoPlayerAdapter.upDatas(videoBeans);
        //监听网络状态
        networkUtil = new NetworkUtil(this);
        // The listeners only act while watching, which onStart starts and onStop stops.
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
            public void onReNetConnected(boolean isNetworkConnected) {

            }
        });
        // The intent key is spelled "postion"; the same value, default 0, sets the adapter's
        // current position and scrolls there, so onInitComplete plays the item the caller chose.
        myVideoPlayerAdapter.setCurrPosition(getIntent().getIntExtra("postion",0));
        player_recyclerview.scrollToPosition(getIntent().getIntExtra("postion",0));
    }

    /**
     * isMore true bumps pageNum and asks for that page with code 1 (append); false resets pageNum
     * to 1 and uses code 0 (replace the list).
     */
    private void loadData(boolean isMore) {
        if(isMore){
            int page = ++pageNum;
            videoPresenter.myVideoLists(null,page,pageSize,1);
        }else {
            pageNum = 1;
            videoPresenter.myVideoLists(null,pageNum,pageSize,0);
        }
    }


    @OnClick(R.id.back)
    public void onBackClick(View view) {
        // Ignores a second tap that follows the first too quickly.
        if (KeyboardUtil.isFastDoubleClick()) return;
        finishActivity();
    }

    private void initPagerLayoutManager() {
        mPagerLayoutManager = new PagerLayoutManager(this);
        mPagerLayoutManager.setItemPrefetchEnabled(true);
        // The listener is attached only when none is set yet.
        if (mPagerLayoutManager.viewPagerListenerIsNull()){
            mPagerLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
                @Override
                public void onInitComplete() {
                    // Plays the position set from the intent's "postion" extra once the first
                    // layout is done.
                    int position = myVideoPlayerAdapter.getCurrPosition();
                    LogUtil.e("onInitComplete = "+position);
                    myVideoPlayerAdapter.startPlay(position);
                }

                @Override
                public void onPageRelease(boolean isNext, int position, View itemView) {
                    LogUtil.e("onPageRelease = "+myVideoPlayerAdapter.getCurrPosition()+" , "+position);
                    // Playback stops only when the released page is the one currently playing;
                    // releasing any other page leaves the player alone.
                    if (myVideoPlayerAdapter.getCurrPosition() == position) {
                        myVideoPlayerAdapter.setCurrPosition(position);
                        myVideoPlayerAdapter.stopPlay();
                    }
                }

                @Override
                public void onPageSelected(int position, boolean isBottom, View itemView) {
                    LogUtil.e("onPageSelected = "+myVideoPlayerAdapter.getCurrPosition()+" , "+position);
                    // Returns without restarting playback when the selected page is already
                    // current and the adapter's last position is a different page.
                    if (myVideoPlayerAdapter.getCurrPosition() == position && myVideoPlayerAdapter.getLastPosition() != position)
                        return;
                    int count = myVideoPlayerAdapter.getItemCount();
                    // Shows the last-video tip only on the final item and only after the list has
                    // been marked ended.
                    if(count == (position+1) && myVideoPlayerAdapter.isEnd()){
                        ToastUtil.showToast(R.string.alivc_player_tip_last_video);
                    }
                    // Prefetch example: with 40 items, selecting position 25 leaves 15, which is
                    // under 20, so page pageNum+1 is requested; at position 15, 25 remain and
                    // nothing is loaded.
                    if (count - position < pageSize && !mIsLoadingData && !myVideoPlayerAdapter.isEnd()) {
                        mIsLoadingData = true;
                        loadData(true);
                    }
                    myVideoPlayerAdapter.setCurrPosition(position);
                    myVideoPlayerAdapter.startPlay(position);
                    if(myVideoPlayerAdapter.getVideoBean() != null){
                        // Request code 4 records the view; onSuccess returns at once for that
                        // code.
                        videoPresenter.browseVideo(myVideoPlayerAdapter.getVideoBean().getId(),4);
                    }
                }
            });
        }
    }

    /**
     * Any earlier sheet is torn down and dropped first, so at most one comment sheet is referenced
     * and receives replies.
     */
    final void showCommontFragment(boolean isShowTop, VideoBean videoBean) {
        if(commentFragment != null){
            commentFragment.onDestroyView();
            commentFragment = null;
        }
        commentFragment = CommentFragment.createInstance(isShowTop, videoBean, new CommentFragment.ItemOnClickListenter() {
            @Override
            public void loadMore(String cType,String cId,String memberID,int pageNum,int pageSize) {
                LogUtil.e( "cType = " + cType + " , cId = " + cId + " , pageNum = " + pageNum);
                // Request code 7 returns a LikeDataBean, which onSuccess passes to the sheet's
                // setCommontData.
                videoPresenter.commentsLists(videoBean.getId(),cType,cId,memberID,pageNum,pageSize, 7);
            }
            @Override
            public void comment(CommentBody body) {
                // Content is checked before anything is sent. VIP and try-on users both post with
                // object type "1" and code 5 behind a progress indicator; any other user is sent
                // to WXPayEntryActivity and nothing is posted.
                if(StringUtil.isContactString(body.getPubContent())){
                    ToastUtil.showToast("您发送的文字存在违规内容,请修改后再试！");
                }else{
                    if(UserData.isVip()){
                        showProgress();
                        body.setObjType("1");
                        dynamicPresenter.comment(body,5);
                    }else{
                        if (UserData.isTryOn()) {
                            showProgress();
                            body.setObjType("1");
                            dynamicPresenter.comment(body,5);
                        }else{
                            startInActivity(WXPayEntryActivity.class);
                        }
                    }
                }
            }

            @Override
            public void deleteComment(String Id) {
                // Request code 6 makes onSuccess lower the comment count and remove the entry from
                // the sheet.
                showProgress();
                dynamicPresenter.deleteComment(Id,6);
            }

            @Override
            public void onPersonal(String memberId) {
                Bundle bundle = new Bundle();
                bundle.putString("memberId",memberId);
                startInActivity(bundle,PersonalDetailsActivity.class);
            }
        });
        commentFragment.show(getSupportFragmentManager());
    }

    @Override
    public void onSuccess(Object restultObj, int resultCode) {
        hideProgress();
        if(resultCode == 2){
            MyVideoPlayerAdapter.ItemViewHolder holder = (MyVideoPlayerAdapter.ItemViewHolder) player_recyclerview.findViewHolderForLayoutPosition(myVideoPlayerAdapter.getCurrPosition());
            if (holder != null){
                holder.item_video_view.switchFollow(null);
            }
            return;
        }
        if(resultCode == 3){
            MyVideoPlayerAdapter.ItemViewHolder holder = (MyVideoPlayerAdapter.ItemViewHolder) player_recyclerview.findViewHolderForLayoutPosition(myVideoPlayerAdapter.getCurrPosition());
            if (holder != null){
                holder.item_video_view.switchLike();
            }
            // The reply is parsed only when it looks like a JSON object. A true task_result posts
            // a task event carrying the integral value, which onEventMsg shows as a dialog; a
            // missing key throws JSONException, which is printed and ignored.
            String result = (String)restultObj;
            if (result.startsWith("{") && result.endsWith("}")) {
                JSONObject obj = null;
                try {
                    obj = new JSONObject(result);
                    boolean taskResult = obj.getBoolean("task_result");
                    if(taskResult){
                        EventMsg.postEvent(new EventMsg(EventMsgType.EVENT_TYPE_TASK_MSG,"已完成5次点赞",obj.getInt("integral")));
                    }else{
                        LogUtil.e("点赞成功");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return;
        }
        if(resultCode == 5){
            MyVideoPlayerAdapter.ItemViewHolder holder = (MyVideoPlayerAdapter.ItemViewHolder) player_recyclerview.findViewHolderForLayoutPosition(myVideoPlayerAdapter.getCurrPosition());
            if (holder != null){
                holder.item_video_view.addCommentNum();
            }
            if(commentFragment != null){
                // Hides the keyboard left open from typing the comment.
                commentFragment.hideKeyboard();
            }
            String result = (String)restultObj;
            if (result.startsWith("{") && result.endsWith("}")) {
                JSONObject obj = null;
                try {
                    obj = new JSONObject(result);
                    boolean taskResult = obj.getBoolean("task_result");
                    if(taskResult){
                        EventMsg.postEvent(new EventMsg(EventMsgType.EVENT_TYPE_TASK_MSG,"已完成3次评论",obj.getInt("integral")));
                    }else{
                        LogUtil.e("评论成功");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return;
        }
        if(resultCode == 6){
            MyVideoPlayerAdapter.ItemViewHolder holder = (MyVideoPlayerAdapter.ItemViewHolder) player_recyclerview.findViewHolderForLayoutPosition(myVideoPlayerAdapter.getCurrPosition());
            if (holder != null){
                holder.item_video_view.subCommentNum();
            }
            if(commentFragment != null){
                commentFragment.removeCommontData();
            }
            return;
        }
        if(resultCode == 4){
            // Browse replies need no UI change.
            return;
        }
        if(resultCode == 7){
            LikeDataBean bean = (LikeDataBean) restultObj;
            if(commentFragment != null){
                commentFragment.setCommontData(bean);
            }
            return;
        }
        if(resultCode == 8){
            // The event is posted before removal so it carries the video being deleted rather than
            // the one that replaces it.
            EventMsg.postEvent(new EventMsg(EventMsgType.EVENT_TYPE_DELETE_VIDEO,myVideoPlayerAdapter.getVideoBean()));
            // Example: with 5 items and position 4 current, removal leaves 4 and position 3 plays;
            // with position 2 current, the item that moves into position 2 plays. With a single
            // item left, deleting it closes the screen.
            if(myVideoPlayerAdapter.getItemCount() > 1) {
                if (myVideoPlayerAdapter.getCurrPosition() == (myVideoPlayerAdapter.getItemCount() - 1)) {
                    myVideoPlayerAdapter.removeVideo();
                    myVideoPlayerAdapter.setCurrPosition(myVideoPlayerAdapter.getItemCount() - 1);
                    myVideoPlayerAdapter.startPlay(myVideoPlayerAdapter.getItemCount() - 1);
                } else {
                    // The next video takes the deleted one's place and plays.
                    myVideoPlayerAdapter.removeVideo();
                    myVideoPlayerAdapter.setCurrPosition(myVideoPlayerAdapter.getCurrPosition());
                    myVideoPlayerAdapter.startPlay(myVideoPlayerAdapter.getCurrPosition());
                }
            }else{
                finishActivity();
            }
            return;
        }
        if(resultCode == 9){
            MyVideoPlayerAdapter.ItemViewHolder holder = (MyVideoPlayerAdapter.ItemViewHolder) player_recyclerview.findViewHolderForLayoutPosition(myVideoPlayerAdapter.getCurrPosition());
            if (holder != null){
                holder.item_video_view.switchRecommend();
            }
            return;
        }
        // Only list replies, codes 0 and 1, get here, and any of them clears the loading guard.
        mIsLoadingData = false;
        VideoDataBean bean = (VideoDataBean) restultObj;
        // A null bean or empty records list is treated as the end of the list.
        if(bean != null && bean.getRecords().size() > 0){
            List<VideoBean> videoBeanList = bean.getRecords();
            switch (resultCode){
                case 0:
                    videoBeans.clear();
                    videoBeans.addAll(videoBeanList);
                    myVideoPlayerAdapter.upDatas(videoBeanList);
                    break;
                case 1:
                    videoBeans.addAll(videoBeanList);
                    myVideoPlayerAdapter.addDatas(videoBeanList);
                    break;
            }
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            // Example: with 3 pages in total, a reply for page 3 gives pageNum 3, which is not
            // below 3, so load-more is closed and the adapter marked ended.
            if(pageNum >= bean.getPages()){
                refreshLayout.finishLoadMoreWithNoMoreData();
                myVideoPlayerAdapter.setEnd(true);
            }else{
                refreshLayout.setEnableLoadMore(true);
                myVideoPlayerAdapter.setEnd(false);
            }
        }else{
            refreshLayout.finishLoadMoreWithNoMoreData();
            myVideoPlayerAdapter.setEnd(true);
        }

    }

    @Override
    public void ErrorMsg(String msg, int resultCode) {
        // Follow and like errors are shown as a toast; other non-list codes are dropped silently;
        // list errors end the refresh or load-more with a failure state.
        hideProgress();
        if(resultCode == 2 || resultCode == 3){
            ToastUtil.showToast(msg);
            return;
        }
        if(resultCode != 0 && resultCode != 1){
            return;
        }
        mIsLoadingData = false;
        switch (resultCode){
            case 0:
                refreshLayout.finishRefresh(false);
                break;
            case 1:
                refreshLayout.finishLoadMore(false);
                break;
        }
        // A list error marks the list as ended, which stops onPageSelected from requesting more
        // pages.
        myVideoPlayerAdapter.setEnd(true);
    }

    @Override
    protected void onEventMsg(EventMsg msg) {
        switch (msg.getEventType()){
            case EVENT_TYPE_CHAT_MSG:
                showUnreadMsgDialog(this,msg.getContactsBean());
                break;
            case EVENT_TYPE_TASK_MSG:
                showCompleteDialog(msg.getTaskName(),msg.getTaskScore());
                break;
        }
    }

    TaskCompelteDialog taskCompelteDialog;
    /**
     * A new dialog is built for each event, with the given task name and score.
     */
    public void showCompleteDialog(String taskName, int taskScore) {
        if(taskCompelteDialog != null){
            taskCompelteDialog = null;
        }
        taskCompelteDialog = new TaskCompelteDialog(this,taskName,taskScore);
        taskCompelteDialog.show();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The adapter and network helper are null-checked because onDestroy nulls the adapter and
        // initView creates both.
        if (myVideoPlayerAdapter != null) {
            myVideoPlayerAdapter.setOnBackground(false);
        }
        if(networkUtil != null){
            networkUtil.startWatch();
        }
    }

    @Override
    protected void onPause() {
        // Marks playback as backgrounded as soon as the screen loses focus; onStop does the same
        // and also stops network watching.
        super.onPause();
        if (myVideoPlayerAdapter != null) {
            myVideoPlayerAdapter.setOnBackground(true);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (myVideoPlayerAdapter != null) {
            myVideoPlayerAdapter.setOnBackground(true);
        }
        if(networkUtil != null){
            networkUtil.stopWatch();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with bindView in initPresenter; the adapter is then destroyed and nulled, which
        // the lifecycle null checks rely on.
        videoPresenter.unBindView();
        dynamicPresenter.unBindView();
        if(myVideoPlayerAdapter != null){
            myVideoPlayerAdapter.destroy();
            myVideoPlayerAdapter = null;
        }
    }
}
