/*
 * Shows one member's published dynamics in a list that can be refreshed and paged, and lets the
 * viewer open details, topics, images and videos or follow, like and comment on them. The injected
 * DynamicPresenter reports every request back through onSuccess or ErrorMsg with the integer code
 * passed in: 0 is refresh, 1 is load-more, 2 is the header counts, 4 is like, 5 is comment and 6
 * is follow. A successful refresh chains the counts request. Like, comment and follow results
 * update the affected view holder and are then broadcast as EventMsg events, which onEventMsg
 * feeds back into the adapter. The camera, gallery, recording and location results all lead to
 * PublishDynamicActivity.
 */
package com.obdario.yezai.ui.dynamic.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.obdario.yezai.MainApplication;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.base.BaseViewHolder;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.config.AppConfig;
import com.obdario.yezai.common.dialog.TaskCompelteDialog;
import com.obdario.yezai.common.entity.CommentBody;
import com.obdario.yezai.common.entity.CommentEventBean;
import com.obdario.yezai.common.entity.DynamicAndVideoBean;
import com.obdario.yezai.common.entity.DynamicBean;
import com.obdario.yezai.common.entity.DynamicDataBean;
import com.obdario.yezai.common.entity.FollowEventBean;
import com.obdario.yezai.common.entity.LikeEventBean;
import com.obdario.yezai.common.entity.MenuBean;
import com.obdario.yezai.common.entity.TopicBean;
import com.obdario.yezai.common.entity.UserAlbumsBean;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.common.event.EventMsgType;
import com.obdario.yezai.common.fragment.FragmentTitle;
import com.obdario.yezai.common.fragment.PublishCommentFragment;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.ui.dynamic.DaggerDynamicModule;
import com.obdario.yezai.ui.dynamic.DynamicPresenter;
import com.obdario.yezai.ui.dynamic.adapter.DynamicAdapter;
import com.obdario.yezai.ui.personaldata.activity.PersonalDetailsActivity;
import com.obdario.yezai.ui.video.activity.SnapMediaActivity;
import com.obdario.yezai.ui.video.activity.VideoPlayerActivity;
import com.obdario.yezai.utils.GlideUtils;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.PictureSelectorStyle;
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
 *  他人动态发布
 */
public class MemberDynamicActivity extends BaseActivity implements BaseView {

    /**
     * Refresh and load-more gestures call loadData. onSuccess and ErrorMsg must end the indicator
     * each time, or it keeps spinning.
     */
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Filled by the Dagger component in initModules. Every request it makes answers on this
     * activity through onSuccess or ErrorMsg, keyed by the result code passed in.
     */
    @Inject
    DynamicPresenter dynamicPresenter;

    /**
     * Created in initView with an empty list; it holds the header data, the dynamic rows and the
     * view holder used by the like, comment and follow results.
     */
    private DynamicAdapter dynamicAdapter;
    /**
     * Holds at most one task dialog at a time; showCompleteDialog and onDestroy dismiss it and
     * clear it.
     */
    TaskCompelteDialog taskCompelteDialog;
    FragmentTitle fragmentTitle;
    /**
     * Profile owner's id, read from the intent in initView; it keys the list and count requests,
     * the fallback header and the posted like, comment and follow events.
     */
    private String memberId = "";
    private String memberName = "";
    private String memberAvatar = "";
    /**
     * One-based page index; loadData and ErrorMsg keep it equal to the last page requested or
     * loaded.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * Id of the dynamic from the latest like or comment click; onSuccess codes 4 and 5 put it into
     * the events they post.
     */
    private String dynamicId = null;
    /**
     * When true, follow, like and comment show a toast instead of sending a request, and the title
     * choice is reversed.
     */
    private boolean isSameSex = false;//可能同性交友 不能互动

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_dynamic;
    }

    @Override
    protected void initModules() {
        // initPresenter calls bindView on the injected presenter, so this injection has to have
        // happened before it.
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
        // The status bar becomes translucent, so the title fragment is pushed down by the status
        // bar height to stay below it.
        StatusBarUtil.setTranslucentStatus(this);
        fragmentTitle = (FragmentTitle) getSupportFragmentManager().findFragmentById(R.id.fragment_title);
        fragmentTitle.setConstraintLayoutTop(StatusBarUtil.getStatusBarHeight(this));
        fragmentTitle.setTitleBarColor(R.color.transparent);
        fragmentTitle.setTitleColor(R.color.black);
        fragmentTitle.setBackIcon(R.mipmap.ic_titlebar_back_);
        // getStringExtra returns null for a missing extra, so these replace the empty-string
        // defaults with null when the caller omits them.
        memberId = getIntent().getStringExtra("memberId");
        memberName = getIntent().getStringExtra("memberName");
        memberAvatar = getIntent().getStringExtra("memberAvatar");
        isSameSex = getIntent().getBooleanExtra("isSameSex",false);//可能同性交友 不能互动
        // The title depends on the viewer's own sex field and isSameSex. Same sex with "1" gives
        // the same title as different sex without "1", and the other two cases give the other
        // title.
        if (isSameSex){
            //查看同性
            if (UserData.getUser().getSex().equals("1")){
                //女
                fragmentTitle.setTitle("她的动态");
            }else{
                //男
                fragmentTitle.setTitle("他的动态");
            }
        }else{
            //非同性
            if (UserData.getUser().getSex().equals("1")){
                //女
                fragmentTitle.setTitle("他的动态");
            }else{
                //男
                fragmentTitle.setTitle("她的动态");
            }
        }
        // Load-more requests the next page with code 1; refresh resets to page 1 with code 0.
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
        // The list starts empty and is filled only when onSuccess handles code 0.
        dynamicAdapter = new DynamicAdapter(new ArrayList<DynamicBean>(), new DynamicAdapter.ItemOnClickListenter() {
            @Override
            public void ItemOnClick(DynamicBean dynamicBean, int postion,int type) {
                Bundle bundle = new Bundle();
                // Type 0 opens the dynamic's detail and type 1 opens the author's profile; any
                // other type does nothing.
                switch (type){
                    case 0:
                        //查看动态
                        bundle.putString("dynamicId", "" + dynamicBean.getId());
                        bundle.putString("memberId", "" + dynamicBean.getMemberId());
                        bundle.putString("memberName", "" + dynamicBean.getNickName());
                        startInActivity(bundle, DynamicDetailActivity.class);
                        break;
                    case 1:
                        //查看用户详情
                        bundle.putString("memberId", "" + dynamicBean.getMemberId());
                        startInActivity(bundle, PersonalDetailsActivity.class);
                        break;
                }
            }

            @Override
            public void ItemHeaderOnClick(MenuBean menuBean, int postion) {


            }

            @Override
            public void ItemTopicOnClick(TopicBean topicBean, int postion) {
                //查看话题
                if (postion == -1) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isSelect", false);
                    startInActivity(bundle, TopicListsActivity.class);
                } else {

                    Bundle bundle = new Bundle();
                    bundle.putString("topicId", topicBean.getId());
                    bundle.putString("topicTitle", topicBean.getTitle());
                    startInActivity(bundle, TopicDynamicActivity.class);
                }
            }

            @Override
            public void followview(String memberID, boolean isFollow) {
                LogUtil.e("关注************"+memberID+" , "+isFollow);
                if (isSameSex){
                    ToastUtil.showCenterToast("不能和同性互动！");
                }else{
                    // The follow answer comes back as code 6, and the header holder's follow view
                    // is switched there.
                    dynamicPresenter.follow("" + memberID, isFollow, 6);
                }
            }

            @Override
            public void like(String memberID, String objId, boolean isLike) {
                //点击点赞
                dynamicId = objId;
                // The self check uses the profile owner's memberId field, not the memberID passed
                // by the adapter.
                if (MainApplication.isSelf(memberId)){
                    // 不能和自己互动
                    ToastUtil.showToast("不能和自己互动");
                }else if (isSameSex){
                    ToastUtil.showCenterToast("不能和同性互动！");
                }else{
                    // The answer arrives as code 4, where the like view is switched and the like
                    // event is posted.
                    dynamicPresenter.like(memberID, objId, 1, isLike, 4);
                }

            }

            @Override
            public void comment(final String memberID, final String objId) {
                if (isSameSex){
                    ToastUtil.showCenterToast("不能和同性互动！");
                }else{
                    //点击评论
                    dynamicId = objId;
                    PublishCommentFragment.createInstance(false, "", new PublishCommentFragment.ItemOnClickListenter() {
                        @Override
                        public void onSubmitClick(String comment) {
                            // VIP and try-on users send the same CommentBody with code 5. Anyone
                            // else is sent to WXPayEntryActivity and the typed text is not sent.
                            if (UserData.isVip()) {
                                CommentBody commentBody = new CommentBody();
                                commentBody.setPmemberId(memberID);
                                commentBody.setObjId(objId);
                                commentBody.setObjType("0");
                                commentBody.setPubContent(comment);
                                dynamicPresenter.comment(commentBody, 5);
                            } else {
                                if (UserData.isTryOn()) {
                                    CommentBody commentBody = new CommentBody();
                                    commentBody.setPmemberId(memberID);
                                    commentBody.setObjId(objId);
                                    commentBody.setObjType("0");
                                    commentBody.setPubContent(comment);
                                    dynamicPresenter.comment(commentBody, 5);
                                } else {
                                    startInActivity(WXPayEntryActivity.class);
                                }
                            }
                        }

                        @Override
                        public void onDismiss() {


                        }

                        @Override
                        public void onTextChange(CharSequence charSequence) {

                        }
                    }).show(getSupportFragmentManager());
                }
            }

            // The tapped image's index goes along with the full image list so the viewer can open
            // on that image.
            @Override
            public void onShowImgs(DynamicBean dynamicBean, ArrayList<UserAlbumsBean> images, int postion) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("dynamicBean", dynamicBean);
                bundle.putSerializable("images", images);
                bundle.putInt("postion", postion);
                startInActivity(bundle, DynamicImageActivity.class);
            }

            @Override
            public void onPlayVideo(DynamicBean dynamicBean, int postion) {
                // Only pubType "1" opens the player; other types ignore the tap. The player gets
                // this activity's memberId and memberName, not the ones on the bean.
                if (dynamicBean.getPubType().equals("1")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("dynamicId", "" + dynamicBean.getId());
                    bundle.putString("memberId", "" + memberId);
                    bundle.putString("memberName", "" + memberName);
                    bundle.putSerializable("dynamicBean", dynamicBean);
                    startInActivity(bundle, VideoPlayerActivity.class);
                }
            }
        });
        // Selects the header layout used for another member's page; onSuccess code 6 looks for a
        // HisHeadHolder from this header.
        dynamicAdapter.showHeader(DynamicAdapter.HeadType.HeadType_His);
        recyclerView.setAdapter(dynamicAdapter);
    }

    @Override
    protected void initData() {
        // The first load runs as a refresh: page 1 with code 0, which then chains the counts
        // request.
        loadData(false);
    }

    /**
     * pageNum changes before the request goes out, so it names the page being requested; ErrorMsg
     * steps it back when a load-more fails.
     * Refresh uses result code 0 and load-more code 1; onSuccess and ErrorMsg tell them apart only
     * by that code.
     */
    private void loadData(boolean isMore) {
        if (isMore) {
            ++pageNum;
            dynamicPresenter.getDynamicList(memberId, pageNum, pageSize, 1);
        } else {
            pageNum = 1;
            dynamicPresenter.getDynamicList(memberId, pageNum, pageSize, 0);
        }
    }

    @Override
    public void onSuccess(final Object restultObj, int resultCode) {
        // Codes 0 and 1 share the list handling and are split again inside; codes 2, 4, 5 and 6
        // each handle one single-purpose reply.
        switch (resultCode) {
            case 0:
            case 1:
                // Both indicators are finished whichever one was running, so one branch covers
                // refresh and load-more.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // A null body leaves the list and the no-more-data state unchanged, but a refresh
                // still requests the counts below.
                DynamicDataBean dynamicDataBean = (DynamicDataBean) restultObj;
                if (dynamicDataBean != null) {
                    List<DynamicBean> dynamicBeans = dynamicDataBean.getRecords();
                    if (dynamicBeans != null) {
                        switch (resultCode) {
                            case 0:
                                // The header shows the first record's member data. If the page is
                                // empty or starts with null, a header bean is built from the
                                // intent extras so the header still shows name and avatar.
                                DynamicBean headInfo = null;
                                if (dynamicBeans.size() > 0 && dynamicBeans.get(0) != null) {
                                    headInfo = dynamicBeans.get(0);
                                }
                                if (headInfo == null) {
                                    headInfo = new DynamicBean();
                                    headInfo.setMemberId(memberId);
                                    headInfo.setAvatar(memberAvatar);
                                    headInfo.setNickName(memberName);


                                }
                                // Refresh replaces the header and rows together.
                                dynamicAdapter.upDatas(headInfo, dynamicBeans);
                                break;
                            case 1:
                                // Load-more appends the rows; the header is left as it is.
                                dynamicAdapter.addDatas(dynamicBeans);
                                break;

                            default:
                                break;
                        }
                    }
                    // Example: pages is 3 and two load-mores raise pageNum to 3, so 3 >= 3 stops
                    // further load-more. After a refresh pageNum is 1, 1 < 3, so load-more is
                    // enabled again.
                    if (pageNum >= dynamicDataBean.getPages()) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshLayout.setEnableLoadMore(true);
                    }
                }
                // Only a refresh reply, even one with a null body, requests the dynamic and video
                // counts, answered as code 2.
                if (resultCode == 0) {
                    dynamicPresenter.getDynamicAndVideoNum(memberId, 2);
                }

                break;
            case 2:
                //更新头部数据
                DynamicAndVideoBean dynamicAndVideoBean = (DynamicAndVideoBean) restultObj;
                dynamicAdapter.setDynaminAndVideNum(dynamicAndVideoBean.getDynamicNum(), dynamicAndVideoBean.getVideoNum());
                dynamicAdapter.notifyDataSetChanged();
                break;
            case 4:
                //点赞刷新
                DynamicAdapter.ItemViewHolder itemViewHolder = (DynamicAdapter.ItemViewHolder) dynamicAdapter.getViewHolder();
                if (itemViewHolder != null) {
                    itemViewHolder.likeview.likeSwitch();
                    LikeEventBean likeEventBean = new LikeEventBean();
                    likeEventBean.setMemberId(memberId);
                    likeEventBean.setIsLike(itemViewHolder.likeview.isLike() ? "0" : "1");
                    likeEventBean.setLikeNum(itemViewHolder.likeview.getLikeNum());
                    likeEventBean.setObjId(dynamicId);
                    EventMsg.postEvent(new EventMsg(EventMsgType.EVENT_TYPE_LIKE, likeEventBean));
                }
                // The reply is parsed only when it looks like a JSON object. A true task_result
                // posts a task event, which onEventMsg shows through showCompleteDialog with the
                // returned integral.
                String result = (String) restultObj;
                if (result.startsWith("{") && result.endsWith("}")) {
                    try {
                        JSONObject
                                jsonObject = new JSONObject(result);
                        if (jsonObject.getBoolean("task_result")) {
                            EventMsg.postEvent(new EventMsg(EventMsgType.EVENT_TYPE_TASK_MSG, "已完成5次点赞", jsonObject.getInt("integral")));
                        } else {
                            LogUtil.e("点赞成功");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 5:
                // The keyboard opened for the comment fragment is hidden first. Then the holder's
                // comment count goes up by one and the new count is broadcast.
                KeyboardUtil.hideSoftInput(this, getWindow());
                DynamicAdapter.ItemViewHolder viewHolder = (DynamicAdapter.ItemViewHolder) dynamicAdapter.getViewHolder();
                if (viewHolder != null) {
                    viewHolder.likeview.addCommentNum();
                    CommentEventBean commentEventBean = new CommentEventBean();
                    commentEventBean.setMemberId(memberId);
                    commentEventBean.setObjId(dynamicId);
                    commentEventBean.setCommentNum(viewHolder.likeview.getCommentNum());
                    EventMsg.postEvent(new EventMsg(EventMsgType.EVENT_TYPE_COMMENT, commentEventBean));
                }
                // Same task check as the like reply, with its own task name.
                String resultc = (String) restultObj;
                if (resultc.startsWith("{") && resultc.endsWith("}")) {
                    try {
                        JSONObject jsonObject = new JSONObject(resultc);
                        if (jsonObject.getBoolean("task_result")) {
                            EventMsg.postEvent(new EventMsg(EventMsgType.EVENT_TYPE_TASK_MSG, "已完成3次评论", jsonObject.getInt("integral")));
                        } else {
                            LogUtil.e("评论成功");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 6:
                // Follow replies change the UI only when the adapter's current holder is the
                // member header. The follow event is posted at the end of the animation, once the
                // follow view has its new state, with isFollow() true sent as "0".
                BaseViewHolder baseViewHolder = dynamicAdapter.getViewHolder();
                if (baseViewHolder != null && baseViewHolder instanceof DynamicAdapter.HisHeadHolder) {
                    final DynamicAdapter.HisHeadHolder hisHeadHolder = (DynamicAdapter.HisHeadHolder) dynamicAdapter.getViewHolder();
                    //相应UI效果，点完再通知全部更新状态,本地先修改,动画结束监听执行通知关注状态广播
                    hisHeadHolder.followview.followSwitch(new FollowItemView.OnAnimatorListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onEnd() {
                            FollowEventBean followEventBean = new FollowEventBean();
                            followEventBean.setMemberId(memberId);
                            followEventBean.setIsFollow(hisHeadHolder.followview.isFollow() ? "0" : "1");
                            EventMsg.postEvent(new EventMsg(EventMsgType.EVENT_TYPE_FOLLOW, followEventBean));
                        }
                    });
                }
                break;
        }
    }

    /**
     * 拍照
     */
    private void onCamera() {
        // Captures one photo, crops it 1:1 with a draggable frame and hands the result list to
        // PublishDynamicActivity under "imgs". Reached from permission request code 1100.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideUtils.createGlideEngine())// 外部传入图片加载引擎，必传项
                .setPictureUIStyle(PictureSelectorStyle.ofSelectNumberStyle(this))
                .setLanguage(0)
                .selectionMode(1)// 单选
                .isSingleDirectReturn(true)
                .isEnableCrop(true)
                .withAspectRatio(1, 1)// 1:1 裁剪
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .showCropFrame(true)// 是否显示裁剪矩形边框
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(500)// 小于500kb的图片不压缩
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("imgs", (ArrayList<? extends Parcelable>) result);
                        startInActivity(bundle, PublishDynamicActivity.class);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * 相册
     */
    private void onGallery() {
        // Picks up to nine images without cropping, so the crop settings below have no effect
        // while isEnableCrop is false. The result goes to PublishDynamicActivity under "imgs";
        // reached from permission code 1200.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideUtils.createGlideEngine())// 外部传入图片加载引擎，必传项
                .setPictureUIStyle(PictureSelectorStyle.ofSelectNumberStyle(this))
                .setLanguage(0)
                .selectionMode(2)// 多选
                .maxSelectNum(9)
                //不显示拍照按钮
                .isCamera(false)
                .isEnableCrop(false)
                .withAspectRatio(1, 1)// 1:1 裁剪
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .showCropFrame(true)// 是否显示裁剪矩形边框
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .isSingleDirectReturn(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("imgs", (ArrayList<? extends Parcelable>) result);
                        startInActivity(bundle, PublishDynamicActivity.class);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * 进入录制模式
     */
    private void onRecord() {
        // Every recorder setting is copied from AppConfig.MediaConfig. Request code 1000 is what
        // onActivityResult matches to read the recording back.
        Intent recordIntent = new Intent(this, SnapMediaActivity.class);
        recordIntent.putExtra("video_resolution", AppConfig.MediaConfig.mResolutionMode);
        recordIntent.putExtra("video_ratio", AppConfig.MediaConfig.mRatioMode);
        recordIntent.putExtra("need_record", false);
        recordIntent.putExtra("video_quality", AppConfig.MediaConfig.mVideoQuality);
        recordIntent.putExtra("video_gop", AppConfig.MediaConfig.mGop);
        recordIntent.putExtra("video_framerate", AppConfig.MediaConfig.mFrame);
        recordIntent.putExtra("crop_mode", AppConfig.MediaConfig.mCropMode); //竖屏，横屏
        recordIntent.putExtra("min_crop_duration", AppConfig.MediaConfig.mMinCropDuration);//最小裁剪时长
        recordIntent.putExtra("min_video_duration", AppConfig.MediaConfig.mMinVideoDuration);//录制之前最小视频时长
        recordIntent.putExtra("max_video_duration", AppConfig.MediaConfig.mMaxVideoDuration);//录制最大时长
        recordIntent.putExtra("sort_mode", AppConfig.MediaConfig.mSortMode);//本地视频显示排序方式
        recordIntent.putExtra("video_codec", AppConfig.MediaConfig.mVideoCodec);
        startActivityForResult(recordIntent, 1000);
    }

    @Override
    public void ErrorMsg(String msg, int resultCode) {
        // A failed refresh still requests the counts. Code 1 stops the load-more indicator, steps
        // pageNum back to the last loaded page and shows no message; any other code toasts the
        // server message.
        switch (resultCode) {
            // false marks the refresh as failed on the indicator, then the header counts are still
            // fetched.
            case 0:
                refreshLayout.finishRefresh(false);
                dynamicPresenter.getDynamicAndVideoNum(memberId, 2);
                break;
            case 1:
                refreshLayout.finishLoadMore(false);
                // Example: a load-more of page 3 fails, pageNum drops back to 2, and the next
                // load-more asks for page 3 again.
                pageNum--;
                break;
            default:
                ToastUtil.showToast(msg);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // For 1000, result_type 4001 reads the path from "crop_path" and 4002 from "output_path";
        // both open PublishDynamicActivity with it as "video". Type 0 toasts a cancel message, and
        // any other type does nothing.
        switch (requestCode) {
            case 1000:
                if (requestCode == 1000 && intent != null) {
                    int resultType = intent.getIntExtra("result_type", 0);
                    if (resultType == 4001) {
                        long durtation = intent.getLongExtra("duration", 0);
                        String firstImage = intent.getStringExtra("crop_path");
                        LogUtil.e("time = " + DateTimeUtils.formatMs(durtation));
                        LogUtil.e("path = " + firstImage);
                        Bundle bundle = new Bundle();
                        bundle.putString("video", firstImage);
                        bundle.putBoolean("isCover", false);
                        startInActivity(bundle, PublishDynamicActivity.class);
                    } else if (resultType == 4002) {
                        String firstImage = intent.getStringExtra("output_path");
                        LogUtil.e("path = " + firstImage);
                        Bundle bundle = new Bundle();
                        bundle.putString("video", firstImage);
                        bundle.putBoolean("isCover", false);
                        startInActivity(bundle, PublishDynamicActivity.class);
                    } else if (resultType == 0) {
                        ToastUtil.showToast(R.string.alivc_snap_record_cancel);
                    }
                }
                break;
            case 1002:
                // Latitude, longitude and address are added only when "lng" is nonzero. Otherwise
                // PublishDynamicActivity still opens, with an empty bundle.
                if (requestCode == 1002 && intent != null) {
                    Bundle bundle = new Bundle();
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
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each code starts its action on any permission result for that code; grantResults is not
        // read.
        switch (requestCode) {
            case 1100://拍照
                onCamera();
                break;
            case 1200://相册
                onGallery();
                break;
            case 1300://录制
                onRecord();
                break;
            // Code 1000 opens SigninActivity for a result under 1002, which onActivityResult turns
            // into a publish screen with location data.
            case 1000:
                startInActivityForResult(new Bundle(), SigninActivity.class, 1002);
                break;
        }

    }

    @Override
    protected void onEventMsg(EventMsg msgEvent) {
        // Events posted by this screen's own onSuccess, and by other screens, arrive here and
        // update the matching rows. This keeps like, comment, follow and delete state the same
        // across screens. Chat and task events open dialogs.
        switch (msgEvent.getEventType()) {
            case EVENT_TYPE_FOLLOW:
                dynamicAdapter.notifyItemFollow(msgEvent.getFollowEventBean());
                break;
            case EVENT_TYPE_LIKE:
                dynamicAdapter.notifyItemLike(msgEvent.getLikeEventBean());
                break;
            case EVENT_TYPE_COMMENT:
                dynamicAdapter.notifyItemComment(msgEvent.getCommentEventBean());
                break;
            case EVENT_TYPE_DELETE_DYNAMIC:
                dynamicAdapter.notifyItemRemoved(msgEvent.getDynamicId());
                break;
            case EVENT_TYPE_CHAT_MSG:
                showUnreadMsgDialog(this, msgEvent.getContactsBean());
                break;
            case EVENT_TYPE_TASK_MSG:
                showCompleteDialog(msgEvent.getTaskName(), msgEvent.getTaskScore());
                break;
        }
    }

    /**
     * Each call dismisses any earlier dialog, then creates and shows a new one kept in the field.
     */
    public void showCompleteDialog(String taskName, int score) {
        if (taskCompelteDialog != null) {
            taskCompelteDialog.dismiss();
            taskCompelteDialog = null;
        }
        taskCompelteDialog = new TaskCompelteDialog(this, taskName, score);
        taskCompelteDialog.show();
    }

    @Override
    public void onDestroy() {
        // The task dialog is dismissed and cleared before the activity is torn down. The presenter
        // is unbound after super.onDestroy, so late replies no longer reach this view.
        if (taskCompelteDialog != null) {
            taskCompelteDialog.dismiss();
            taskCompelteDialog = null;
        }
        super.onDestroy();
        dynamicPresenter.unBindView();
    }
}
