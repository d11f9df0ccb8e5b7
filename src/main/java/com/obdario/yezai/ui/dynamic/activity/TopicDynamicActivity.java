/*
 * Displays one topic as a screen: a header with the topic's image, tip text and number of
 * participants, then a paged list of posts that can be refreshed and extended. The injected
 * DynamicPresenter does the requests, and each call passes a result code that comes back to
 * onSuccess or ErrorMsg: 0 refresh, 1 load more, -1 topic info, 2 follow, 3 like, 4 comment.
 * Adapter callbacks either open other screens or start presenter requests. They first store the
 * target's ids in memberId and dynamicId so the later success handler can build the follow, like
 * or comment event it posts through EventMsg. Two topic titles get fixed ids, banners, texts and
 * publishing rules.
 */
package com.obdario.yezai.ui.dynamic.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.obdario.yezai.common.entity.CommentEventBean;
import com.obdario.yezai.common.entity.DynamicBean;
import com.obdario.yezai.common.entity.DynamicDataBean;
import com.obdario.yezai.common.entity.FollowEventBean;
import com.obdario.yezai.common.entity.LikeEventBean;
import com.obdario.yezai.common.entity.MenuBean;
import com.obdario.yezai.common.entity.TopicBean;
import com.obdario.yezai.common.entity.UserAlbumsBean;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.common.event.EventMsgType;
import com.obdario.yezai.common.fragment.PublishCommentFragment;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.ui.dynamic.DaggerDynamicModule;
import com.obdario.yezai.ui.dynamic.DynamicPresenter;
import com.obdario.yezai.ui.dynamic.adapter.DynamicAdapter;
import com.obdario.yezai.ui.me.activity.MarriageStatusActivity;
import com.obdario.yezai.ui.personaldata.activity.PersonalDetailsActivity;
import com.obdario.yezai.ui.video.activity.VideoPlayerActivity;
import com.obdario.yezai.utils.DisplayUtil;
import com.obdario.yezai.utils.GlideUtils;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.StatusBarUtil;
import com.obdario.yezai.utils.ToastUtil;
import com.obdario.yezai.weight.FollowItemView;
import com.obdario.yezai.weight.alivideo.DateTimeUtils;
import com.obdario.yezai.wxapi.WXPayEntryActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 话题动态详情页
 */
public class TopicDynamicActivity extends BaseActivity implements BaseView {
    /**
     * Stays null until the Dagger component built in initModules injects it; initPresenter and
     * every request depend on that.
     */
    @Inject
    DynamicPresenter dynamicPresenter;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.title_bar)
    LinearLayout title_bar;
    @BindView(R.id.tv_bar_title)
    TextView tv_bar_title;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.empty_layout)
    View empty_layout;
    @BindView(R.id.img_pic)
    ImageView img_pic;
    @BindView(R.id.tv_topicTip)
    TextView tv_topicTip;
    @BindView(R.id.tv_topic_title)
    TextView tv_topic_title;
    @BindView(R.id.tv_joinNum)
    TextView tv_joinNum;
    @BindView(R.id.btn_publish)
    TextView btn_publish;

    /**
     * Created in initView, with an empty list and the click callbacks; refresh results replace its
     * data and load-more results are appended.
     */
    private DynamicAdapter dynamicAdapter;
    /**
     * Read from the launching intent in initView, and possibly replaced by a fixed id for the two
     * special titles; every topic-info and list request sends it.
     */
    private String topicId = "";
    private String topicTitle = "";
    /**
     * The page most recently requested: reset to 1 on refresh, incremented before a load-more
     * request, and decremented again if that request fails.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * Target of the latest like or comment; onSuccess reads it after the request returns to fill
     * the posted event bean.
     */
    private String dynamicId = null;
    /**
     * Author of the latest followed, liked or commented post, used the same way as dynamicId when
     * the success event is built.
     */
    private String memberId = null;

    @Override
    protected void initModules() {
        // Builds the Dagger component from the network, server, preference and activity modules
        // and injects this activity, which fills dynamicPresenter.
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
        // Registers this activity as the view so that presenter results reach onSuccess and
        // ErrorMsg; onDestroy undoes this.
        dynamicPresenter.bindView(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_topic_dynamic;
    }

    @Override
    protected void initView() {
        // 沉浸式状态栏，标题栏下移状态栏的高度
        StatusBarUtil.setTranslucentStatus(this);
        // With a translucent status bar the content starts under the bar, so the title bar is
        // pushed down by its height.
        int margTop = StatusBarUtil.getStatusBarHeight(this);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) title_bar.getLayoutParams();
        layoutParams.topMargin = margTop;
        title_bar.setLayoutParams(layoutParams);

        // Both extras are needed: topicTitle is used with startsWith right away, so the intent
        // must carry a title.
        topicId = getIntent().getStringExtra("topicId");
        topicTitle = getIntent().getStringExtra("topicTitle");
        // Titles starting with this text and shorter than 7 characters swap in a fixed topic id, a
        // local banner image and a fixed tip; onClick and onSuccess test the same condition.
        if (topicTitle.startsWith("我们脱单") && topicTitle.length() < 7) {
            topicId = "625579702668627968";
            img_pic.setImageResource(R.mipmap.banner_womentuodanle);
            tv_topicTip.setText("他们都脱单了，快来领取今日份狗粮，沾沾喜气吧～");
        } else if (topicTitle.startsWith("你在想什么") && topicTitle.length() < 7) {
            topicId = "625579442227515392";
            img_pic.setImageResource(R.mipmap.banner_nizaixiangshenme);
            tv_topicTip.setText("简单介绍一下自己，聊聊你的过往和择偶要求，让ta更懂你");
            btn_publish.setText("发布内心独白");
        }

        tv_bar_title.setText(topicTitle);
        tv_topic_title.setText(topicTitle);
        // The bar title starts invisible and fades in as the page scrolls, while the big header
        // title scrolls away.
        tv_bar_title.setAlpha(0f);
        nestedScrollView.setNestedScrollingEnabled(true);
        // Drives the bar title fade and the publish button visibility from the vertical scroll
        // offset.
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int scrollViewpx = scrollY;
                // The fade runs over the first 42 dp of scrolling; larger offsets are clamped to
                // that so the title stays fully visible.
                int maxScrollpx = DisplayUtil.dip2px(TopicDynamicActivity.this, 42f);
                if (scrollViewpx > maxScrollpx) {
                    scrollViewpx = maxScrollpx;
                }
                if (scrollViewpx <= maxScrollpx) {
                    // alpha falls from 1 to 0 as the page scrolls, and the title gets 1 - alpha.
                    // For example, if maxScrollpx is 126 px, a scrollY of 63 gives alpha 0.5 and
                    // the title alpha 0.5; at 126 or more the title is fully opaque.
                    float alpha = 1 - (float) Math.abs(scrollViewpx) / Math.abs(maxScrollpx);//得到透明度
                    int temp = (int) (255 * alpha);
                    if (temp < 6) {
                        temp = 0;
                    }
                    if (temp >= 0 && temp < 256) {
                        tv_bar_title.setAlpha(1 - alpha);
                    }
                }
                // The publish button shows only near the top: with maxScrollpx of 126 px it is
                // visible below a scroll of 252 px and invisible from 252 on.
                if (scrollY < maxScrollpx*2){
                    btn_publish.setVisibility(View.VISIBLE);
                }else {
                    btn_publish.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Pull-to-refresh reloads page 1 with result code 0; reaching the bottom requests the next
        // page with code 1.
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
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        // The list sits inside the NestedScrollView, so its own nested scrolling is off and the
        // outer view scrolls header and list together.
        recyclerView.setNestedScrollingEnabled(false);
        // The callbacks route each item action: navigation for profile, detail, images, video and
        // topic list, and presenter requests for follow, like and comment. No header row is shown
        // in this list.
        dynamicAdapter = new DynamicAdapter(new ArrayList<>(), new DynamicAdapter.ItemOnClickListenter() {
            @Override
            public void ItemOnClick(DynamicBean bean, int position, int viewType) {
                Bundle bundle = new Bundle();
                // viewType 1 opens the author's profile and 0 opens the post detail; any other
                // value does nothing.
                switch (viewType) {
                    case 1://查看个人资料
                        bundle.putString("memberId", bean.getMemberId() + "");
                        startInActivity(bundle, PersonalDetailsActivity.class);
                        break;
                    case 0://动态详情
                        bundle.putString("dynamicId", bean.getId() + "");
                        bundle.putString("memberId", bean.getMemberId() + "");
                        bundle.putString("memberName", bean.getNickName() + "");
                        startInActivity(bundle, DynamicDetailActivity.class);
                        break;
                }
            }

            @Override
            public void ItemTopicOnClick(TopicBean topicBean, int postion) {
                // Only position -1 opens the topic list, with isSelect false; other topic clicks
                // are ignored here.
                if (postion == -1) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isSelect", false);
                    startInActivity(bundle, TopicListsActivity.class);
                }
            }

            @Override
            public void followview(String memberID, boolean isFollow) {
                // Stores the author first, because the follow success (code 2) reads memberId to
                // build its event.
                memberId = memberID;
                dynamicPresenter.follow(memberID + "", isFollow, 2);
            }

            @Override
            public void like(String memberID, String objId, boolean isLike) {
                // Stores both ids before the request, so the success case 3 can label its like
                // event with them.
                memberId = memberID;
                dynamicId = objId;
                dynamicPresenter.like(memberID, objId, 1, isLike, 3);
            }

            @Override
            public void comment(String memberID, String objId) {
                // Opens a comment input sheet and sends the comment only when the user submits it.
                PublishCommentFragment.createInstance(false, "", new PublishCommentFragment.ItemOnClickListenter() {
                    @Override
                    public void onTextChange(CharSequence content) {

                    }

                    @Override
                    public void onSubmitClick(String content) {
                        // VIP and trial users both have the comment sent as objType "0" with
                        // result code 4, after the ids are stored for the success event; any other
                        // user is sent to the payment screen and nothing is sent.
                        if (UserData.isVip()) {
                            memberId = memberID;
                            dynamicId = objId;
                            CommentBody commentBody = new CommentBody();
                            commentBody.setPmemberId(memberID);
                            commentBody.setObjId(objId);
                            commentBody.setObjType("0");
                            commentBody.setPubContent(content);
                            dynamicPresenter.comment(commentBody, 4);
                        } else if (UserData.isTryOn()) {
                            memberId = memberID;
                            dynamicId = objId;
                            CommentBody commentBody = new CommentBody();
                            commentBody.setPmemberId(memberID);
                            commentBody.setObjId(objId);
                            commentBody.setObjType("0");
                            commentBody.setPubContent(content);
                            dynamicPresenter.comment(commentBody, 4);
                        } else {
                            startInActivity(WXPayEntryActivity.class);
                        }
                    }

                    @Override
                    public void onDismiss() {

                    }
                }).show(getSupportFragmentManager());
            }

            // Passes the post, its image list and the tapped index to the image viewer so it can
            // open at that picture.
            @Override
            public void onShowImgs(DynamicBean bean, ArrayList<UserAlbumsBean> lists, int postion) {
                //显示多张图片
                Bundle bundle = new Bundle();
                bundle.putSerializable("dynamicBean", bean);
                bundle.putSerializable("images", lists);
                bundle.putInt("postion", postion);
                startInActivity(bundle, DynamicImageActivity.class);
            }

            @Override
            public void onPlayVideo(DynamicBean bean, int postion) {
                // Only posts with pubType "1" open the video player; other types do nothing on
                // this callback.
                if (bean.getPubType().equals("1")) {
                    //播放视频
                    Bundle bundle = new Bundle();
                    bundle.putString("dynamicId", bean.getId() + "");
                    bundle.putString("memberId", bean.getMemberId() + "");
                    bundle.putString("memberName", bean.getNickName() + "");
                    bundle.putSerializable("dynamicBean", bean);
                    startInActivity(bundle, VideoPlayerActivity.class);
                }
            }

            @Override
            public void ItemHeaderOnClick(MenuBean menuBean, int position) {

            }
        }).showHeader(DynamicAdapter.HeadType.HeadType_None);
        recyclerView.setAdapter(dynamicAdapter);
    }

    @Override
    protected void initData() {
        // Topic info (code -1) and the first page of posts (code 0) are requested together; each
        // result is handled by its own case in onSuccess.
        dynamicPresenter.getTopicInfor(topicId, -1);
        loadData(false);
    }

    /**
     * Chooses the page and result code: load more moves pageNum up by one and uses code 1, refresh
     * resets it to 1 and uses code 0. For example, after pages 1 and 2 have loaded, the next
     * load-more asks for page 3.
     */
    private void loadData(boolean isMore) {
        if (isMore) {
            pageNum = pageNum + 1;
            dynamicPresenter.getTopicDynamicList(topicId, pageNum, pageSize, 1);
        } else {
            pageNum = 1;
            dynamicPresenter.getTopicDynamicList(topicId, pageNum, pageSize, 0);
        }
    }

    @OnClick({R.id.tv_bar_title})
    public void onBarClick(View view) {
        // Taps in quick succession are ignored, so one tap cannot finish the screen twice.
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }
        // The bar title acts as the back control and closes the screen.
        finishActivity();
    }

    @OnClick(R.id.btn_publish)
    public void onClick(View view) {
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        // For the first special topic only users whose deSingleStatus is not "0" may publish.
        // Users with "0" get a dialog whose confirm button opens the marriage-status screen.
        if (topicTitle.startsWith("我们脱单") && topicTitle.length() < 7) {
            if (UserData.getUser().getDeSingleStatus().equals("0")) {
                new ConfirmDialog(this, "此话题仅限已脱单用户参与", "", "我知道了", "我已脱单", new ConfirmDialog.OnclickViewListener() {
                    @Override
                    public void onConfirm() {
                        startInActivity(MarriageStatusActivity.class);
                    }

                    @Override
                    public void onCancle() {

                    }
                }).show();
            } else {
                // The publish screen receives the topic id and title so the new post is attached
                // to this topic.
                bundle.putString("topicId", topicId);
                bundle.putString("topicTitle", topicTitle);
                startInActivity(bundle, PublishDynamicActivity.class);
            }
        } else {
            bundle.putString("topicId", topicId);
            bundle.putString("topicTitle", topicTitle);
            startInActivity(bundle, PublishDynamicActivity.class);
        }
    }

    @Override
    public void onSuccess(Object restultObj, int resultCode) {
        // Dispatches on the code that was given to the presenter call that produced this result.
        switch (resultCode) {
            case 0: // 刷新
            case 1: // 加载更多
                // Both loading indicators are stopped whichever request finished, so neither
                // spinner is left running.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();

                // A null page shows the empty layout; otherwise the records are listed and the
                // no-more-data state is decided from the page count.
                DynamicDataBean dynamicDataBean = (DynamicDataBean) restultObj;
                if (dynamicDataBean != null) {
                    List<DynamicBean> list = dynamicDataBean.getRecords();
                    switch (resultCode) {
                        case 0:
                            // A refresh replaces the whole list and shows the empty layout only
                            // when page 1 has no records.
                            dynamicAdapter.upDatas(list);
                            if (list.size() > 0) {
                                empty_layout.setVisibility(View.GONE);
                            } else {
                                empty_layout.setVisibility(View.VISIBLE);
                            }
                            break;
                        case 1:
                            // Load more appends the records; the empty layout is left as it was.
                            dynamicAdapter.addDatas(list);
                            break;
                    }
                    // When the current page reaches the server's page count, load-more ends with
                    // no more data. For example, with pages = 3, the result for page 3 stops
                    // further requests; pages 1 and 2 keep it enabled.
                    if (pageNum >= dynamicDataBean.getPages()) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshLayout.setEnableLoadMore(true);
                    }
                } else {
                    empty_layout.setVisibility(View.VISIBLE);
                }
                break;
            case -1: // 话题信息
                TopicBean topicBean = (TopicBean) restultObj;
                if (topicBean != null) {
                    // Shows the participant count returned for the topic, with the suffix meaning
                    // "people joined".
                    tv_joinNum.setText(topicBean.getJoinNum() + "人参与");
                    // The two special titles keep their fixed tips; other topics show the
                    // introduction, or the title if the introduction is empty.
                    if (topicTitle.startsWith("我们脱单") && topicTitle.length() < 7) {
                        tv_topicTip.setText("他们都脱单了，快来领取今日份狗粮，沾沾喜气吧～");
                    } else if (topicTitle.startsWith("你在想什么") && topicTitle.length() < 7) {
                        tv_topicTip.setText("简单介绍一下自己，聊聊你的过往和择偶要求，让ta更懂你");
                    } else {
                        tv_topicTip.setText(TextUtils.isEmpty(topicBean.getIntroduce()) ? topicBean.getTitle() : topicBean.getIntroduce());
                    }
                    GlideUtils.displayImage(this, topicBean.getShowImgUrl(), img_pic);
                }
                break;
            case 2: // 关注
                // The adapter keeps one item view holder; if it is null the UI update and event
                // are skipped.
                DynamicAdapter.ItemViewHolder itemViewHolder1 = (DynamicAdapter.ItemViewHolder) dynamicAdapter.getViewHolder();
                if (itemViewHolder1 != null) {
                    // The follow state is reported only when the switch animation ends, using the
                    // view's state at that moment.
                    itemViewHolder1.followview.followSwitch(new FollowItemView.OnAnimatorListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onEnd() {
                            // 修改状态 更新 UI
                            FollowEventBean followEventBean = new FollowEventBean();
                            followEventBean.setMemberId(memberId);
                            // The event carries "0" when the view reports a follow after the
                            // switch and "1" otherwise, together with the member id stored by
                            // followview.
                            followEventBean.setIsFollow(itemViewHolder1.followview.isFollow() ? "0" : "1");
                            EventMsg.postEvent(new EventMsg(EventMsgType.EVENT_TYPE_FOLLOW, followEventBean));
                        }
                    });
                }
                break;
            case 3: // 点赞
                DynamicAdapter.ItemViewHolder itemViewHolder2 = (DynamicAdapter.ItemViewHolder) dynamicAdapter.getViewHolder();
                if (itemViewHolder2 != null) {
                    // Switches the like view first, so the state and count in the event are the
                    // values after the switch.
                    itemViewHolder2.likeview.likeSwitch();
                    //修改状态 更新 UI
                    LikeEventBean likeEventBean = new LikeEventBean();
                    likeEventBean.setMemberId(memberId);
                    // "0" when the view now shows a like and "1" otherwise; the count and the post
                    // id stored by the like callback go with it.
                    likeEventBean.setIsLike(itemViewHolder2.likeview.isLike() ? "0" : "1");
                    likeEventBean.setLikeNum(itemViewHolder2.likeview.getLikeNum());
                    likeEventBean.setObjId(dynamicId);
                    EventMsg.postEvent(new EventMsg(EventMsgType.EVENT_TYPE_LIKE, likeEventBean));
                }
                //处理点赞引发的任务完成
                String result1 = (String) restultObj;
                if (result1.startsWith("{") && result1.endsWith("}")) {
                    try {
                        JSONObject jsonObject1 = new JSONObject(result1);
                        // A true task_result posts a task message with the points in integral,
                        // which onEventMsg shows in the completion dialog. A missing key throws
                        // JSONException, which is caught and printed.
                        boolean isTastCompele = jsonObject1.getBoolean("task_result");
                        if (isTastCompele) {
                            int integral = jsonObject1.getInt("integral");
                            EventMsg.postEvent(new EventMsg(EventMsgType.EVENT_TYPE_TASK_MSG, "已完成5次点赞", integral));
                        } else {
                            LogUtil.e("点赞成功");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 4: // 评论
                // The keyboard opened for the comment input is hidden once the comment has been
                // sent.
                KeyboardUtil.hideSoftInput(this, getWindow());
                DynamicAdapter.ItemViewHolder itemViewHolder3 = (DynamicAdapter.ItemViewHolder) dynamicAdapter.getViewHolder();
                //记录评论数量
                if (itemViewHolder3 != null) {
                    // Increases the shown comment count and posts it with the stored ids so that
                    // lists showing this post can sync.
                    itemViewHolder3.likeview.addCommentNum();
                    CommentEventBean commentEventBean = new CommentEventBean();
                    commentEventBean.setMemberId(memberId);
                    commentEventBean.setObjId(dynamicId);
                    commentEventBean.setCommentNum(itemViewHolder3.likeview.getCommentNum());
                    EventMsg.postEvent(new EventMsg(EventMsgType.EVENT_TYPE_COMMENT, commentEventBean));
                }
                String result = (String) restultObj;
                // Same task check as for likes, but with the comment task name; non-JSON replies
                // are ignored.
                if (result.startsWith("{") && result.endsWith("}")) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        boolean isTastCompele = jsonObject.getBoolean("task_result");
                        if (isTastCompele) {
                            int integral = jsonObject.getInt("integral");
                            EventMsg.postEvent(new EventMsg(EventMsgType.EVENT_TYPE_TASK_MSG, "已完成3次评论", integral));
                        } else {
                            LogUtil.e("评论成功");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    @Override
    public void ErrorMsg(String msg, int resultCode) {
        // Refresh failure only stops the refresh indicator. Any code other than 0 or 1 (topic
        // info, follow, like, comment) shows the message as a toast.
        switch (resultCode) {
            case 0:
                refreshLayout.finishRefresh(false);
                break;
            case 1:
                // loadData raised pageNum before the request, so a failed load-more lowers it
                // again; the next attempt asks for the same page.
                pageNum = pageNum - 1;
                refreshLayout.finishLoadMore(false);
                break;
            default:
                ToastUtil.showToast(msg);
                break;

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results from the recording screen (1000) and the location picker (1002) both lead to the
        // publish screen. A missing intent does nothing.
        switch (requestCode) {
            case 1000: // 视频录制
                if (requestCode == 1000 && null != intent) {
                    int type = intent.getIntExtra("result_type", 0);
                    // result_type 4001 publishes the video at crop_path, 4002 the one at
                    // output_path, and 0 shows the cancel toast. Any other type is ignored.
                    if (type == 4001) {
                        String cropPath = intent.getStringExtra("crop_path");
                        long duration = intent.getLongExtra("duration", 0);
                        String durationStr = DateTimeUtils.formatMs(duration);
                        LogUtil.e("time = " + durationStr);
                        LogUtil.e("path = " + cropPath);
                        Bundle bundle = new Bundle();
                        bundle.putString("video", cropPath);
                        bundle.putBoolean("isCover", false);
                        startInActivity(bundle, PublishDynamicActivity.class);
                    } else if (type == 4002) {
                        String uploadPath = intent.getStringExtra("output_path");
                        LogUtil.e("path = " + uploadPath);
                        Bundle bundle = new Bundle();
                        bundle.putString("video", uploadPath);
                        bundle.putBoolean("isCover", false);
                        startInActivity(bundle, PublishDynamicActivity.class);
                    } else if (type == 0) {
                        ToastUtil.showToast(R.string.alivc_snap_record_cancel);
                    }
                }
                break;
            case 1002: // 位置选择
                if (requestCode == 1002 && null != intent) {
                    Bundle bundle = new Bundle();
                    // A longitude of 0 is treated as no location, and the publish screen opens
                    // without coordinates or address.
                    if (intent.getDoubleExtra("lng", 0) != 0) {
                        bundle.putDouble("lat", intent.getDoubleExtra("lat", 0));
                        bundle.putDouble("lng", intent.getDoubleExtra("lng", 0));
                        bundle.putString("address", intent.getStringExtra("title"));
                    }
                    startInActivity(bundle, PublishDynamicActivity.class);
                }
                break;
        }
    }

    @Override
    protected void onEventMsg(EventMsg eventMsg) {
        // Follow, like and comment events update the matching list item only while isStop()
        // returns true.
        switch (eventMsg.getEventType()) {
            case EVENT_TYPE_FOLLOW:
                if (isStop()) {
                    dynamicAdapter.notifyItemFollow(eventMsg.getFollowEventBean());
                }
                break;
            case EVENT_TYPE_LIKE:
                if (isStop()) {
                    dynamicAdapter.notifyItemLike(eventMsg.getLikeEventBean());
                }
                break;
            case EVENT_TYPE_COMMENT:
                if (isStop()) {
                    dynamicAdapter.notifyItemComment(eventMsg.getCommentEventBean());
                }
                break;
            case EVENT_TYPE_CHAT_MSG: //未读消息提示
                // Incoming chat events show the unread-message dialog through the base class
                // helper.
                showUnreadMsgDialog(this, eventMsg.getContactsBean());
                break;
            case EVENT_TYPE_TASK_MSG://任务完成提示
                // Task messages posted after likes or comments arrive here with their name and
                // points.
                showCompleteDialog(eventMsg.getTaskName(), eventMsg.getTaskScore());
                break;

        }
    }

    /**
     * Holds the most recent completion dialog; each new task message replaces it with a new one.
     */
    TaskCompelteDialog taskCompelteDialog;

    /**
     * Builds a new dialog with the task name and points and shows it at once.
     */
    public void showCompleteDialog(String taskName, int score) {
        if (taskCompelteDialog != null) {
            taskCompelteDialog = null;
        }
        taskCompelteDialog = new TaskCompelteDialog(this, taskName, score);
        taskCompelteDialog.show();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches this view so presenter callbacks no longer reach the destroyed activity.
        dynamicPresenter.unBindView();
    }
}
