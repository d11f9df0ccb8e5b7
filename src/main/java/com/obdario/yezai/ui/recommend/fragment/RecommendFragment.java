/*
 * Shows the signed-in user a stack of recommended members as swipeable cards, and reacts to
 * gestures, card buttons and server replies. A left swipe skips a card and counts toward an
 * avatar-upload prompt; a right swipe, or the hi button, greets the member, sends a chat message
 * and records a like. Card buttons open screens or dialogs for the member on top. Each request to
 * an injected presenter carries an integer result code, and the reply comes back through onSuccess
 * or ErrorMsg, which switch on that code. The list shared with the adapter and swipe callback,
 * plus the currBean and lastBean pointers into it, are the state nearly every path reads. Dagger
 * injection must run before initPresenter binds the presenters, and initView must build the
 * adapter before initData's reply arrives.
 */
package com.obdario.yezai.ui.recommend.fragment;

import android.Manifest;
import android.animation.Animator;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.obdario.yezai.MainApplication;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseCallBack;
import com.obdario.yezai.base.BaseFragment;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.SystemData;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.activity.H5Activity;
import com.obdario.yezai.common.activity.PlayerActivity;
import com.obdario.yezai.common.activity.TabLayoutActivity;
import com.obdario.yezai.common.dialog.ConfirmDialog;
import com.obdario.yezai.common.dialog.RecommendOneDialog;
import com.obdario.yezai.common.entity.ConfessionBody;
import com.obdario.yezai.common.entity.FollowStatusBean;
import com.obdario.yezai.common.entity.PersonalDataDraft;
import com.obdario.yezai.common.entity.QuestionsDataBean;
import com.obdario.yezai.common.entity.TestOtherBean;
import com.obdario.yezai.common.entity.UserAlbumsBean;
import com.obdario.yezai.common.entity.UserBean;
import com.obdario.yezai.common.entity.UserConfessionBean;
import com.obdario.yezai.common.entity.UserDataBean;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.common.event.EventMsgType;
import com.obdario.yezai.common.fragment.AuthTipFragment;
import com.obdario.yezai.common.fragment.ChatFragment;
import com.obdario.yezai.common.fragment.ConfessionAcceptFragment;
import com.obdario.yezai.common.fragment.FragmentEmpty;
import com.obdario.yezai.common.fragment.InviteAuthFragment;
import com.obdario.yezai.common.fragment.MatchReportFragment;
import com.obdario.yezai.common.fragment.MindTestReportFragment;
import com.obdario.yezai.common.fragment.RecommendSetFragment;
import com.obdario.yezai.common.fragment.SearchRecommendFragment;
import com.obdario.yezai.common.fragment.SecurityQuestionFragment;
import com.obdario.yezai.common.fragment.ShowImageFragment;
import com.obdario.yezai.common.fragment.UploadHeadFragment;
import com.obdario.yezai.common.fragment.UploadHeadTipFragment;
import com.obdario.yezai.common.fragment.VipFragment;
import com.obdario.yezai.common.fragment.WriteExpressFragment;
import com.obdario.yezai.common.fragment.WriteImpressionFragment;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.network.oss.OssService;
import com.obdario.yezai.ui.chat.ChatPresenter;
import com.obdario.yezai.ui.chat.activity.ChatActivity;
import com.obdario.yezai.ui.chat.activity.RecommendChatActivity;
import com.obdario.yezai.ui.dynamic.DynamicPresenter;
import com.obdario.yezai.ui.dynamic.activity.MemberDynamicActivity;
import com.obdario.yezai.ui.me.MePresenter;
import com.obdario.yezai.ui.me.activity.AuthFaceActivity;
import com.obdario.yezai.ui.me.activity.AuthMainActivity;
import com.obdario.yezai.ui.me.activity.EditProfileActivity;
import com.obdario.yezai.ui.me.activity.ReportActivity;
import com.obdario.yezai.ui.me.activity.TaskCenterActivity;
import com.obdario.yezai.ui.mindtest.MindTestPresenter;
import com.obdario.yezai.ui.mindtest.activity.AnswersActivity;
import com.obdario.yezai.ui.mindtest.activity.MindTestActivity;
import com.obdario.yezai.ui.personaldata.PersonalDataPresenter;
import com.obdario.yezai.ui.personaldata.activity.PersonalDetailsActivity;
import com.obdario.yezai.ui.recommend.DaggerRecommendModule;
import com.obdario.yezai.ui.recommend.RecommendPresenter;
import com.obdario.yezai.ui.recommend.activity.PublicConfessionActivity;
import com.obdario.yezai.ui.recommend.adapter.RecommendCardAdapter;
import com.obdario.yezai.utils.GlideUtils;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.PictureSelectorStyle;
import com.obdario.yezai.utils.ShareUtils;
import com.obdario.yezai.utils.StatusBarUtil;
import com.obdario.yezai.utils.StringUtil;
import com.obdario.yezai.utils.ToastUtil;
import com.obdario.yezai.weight.FollowItemView1;
import com.obdario.yezai.weight.swipecard.OverLayCardLayoutManager;
import com.obdario.yezai.weight.swipecard.SwaipeCardCallback;
import com.obdario.yezai.wxapi.WXPayEntryActivity;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人推荐页面
 */
public class RecommendFragment extends BaseFragment implements BaseView {
    /**
     * Title bar. initView pushes it below the status bar, and the adapter callback switches it
     * between a member view (name, follow button, service icon) and a default view (title, search,
     * back).
     */
    @BindView(R.id.title_bar)
    RelativeLayout title_bar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.main_btn_layout)
    View main_btn_layout;
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.img_main_service)
    ImageView img_main_service;
    /**
     * Child fragments declared in the layout and looked up in initView. fragmentEmpty shows the
     * empty-stack state; searchRecommendFragment shows the loading indicator while the list is
     * fetched.
     */
    private FragmentEmpty fragmentEmpty;
    private SearchRecommendFragment searchRecommendFragment;

    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.followview)
    FollowItemView1 followview;
    @BindView(R.id.title_title)
    TextView title_title;
    @BindView(R.id.title_secrch)
    TextView title_secrch;

    @BindView(R.id.an_blessing)
    LottieAnimationView an_blessing;
    @BindView(R.id.an_encourage)
    LottieAnimationView an_encourage;
    @BindView(R.id.an_hi)
    LottieAnimationView an_hi;
    @BindView(R.id.img_main_hi)
    ImageView img_main_hi;
    @BindView(R.id.an_task)
    LottieAnimationView an_task;
    @BindView(R.id.task_layout)
    View task_layout;


    /**
     * Injected by initModules. Each presenter reports back to this view through onSuccess and
     * ErrorMsg using the code passed with the request.
     */
    @Inject
    ChatPresenter chatPresenter;
    @Inject
    RecommendPresenter recommendPresenter;
    @Inject
    DynamicPresenter dynamicPresenter;
    @Inject
    MePresenter mePresenter;
    @Inject
    MindTestPresenter mindTestPresenter;
    @Inject
    PersonalDataPresenter personalDataPresenter;


    /**
     * Card data, created once in initView as a LinkedList and handed by reference to the adapter
     * and swipe callback. Later code clears and refills it in place, so all three keep seeing the
     * same list. The top card is the last element, and swiping removes from the end toward index
     * 0.
     */
    private List<UserDataBean> recommendBeans;
    /**
     * Member on the top card. Most card actions, follow requests and result handlers read it. It
     * stays null until the first recommendation list arrives.
     */
    UserDataBean currBean;
    private int currIndex = 0;
    /**
     * When true, the back button stays visible after the title bar returns to its default view, so
     * the skipped card can be restored.
     */
    private boolean isLeftSwipe = false;//是否左滑
    /**
     * True when no cards remain or the last load failed. onRefresh reloads only in this state, and
     * onResume reapplies it to the views.
     */
    private boolean isSwaipeEnd = false;//刷滑是否结束
    /**
     * Left swipes counted since initView. From the 11th onward, each left swipe shows the avatar
     * prompt while the user has no avatar.
     */
    private int swaipeTotal = 0;
    private RecommendCardAdapter swaipeCardAdapter;
    private ItemTouchHelper itemTouchHelper;


    /**
     * Random single-member popup, kept so hideRecommendOne can cancel it.
     */
    private RecommendOneDialog recommendOneDialog = null;

    /**
     * Chat dialog opened by showHiDialog. It is kept so security-question and confession results
     * can update its message list; those updates are skipped while it is null.
     */
    private ChatFragment chatFragment;
    /**
     * Card most recently swiped away. The back button puts it back, and a right swipe sends the
     * greeting and like to it.
     */
    private UserDataBean lastBean;
    private SecurityQuestionFragment securityQuestionFragment;
    private MindTestReportFragment mindTestReportFragment;
    /**
     * True while a mind-test result request (code 6) is pending. It keeps the match-report
     * callback from sending a second request, and is cleared on both success and error.
     */
    private boolean isMindTestLoading = false;

    /**
     * Set only through createInstance. It is handed to the adapter and told whether cards remain
     * after each swipe or list load; every call here first checks it for null.
     */
    private RecommendCardAdapter.OnScrollChangeListener onScrollChangeListener;

    /**
     * Avatar prompt kept so a successful upload can dismiss it. showUploadHeadTipDialog and
     * showUploadHeadDialog replace it each time they run.
     */
    private UploadHeadTipFragment uploadHeadTipFragment;

    @BindView(R.id.tv_infor)
    TextView tv_infor;
    @BindView(R.id.tv_infor_btn)
    TextView tv_infor_btn;
    @BindView(R.id.layout_infor)
    View layout_infor;
    /**
     * Which action the info banner button runs: 1 upload avatar, 2 real-name auth, 3 edit profile,
     * 0 none with the banner hidden. Set when the recommendation list loads.
     */
    private int layoutInforType=0;

    /**
     * Factory that stores the listener directly on the new instance; the no-argument constructor
     * alone leaves the listener null.
     */
    public static RecommendFragment createInstance(RecommendCardAdapter.OnScrollChangeListener onScrollChangeListener) {
        RecommendFragment fragment = new RecommendFragment();
        fragment.onScrollChangeListener = onScrollChangeListener;
        return fragment;
    }

    /**
     * Builds the Dagger component and injects the presenters into the fields. Every module that
     * takes an activity casts the host to BaseActivity, so the host must extend it.
     */
    @Override
    public void initModules() {
        DaggerRecommendModule.builder()
                .netWorkModule(new NetWorkModule())
                .baseActivityModule(new BaseActivityModule((BaseActivity) getActivity()))
                .serverModule(new ServerModule())
                .preferencesModule(new PreferencesModule((BaseActivity) getActivity()))
                .peeloffModule(new PeeloffModule((BaseActivity) getActivity()))
                .build().inject(this);
    }

    /**
     * Binds five presenters to this view so their replies reach onSuccess and ErrorMsg. onDestroy
     * unbinds the same five.
     */
    @Override
    public void initPresenter() {
        recommendPresenter.bindView(this);
        dynamicPresenter.bindView(this);
        mePresenter.bindView(this);
        chatPresenter.bindView(this);
        mindTestPresenter.bindView(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommend;
    }

    /**
     * Sets up the title bar offset, the EventBus subscription, the child fragments, the card
     * adapter with its button callbacks, the swipe gesture helper, the animation listeners and the
     * follow button. It runs before initData, whose reply needs the adapter and list created here.
     */
    @Override
    protected void initView() {
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(getActivity());
        // The cast assumes the title bar's parent is a LinearLayout. A top margin equal to the
        // status bar height keeps it from sitting under the status bar.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) title_bar.getLayoutParams();
        layoutParams.topMargin = statusBarHeight;
        title_bar.setLayoutParams(layoutParams);

        // Registration paired with the unregister in onDestroy; it lets onEvent receive follow
        // changes made on other screens.
        EventBus.getDefault().register(this);
        swaipeTotal = 0;

        fragmentEmpty = (FragmentEmpty) getChildFragmentManager().findFragmentById(R.id.fragment_empty);
        searchRecommendFragment = (SearchRecommendFragment) getChildFragmentManager().findFragmentById(R.id.search_recommendfragment);

        recommendBeans = new LinkedList<>();
        // The overlay manager draws the items as a stack of cards rather than a scrolling list.
        recyclerView.setLayoutManager(new OverLayCardLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(swaipeCardAdapter = new RecommendCardAdapter(getActivity(), recommendBeans, onScrollChangeListener, new RecommendCardAdapter.OnBtnClickListener() {
            @Override
            public void onShowFollowAndService(boolean isShow) {
                if (isShow) {
                    img_back.setVisibility(View.GONE);
                    title_name.setVisibility(View.VISIBLE);
                    followview.setVisibility(View.VISIBLE);
                    title_title.setVisibility(View.GONE);
                    title_secrch.setVisibility(View.GONE);
                    img_main_service.setVisibility(View.VISIBLE);
                } else {
                    title_name.setVisibility(View.GONE);
                    followview.setVisibility(View.GONE);
                    title_title.setVisibility(View.VISIBLE);
                    title_secrch.setVisibility(View.VISIBLE);
                    img_main_service.setVisibility(View.GONE);
                    // In default mode the back button appears only after a left swipe, so a
                    // right-swiped card cannot be restored from here.
                    if (isLeftSwipe) {
                        img_back.setVisibility(View.VISIBLE);
                    } else {
                        img_back.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onShowImage(int position, ArrayList<UserAlbumsBean> images) {
                if (MainApplication.isAvatarEmpty(UserData.getUser().getAvatar())) {
                    showUploadHeadDialog("上传头像才能查看ta的照片");
                } else {
                    LogUtil.e("images.size() = " + images.size());
                    ShowImageFragment showImageFragment = ShowImageFragment.createInstance(position, images, false, new ShowImageFragment.OnViewClickListener() {
                        @Override
                        public void onDelete(UserAlbumsBean albumsBean) {

                        }

                        @Override
                        public void onFollow() {

                        }
                    });
                    showImageFragment.show(getChildFragmentManager());
                }
            }

            @Override
            public void onClickView(int feature) {
                Bundle mBundle = new Bundle();
                // Tip text used when a male member (sex "0") is unverified in the auth cases
                // below.
                String notAuth = "他还没有进行认证";
                switch (feature) {
                    case 1:// 动态
                        if (MainApplication.isAvatarEmpty(UserData.getUser().getAvatar())) {
                            showUploadHeadDialog("上传头像才能查看ta的照片");
                        } else {
                            mBundle.putString("memberId", currBean.getUser().getId());
                            mBundle.putString("memberName", currBean.getUser().getNickName());
                            mBundle.putString("memberAvatar", currBean.getUser().getAvatar() + "");
                            startInActivity(mBundle, MemberDynamicActivity.class);
                        }
                        break;
                    // The match report opens at once while the mind-test result for this member is
                    // requested under code 6. The report fragment is reset to null first, so that
                    // result only fills it, and it is shown when the match report's callback
                    // fires. If that callback fires before the result arrives, it creates the
                    // fragment, requests again only if no request is pending, and the result then
                    // shows it directly.
                    case 3:
                        // Runs when the match report asks for the mind-test report.
                        MatchReportFragment matchReportFragment = MatchReportFragment.createInstance(view -> {
                            if (mindTestReportFragment != null) {
                                mindTestReportFragment.show(getChildFragmentManager());
                            } else {
                                mindTestReportFragment = MindTestReportFragment.createInstance();
                                if (!isMindTestLoading) {
                                    isMindTestLoading = true;
                                    mindTestPresenter.getMindTestOtherResult(currBean.getUser().getMemberId(), 6);
                                }
                            }
                        });
                        matchReportFragment.show(getChildFragmentManager());

                        mindTestReportFragment = null;
                        isMindTestLoading = true;
                        mindTestPresenter.getMindTestOtherResult(currBean.getUser().getMemberId(), 6);
                        break;
                    case 4:// 查看破冰问答
                        mBundle.putString("memberId", currBean.getUser().getId());
                        mBundle.putString("memberName", currBean.getUser().getNickName());
                        mBundle.putString("memberAvatar", currBean.getUser().getAvatar());
                        mBundle.putString("memberSex", currBean.getUser().getSex());
                        // The member's ice-breaker answers are passed to the answers screen as a
                        // serializable list.
                        mBundle.putSerializable("list", currBean.getPoints());
                        startInActivity(mBundle, AnswersActivity.class);
                        break;
                    case 6: //写寄语
                        // Opens the impression dialog; the text it returns is not used.
                        WriteImpressionFragment.createInstance(about -> {
                        }).show(getChildFragmentManager());
                        break;
                    case 7://灵魂拷问
                        startInActivity(MindTestActivity.class);
                        break;
                    case 8://触碰心弦
                    // Feature codes 8 and 10 both open the chat dialog through showHiDialog, which
                    // first checks the block list.
                    case 10:
                        showHiDialog();
                        break;
                    case -1://查看视频
                        mBundle.putString("videoPath", currBean.getUser().getCoverVideo());
                        mBundle.putBoolean("isDelete", false);
                        startInActivity(mBundle, PlayerActivity.class);
                        break;
                    case -2: //更多
                        // Options sheet for the top member. "Do not recommend" calls shield with
                        // result code -2, whose success swipes the card away. The block toggle
                        // calls shield with code -1 to unblock or 1 to block, depending on whether
                        // the id is already in the local block list.
                        RecommendSetFragment recommendSetFragment = RecommendSetFragment.createInstance(true, true, currBean.getUser().getId(), new RecommendSetFragment.ItemOnClickListenter() {
                            @Override
                            public void onNORecommendClick() {
                                new ConfirmDialog(getActivity(), "将不再向你推荐该会员", true, "取消", "确定", new ConfirmDialog.OnclickViewListener() {
                                    @Override
                                    public void onConfirm() {
                                        // feature is -2 in this case, so the reply lands in
                                        // onSuccess case -2 and the card is swiped left.
                                        recommendPresenter.shield(currBean.getUser().getId(), 0, feature);
                                    }

                                    @Override
                                    public void onCancle() {
                                    }
                                }).show();
                            }

                            @Override
                            public void onShieldClick() {
                                if (SystemData.isBlackList(currBean.getUser().getId())) {
                                    recommendPresenter.shield(currBean.getUser().getId(), 1, -1);
                                } else {
                                    recommendPresenter.shield(currBean.getUser().getId(), 0, 1);
                                }
                            }

                            @Override
                            public void onReportClick() {
                                Bundle bundle = new Bundle();
                                bundle.putString("reportId", currBean.getUser().getId());
                                bundle.putBoolean("badInfor", false);
                                startInActivity(bundle, ReportActivity.class);
                            }
                        });
                        recommendSetFragment.show(getChildFragmentManager());
                        break;
                    case 11:// 真实身份信息
                        // isMale is true when the member's sex is "0"; it picks the gendered tip
                        // text below.
                        boolean isMale = currBean.getUser().getSex().equals("0");
                        // Requires the user's own real-name status to be "2". If the member is
                        // also "2", the auth screen opens for that member. Otherwise a warning tip
                        // appears, and an unverified user is sent to verify.
                        if (UserData.getUser().getRealAuthStatus().equals("2")) {
                            if (currBean.getUser().getRealAuthStatus().equals("2")) {
                                mBundle.putString("memberId", currBean.getUser().getId());
                                startInActivity(mBundle, AuthMainActivity.class);
                            } else {
                                AuthTipFragment authTipFragment = AuthTipFragment.createInstance(true, isMale ? notAuth : "她还没有进行认证", "请注意防范恶意用户冒用他人信息进行征婚", "好的", () -> {
                                });
                                authTipFragment.show(getChildFragmentManager());
                            }
                        } else {
                            AuthTipFragment authTipFragment = AuthTipFragment.createInstance(false, "", "为了保障征婚安全，预防电信诈骗，请先完成实名认证，认证后即可查看他的身份信息", "立即认证", () -> {
                                startInActivity(AuthMainActivity.class);
                            });
                            authTipFragment.show(getChildFragmentManager());
                        }
                        break;
                    // Same flow as feature 11, gated on the user's face-auth status and the
                    // member's real-auth status.
                    case 12:// 真实颜值信息
                        boolean isMale1 = currBean.getUser().getSex().equals("0");
                        if (UserData.getUser().getFaceAuthStatus().equals("2")) {
                            if (currBean.getUser().getRealAuthStatus().equals("2")) {
                                mBundle.putString("memberId", currBean.getUser().getId());
                                startInActivity(mBundle, AuthMainActivity.class);
                            } else {
                                AuthTipFragment authTipFragment = AuthTipFragment.createInstance(true, isMale1 ? notAuth : "她还没有进行认证", "请注意防范恶意用户冒用他人信息进行征婚", "好的", () -> {
                                });
                                authTipFragment.show(getChildFragmentManager());
                            }
                        } else {
                            AuthTipFragment authTipFragment = AuthTipFragment.createInstance(false, "", "为了保障征婚安全，预防电信诈骗，请先完成实名认证，认证后即可查看他的身份信息", "立即认证", () -> {
                                startInActivity(AuthMainActivity.class);
                            });
                            authTipFragment.show(getChildFragmentManager());
                        }
                        break;
                    // Same flow as feature 11, gated on the user's network-auth status and the
                    // member's real-auth status.
                    case 13:// 查看网络认证
                        boolean isMale2 = currBean.getUser().getSex().equals("0");
                        if (UserData.getUser().getNetworkAuthStatus().equals("2")) {
                            if (currBean.getUser().getRealAuthStatus().equals("2")) {
                                mBundle.putString("memberId", currBean.getUser().getId());
                                startInActivity(mBundle, AuthMainActivity.class);
                            } else {
                                AuthTipFragment authTipFragment = AuthTipFragment.createInstance(true, isMale2 ? notAuth : "她还没有进行认证", "请注意防范恶意用户冒用他人信息进行征婚", "好的", () -> {
                                });
                                authTipFragment.show(getChildFragmentManager());
                            }
                        } else {
                            AuthTipFragment authTipFragment = AuthTipFragment.createInstance(false, "", "为了保障征婚安全，预防电信诈骗，请先完成实名认证，认证后即可查看他的身份信息", "立即认证", () -> {
                                startInActivity(AuthMainActivity.class);
                            });
                            authTipFragment.show(getChildFragmentManager());
                        }
                        break;
                    case 14:// 向对方表白
                        showWriteExpressDialog();
                        break;
                    case 15:// 公开表白
                        mBundle.putString("memberId", currBean.getUser().getId());
                        mBundle.putString("memberName", currBean.getUser().getNickName());
                        mBundle.putString("memberAvatar", currBean.getUser().getAvatar());
                        mBundle.putString("memberSex", currBean.getUser().getSex());
                        startInActivity(mBundle, PublicConfessionActivity.class);
                        break;
                    case 16:// 页面UI改变
                        // Reuses the hi button's handler, so this path gets the same fast-click
                        // guard, block check and right swipe.
                        img_main_hi.callOnClick();
                        break;
                    case 17:// 邀请认证
                        // If the member is already verified ("2"), the auth screen opens.
                        // Otherwise an invite message goes to the member, and then either an
                        // unverified user is asked to verify too, or a success toast appears.
                        if (!StringUtil.isEmpty(currBean.getUser().getRealAuthStatus()) && currBean.getUser().getRealAuthStatus().equals("2")) {
                            startInActivity(AuthMainActivity.class);
                        } else {
                            ChatActivity.seedInviteMsg(currBean.getUser().getMemberId());
                            if (StringUtil.isEmpty(UserData.getUser().getRealAuthStatus()) || !UserData.getUser().getRealAuthStatus().equals("2")) {
                                InviteAuthFragment inviteAuthFragment = InviteAuthFragment.createInstance(() -> {
                                    startInActivity(AuthMainActivity.class);
                                });
                                inviteAuthFragment.show(getChildFragmentManager());
                            } else {
                                ToastUtil.showCenterToast("邀请成功！");
                            }
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onShare(UserBean userBean) {
                // Shares the member's card; shareListener only shows toasts for the outcome.
                ShareUtils.share(getActivity(), userBean, shareListener);
            }

            @Override
            public void onSwipeView(boolean isSwipeLeft, int position) {
                onSwipe(isSwipeLeft, position);
                recommendBeans.remove(position);
                swaipeCardAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFighting(String memberId,boolean isShowFighting,boolean isSelected) {
                recommendPresenter.assist(memberId,12);
            }
        }));

        // Gesture swipes on the same shared list. This listener only calls onSwipe; unlike
        // onSwipeView, it does not remove the item here.
        SwaipeCardCallback swaipeCardCallback = new SwaipeCardCallback(recyclerView,swaipeCardAdapter,recommendBeans);
        swaipeCardCallback.setOnSwipeListener((left, position) -> {
            onSwipe(left, position);
        });

        itemTouchHelper = new ItemTouchHelper(swaipeCardCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);

        // The overlay animations below hide their view when they end, so the view does not stay on
        // top of the cards.
        an_encourage.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                an_encourage.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        an_blessing.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                an_blessing.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        an_hi.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The hi button is disabled while its animation plays and re-enabled at the end,
                // which stops repeated taps from firing overlapping swipes.
                img_main_hi.setEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                img_main_hi.setEnabled(true);
                an_hi.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        // Unfollowing asks for confirmation first; following goes straight through. Both paths
        // request with code 2, whose success flips the button.
        followview.setOnFollowClickListener(isFollow -> {
            if (isFollow) {
                new ConfirmDialog(getActivity(), "是否取消关注", "", "否", "是", new ConfirmDialog.OnclickViewListener() {
                    @Override
                    public void onConfirm() {
                        dynamicPresenter.follow(currBean.getUser().getId(), isFollow, 2);
                    }

                    @Override
                    public void onCancle() {
                    }
                }).show();
            } else {
                dynamicPresenter.follow(currBean.getUser().getId(), isFollow, 2);
            }
        });

        initSecurityquestionFragment();
        LogUtil.e("RecommendFragment*****initView");
    }


    /**
     * Share outcome callbacks; each one only shows a toast.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtil.showToast("分享成功");
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtil.showToast("分享失败");
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtil.showToast("已取消");
        }
    };

    /**
     * Moves the stack to the next card after the card at position is swiped. Example: with five
     * cards the top is index 4. Swiping it sets lastBean to item 4, makes item 3 current, updates
     * the title and requests its follow status (code 4). Swiping index 0 puts the view into the
     * end state. A left swipe only counts; a right swipe greets lastBean, sends a chat message
     * (code 14) and records a like (code 8).
     */
    private void onSwipe(boolean left, int position){
        currIndex=position;
        LogUtil.e("postion = " + position);
        // Any swipe makes the back button visible, which allows one undo per swipe.
        if (img_back.getVisibility() == View.GONE) {
            img_back.setVisibility(View.VISIBLE);
        }
        isLeftSwipe = left;
        // Read before the adapter or callback drops the item, which is why onSwipeView removes it
        // only after this method returns.
        lastBean = recommendBeans.get(position);
        if (position < 1) {//滑动到底部
            swaipeEnd(true);
        } else {
            swaipeCardAdapter.setCurrPostion(position - 1);
            currBean = recommendBeans.get(position - 1);
            title_name.setText(currBean.getUser().getNickName());

            recommendPresenter.isFollow(currBean.getUser().getId(), 4);

            LogUtil.e("***" + currBean.toString());
        }
        if (isLeftSwipe) {//左滑
            swaipeTotal++;
            showUploadHeadTipDialog();
        } else {
            // Right swipe: greets the member and sends a message whose reply (code 14) may
            // complete a greeting task, then records the like.
            ChatActivity.sayHello(lastBean.getUser().getId());
            chatPresenter.sendMsg(ChatActivity.getMatesStr(), "1", "0", lastBean.getUser().getId(), 14);
            mePresenter.likeEachOther(lastBean.getUser().getId(), 8);
        }
        swaipeCardAdapter.showTabAndTitleBar();
        // The outer listener hears about swipes only while cards remain; for the last card,
        // swaipeEnd has already shown the empty state.
        if (position>0) {
            if (onScrollChangeListener!=null) {
                onScrollChangeListener.onSwipeView(isLeftSwipe);
            }
        }
    }

    @Override
    protected void initData() {
        LogUtil.e("RecommendFragment*****initData");
        searchRecommendFragment.showLoading();
        recommendPresenter.getRecommend(0);
    }

    /**
     * Creates the security-question dialog once so it can be shown again from the chat dialog.
     */
    private void initSecurityquestionFragment() {
        securityQuestionFragment = SecurityQuestionFragment.createInstance(new SecurityQuestionFragment.ItemOnClickListenter() {
            @Override
            public void upDataEMMessage(EMMessage message, int postion) {
                if (chatFragment != null) {
                    chatFragment.upDataEMMessage(message, postion);
                }
            }

            @Override
            public void retrunFasle() {
                recommendPresenter.getSecurityQuestion(10);
            }
        });
    }


    @OnClick({R.id.img_back, R.id.img_main_service, R.id.img_main_hi, R.id.img_main_msg, R.id.title_secrch,R.id.tv_infor_btn})
    public void OnViewClick(View view) {
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }
        Bundle mBundle = new Bundle();
        switch (view.getId()) {
            // Undo for VIP and trial users: lastBean is appended, which puts it back on top
            // because the top is the last index. It becomes current again and its follow status is
            // refreshed. The back button is then hidden until the next swipe. Other users get the
            // membership prompt showing both avatars, which leads to the payment screen.
            case R.id.img_back:
                if (UserData.isVip()) {
                    recommendBeans.add(lastBean);
                    if (recommendBeans != null && recommendBeans.size() > 0) {
                        currBean = lastBean;
                        swaipeCardAdapter.setCurrPostion(recommendBeans.size() - 1);
                        recommendPresenter.isFollow(currBean.getUser().getId(), 4);
                        title_name.setText(lastBean.getUser().getNickName());
                        swaipeCardAdapter.setDatas(recommendBeans);
                        swaipeEnd(false);
                    } else {
                        swaipeEnd(true);
                    }
                    img_back.setVisibility(View.GONE);
                    isLeftSwipe = false;
                } else if (UserData.isTryOn()) {
                    recommendBeans.add(lastBean);
                    if (recommendBeans != null && recommendBeans.size() > 0) {
                        currBean = lastBean;
                        swaipeCardAdapter.setCurrPostion(recommendBeans.size() - 1);
                        recommendPresenter.isFollow(currBean.getUser().getId(), 4);
                        title_name.setText(lastBean.getUser().getNickName());
                        swaipeCardAdapter.setDatas(recommendBeans);
                        swaipeEnd(false);
                    } else {
                        swaipeEnd(true);
                    }
                    img_back.setVisibility(View.GONE);
                    isLeftSwipe = false;
                } else {
                    VipFragment vipFragment = VipFragment.createInstance(lastBean.getUser().getAvatar(), currBean.getUser().getAvatar(), () -> {
                        startInActivity(WXPayEntryActivity.class);
                    });
                    vipFragment.show(getChildFragmentManager());
                }
                break;
            case R.id.img_main_service:// 联系平台红娘
                new ConfirmDialog(getActivity(), "联系也在网牵线红娘申请VIP服务", "", "取消", "确定", new ConfirmDialog.OnclickViewListener() {
                    @Override
                    public void onConfirm() {
                        mePresenter.contactMatchmaker(null, 5);
                    }

                    @Override
                    public void onCancle() {

                    }
                }).show();
                break;
            case R.id.img_main_hi:// "触碰心弦"
            {
                // Blocked members cannot be greeted.
                if (currBean != null && currBean.getUser() != null && SystemData.isBlackList(currBean.getUser().getId())) {
                    ToastUtil.showCenterToast("你已将对方屏蔽，无法发起互动");
                    return;
                }
                // Asks the adapter to swipe the top card right by its view holder; the swipe is
                // skipped if that card is not laid out. The greeting animation plays either way.
                RecommendCardAdapter.ItemViewHolder holder = (RecommendCardAdapter.ItemViewHolder) recyclerView.findViewHolderForLayoutPosition(swaipeCardAdapter.getCurrPostion());
                if (holder != null) {
                    swaipeCardAdapter.setRightSwipe(holder.card_layout);
                }

                an_hi.setVisibility(View.VISIBLE);
                an_hi.playAnimation();
            }
            break;
            case R.id.img_main_msg:// 聊天
                // Opens chat with the top member, passing the follow state currently shown by the
                // follow button. Does nothing before any card is loaded.
                if (currBean != null && currBean.getUser() != null) {
                    if (SystemData.isBlackList(currBean.getUser().getId())) {
                        ToastUtil.showCenterToast("你已将对方屏蔽，无法发起互动");
                        return;
                    }
                    mBundle.putString("memberId", currBean.getUser().getId() + "");
                    mBundle.putString("memberName", currBean.getUser().getNickName() + "");
                    mBundle.putString("memberAvatar", currBean.getUser().getAvatar());
                    mBundle.putBoolean("isAuth", currBean.getUser().getRealAuthStatus().equals("2"));
                    mBundle.putBoolean("isFollow", followview.isFollow());
                    mBundle.putString("memberSex", currBean.getUser().getSex() + "");
                    startInActivity(mBundle, RecommendChatActivity.class);
                }
                break;
            case R.id.title_secrch:
                mBundle.putInt("tabLayout", 0);
                startInActivity(mBundle, TabLayoutActivity.class);
                break;
            case R.id.tv_infor_btn:
                // Runs the action chosen when the banner was set; type 0 does nothing.
                if (layoutInforType==1){
                    uploadAvatarImg();
                }else if (layoutInforType==2){
                    startInActivity(AuthMainActivity.class);
                }else if (layoutInforType==3){
                    startInActivity(EditProfileActivity.class);
                }
                break;
        }
    }

    @OnClick({R.id.an_task,R.id.img_main_task_close})
    public void OnTaskViewClick(View view) {
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.an_task) {
            startInActivity(TaskCenterActivity.class);
        } else if (id == R.id.img_main_task_close) {
            task_layout.setVisibility(View.GONE);
            an_task.pauseAnimation();
            an_task.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess(Object restultObj, int resultCode) {
        hideProgress();
        switch (resultCode) {
            case 0: //推荐
                // Code 0 must deliver a List of UserDataBean; the cast is unchecked.
                List<UserDataBean> lists = (List<UserDataBean>) restultObj;
                // The top position is size minus one, which holds after the shuffle and after the
                // reversal in setRecommendLists because size does not change.
                swaipeCardAdapter.setCurrPostion(lists.size()-1);
                Collections.shuffle(lists);
                setRecommendLists(lists);
                // The banner shows only the first missing item in priority order: avatar, then
                // real-name auth, then a complete profile. When all three are in place it is
                // hidden.
                if (MainApplication.isAvatarEmpty(UserData.getUser().getAvatar())){
                    layoutInforType = 1;
                    layout_infor.setVisibility(View.VISIBLE);
                    tv_infor.setText("您还未上传头像，资料无法得到展示");
                    tv_infor_btn.setText("立即上传");
                }else if (!UserData.getUser().getRealAuthStatus().equals("2")){
                    layoutInforType = 2;
                    layout_infor.setVisibility(View.VISIBLE);
                    tv_infor.setText("您还未实名认证，异性无法联系到您");
                    tv_infor_btn.setText("立即认证");
                }else if (!isIntegralMaterial()){
                    layoutInforType = 3;
                    layout_infor.setVisibility(View.VISIBLE);
                    tv_infor.setText("快来完善资料，大幅提升脱单率");
                    tv_infor_btn.setText("立即完善");
                }else {
                    layoutInforType = 0;
                    layout_infor.setVisibility(View.GONE);
                }
                break;
            case 1: // 拉黑
                try {
                    // The id is added to the chat SDK's block list and then to the local one. A
                    // failure in the SDK call is only printed, and the local list and toast still
                    // update.
                    EMClient.getInstance().contactManager().addUserToBlackList(currBean.getUser().getId(), true);
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
                SystemData.addBlackList(currBean.getUser().getId());
                ToastUtil.showCenterToast("屏蔽成功");
                break;
            case -1: // 取消屏蔽
                try {
                    EMClient.getInstance().contactManager().removeUserFromBlackList(currBean.getUser().getId());
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
                SystemData.removeBlackList(currBean.getUser().getId());
                ToastUtil.showCenterToast("已取消屏蔽");
                break;
            case -2:// 屏蔽推荐
                // A successful "do not recommend" removes the member by swiping the top card left
                // through the adapter. It is skipped if that card's view is not laid out.
                RecommendCardAdapter.ItemViewHolder holder = (RecommendCardAdapter.ItemViewHolder) recyclerView.findViewHolderForLayoutPosition(swaipeCardAdapter.getCurrPostion());
                if (holder != null) {
                    swaipeCardAdapter.setLeftSwipe(holder.card_layout);
                }
                ToastUtil.showCenterToast("感谢你的反馈，将不再向你推荐该会员");
                break;
            case 2: // 关注
                // Follow or unfollow succeeded, so the button toggles its state; the end callback
                // does nothing.
                followview.followSwitch(new FollowItemView1.OnBackListener() {
                    @Override
                    public void onEnd() {
                    }
                });
                break;
            case 4: //查看是否关注
                FollowStatusBean followStatusBean = (FollowStatusBean) restultObj;
                boolean isFollow = false;
                // An opFlag of "0" means the user follows this member. A null result or empty flag
                // counts as not following.
                if (followStatusBean != null && !StringUtil.isEmpty(followStatusBean.getOpFlag())) {
                    isFollow = followStatusBean.getOpFlag().equals("0");
                }
                followview.setIsFollow(isFollow);
                break;
            case 5:// 发送红娘消息
                ToastUtil.showToast("红娘消息已发送，请等待...");
                break;
            case 6:
                // Mind-test result: clears the pending flag. If the report fragment already
                // exists, the match-report callback asked for it, so it is filled and shown now.
                // Otherwise it is created and filled, and that callback shows it later.
                TestOtherBean testOtherBean = (TestOtherBean) restultObj;
                isMindTestLoading = false;
                if (mindTestReportFragment != null) {
                    mindTestReportFragment.setDataBean(currBean.getUser().getAvatar(), testOtherBean);
                    mindTestReportFragment.show(getChildFragmentManager());
                } else {
                    mindTestReportFragment = MindTestReportFragment.createInstance();
                    mindTestReportFragment.setDataBean(currBean.getUser().getAvatar(), testOtherBean);
                }
                break;
            case 7://上传头像
                // Avatar upload confirmed: dismisses the prompt and asks for the user's info
                // status under code 9.
                hideProgress();
                ToastUtil.showToast("上传成功！");
                if (uploadHeadTipFragment != null) {
                    uploadHeadTipFragment.dismiss();
                    uploadHeadTipFragment = null;
                }
                personalDataPresenter.checkForUserInforStatus(currBean.getUser().getMemberId(), 9);

                break;
            case 9://获取安全中心问题
                // Shows the first question from the reply, so the list must not be empty. The
                // dialog keeps the chat message stored by onSecurityQuestion.
                ArrayList<QuestionsDataBean> list = (ArrayList<QuestionsDataBean>) restultObj;
                securityQuestionFragment.setQuestions(list.get(0));
                securityQuestionFragment.show(getChildFragmentManager());
                break;
            case 10://更新安全中心问题
                ArrayList<QuestionsDataBean> newQuestionslist = (ArrayList<QuestionsDataBean>) restultObj;
                // Replaces the question in the already open dialog with the first one returned.
                securityQuestionFragment.updataQuestions(newQuestionslist.get(0));
                break;
            case 11://表白
                // Attaches the returned confessions to the top card and redraws. The local count
                // goes up, and any count above zero makes showWriteExpressDialog refuse a further
                // confession.
                ArrayList<UserConfessionBean> confessionLists = (ArrayList<UserConfessionBean>) restultObj;
                recommendBeans.get(swaipeCardAdapter.getCurrPostion()).setConfessionList(confessionLists);
                swaipeCardAdapter.setDatas(recommendBeans);
                ToastUtil.showToast("表白成功");
                UserData.setConfessionNum(UserData.getConfessionNum() + 1);
                break;
            case 12:
                // Assist reply: flips the top card's assist view, then mirrors its count and
                // selected state into the first confession. Deselecting removes the first assist
                // entry with the user's id. Selecting builds a new list with the user first, so
                // [A, B] becomes [me, A, B], and plays the encourage or blessing animation.
                // Nothing changes when the card has no confessions or its view is not laid out.
                holder = (RecommendCardAdapter.ItemViewHolder) recyclerView.findViewHolderForLayoutPosition(swaipeCardAdapter.getCurrPostion());
                if (holder!=null){
                    holder.fightingView.selectSwitch();
                    if (null!=recommendBeans.get(swaipeCardAdapter.getCurrPostion()).getConfessionList()&&
                            recommendBeans.get(swaipeCardAdapter.getCurrPostion()).getConfessionList().size()>0){
                        recommendBeans.get(swaipeCardAdapter.getCurrPostion()).getConfessionList().get(0).setAssistCount(holder.fightingView.getNum() + "");
                        recommendBeans.get(swaipeCardAdapter.getCurrPostion()).getConfessionList().get(0).setIsAssist(holder.fightingView.isSelected()?"1":"0");

                        UserConfessionBean.AssistBean assistBean = new UserConfessionBean.AssistBean();
                        assistBean.setMemberId(UserData.getUserID());
                        assistBean.setMemberAvatar(UserData.getUser().getAvatar());
                        assistBean.setMemberNickName(UserData.getUser().getNickName());
                        assistBean.setMemberSex(UserData.getUser().getSex());
                        if (!holder.fightingView.isSelected()){
                            List<UserConfessionBean.AssistBean> assistBeans = recommendBeans.get(swaipeCardAdapter.getCurrPostion()).getConfessionList().get(0).getAssistVOList();
                            for (int i = 0; i < assistBeans.size(); i++) {
                                UserConfessionBean.AssistBean bean = assistBeans.get(i);
                                if (UserData.getUserID().equals(bean.getMemberId())){
                                    assistBeans.remove(assistBeans.get(i));
                                    break;
                                }
                            }
                            recommendBeans.get(swaipeCardAdapter.getCurrPostion()).getConfessionList().get(0).setAssistVOList(assistBeans);
                        }else{
                            List<UserConfessionBean.AssistBean> assistBeans = new ArrayList<>();
                            assistBeans.add(assistBean);
                            if (recommendBeans.get(swaipeCardAdapter.getCurrPostion()).getConfessionList().get(0).getAssistVOList() != null) {
                                assistBeans.addAll(recommendBeans.get(swaipeCardAdapter.getCurrPostion()).getConfessionList().get(0).getAssistVOList());
                            }
                            recommendBeans.get(swaipeCardAdapter.getCurrPostion()).getConfessionList().get(0).setAssistVOList(assistBeans);

                            if (holder.fightingView.isShowFighting()) {
                                an_encourage.setVisibility(View.VISIBLE);
                                an_encourage.playAnimation();
                            }else{
                                an_blessing.setVisibility(View.VISIBLE);
                                an_blessing.playAnimation();
                            }
                        }
                        swaipeCardAdapter.setDatas(recommendBeans);
                    }
                }

                break;
            case 13:
                // A handled confession comes back as one item; it is wrapped in a list for the
                // chat dialog, if open.
                UserConfessionBean messageBean = (UserConfessionBean)restultObj;
                List<UserConfessionBean> userConfessionBeans = new ArrayList<>();
                userConfessionBeans.add(messageBean);
                if (chatFragment != null) {
                    chatFragment.upDataEMMessage(userConfessionBeans);
                }
                break;
            case 14:
                // The greeting reply is parsed only when it looks like a JSON object. If
                // task_result is true, a task event carrying the earned integral is posted. A
                // missing key throws JSONException, which is only printed.
                String success = (String) restultObj;
                if (success.startsWith("{") && success.endsWith("}")) {
                    JSONObject successObj = null;
                    try {
                        successObj = new JSONObject(success);
                        if(successObj.getBoolean("task_result")) {
                            String content = "已向10个推荐用户打招呼";
                            int integral = successObj.getInt("integral");
                            //发送事件更新用户任务
                            EventMsg.postEvent(new EventMsg(EventMsgType.EVENT_TYPE_TASK_MSG, content, integral));
                        } else {
                            LogUtil.e("向推荐用户打招呼");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;

        }
    }

    private void showUploadHeadTipDialog() {
        // Shows the prompt only when the user still has no avatar and more than 10 left swipes
        // have been counted. For example, the 11th swipe shows it, and so does every later one
        // until an avatar exists.
        if (swaipeTotal > 10 && MainApplication.isAvatarEmpty(UserData.getUser().getAvatar())) {
            if (uploadHeadTipFragment != null) {
                uploadHeadTipFragment = null;
            }
            uploadHeadTipFragment = UploadHeadTipFragment.createInstance("上传真实头像", "才能查看更多的异性", false, new UploadHeadTipFragment.ItemOnClickListenter() {
                @Override
                public void onOpenClick() {
                    uploadAvatarImg();
                }
            });
            uploadHeadTipFragment.show(getChildFragmentManager());
        }
    }

    /**
     * Always shows an avatar prompt with the given message and keeps it so upload success can
     * dismiss it.
     */
    private void showUploadHeadDialog(String uploadHeadContent) {
        if (uploadHeadTipFragment != null) {
            uploadHeadTipFragment = null;
        }
        uploadHeadTipFragment = UploadHeadTipFragment.createInstance("请先上传头像", uploadHeadContent, true, new UploadHeadTipFragment.ItemOnClickListenter() {
            @Override
            public void onOpenClick() {
                uploadAvatarImg();

            }
        });
        uploadHeadTipFragment.show(getChildFragmentManager());
    }

    /**
     * Confession checks run in order: avatar, then real-name auth, then VIP; the first that fails
     * shows its prompt. When all pass, the writing dialog opens. Sending is refused if the user
     * has already confessed, and otherwise the confession for the top member is published under
     * code 11 with progress shown.
     */
    private void showWriteExpressDialog() {
        if (MainApplication.isAvatarEmpty(UserData.getUser().getAvatar())) {
            showUploadHeadDialog("上传头像后即可向对方表白");
        } else if (!UserData.isRealAuth()) {
            AuthTipFragment authTipFragment = AuthTipFragment.createInstance(true, "请先完成实名认证", "认证后即可向对方表白", "立即认证", () -> {
                startInActivity(AuthMainActivity.class);
            });
            authTipFragment.show(getChildFragmentManager());
        } else if (!UserData.isVip()) {
            new ConfirmDialog(getActivity(), "请先开通也在会员", "开通会员后即可向对方表白", "取消", "开通会员", new ConfirmDialog.OnclickViewListener() {
                @Override
                public void onConfirm() {
                    startInActivity(WXPayEntryActivity.class);
                }

                @Override
                public void onCancle() {

                }
            }).show();
        } else {
            LogUtil.e("getCurrPostion = " + swaipeCardAdapter.getCurrPostion());
            WriteExpressFragment writeExpressFragment = WriteExpressFragment.createInstance((express) -> {
                if (UserData.getConfessionNum() > 0) {
                    ToastUtil.showToast("不能重复表白！");
                } else {
                    ConfessionBody confessionBody = new ConfessionBody();
                    confessionBody.setContent(express);
                    confessionBody.setTargetMemberId(currBean.getUser().getMemberId());
                    showProgress();
                    recommendPresenter.publishConfession(confessionBody, 11);
                }

            });
            writeExpressFragment.show(getChildFragmentManager());
        }
    }

    /**
     * Opens the chat dialog for the top member unless they are blocked. Its callbacks route to
     * screens here and to the security-question and confession handlers.
     */
    private void showHiDialog() {
        if (SystemData.isBlackList(currBean.getUser().getId())) {
            ToastUtil.showCenterToast("你已将对方屏蔽，无法发起互动");
        } else {
            chatFragment = ChatFragment.createInstance(currBean.getUser(), new ChatFragment.ItemOnClickListenter() {
                @Override
                public void onJionChat(String memberId,String memberName,String memberAvatar,boolean isRealAuth) {

                    Bundle mBundle = new Bundle();
                    if (UserData.isVip()) {
                        mBundle.putString("memberId", memberId + "");
                        mBundle.putString("memberName", memberName + "");
                        mBundle.putString("memberAvatar", memberAvatar);
                        mBundle.putBoolean("isHi", false);
                        mBundle.putBoolean("isAuth", isRealAuth);
                        mBundle.putString("memberSex", currBean.getUser().getSex() + "");
                        startInActivity(mBundle, ChatActivity.class);
                    } else if (UserData.isTryOn()) {
                        mBundle.putString("memberId", memberId + "");
                        mBundle.putString("memberName", memberName + "");
                        mBundle.putString("memberAvatar", memberAvatar);
                        mBundle.putBoolean("isHi", false);
                        mBundle.putBoolean("isAuth", isRealAuth);
                        mBundle.putString("memberSex", currBean.getUser().getSex() + "");
                        startInActivity(mBundle, ChatActivity.class);
                    } else {
                        startInActivity(mBundle, WXPayEntryActivity.class);
                    }
                }

                @Override
                public void onPersonal(String memberId) {
                    Bundle bundle = new Bundle();
                    bundle.putString("memberId", memberId + "");
                    startInActivity(bundle, PersonalDetailsActivity.class);
                }

                @Override
                public void onToVip() {
                    startInActivity(WXPayEntryActivity.class);
                }

                @Override
                public void onToAuth() {
                    startInActivity(AuthFaceActivity.class);
                }

                @Override
                public void onToSafetyCenter() {
                    Bundle bundle = new Bundle();
                    bundle.putString("key_title", "安全中心公告");
                    bundle.putString("key_url", "https://i.app.example/pages/log/safe/safe");
                    startInActivity(bundle, H5Activity.class);
                }

                @Override
                public void onSecurityQuestion(EMMessage message, int postion) {
                    if (securityQuestionFragment != null) {
                        securityQuestionFragment.setEMMessage(message, postion);
                        recommendPresenter.getSecurityQuestion(9);
                    }
                }

                @Override
                public void onConfessionClick(EMMessage eMMessage, UserConfessionBean confessionBean, String status) {
                    // After the user confirms, the confession status is sent under code 13, whose
                    // reply refreshes the chat dialog.
                    ConfessionAcceptFragment confessionAcceptFragment = ConfessionAcceptFragment.createInstance(confessionBean, status, () -> {
                        mePresenter.setConfession(eMMessage, confessionBean, status, 13);
                    });
                    confessionAcceptFragment.show(getChildFragmentManager());
                }
            });
            chatFragment.show(getChildFragmentManager());
        }
    }

    /**
     * Picker for a new avatar from camera or gallery. On Android M and above, a missing permission
     * is requested first. If SystemData.isPermissions returns true for that request code, an
     * explanation dialog comes before the system request. The outcome arrives in
     * onRequestPermissionsResult under 1100 for camera or 1200 for storage.
     */
    private void uploadAvatarImg() {
        UploadHeadFragment uploadHeadFragment = UploadHeadFragment.createInstance(true, new UploadHeadFragment.ItemOnClickListenter() {
            @Override
            public void onCameraClick() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int permission = ContextCompat.checkSelfPermission(getActivity(),Manifest.permission.CAMERA);
                    if (permission != PackageManager.PERMISSION_GRANTED) {
                        if (SystemData.isPermissions(1100)){
                            getActivity().runOnUiThread(()->{
                                new ConfirmDialog(getActivity(),
                                        "为了您能更好的体验拍照功能，" + getString(R.string.app_name) + "需要申请相机权限。如您拒绝授权，不影响您使用APP其他功能。",
                                        false, "确定", new ConfirmDialog.OnclickViewListener() {
                                    @Override
                                    public void onConfirm() {
                                        requestPermissions(new String[]{Manifest.permission.CAMERA}, 1100);
                                    }

                                    @Override
                                    public void onCancle() {

                                    }
                                }).show();
                            });
                        }else{
                            requestPermissions(new String[]{Manifest.permission.CAMERA}, 1100);
                        }
                    }else{
                        onCamera();
                    }
                }else{
                    onCamera();
                }
            }

            @Override
            public void onGalleryClick() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int permission = ContextCompat.checkSelfPermission(getActivity(),Manifest.permission.READ_EXTERNAL_STORAGE);
                    if (permission != PackageManager.PERMISSION_GRANTED) {
                        if (SystemData.isPermissions(1200)){
                            getActivity().runOnUiThread(()->{
                                new ConfirmDialog(getActivity(),
                                        "为了您能更好的体验相册功能，" + getString(R.string.app_name) + "需要申请本地读写权限。如您拒绝授权，不影响您使用APP其他功能。",
                                        false, "确定", new ConfirmDialog.OnclickViewListener() {
                                    @Override
                                    public void onConfirm() {
                                        requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1200);
                                    }

                                    @Override
                                    public void onCancle() {

                                    }
                                }).show();
                            });
                        }else{
                            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1200);
                        }
                    }else{
                        onGallery();
                    }
                }else{
                    onGallery();
                }
            }
        });
        uploadHeadFragment.show(getChildFragmentManager());
    }

    /**
     * Takes one photo and crops it to a free-style square frame at quality 90 before uploading.
     * Cancel does nothing.
     */
    final void onCamera() {
        PictureSelector.create(getActivity())
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideUtils.createGlideEngine())
                .setPictureUIStyle(PictureSelectorStyle.ofSelectNumberStyle(getActivity()))
                .setLanguage(0)
                .selectionMode(1)
                .isSingleDirectReturn(true)
                .isEnableCrop(true)
                .withAspectRatio(1, 1)
                .freeStyleCropEnabled(true)
                .showCropFrame(true)
                .cutOutQuality(90)
                .minimumCompressSize(500)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        startUploadAvatarImg(result);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Picks one gallery image without the in-picker camera, with the same square crop, before
     * uploading. Cancel does nothing.
     */
    final void onGallery() {
        PictureSelector.create(getActivity())
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideUtils.createGlideEngine())
                .setPictureUIStyle(PictureSelectorStyle.ofSelectNumberStyle(getActivity()))
                .setLanguage(0)
                .selectionMode(1)
                .isCamera(false)
                .isEnableCrop(true)
                .withAspectRatio(1, 1)
                .freeStyleCropEnabled(true)
                .showCropFrame(true)
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .isSingleDirectReturn(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        startUploadAvatarImg(result);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Two steps: the file is uploaded to storage, and the returned URL is then saved as the user's
     * avatar. Progress is hidden and a toast shown only in the save callbacks; on success the
     * avatar prompt is dismissed.
     */
    private void startUploadAvatarImg(List<LocalMedia> localMedias) {
        showProgress();
        personalDataPresenter.uploadFile(getActivity(), localMedias, OssService.FileType.TYPE_AVATAR_IMG, new OssService.UpLoadCallback() {
            @Override
            public void onUploadSuccess(String url) {
                PersonalDataDraft draft = new PersonalDataDraft();
                draft.setAvatar(url);
                personalDataPresenter.updateCheckForAvatar(draft, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object result) {
                        hideProgress();
                        ToastUtil.showToast("上传成功！");
                        if (uploadHeadTipFragment != null) {
                            uploadHeadTipFragment.dismiss();
                            uploadHeadTipFragment = null;
                        }
                    }

                    @Override
                    public void onErrorMsg(String msg) {
                        hideProgress();
                        ToastUtil.showToast(msg);
                    }
                });
            }

            @Override
            public void onUploadEnd() {

            }
        });
    }

    /**
     * Replaces the card list in place so the adapter and swipe callback keep the same reference.
     * The first element becomes current before the list is reversed, so it ends on top. Example:
     * [A, B, C] makes A current, reverses to [C, B, A], and A sits at index 2, the top position
     * set in onSuccess. An empty list shows the empty state instead.
     */
    private void setRecommendLists(List<UserDataBean> lists) {
        if (recommendBeans != null && recommendBeans.size() > 0) {
            recommendBeans.clear();
        }
        for (int i = 0; i < lists.size(); i++) {
        }
        recommendBeans.addAll(lists);
        if (recommendBeans != null && recommendBeans.size() > 0) {
            currBean = recommendBeans.get(0);
            currIndex = 0;
            recommendPresenter.isFollow(currBean.getUser().getId(), 4);
            title_name.setText(currBean.getUser().getNickName());
            Collections.reverse(recommendBeans);
            swaipeCardAdapter.setDatas(recommendBeans);
            swaipeEnd(false);
        } else {
            swaipeEnd(true);
        }
        searchRecommendFragment.hideLoading();
        
        // Notifies the outer listener that cards are loaded, as for a swipe that leaves cards.
        if (null!=onScrollChangeListener) {
            onScrollChangeListener.onSwipeView(false);
        }
    }

    @Override
    public void ErrorMsg(String msg, int resultCode) {
        LogUtil.e("resultCode = " + resultCode);
        hideProgress();
        if (resultCode == 6) {
            isMindTestLoading = false;
        }
        if (resultCode == 0) { // 推荐
            isSwaipeEnd = true;
            fragmentEmpty.showRecommedEmpty();
            searchRecommendFragment.hideLoading();
        } else if (resultCode == -2) { // 屏蔽推荐
            ToastUtil.showToast("设置失败");
        } else if (resultCode == -1) { // 取消屏蔽
            ToastUtil.showToast("取消屏蔽失败");
        } else if (resultCode == 1) { // 屏蔽
            ToastUtil.showToast("屏蔽失败");
        } else if (resultCode == 7) { // 上传头像
            ToastUtil.showToast("上传头像失败！");
        } else {
            ToastUtil.showToast(msg);
        }
    }

    /**
     * Keeps the end flag and views in step: the empty view shows and the action buttons hide at
     * the end, and the reverse otherwise.
     */
    private void swaipeEnd(boolean isSwaipeEnd) {
        this.isSwaipeEnd = isSwaipeEnd;
        if (isSwaipeEnd) {
            fragmentEmpty.showRecommedEmpty();
            main_btn_layout.setVisibility(View.GONE);
        } else {
            fragmentEmpty.hideEmpty();
            main_btn_layout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reload hook for the host; it does nothing while cards remain.
     */
    public void onRefresh() {
        if (isSwaipeEnd) {
            fragmentEmpty.hideEmpty();
            searchRecommendFragment.showLoading();
            recommendPresenter.getRecommend(0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMsg eventMsg) {
        switch (eventMsg.getEventType()) {
            case EVENT_TYPE_FOLLOW:// 关注
                if (null != currBean && null != currBean.getUser() && !StringUtil.isEmpty(currBean.getUser().getId()) &&
                        currBean.getUser().getId().equals(eventMsg.getFollowEventBean().getMemberId())) {
                    String isFollowStr = eventMsg.getFollowEventBean().getIsFollow();
                    boolean isFollow = StringUtil.isEmpty(isFollowStr) ? false : isFollowStr.equals("0");
                    followview.setIsFollow(isFollow);
                }
                break;
        }
    }

    /**
     * Shows one random loaded member in a popup. Tapping it clears the application's popup flag
     * and opens that member's details. Nothing happens when the list is empty or not yet created.
     */
    public void showRecommendOne() {
        LogUtil.e("******推荐单个************");
        if (recommendBeans != null && recommendBeans.size() > 0) {

            LogUtil.e("******推荐单个************" + recommendBeans.size());
            Random random = new Random();
            int index = random.nextInt(recommendBeans.size());
            if (recommendOneDialog != null) {
                recommendOneDialog = null;
            }
            recommendOneDialog = new RecommendOneDialog(getContext(), recommendBeans.get(index), memberId -> {
                if (recommendOneDialog != null) {
                    recommendOneDialog = null;
                }
                MainApplication.getInstance().isRecomendShow = false;
                Bundle bundle = new Bundle();
                bundle.putString("memberId", memberId + "");
                startInActivity(bundle, PersonalDetailsActivity.class);
            });
            recommendOneDialog.show();
        }
    }

    /**
     * Cancels the popup only if it is currently showing.
     */
    public void hideRecommendOne() {
        if (recommendOneDialog != null && recommendOneDialog.isShowing()) {
            recommendOneDialog.cancel();
            recommendOneDialog = null;
        }
    }

    /**
     * Tags for missing profile fields; isIntegralMaterial only checks whether any were collected.
     */
    private final int code_height = 1100;
    private final int code_ongoingIncome = 1101;
    private final int code_city = 1102;
    private final int code_education = 1103;
    private final int code_maritalStatus = 1104;
    private final int code_existsChildren = 1105;
    private final int code_wantChildren = 1106;
    private final int code_industry = 1107;
    private final int code_house = 1108;
    private final int code_car = 1109;
    private final int code_nativePlace = 1110;
    private final int code_weight = 1111;
    private final int code_shape = 1112;
    private final int code_doSmake = 1113;
    private final int code_doDrink = 1114;
    private final int code_constellatory = 1115;
    private final int code_nation = 1116;
    private final int code_marriedTime = 1117;
    /**
     * Returns true when every checked profile field is present. Height under 50 or weight under 10
     * counts as missing; work area and native place are missing only when both province and city
     * are empty. A null user returns false.
     */
    private boolean isIntegralMaterial() {
        List materials = new ArrayList();
        UserBean user = UserData.getUser();
        if (user != null) {
            if (StringUtil.isEmpty(user.getHeight() + "") || user.getHeight() < 50) {
                materials.add(code_height);//身高
            }
            if (StringUtil.isEmpty(user.getMonthIncome())) {
                materials.add(code_ongoingIncome);//月收入
            }
            if (StringUtil.isEmpty(user.getWorkAddrProvinceName()) && StringUtil.isEmpty(user.getWorkAddrCityName())) {
                materials.add(code_city);//工作地区
            }
            if (StringUtil.isEmpty(user.getEducation())) {
                materials.add(code_education);//最高学历
            }
            if (StringUtil.isEmpty(user.getMaritalStatus())) {
                materials.add(code_maritalStatus);//情感状态
            }
            if (StringUtil.isEmpty(user.getExistsChildren())) {
                materials.add(code_existsChildren);//是否有孩子
            }
            if (StringUtil.isEmpty(user.getWantChildren())) {
                materials.add(code_wantChildren);//是否想要孩子
            }
            if (StringUtil.isEmpty(user.getOccBigCategory())&&StringUtil.isEmpty(user.getOccSmallCategory())) {
                materials.add(code_industry);//职业
            }
            if (StringUtil.isEmpty(user.getHouseStatus())) {
                materials.add(code_house);//住房情况
            }
            if (StringUtil.isEmpty(user.getBuyCarStatus())) {
                materials.add(code_car);//购车情况
            }
            if (StringUtil.isEmpty(user.getNativePlaceProvinceName()) && StringUtil.isEmpty(user.getNativePlaceCityName())) {
                materials.add(code_nativePlace);//籍贯
            }
            if (StringUtil.isEmpty(user.getWeight() + "") || user.getWeight() < 10) {
                materials.add(code_weight);//体重
            }
            if (StringUtil.isEmpty(user.getShape())) {
                materials.add(code_shape);//身材
            }
            if (StringUtil.isEmpty(user.getDoSmake())) {
                materials.add(code_doSmake);//是否抽烟
            }
            if (StringUtil.isEmpty(user.getDoDrink())) {
                materials.add(code_doDrink);//是否喝酒
            }
            if (StringUtil.isEmpty(user.getConstellatory())) {
                materials.add(code_constellatory);//星座
            }
            if (StringUtil.isEmpty(user.getNation())) {
                materials.add(code_nation);//民族
            }
            if (StringUtil.isEmpty(user.getMarriedTime())) {
                materials.add(code_marriedTime);//多久结婚
            }
        }else{
            materials.add(code_height);//身高
        }
        return materials.size() > 0 ? false : true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LogUtil.e("权限选择成功 = " + requestCode+" , "+ permissions.length+" , "+grantResults.length);
        switch (requestCode) {
            case 1100:// 相机权限
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onCamera();
                } else {
                    SystemData.setPermissionsClose(1100);
                }
                break;
            case 1200:// 读写权限
                onGallery();
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    SystemData.setPermissionsClose(1200);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.e("RecommendFragment*****onResume ," + isSwaipeEnd);
        swaipeEnd(isSwaipeEnd);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtil.e("RecommendFragment*****onDestroy************");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        LogUtil.e("RecommendFragment*****onDestroy");
        recommendPresenter.unBindView();
        dynamicPresenter.unBindView();
        mePresenter.unBindView();
        chatPresenter.unBindView();
        mindTestPresenter.unBindView();
    }

}
