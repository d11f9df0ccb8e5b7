/*
 * Shows one feed of posts in a pull-to-refresh list, chosen by dynamicType, and handles taps on
 * its items: opening details, following, liking, commenting, viewing images or video and starting
 * a chat. Each request goes through one of the injected presenters with an integer result code,
 * and the answer comes back to onSuccess or ErrorMsg, which branch on that code. The fields
 * memberId and dynamicId carry the tapped post from the tap to its answer. The nearby feed first
 * needs the location permission and a fix, which it saves in UserData and reports with code 14
 * before refreshing. Follow, like and comment results are posted as EventMsg events, and onEvent
 * applies those event types to the adapter while the fragment is visible.
 */
package com.obdario.yezai.ui.dynamic.fragment;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.chat.EMMessage;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseFragment;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.base.BaseViewHolder;
import com.obdario.yezai.common.SystemData;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.activity.H5Activity;
import com.obdario.yezai.common.dialog.ConfirmDialog;
import com.obdario.yezai.common.entity.CommentBody;
import com.obdario.yezai.common.entity.CommentEventBean;
import com.obdario.yezai.common.entity.DynamicBean;
import com.obdario.yezai.common.entity.DynamicDataBean;
import com.obdario.yezai.common.entity.FollowEventBean;
import com.obdario.yezai.common.entity.HelperDynamicBean;
import com.obdario.yezai.common.entity.LikeEventBean;
import com.obdario.yezai.common.entity.MenuBean;
import com.obdario.yezai.common.entity.QuestionsDataBean;
import com.obdario.yezai.common.entity.TopicBean;
import com.obdario.yezai.common.entity.TopicDataBean;
import com.obdario.yezai.common.entity.UserAlbumsBean;
import com.obdario.yezai.common.entity.UserBean;
import com.obdario.yezai.common.entity.UserConfessionBean;
import com.obdario.yezai.common.entity.UserDataBean;
import com.obdario.yezai.common.entity.UserMateSelectionBean;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.common.event.EventMsgType;
import com.obdario.yezai.common.fragment.ChatFragment;
import com.obdario.yezai.common.fragment.ConfessionAcceptFragment;
import com.obdario.yezai.common.fragment.PublishCommentFragment;
import com.obdario.yezai.common.fragment.SecurityQuestionFragment;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.ui.chat.activity.ChatActivity;
import com.obdario.yezai.ui.dynamic.DaggerDynamicModule;
import com.obdario.yezai.ui.dynamic.DynamicPresenter;
import com.obdario.yezai.ui.dynamic.activity.ConfessionListsActivity;
import com.obdario.yezai.ui.dynamic.activity.DynamicDetailActivity;
import com.obdario.yezai.ui.dynamic.activity.DynamicImageActivity;
import com.obdario.yezai.ui.dynamic.activity.EmotionalPostActivity;
import com.obdario.yezai.ui.dynamic.activity.NearMemberActivity;
import com.obdario.yezai.ui.dynamic.activity.RealNameAreaActivity;
import com.obdario.yezai.ui.dynamic.activity.TopicDynamicActivity;
import com.obdario.yezai.ui.dynamic.activity.TopicListsActivity;
import com.obdario.yezai.ui.dynamic.adapter.DynamicAdapter;
import com.obdario.yezai.ui.dynamic.adapter.FollowDynamicEmptyAdapter;
import com.obdario.yezai.ui.dynamic.adapter.FollowDynamicHeaderAdapter;
import com.obdario.yezai.ui.me.MePresenter;
import com.obdario.yezai.ui.me.activity.AuthFaceActivity;
import com.obdario.yezai.ui.me.activity.RetailStoresActivity;
import com.obdario.yezai.ui.personaldata.activity.HelperDetailsActivity;
import com.obdario.yezai.ui.personaldata.activity.PersonalDetailsActivity;
import com.obdario.yezai.ui.recommend.RecommendPresenter;
import com.obdario.yezai.ui.video.activity.VideoPlayerActivity;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.PermissionUtils;
import com.obdario.yezai.utils.ToastUtil;
import com.obdario.yezai.weight.FollowItemView;
import com.obdario.yezai.wxapi.WXPayEntryActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * As a BaseView it receives every presenter answer in onSuccess or ErrorMsg, so a new request must
 * use a result code that no other branch there already handles.
 */
public class DynamicTabFragment extends BaseFragment implements BaseView {

    /**
     * The three presenters stay null until initModules injects them, and each is bound to this
     * view in initPresenter and unbound in onDestroy.
     */
    @Inject
    DynamicPresenter dynamicPresenter;
    @Inject
    RecommendPresenter recommendPresenter;
    @Inject
    MePresenter mePresenter;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Grid of recommended members shown inside follow_layout when the follow feed has nothing to
     * show; its adapter also collects the member ids ticked for follow-all.
     */
    @BindView(R.id.recyclerViewfollow)
    RecyclerView recyclerViewfollow;

    /**
     * Used for two states: the missing location permission on the nearby feed, and an empty first
     * page.
     */
    @BindView(R.id.empty_layout)
    View empty_layout;
    @BindView(R.id.img_empty)
    ImageView img_empty;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.tv_empty_btn)
    TextView tv_empty_btn;
    @BindView(R.id.follow_layout)
    View follow_layout;
    @BindView(R.id.tv_follow)
    TextView tv_follow;


    @BindView(R.id.follow_scrollview)
    NestedScrollView follow_scrollview;

    /**
     * Page index of the last request. Load-more raises it before sending and ErrorMsg code 1
     * lowers it back, so it only moves forward on success.
     */
    private int pageNum = 1;
    /**
     * Page size for every list request except the topic list, which asks for 25.
     */
    private int pageSize = 20;
    //1=附近  2=关注 3=热门
    private int dynamicType = 0;
    /**
     * Total vertical scroll of the main list, summed from each dy and never below zero; scrolling
     * down 300 and then up 500 leaves 0, not -200.
     */
    private int totalDy = 0;
    /**
     * False only while a follow-all request is pending; while false, list results never hide or
     * show follow_layout.
     */
    private boolean isFollowAll = true;
    private DynamicAdapter dynamicAdapter;
    private FollowDynamicEmptyAdapter followDynamicEmptyAdapter;
    /**
     * Replaced on every greeting tap; the security question callbacks and the confession answer
     * (code 12) forward their data to whichever chat dialog is current.
     */
    private ChatFragment chatFragment;
    /**
     * Built once in initView and reused: code 10 gives it its first question and shows it, code 11
     * swaps in a new one.
     */
    private SecurityQuestionFragment securityQuestionFragment;
    /**
     * Set from the tapped item before a like or comment request and read again when the answer
     * arrives, so a second tap before the first answer overwrites it.
     */
    private String dynamicId = "";
    private String memberId = "";
    private String followStatus = "";
    /**
     * Set only by createInstance, so it is null when the system rebuilds the fragment with its
     * default constructor.
     */
    private RecyclerViewScrollListener onScrollListener;
    /**
     * Null until initLocation runs, which is why ErrorMsg and onDestroy check it before removing
     * the listener.
     */
    private LocationManager locationManager;



    /**
     * Receives the accumulated scroll offset in dy, not the per-event delta.
     */
    public interface RecyclerViewScrollListener{
        void onScrolled(int dx,int dy);
    }

    /**
     * dynamicType selects the feed: 1 is near, 2 is follow and 3 is hot. dynamicType is also kept
     * in the arguments; the listener is kept only in a field.
     */
    public static DynamicTabFragment createInstance(int dynamicType, RecyclerViewScrollListener onScrollListener) {
        DynamicTabFragment tabFragment = new DynamicTabFragment();
        Bundle args = new Bundle();
        args.putInt("dynamicType", dynamicType);
        tabFragment.setArguments(args);
        tabFragment.dynamicType = dynamicType;
        // Only dynamicType goes into the arguments, since a listener object cannot be stored in a
        // Bundle.
        tabFragment.onScrollListener = onScrollListener;
        return tabFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab;
    }

    @Override
    public void initModules() {
        // Builds the dependency component from the host activity cast to BaseActivity, so the
        // fragment only works inside a BaseActivity; without this call the injected presenters
        // stay null.
        DaggerDynamicModule.builder().netWorkModule(new NetWorkModule()).baseActivityModule(new BaseActivityModule((BaseActivity) getActivity())).serverModule(new ServerModule()).preferencesModule(new PreferencesModule((BaseActivity) getActivity())).peeloffModule(new PeeloffModule((BaseActivity) getActivity())).build().inject(this);
    }

    @Override
    public void initPresenter() {
        // Each presenter reports back to this fragment, so their result codes share one numbering
        // in onSuccess and ErrorMsg.
        dynamicPresenter.bindView(this);
        recommendPresenter.bindView(this);
        mePresenter.bindView(this);
    }

    @Override
    protected void initView() {
        // The stored argument wins over the field, so a recreated fragment gets back the feed type
        // it was created with.
        if (getArguments() != null) {
            dynamicType = getArguments().getInt("dynamicType", dynamicType);
        }

        // Registered here and unregistered in onDestroy, so events arrive for the whole life of
        // the fragment after its view is built.
        EventBus.getDefault().register(this);

        // Pull-down always reloads from the first page, and pull-up asks for the next page;
        // loadData picks the request by dynamicType.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadData(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadData(false);
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter calls back into this listener for each kind of tap; none of the callbacks
        // changes the list directly, they start screens or send requests whose answers update it
        // later.
        dynamicAdapter = new DynamicAdapter(new ArrayList<>(), new DynamicAdapter.ItemOnClickListenter() {

            @Override
            public void ItemOnClick(DynamicBean dynamicBean, int postion, int type) {

                Bundle bundle = new Bundle();
                // Type 0 opens the post, 1 the author's profile, 3 the greeting dialog and 4 the
                // helper details with an empty bundle; any other type does nothing.
                switch (type) {
                    case 0:
                        //动态详情
                        bundle.putString("dynamicId", "" + dynamicBean.getId());
                        bundle.putString("memberId", "" + dynamicBean.getMemberId());
                        bundle.putString("memberName", "" + dynamicBean.getNickName());
                        startInActivity(bundle, DynamicDetailActivity.class);
                        break;
                    case 1:
                        bundle.putString("memberId", "" + dynamicBean.getMemberId());
                        startInActivity(bundle, PersonalDetailsActivity.class);
                        break;
                    case 3:
                        //打招呼
                        showHiDialog(dynamicBean);
                        break;
                    case 4:
                        startInActivity(bundle, HelperDetailsActivity.class);
                        break;
                }

            }

            @Override
            public void ItemHeaderOnClick(MenuBean menuBean, int id) {
                // The menu entry's content string picks the screen; for "1" the same string is
                // passed on as the topic id, and unknown values do nothing.
                switch (menuBean.content) {
                    case "1":
                        //话题广场
                        Bundle bundle = new Bundle();
                        bundle.putString("topicId", menuBean.content);
                        bundle.putString("topicTitle", menuBean.name);
                        startInActivity(bundle, TopicDynamicActivity.class);
                        break;
                    case "2":
                        startInActivity(ConfessionListsActivity.class);
                        break;
                    case "3":
                        //零售店
                        startInActivity(RetailStoresActivity.class);
                        break;
                    case "4":
                        //实名专区
                        startInActivity(RealNameAreaActivity.class);
                        break;
                    case "5":
                        //情感帖子
                        startInActivity(EmotionalPostActivity.class);
                        break;
                    case "6":
                        //附近会员
                        startInActivity(NearMemberActivity.class);
                        break;
                }
            }


            @Override
            public void ItemTopicOnClick(TopicBean topicBean, int postion) {

                // Position -1 is the entry for the full topic list, which is opened with isSelect
                // false; any other position opens that topic's posts.
                if (postion == -1) {
                    //跳转到话题列表
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isSelect", false);
                    startInActivity(bundle, TopicListsActivity.class);
                } else {
                    //话题广场
                    Bundle bundle = new Bundle();
                    bundle.putString("topicId", topicBean.getId());
                    bundle.putString("topicTitle", topicBean.getTitle());
                    startInActivity(bundle, TopicDynamicActivity.class);
                }
            }

            @Override
            public void followview(String memberId, boolean toFollow) {
                // The member id is kept so the follow answer (code 4) can put it into the event it
                // posts.
                DynamicTabFragment.this.memberId = memberId;
                followStatus = toFollow?"取消关注":"已关注";
                dynamicPresenter.follow("" + memberId, toFollow, 4);
            }

            @Override
            public void like(String memberId,String dynamicId, boolean isLike) {
                DynamicTabFragment.this.memberId = memberId;
                DynamicTabFragment.this.dynamicId = dynamicId;
                // The fixed 1 and the result code 5 are passed unchanged; onSuccess code 5 then
                // flips the like view and posts the like event.
                dynamicPresenter.like(memberId,dynamicId, 1, isLike, 5);
            }

            @Override
            public void comment(String memberId,String objId) {
                DynamicTabFragment.this.memberId = memberId;
                DynamicTabFragment.this.dynamicId = objId;
                PublishCommentFragment commentFragment = PublishCommentFragment.createInstance(false, "", new PublishCommentFragment.ItemOnClickListenter() {
                    @Override
                    public void onSubmitClick(String content) {
                        // Members and trial members send the same comment with object type "0" and
                        // result code 7; anyone else is sent to the payment screen and no comment
                        // is sent.
                        if (UserData.isVip()) {
                            CommentBody commentBody = new CommentBody();
                            commentBody.setPmemberId(memberId);
                            commentBody.setObjId(objId);
                            commentBody.setObjType("0");
                            commentBody.setPubContent(content);
                            dynamicPresenter.comment(commentBody, 7);
                        }else if (UserData.isTryOn()) {
                            //试用会员
                            CommentBody commentBody = new CommentBody();
                            commentBody.setPmemberId(memberId);
                            commentBody.setObjId(objId);
                            commentBody.setObjType("0");
                            commentBody.setPubContent(content);
                            dynamicPresenter.comment(commentBody, 7);
                        }else {
                            //升级
                            startInActivity(WXPayEntryActivity.class);
                        }
                    }

                    @Override
                    public void onTextChange(CharSequence text) {

                    }

                    @Override
                    public void onDismiss() {

                    }


                });
                // Shown as a child dialog, so it is tied to this fragment's own fragment manager.
                commentFragment.show(getChildFragmentManager());

            }

            @Override
            public void onShowImgs(DynamicBean dynamicBean, ArrayList<UserAlbumsBean> photoList, int postion) {
                Bundle bundle = new Bundle();
                // The post, its photo list and the tapped position are passed whole, so those
                // classes must stay Serializable.
                bundle.putSerializable("dynamicBean", dynamicBean);
                bundle.putSerializable("images", photoList);
                bundle.putInt("postion", postion);

                startInActivity(bundle, DynamicImageActivity.class);

            }

            @Override
            public void onPlayVideo(DynamicBean dynamicBean, int postion) {
                //播放视频
                if (dynamicBean.getPubType().equals("1")) {
                    // Only posts whose pubType is "1" open the player; for other posts a tap on
                    // the video area does nothing.
                    Bundle bundle = new Bundle();
                    //动态详情
                    bundle.putString("dynamicId", "" + dynamicBean.getId());
                    bundle.putString("memberId", "" + dynamicBean.getMemberId());
                    bundle.putString("memberName", "" + dynamicBean.getNickName());
                    bundle.putSerializable("dynamicBean", dynamicBean);
                    startInActivity(bundle, VideoPlayerActivity.class);
                }

            }


        });
        // Picks the list header by feed type; dynamicType 0 or any other value gets no header.
        switch (dynamicType) {
            case 1:
                //附近
                dynamicAdapter.showHeader(DynamicAdapter.HeadType.HeadType_Near);
                break;
            case 2:
                //关注
                dynamicAdapter.showHeader(DynamicAdapter.HeadType.HeadType_Follow);
                break;
            case 3:
                //热门
                dynamicAdapter.showHeader(DynamicAdapter.HeadType.HeadType_Hot);
                break;
        }

        recyclerView.setAdapter(dynamicAdapter);
        //滑动监听
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Summing dy gives the list offset without asking the layout manager; the clamp
                // keeps overscroll at the top from making it negative.
                totalDy += dy;
                if (totalDy < 0) {
                    totalDy = 0;
                }
                // onScrollListener is the one passed to createInstance, or null after recreation.
                if (onScrollListener != null) {
                    onScrollListener.onScrolled(dx,totalDy);
                }
            }
        });

        //关注
        follow_scrollview.setNestedScrollingEnabled(true);


        // The grid is nested in follow_scrollview, so its own nested scrolling is off and the
        // outer scroll view moves the content, four members per row.
        recyclerViewfollow.setHasFixedSize(true);
        recyclerViewfollow.setNestedScrollingEnabled(false);
        recyclerViewfollow.setFocusableInTouchMode(false);
        recyclerViewfollow.setLayoutManager(new GridLayoutManager(getActivity(), 4));

        // Tapping a recommended member opens that member's profile; ticking members for follow-all
        // is tracked inside the adapter.
        followDynamicEmptyAdapter = new FollowDynamicEmptyAdapter(new ArrayList<UserDataBean>(),(followDataBean, postion) -> {
            Bundle bundle = new Bundle();
            bundle.putString("memberId", "" + followDataBean.getMemberId());
            startInActivity(bundle, PersonalDetailsActivity.class);
        });

        recyclerViewfollow.setAdapter(followDynamicEmptyAdapter);

        //初始化SecurityquestionFragment
        initSecurityquestionFragment();

        LogUtil.e(dynamicType + "*************initView************");


    }

    @Override
    protected void initData() {
        // Only the nearby feed waits for permission and a location fix before loading; type 3
        // starts no load here and gets its first page from a refresh started elsewhere, such as
        // refreshData or a pull; every other type refreshes at once.
        switch (dynamicType) {
            case 1:
                //附近
                LogUtil.e("这个时候开始定位。。。");
                initPermissions();
                break;
            case 3:
                //热门
                break;
            default:
                empty_layout.setVisibility(View.GONE);
                refreshLayout.autoRefresh();
                break;
        }

        LogUtil.e(dynamicType + "*************initData************");
    }

    /**
     * Both location permissions must already be granted to skip the request; below Android 6.0
     * permissions are granted at install, so location starts directly.
     */
    private void initPermissions() {
        // 6.0才用动态权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                initLocation();
            } else {
                // When SystemData.isPermissions(1000) is true, an explanation dialog comes first
                // and the system request is only made on confirm; cancel leaves the feed without a
                // request. Otherwise the request goes out at once.
                if (SystemData.isPermissions(1000)) {
                    getActivity().runOnUiThread(() -> {
                        ConfirmDialog tipsDialog = new ConfirmDialog(getActivity(), "为了您能更好的体验动态功能，获取附近数据。" + getString(R.string.app_name) + "需要申请定位权限。如您拒绝授权，不影响您使用APP其他功能。", false, "确定", new ConfirmDialog.OnclickViewListener() {
                            @Override
                            public void onConfirm() {
                                // The request code 1000 is the one onRequestPermissionsResult
                                // checks, and the same code is passed to SystemData.
                                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1000);
                            }

                            @Override
                            public void onCancle() {

                            }
                        });
                        tipsDialog.show();
                    });

                } else {
                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1000);
                }
            }
        } else {
            initLocation();
        }
    }

    /**
     * Public entry for reloading the first page, hiding any empty-state layout first so the list
     * can show again.
     */
    public void refreshData() {
        empty_layout.setVisibility(View.GONE);

        refreshLayout.autoRefresh();
    }


    /**
     * 安全提问
     */
    private void initSecurityquestionFragment() {
        // The callbacks link the question dialog back to the current chat dialog: a status change
        // is forwarded to it, and a failed answer fetches a new question with code 11.
        securityQuestionFragment = SecurityQuestionFragment.createInstance(new SecurityQuestionFragment.ItemOnClickListenter() {
            @Override
            public void upDataEMMessage(EMMessage emMessage, int currentStatus) {
                if (chatFragment != null) {
                    chatFragment.upDataEMMessage(emMessage, currentStatus);
                }
            }

            @Override
            public void retrunFasle() {
                recommendPresenter.getSecurityQuestion(11);
            }
        });
    }


    /**
     * isLoadMore =false 刷新第一页
     */
    private void loadData(boolean isLoadMore) {

        // Load-more reuses the same list request as refresh but with result code 1, so onSuccess
        // appends instead of replacing.
        if (isLoadMore) {
            pageNum = pageNum + 1;
            // A feed type other than 1, 2 or 3 sends no request here.
            switch (dynamicType) {
                case 1:
                    //附近
                    dynamicPresenter.nearDynamicLists(UserData.getLatitude(), UserData.getLongitude(), 10000, pageNum, pageSize, 1);
                    break;
                case 2:
                    //关注
                    dynamicPresenter.followDynamicLists(pageNum, pageSize, 1);
                    break;
                case 3:
                    //热门
                    dynamicPresenter.hotDynamicLists(pageNum, pageSize, 1);
                    break;
            }
        } else {
            // A refresh resets paging before the request, so later load-more calls count on from
            // page 1.
            pageNum = 1;

            // Refresh uses result code 0; the follow and hot feeds also load their extra header
            // data with their own codes.
            switch (dynamicType) {
                case 1:
                    //附近
                    dynamicPresenter.nearDynamicLists(UserData.getLatitude(), UserData.getLongitude(), 10000, pageNum, pageSize, 0);
                    break;
                case 2:
                    //关注
                    dynamicPresenter.randomRecomendMember(2);
                    dynamicPresenter.followDynamicLists(pageNum, pageSize, 0);
                    break;
                case 3:
                    //热门
                    dynamicPresenter.hotDynamicLists(1, pageSize, 0);
                    // Topics (code 3) and the helper block (code 9) are loaded on every hot-feed
                    // refresh, not on load-more.
                    dynamicPresenter.topicLists(1, 25, 3);
                    dynamicPresenter.helperDynamic(9);
                    break;
            }
        }
    }

    /**
     * Registers the same listener with every enabled provider, asking for updates with zero time
     * and distance, so fixes keep arriving from each provider until removeUpdates is called.
     */
    private void initLocation() {
        LogUtil.e("开始定位。。。");
        try {
            //获取地理位置管理器
            locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
            //获取所有可用的位置提供器
            List<String> providers = locationManager.getProviders(true);
            for (String provider : providers) {
                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    // If both permissions were withdrawn, no provider is registered and no fix
                    // will arrive.
                    return;
                }
                //注册定位事件
                locationManager.requestLocationUpdates(provider, 0, 0, locationListener);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

    }


    /**
     * Kept in one field so removeUpdates can unregister the exact object that
     * requestLocationUpdates registered.
     */
    private final LocationListener locationListener = new LocationListener() {

        /**
         * 位置信息变化时触发
         */

        public void onLocationChanged(Location location) {
            //获取地理信息(市...)
            //逆向地理编码，在地图上只是经纬度，但是要人能看懂就要有地址信息，调用此服务可以给用用户显示地址信息
            //地理位置解析类
            Geocoder gc = new Geocoder(DynamicTabFragment.this.getActivity());
            // A null fix still refreshes the feed, using whatever coordinates UserData already
            // holds.
            if (location != null) {
                double lng = location.getLongitude();
                double lat = location.getLatitude();
                try {

                    LogUtil.e("定位成功0 =" + lng + " , " + lat);
                    /**
                     * 地理编码查询
                     *
                     * @param double latitude  纬度
                     * @param double longitude 经度
                     * @param int maxResults   返回解析地址的个数
                     *
                     * @return List<Address>
                     *
                     */
                    List<Address> locationList = gc.getFromLocation(lat, lng, 1);

                    //解析成功后返回一个android.location.Address的列表
                    StringBuffer sb = new StringBuffer();

                    // An empty or null address list keeps the saved place names unchanged but
                    // still updates the coordinates below.
                    if (locationList != null && locationList.size() > 0) {
                        LogUtil.e("定位成功1 = " + locationList.size());

                        //解析地址的时候不同地区有所不同，有的地址解析起来结果为空，所以此时采用最优匹配的地址信息
                        String adminArea = locationList.get(0).getAdminArea();
                        String locility = locationList.get(0).getLocality();
                        String subLocility = locationList.get(0).getFeatureName();

                        // If any of the three names is null, district stays empty and only the log
                        // line uses these values.
                        if (locationList.get(0) != null && locationList.get(0).getAddressLine(0) != null) {
                            String district = "";
                            if (adminArea != null && locility != null && subLocility != null) {
                                // The district is what is left of the first address line after
                                // removing the province, city and feature names. replace treats
                                // each name as plain text. The three names are only
                                // saved when all of them are non-null.
                                district = locationList.get(0).getAddressLine(0).replace(adminArea, "").replace(locility, "").replace(subLocility, "");
                                UserData.setProvinceName(adminArea);
                                UserData.setCityName(locility);
                                UserData.setDistrictName(district);
                            }

                            LogUtil.e("定位成功3 =" + sb.append("\n Latitude = ").append(location.getLatitude()).append("\n Longitude = ").append(location.getLongitude()).append("\n Accuracy = ").append(location.getAccuracy()).append("\n Address = ").append(location.toString()).append("\n Address = ").append(adminArea + locility + district + subLocility).toString());
                        } else {
                            LogUtil.e("定位成功4 = 获取地址失败");
                        }
                    } else {
                        LogUtil.e("定位成功5 = 获取地址失败");
                    }


                } catch (IOException e) {
                    e.printStackTrace();
                }

                // 更新当定位 // 纬度和经度
                UserData.setLatitude(location.getLatitude());
                // These steps run after the try, so an IOException from getFromLocation still
                // saves the coordinates, sends the geo update and refreshes for that fix.
                UserData.setLongitude(location.getLongitude());
                // Code 14 comes back to onSuccess or ErrorMsg, and both remove the location
                // updates. Until that happens, fixes keep arriving.
                dynamicPresenter.updataGeo(location.getLatitude(), location.getLongitude(), 14);
                // Every fix refreshes the feed, and with several providers registered more than
                // one refresh can start before code 14 removes the listener.
                empty_layout.setVisibility(View.GONE);
                refreshLayout.autoRefresh();
            } else {
                empty_layout.setVisibility(View.GONE);
                refreshLayout.autoRefresh();
                LogUtil.e("定位失败，请重新定位");
            }


        }

        /**
         * //位置状态发生改变
         */
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        /**
         * //位置提供器可用
         */
        public void onProviderEnabled(String provider) {
        }

        /**
         * //位置提供器不可用
         */
        public void onProviderDisabled(String provider) {
        }
    };


    /**
     * 跳转到权限设置
     *
     * @param view
     */
    @OnClick(R.id.tv_empty_btn)
    public void onClick(View view) {
        // A fast second tap is ignored; the button opens the app's permission settings, and
        // onResume reloads once the permission is back.
        if (KeyboardUtil.isFastDoubleClick()) return;
        PermissionUtils.startPermissionSettings(DynamicTabFragment.this.getActivity());
    }

    @OnClick(R.id.tv_follow)
    public void onFollowClick(View view) {
        if (KeyboardUtil.isFastDoubleClick()) return;
        // Follow-all only goes out when at least one member is ticked; isFollowAll is cleared so a
        // list answer during the request leaves follow_layout alone.
        if (followDynamicEmptyAdapter != null && !TextUtils.isEmpty(followDynamicEmptyAdapter.getMemberIds())) {
            isFollowAll = false;
            dynamicPresenter.followAll(followDynamicEmptyAdapter.getMemberIds(), 6);
        } else {
            //请选择关注的会员
            ToastUtil.showToast("请选择要关注的会员");
        }
    }

    @Override
    public void onSuccess(Object restultObj, int resultCode) {

        // Branches on the result code given with the request; codes with no branch of their own,
        // including 0 and 1, fall to the list handling at the end.
        List<UserDataBean> items;
        List<UserDataBean> followDatas;
        if (resultCode == 2) {
            //获取推荐关注会员
            items = (List<UserDataBean>) restultObj;
            followDatas = new ArrayList<>();
            //取前12个数据
            if (items != null) {
                // Only the first 12 recommended members go into the grid while the follow header
                // gets the whole list; 30 members give a grid of 12 and a header of 30, and a null
                // list gives an empty grid and a null header.
                if (items.size() > 12) {
                    for (int i = 0; i < 12; i++) {
                        followDatas.add(items.get(i));
                    }
                } else {
                    followDatas.addAll(items);
                }

            }
            //关注头部数据
            dynamicAdapter.setFollowData(items);
            followDynamicEmptyAdapter.upDatas(followDatas);
        } else if (resultCode == 3) {
            //获取热门话题
            TopicDataBean topicDataBean = (TopicDataBean) restultObj;
            // With no topic data the header keeps its old topics.
            if (topicDataBean == null || topicDataBean.getRecords() == null) {
                return;
            }
            dynamicAdapter.setTopicData(topicDataBean.getRecords());
        } else if (resultCode == 4) {
            //关注
            BaseViewHolder holder = dynamicAdapter.getViewHolder();
            // The follow answer only updates the screen through the holder the adapter returns;
            // without one, no event is posted.
            if (holder == null) return;
            FollowEventBean bean = new FollowEventBean();
            bean.setMemberId(memberId);

            // The followed member can be shown in a list item or in the follow header's own list,
            // so each holder type is switched differently.
            if (holder instanceof DynamicAdapter.ItemViewHolder) {
                ((DynamicAdapter.ItemViewHolder) holder).followview.followSwitch(new FollowItemView.OnAnimatorListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onEnd() {
                        // The event is built after the switch animation ends, so isFollow reads
                        // the new state; "0" is sent when the view shows followed and "1"
                        // otherwise.
                        bean.setIsFollow(((DynamicAdapter.ItemViewHolder) holder).followview.isFollow() ? "0" : "1");
                        EventMsg.postEvent(new EventMsg(EventMsgType.EVENT_TYPE_FOLLOW, bean));
                    }
                });

            } else if (holder instanceof DynamicAdapter.FollowHeadHolder) {
                // The header keeps its own nested list, and headerIndex picks the tapped cell; if
                // that cell is not laid out, nothing is switched or posted.
                FollowDynamicHeaderAdapter.ItemViewHolder headerHolder = (FollowDynamicHeaderAdapter.ItemViewHolder) ((DynamicAdapter.FollowHeadHolder) holder).recyclerView.findViewHolderForLayoutPosition(dynamicAdapter.headerIndex);
                if (headerHolder == null) return;
                headerHolder.followview.followSwitch(new FollowItemView.OnAnimatorListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onEnd() {
                        // The header data is updated before the event is posted.
                        dynamicAdapter.updataFollowData();
                        bean.setIsFollow(headerHolder.followview.isFollow() ? "0" : "1");
                        EventMsg.postEvent(new EventMsg(EventMsgType.EVENT_TYPE_FOLLOW, bean));
                    }
                });


            }

        } else if (resultCode == 5) {
            //点赞
            DynamicAdapter.ItemViewHolder holder = (DynamicAdapter.ItemViewHolder) dynamicAdapter.getViewHolder();
            // The like view is flipped first so the event carries the new like state and count,
            // using the same "0" for liked and "1" for not liked.
            if (holder != null) {
                holder.likeview.likeSwitch();

                LikeEventBean bean = new LikeEventBean();
                bean.setMemberId(memberId);
                bean.setIsLike(holder.likeview.isLike() ? "0" : "1");
                bean.setLikeNum(holder.likeview.getLikeNum());
                bean.setObjId(dynamicId);

                EventMsg.postEvent(new EventMsg(EventMsgType.EVENT_TYPE_LIKE, bean));


            }

            // The answer is treated as a string; only text wrapped in braces is parsed, and a
            // task_result of true posts a task message with the integral points from the same
            // object.
            String result = (String) restultObj;
            //完成任务
            if (result.startsWith("{") && result.endsWith("}")) {
                JSONObject object;
                try {
                    object = new JSONObject(result);
                    if (object.getBoolean("task_result")) {
                        //完成任务
                        EventMsg.postEvent(new EventMsg(EventMsgType.EVENT_TYPE_TASK_MSG, "已完成5次点赞", object.getInt("integral")));
                    } else {
                        LogUtil.e("点赞成功");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

        } else if (resultCode == 6) {
            // The follow-all answer allows follow_layout changes again and reloads the feed, so
            // the newly followed members' posts can replace the grid.
            isFollowAll = true;
            refreshLayout.autoRefresh();

        } else if (resultCode == 7) {

            // The keyboard from the comment dialog is hidden before the list item is updated.
            KeyboardUtil.hideSoftInput(getActivity(), getActivity().getWindow());
            //评论
            DynamicAdapter.ItemViewHolder holder = (DynamicAdapter.ItemViewHolder) dynamicAdapter.getViewHolder();
            // The comment count is raised locally by one and the new count is posted, without
            // reloading the post.
            if (holder != null) {
                holder.likeview.addCommentNum();

                CommentEventBean bean = new CommentEventBean();
                bean.setMemberId(memberId);
                bean.setObjId(dynamicId);
                bean.setCommentNum(holder.likeview.getCommentNum());
                EventMsg.postEvent(new EventMsg(EventMsgType.EVENT_TYPE_COMMENT, bean));
            }


            String result = (String) restultObj;
            //完成任务
            if (result.startsWith("{") && result.endsWith("}")) {
                JSONObject object;
                try {
                    object = new JSONObject(result);
                    if (object.getBoolean("task_result")) {
                        //完成任务
                        EventMsg.postEvent(new EventMsg(EventMsgType.EVENT_TYPE_TASK_MSG, "已完成3次评论", object.getInt("integral")));
                    } else {
                        LogUtil.e("评论成功");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

        } else if (resultCode == 8) {

        } else if (resultCode == 9) {
            HelperDynamicBean helperDynamicBean = (HelperDynamicBean) restultObj;
            dynamicAdapter.showHelper(helperDynamicBean);
        } else if (resultCode == 10) {
            // The first question of the list is set and the dialog shown; this answers the request
            // sent from the chat dialog's security question callback.
            ArrayList<QuestionsDataBean> dataBeans = (ArrayList<QuestionsDataBean>) restultObj;
            securityQuestionFragment.setQuestions(dataBeans.get(0));
            securityQuestionFragment.show(getChildFragmentManager());
        } else if (resultCode == 11) {
            // Code 11 is the follow-up fetch after a wrong answer, so the open dialog only swaps
            // its question.
            ArrayList<QuestionsDataBean> dataBeans = (ArrayList<QuestionsDataBean>) restultObj;
            securityQuestionFragment.updataQuestions(dataBeans.get(0));
        } else if (resultCode == 12) {
            // The confession answer is wrapped in a one-item list for the current chat dialog;
            // with no chat dialog it is dropped.
            UserConfessionBean confessionBean = (UserConfessionBean) restultObj;
            List<UserConfessionBean> list = new ArrayList<>();
            list.add(confessionBean);
            if (chatFragment != null) {
                chatFragment.upDataEMMessage(list);
            }
        } else if (resultCode == 14) {
            LogUtil.e("更新位置成功");
            // Code 14 is only requested from the location listener, which exists only after
            // initLocation has set locationManager, so removing updates here stops further fixes
            // and refreshes.
            locationManager.removeUpdates(locationListener);

        } else {
            // Both the refresh and load-more spinners are stopped, since this branch serves both
            // result codes.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            DynamicDataBean dynamicDataBean = (DynamicDataBean) restultObj;
            if (dynamicDataBean != null && dynamicDataBean.getRecords().size() > 0) {

                List<DynamicBean> dynamicBeans = dynamicDataBean.getRecords();

                //随机播放视频
                int group1 = 0;
                int group2 = 0;

                // Up to three posts per page are marked for autoplay: index 0 always, plus group1
                // and group2 from Random; with 20 posts group1 is 1 to 19 and group2 is 2 to 19,
                // and the two may match.
                if (dynamicBeans.size() > 9) {
                    group1 = 0 + new Random().nextInt(dynamicBeans.size() - 1) + 1;
                    group2 = new Random().nextInt(dynamicBeans.size() - 2) + 2;

                } else {
                    if (dynamicBeans.size() > 1) {
                        // With 2 to 9 posts group1 stays 0 and group2 is 1 to size-1; with 5 posts
                        // group2 is 1 to 4.
                        group2 = group1 + new Random().nextInt(dynamicBeans.size() - 1) + 1;
                    } else {
                        // With one post group2 is 1, past the last index, so only index 0 is
                        // marked.
                        group2 = 1;
                    }

                }
                LogUtil.e("offset = " + ((pageNum - 1) * pageSize + 0) + " , " + ((pageNum - 1) * pageSize + group1) + " , " + ((pageNum - 1) * pageSize + group2));

                for (int i = 0; i < dynamicBeans.size(); i++) {
                    if (i == 0) {
                        dynamicBeans.get(i).setAutoPlay(true);
                    }
                    if (i == group1) {
                        dynamicBeans.get(i).setAutoPlay(true);
                    }
                    if (i == group2) {
                        dynamicBeans.get(i).setAutoPlay(true);
                    }
                }


                // Code 0 replaces the list and code 1 appends; any other code reaching here only
                // marks autoplay and updates the paging and visibility below.
                switch (resultCode) {
                    case 0:
                        dynamicAdapter.upDatas(dynamicBeans);
                        break;
                    case 1:
                        dynamicAdapter.addDatas(dynamicBeans);
                        break;
                }

                // Load-more stays on while the current page is below the server's page count; on
                // the last page the footer reports no more data.
                if (pageNum < dynamicDataBean.getPages()) {
                    refreshLayout.setEnableLoadMore(true);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }

                recyclerView.setVisibility(View.VISIBLE);
                empty_layout.setVisibility(View.GONE);

                // Once the follow feed has posts, the recommendation grid is hidden, except while
                // a follow-all request is pending.
                if (dynamicType == 2 && isFollowAll) {
                    follow_layout.setVisibility(View.GONE);
                }

            } else {
                // An empty load-more page changes nothing here; only an empty first page changes
                // what is shown.
                if (resultCode == 0) {
                    // An empty follow feed shows the recommendation grid instead of the list;
                    // other feeds, or the follow feed during follow-all, show the generic empty
                    // layout with its button hidden.
                    if (dynamicType == 2 && isFollowAll) {
                        follow_layout.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        refreshLayout.setEnableLoadMore(false);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        follow_layout.setVisibility(View.GONE);
                        refreshLayout.finishLoadMoreWithNoMoreData();

                        img_empty.setImageResource(R.mipmap.ic_empty_recommend);
                        tv_empty.setText("暂时没有更多内容啦~~");
                        tv_empty_btn.setVisibility(View.INVISIBLE);
                        empty_layout.setVisibility(View.VISIBLE);
                    }
                }
            }

        }

    }

    @Override
    public void ErrorMsg(String msg, int resultCode) {

        // The codes match the requests: 0 refresh, 1 load-more, 2 recommended members, 14 location
        // update, 9 helper block; any other failure only shows the message.
        switch (resultCode) {
            case 0:
                refreshLayout.finishRefresh();
                // A failed follow-feed refresh shows the recommendation grid whatever isFollowAll
                // is, while other feeds show the empty layout.
                if (dynamicType == 2) {
                    follow_layout.setVisibility(View.VISIBLE);
                } else {
                    follow_layout.setVisibility(View.GONE);
                    img_empty.setImageResource(R.mipmap.ic_empty_recommend);
                    tv_empty.setText("暂时没有更多内容啦~~");
                    tv_empty_btn.setVisibility(View.INVISIBLE);
                    empty_layout.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                refreshLayout.finishLoadMore();
                // Undoes the increment made before the load-more request, so the next pull asks
                // for the same page again; from page 3, a failed load sends 4 and returns to 3.
                pageNum = pageNum - 1;
                break;
            case 2:
                // A failed recommendation load clears both the follow header and the grid with the
                // same empty list.
                List<UserDataBean> items = new ArrayList<>();
                dynamicAdapter.setFollowData(items);
                followDynamicEmptyAdapter.upDatas(items);
                break;
            case 14:
                // A failed location update still stops updates, so a failing server cannot start a
                // stream of refreshes.
                if (locationManager != null) {
                    locationManager.removeUpdates(locationListener);
                }
                ToastUtil.showToast(msg);
                break;
            // A failed helper block is silent, unlike the default branch.
            case 9:
                break;
            default:
                ToastUtil.showToast(msg);
                break;
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMsg event) {
        // Each change is applied only while the fragment is visible to the user.
        switch (event.getEventType()) {
            case EVENT_TYPE_FOLLOW:
                //刷新关注状态
                if (isVisibleToUser()) {
                    FollowEventBean bean = event.getFollowEventBean();
                    dynamicAdapter.notifyItemFollow(bean);
                }
                break;
            case EVENT_TYPE_LIKE:
                //刷新点赞状态
                if (isVisibleToUser()) {
                    LikeEventBean bean = event.getLikeEventBean();
                    dynamicAdapter.notifyItemLike(bean);
                }
                break;
            case EVENT_TYPE_COMMENT:
                //刷新评论状态
                if (isVisibleToUser()) {
                    CommentEventBean bean = event.getCommentEventBean();
                    dynamicAdapter.notifyItemComment(bean);
                }
                break;
        }
        // Runs for every event type, including ones this switch ignores.
        recyclerView.requestLayout();
    }


    private void showHiDialog(DynamicBean bean) {

        // A blocked member gets only a toast, and no chat dialog is built.
        if (SystemData.isBlackList(bean.getMemberId())) {
            ToastUtil.showCenterToast("你已将对方屏蔽，无法发起互动");
            return;
        }

        // The chat dialog gets a user built from the post's own fields, so a field missing from
        // the post is missing in the dialog; the mate-selection part is always a new empty object.
        UserBean userBean = new UserBean();
        userBean.setSex(bean.getSex());
        userBean.setMemberId(bean.getMemberId());
        userBean.setAvatar(bean.getAvatar());
        userBean.setNickName(bean.getNickName());
        userBean.setAge(bean.getAge());
        userBean.setEducation(bean.getEducation());
        userBean.setIsVipMember(bean.getIsVipMember());
        userBean.setFaceAuthStatus(bean.getFaceAuthStatus());
        userBean.setRealAuthStatus(bean.getRealAuthStatus());
        userBean.setWorkAddrCityName(bean.getWorkAddrCityName());
        userBean.setMateSelection(new UserMateSelectionBean());

        if (chatFragment != null) {
            chatFragment = null;
        }


        // A new dialog is built on every tap, and the callbacks below route its actions to screens
        // or presenter requests.
        chatFragment = ChatFragment.createInstance(userBean, new ChatFragment.ItemOnClickListenter() {
            @Override
            public void onJionChat(String memberId, String memberName, String memberAvatar, boolean isAuth) {

                Bundle bundle = new Bundle();
                // Members and trial members open the chat with the same bundle; everyone else is
                // sent to the payment screen and the chat does not open.
                if (UserData.isVip()) {
                    //会员

                    bundle.putString("memberId", "" + memberId);
                    bundle.putString("memberName", "" + memberName);
                    bundle.putString("memberAvatar", memberAvatar);
                    bundle.putBoolean("isHi", false);
                    bundle.putBoolean("isAuth", isAuth);
                    bundle.putString("memberSex", "" + userBean.getSex());
                    startInActivity(bundle, ChatActivity.class);
                } else if (UserData.isTryOn()) {
                    //试用会员
                    bundle.putString("memberId", "" + memberId);
                    bundle.putString("memberName", "" + memberName);
                    bundle.putString("memberAvatar", memberAvatar);
                    bundle.putBoolean("isHi", false);
                    bundle.putBoolean("isAuth", isAuth);
                    bundle.putString("memberSex", "" + userBean.getSex());
                    startInActivity(bundle, ChatActivity.class);
                } else {
                    //体验会员、普通会员
                    //升级
                    startInActivity(bundle, WXPayEntryActivity.class);
                }


            }


            @Override
            public void onPersonal(String memberId) {
                Bundle bundle = new Bundle();
                bundle.putString("memberId", "" + memberId);
                startInActivity(bundle, PersonalDetailsActivity.class);
            }

            @Override
            public void onToVip() {
                //开通会员
                startInActivity(WXPayEntryActivity.class);
            }

            @Override
            public void onToAuth() {
                //人脸认证
                startInActivity(AuthFaceActivity.class);
            }

            @Override
            public void onToSafetyCenter() {
                //安全中心公告
                Bundle bundle = new Bundle();
                bundle.putString("key_title", "安全中心公告");
                bundle.putString("key_url", "http://i.example/pages/log/safe/safe");
                startInActivity(bundle, H5Activity.class);
            }

            @Override
            public void onSecurityQuestion(EMMessage emMessage, int currentStatus) {
                // The message is stored in the question dialog before the question request (code
                // 10) goes out, so the dialog has it when onSuccess shows it.
                if (securityQuestionFragment != null) {
                    securityQuestionFragment.setEMMessage(emMessage, currentStatus);
                    recommendPresenter.getSecurityQuestion(10);
                }
            }

            @Override
            public void onConfessionClick(EMMessage emMsg, UserConfessionBean confession, String status) {
                // Accepting in the confession dialog sends the choice with code 12, and the answer
                // is passed on to the current chat dialog in onSuccess.
                ConfessionAcceptFragment confessionFragment = ConfessionAcceptFragment.createInstance(confession, status, () -> {
                    mePresenter.setConfession(emMsg, confession, status, 12);
                });
                confessionFragment.show(getChildFragmentManager());
            }
        });
        // Shown as a child dialog of this fragment.
        chatFragment.show(getChildFragmentManager());

    }


    @Override
    public void onResume() {
        super.onResume();
        // Only the nearby feed checks permission on resume; returning from the settings screen
        // with the coarse permission granted hides the empty layout and reloads.
        if (dynamicType == 1) {
            //判断权限
            if (PermissionUtils.checkPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)) {
                // The reload only happens if the empty layout is showing, so an ordinary resume
                // does not refresh the feed again.
                if (empty_layout.getVisibility() == View.VISIBLE) {
                    empty_layout.setVisibility(View.GONE);
                    refreshLayout.setEnableRefresh(true);
                    refreshLayout.setEnableLoadMore(true);
                    refreshLayout.autoRefresh();
                }
            } else {
                //请开启定位权限
                img_empty.setImageResource(R.mipmap.ic_empty_map);
                tv_empty.setText("开启定位权限，才能查看附近动态");
                tv_empty_btn.setText("开启");
                empty_layout.setVisibility(View.VISIBLE);
                refreshLayout.setEnableRefresh(false);
                refreshLayout.setEnableLoadMore(false);
            }

        }

        LogUtil.e("****************DynamicTabFragment类*****onResume " + dynamicType);


    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LogUtil.e("权限选择成功 = " + requestCode + " , " + permissions.length + " , " + grantResults.length);
        // Only request code 1000 is handled, and only the first result, the fine-location
        // permission, decides the outcome; an empty result counts as denied.
        switch (requestCode) {
            case 1000:
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    //请开启定位权限
                    img_empty.setImageResource(R.mipmap.ic_empty_map);
                    tv_empty.setText("开启定位权限，才能查看附近动态");
                    tv_empty_btn.setText("开启");
                    empty_layout.setVisibility(View.VISIBLE);
                    refreshLayout.setEnableRefresh(false);
                    refreshLayout.setEnableLoadMore(false);
                    // The denial is recorded under the same code that initPermissions passes to
                    // SystemData.isPermissions.
                    SystemData.setPermissionsClose(1000);
                } else {
                    initLocation();
                }
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the event bus and stops location updates before unbinding, so no
        // callback reaches this fragment after it is gone.
        EventBus.getDefault().unregister(this);
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
        dynamicPresenter.unBindView();
        recommendPresenter.unBindView();
        mePresenter.unBindView();
    }


}
