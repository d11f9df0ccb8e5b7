/*
 * Shows one member's profile page for the memberId passed in the intent, and handles the actions a
 * viewer can take on it. initData sends two requests, follow status (code 4) and the profile (code
 * 0). Each presenter reply comes back to onSuccess or ErrorMsg with the integer code the call
 * passed. The code 0 reply stores userDataBean, which every click handler, the photo slots and the
 * confession card read later. setRecommendLists fills the page: photo slots take albums in order
 * through a running index, tag lists go to Flexbox adapters, and toMeExpress, toBoyExpress or
 * toGirlExpress draws the confession card depending on whether the profile is the viewer's own and
 * on its sex. Clicks first check the loaded profile, self-viewing, same-sex viewing and the chat
 * block list, then open screens or dialogs; sharing, avatar upload and blocking also report back
 * through the same result codes.
 */
package com.obdario.yezai.ui.personaldata.activity;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.language.LanguageConfig;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.obdario.yezai.MainApplication;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.SystemData;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.activity.H5Activity;
import com.obdario.yezai.common.activity.PlayerActivity;
import com.obdario.yezai.common.config.MenuConfig;
import com.obdario.yezai.common.dialog.ConfirmDialog;
import com.obdario.yezai.common.dialog.TaskCompelteDialog;
import com.obdario.yezai.common.entity.ConfessionBody;
import com.obdario.yezai.common.entity.FlagBean;
import com.obdario.yezai.common.entity.FollowEventBean;
import com.obdario.yezai.common.entity.FollowStatusBean;
import com.obdario.yezai.common.entity.PersonalDataDraft;
import com.obdario.yezai.common.entity.QuestionsDataBean;
import com.obdario.yezai.common.entity.UserAlbumsBean;
import com.obdario.yezai.common.entity.UserBean;
import com.obdario.yezai.common.entity.UserConfessionBean;
import com.obdario.yezai.common.entity.UserDataBean;
import com.obdario.yezai.common.entity.UserMateSelectionBean;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.common.event.EventMsgType;
import com.obdario.yezai.common.fragment.AuthTipFragment;
import com.obdario.yezai.common.fragment.ChatFragment;
import com.obdario.yezai.common.fragment.ConfessionAcceptFragment;
import com.obdario.yezai.common.fragment.InviteAuthFragment;
import com.obdario.yezai.common.fragment.MatchReportFragment;
import com.obdario.yezai.common.fragment.RecommendSetFragment;
import com.obdario.yezai.common.fragment.SecurityQuestionFragment;
import com.obdario.yezai.common.fragment.ShowImageFragment;
import com.obdario.yezai.common.fragment.UploadHeadFragment;
import com.obdario.yezai.common.fragment.WriteExpressFragment;
import com.obdario.yezai.common.fragment.WriteImpressionFragment;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.network.oss.OssService;
import com.obdario.yezai.ui.chat.activity.ChatActivity;
import com.obdario.yezai.ui.chat.activity.RecommendChatActivity;
import com.obdario.yezai.ui.dynamic.DynamicPresenter;
import com.obdario.yezai.ui.dynamic.activity.MemberDynamicActivity;
import com.obdario.yezai.ui.dynamic.adapter.DynamicImageAdapter;
import com.obdario.yezai.ui.me.MePresenter;
import com.obdario.yezai.ui.me.activity.AuthFaceActivity;
import com.obdario.yezai.ui.me.activity.AuthMainActivity;
import com.obdario.yezai.ui.me.activity.EditProfileActivity;
import com.obdario.yezai.ui.me.activity.ReportActivity;
import com.obdario.yezai.ui.mindtest.activity.AnswersActivity;
import com.obdario.yezai.ui.mindtest.activity.MindTestActivity;
import com.obdario.yezai.ui.personaldata.DaggerPersonalDataModule;
import com.obdario.yezai.ui.personaldata.PersonalDataPresenter;
import com.obdario.yezai.ui.recommend.RecommendPresenter;
import com.obdario.yezai.ui.recommend.activity.PublicConfessionActivity;
import com.obdario.yezai.ui.recommend.adapter.ConfessionUserAdapter;
import com.obdario.yezai.ui.recommend.adapter.DetailsAdapter;
import com.obdario.yezai.ui.recommend.adapter.HobbiesAdapter;
import com.obdario.yezai.utils.DisplayUtil;
import com.obdario.yezai.utils.GlideUtils;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.PictureSelectorStyle;
import com.obdario.yezai.utils.ShareUtils;
import com.obdario.yezai.utils.StatusBarUtil;
import com.obdario.yezai.utils.StringUtil;
import com.obdario.yezai.utils.ToastUtil;
import com.obdario.yezai.weight.CircleImageView;
import com.obdario.yezai.weight.FightingItemView;
import com.obdario.yezai.weight.FollowItemView1;
import com.obdario.yezai.wxapi.WXPayEntryActivity;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * 个人资料 页面
 */
public class PersonalDetailsActivity extends BaseActivity implements BaseView {

    /**
     * Its top margin is set to the status bar height in initView, so the bar sits below the
     * translucent status bar; its layout params must be LinearLayout params for that cast to hold.
     */
    @BindView(R.id.title_bar)
    RelativeLayout title_bar;
    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.img_back)
    ImageView img_back;
    /**
     * Hidden for the viewer's own profile and for same-sex profiles, and hidden or shown again by
     * the scroll listener as the page scrolls past the header.
     */
    @BindView(R.id.img_select_menu)
    ImageView img_select_menu;
    @BindView(R.id.tv_shield_report)
    TextView tv_shield_report;

    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    //主体按钮
    @BindView(R.id.followview)
    FollowItemView1 followview;
    /**
     * The bottom action row holding the greeting, message and matchmaker buttons; hidden on the
     * viewer's own page and made invisible for stopped accounts and same-sex profiles.
     */
    @BindView(R.id.main_btn_layout)
    View main_btn_layout;
    /**
     * Disabled while the greeting animation of the code 7 reply runs, and enabled again when it
     * ends, so a second greeting cannot start mid-animation.
     */
    @BindView(R.id.img_main_hi)
    ImageView img_main_hi;

    @BindView(R.id.img_main_service)
    ImageView img_main_service;

    //背景图和背景标签
    @BindView(R.id.img_pic_bg)
    ImageView img_pic_bg;
    @BindView(R.id.tv_pic_num)
    TextView tv_pic_num;

    /**
     * Wraps the assist animations; the scroll listener fades its alpha from 1 at the top to 0
     * after 280 px, and setStopView hides it for stopped accounts.
     */
    @BindView(R.id.encourage_an_layout)
    View encourage_an_layout;
    /**
     * Played after a successful assist on a pending confession; its listener in initView hides it
     * again when the animation ends.
     */
    @BindView(R.id.an_encourage)
    LottieAnimationView an_encourage;
    /**
     * Played after a successful assist on an accepted confession; hidden by its own end listener
     * like an_encourage.
     */
    @BindView(R.id.an_blessing)
    LottieAnimationView an_blessing;
    /**
     * Shown and played only for a confession whose result is "1"; the express methods load a girl
     * or boy animation file into it before playing.
     */
    @BindView(R.id.an_express)
    LottieAnimationView an_express;
    /**
     * Holds a GIF that initView restarts and loops; tapping it starts a share of this profile.
     */
    @BindView(R.id.an_share)
    GifImageView an_share;

    /**
     * Visible only when the profile's real-auth status is "2"; its width is then taken off the
     * name width budget.
     */
    @BindView(R.id.img_recommend_certification)
    ImageView img_recommend_certification;

    //推荐基本信息item
    @BindView(R.id.tv_recommend_name)
    TextView tv_recommend_name;
    @BindView(R.id.img_recommend_vip)
    ImageView img_recommend_vip;
    @BindView(R.id.tv_recommend_flag)
    TextView tv_recommend_flag;
    @BindView(R.id.tv_recommend_flag1)
    TextView tv_recommend_flag1;
    /**
     * Shows the "IP属地" label; its measured width is subtracted from nameWidth before the name's
     * maximum width is set.
     */
    @BindView(R.id.tv_recommend_online)
    TextView tv_recommend_online;

    //停用账号
    @BindView(R.id.stop_layout)
    View stop_layout;
    /**
     * Gets the clickable report text built in setStopInfor; LinkMovementMethod is set on it so the
     * link can be tapped.
     */
    @BindView(R.id.tv_stop_infor1)
    TextView tv_stop_infor1;
    @BindView(R.id.tv_stop_name)
    TextView tv_stop_name;
    @BindView(R.id.tv_stop_infor)
    TextView tv_stop_infor;

    //举报
    @BindView(R.id.report_layout)
    View report_layout;

    //个人资料认证
    @BindView(R.id.tv_personal_data)
    TextView tv_personal_data;

    /**
     * Tapping it opens album 0, the album setRecommendLists moved to the front as the cover.
     */
    @BindView(R.id.img_pic)
    ImageView img_pic;

    /**
     * Its text and visibility come from setRecommendLists: "邀请认证" when the profile is not
     * real-authenticated, "我要认证" when the profile is and the viewer is not, invisible when both
     * are.
     */
    @BindView(R.id.tv_authentication_btn)
    TextView tv_authentication_btn;

    /**
     * Hidden on the viewer's own page, where block and report make no sense.
     */
    @BindView(R.id.shield_report_layout)
    View shield_report_layout;
    @BindView(R.id.tv_personal_id)
    TextView tv_personal_id;
    /**
     * Shown only on the viewer's own page and opens EditProfileActivity.
     */
    @BindView(R.id.tv_edit_infor)
    TextView tv_edit_infor;

    //名字和认证标志

    @BindView(R.id.tv_personal_authentication_name)
    TextView tv_personal_authentication_name;
    @BindView(R.id.tv_personal_authentication_face)
    TextView tv_personal_authentication_face;
    @BindView(R.id.tv_personal_authentication_wangzheng)
    TextView tv_personal_authentication_wangzheng;


    //资料
    @BindView(R.id.baseinfor_layout)
    View baseinfor_layout;
    /**
     * Not touched in the shown code; the detail tags live in recyclerViewDetails.
     */
    @BindView(R.id.details_layout)
    View details_layout;
    @BindView(R.id.tv_baseinfor_msg)
    TextView tv_baseinfor_msg;
    /**
     * Hidden for same-sex profiles; otherwise it opens the chat dialog through showHiDialog.
     */
    @BindView(R.id.img_baseinfor_chat)
    ImageView img_baseinfor_chat;
    /**
     * First album slot, which may instead show the cover video's thumbnail; when it does, the tap
     * handler plays the video instead of opening an album.
     */
    @BindView(R.id.img_pic1)
    ImageView img_pic1;
    /**
     * Album slots img_pic2 to img_pic5 are filled in sequence by setRecommendLists and hidden once
     * the albums run out; the tap handlers rebuild the album index from which earlier slots are
     * visible.
     */
    @BindView(R.id.img_pic2)
    ImageView img_pic2;
    @BindView(R.id.img_pic3)
    ImageView img_pic3;
    @BindView(R.id.img_pic4)
    ImageView img_pic4;
    @BindView(R.id.img_pic5)
    ImageView img_pic5;

    //动态
    @BindView(R.id.dynamic_item)
    View dynamic_item;
    @BindView(R.id.tv_dynamic_title)
    TextView tv_dynamic_title;
    @BindView(R.id.tv_dynamic_num)
    TextView tv_dynamic_num;
    @BindView(R.id.tv_dynamic_text)
    TextView tv_dynamic_text;
    /**
     * Play badge over img_pic1, visible only when the profile has a cover video.
     */
    @BindView(R.id.img_play)
    ImageView img_play;

    //照片墙
    @BindView(R.id.recyclerViewImg)
    RecyclerView recyclerViewImg;

    //心灵灵析
    @BindView(R.id.tv_mindtest_title)
    TextView tv_mindtest_title;
    @BindView(R.id.tv_mindtest_sex)
    TextView tv_mindtest_sex;

    /**
     * Set up once in initCombinedChart; no data is given to it in the shown code.
     */
    @BindView(R.id.combinedChart)
    CombinedChart combinedChart;

    @BindView(R.id.recyclerViewDetails)
    RecyclerView recyclerViewDetails;

    //对TA 择偶观
    @BindView(R.id.mate_layout)
    View mate_layout;
    /**
     * Offered only when the profile has eight or more detail tags; a tap expands the adapter and
     * hides this button.
     */
    @BindView(R.id.tv_show_details)
    TextView tv_show_details;
    /**
     * Same expand button as tv_show_details, for the mate-selection tags.
     */
    @BindView(R.id.tv_show_mate)
    TextView tv_show_mate;

    @BindView(R.id.recyclerViewMate)
    RecyclerView recyclerViewMate;

    //爱好
    @BindView(R.id.hobbies_layout)
    View hobbies_layout;
    @BindView(R.id.recyclerViewHobbies)
    RecyclerView recyclerViewHobbies;

    //观点问答
    @BindView(R.id.viewpoit_item)
    View viewpoit_item;
    @BindView(R.id.tv_viewpoint_title)
    TextView tv_viewpoint_title;
    @BindView(R.id.tv_viewpoint_num)
    TextView tv_viewpoint_num;
    @BindView(R.id.tv_viewpoint_question)
    TextView tv_viewpoint_question;
    @BindView(R.id.tv_viewpoint_answer)
    TextView tv_viewpoint_answer;
    @BindView(R.id.img_viewpoint_chat)
    ImageView img_viewpoint_chat;
    @BindView(R.id.img_personal_chat)
    ImageView img_personal_chat;

    //向TA表白
    @BindView(R.id.confession_view)
    View confession_view;
    @BindView(R.id.tv_express_title)
    TextView tv_express_title;
    /**
     * Left avatar of the confession card; which person it shows depends on the confession state
     * and on who confessed.
     */
    @BindView(R.id.img_left_head)
    CircleImageView img_left_head;
    /**
     * Right avatar; its left margin is set to 0 when the heart animation shows between the heads,
     * and to −12 dp otherwise so the two avatars overlap.
     */
    @BindView(R.id.img_right_head)
    CircleImageView img_right_head;
    @BindView(R.id.tv_express_from)
    TextView tv_express_from;
    @BindView(R.id.tv_express_who)
    TextView tv_express_who;
    @BindView(R.id.tv_express_content)
    TextView tv_express_content;
    @BindView(R.id.recyclerView_express)
    RecyclerView recyclerView_express;
    /**
     * Shows the assist or blessing count, prefixed with "等" once the count is above 3.
     */
    @BindView(R.id.tv_express_count)
    TextView tv_express_count;
    @BindView(R.id.tv_express_all)
    TextView tv_express_all;
    /**
     * Hidden on the viewer's own page, for same-sex profiles, after the viewer's own confession
     * succeeded, and once a confession on this card has been accepted.
     */
    @BindView(R.id.tv_express_write)
    TextView tv_express_write;

    /**
     * Assist toggle of the confession card; its count and selected state are copied back into the
     * first confession after each code 13 reply.
     */
    @BindView(R.id.fightingView)
    public FightingItemView fightingView;

    @BindView(R.id.notest_mindtest_layout)
    View notest_mindtest_layout;
    @BindView(R.id.img_recommend_mindtest_head)
    CircleImageView img_recommend_mindtest_head;
    @BindView(R.id.img_recommend_mindtest_myhead)
    CircleImageView img_recommend_mindtest_myhead;
    @BindView(R.id.tv_recommend_mindtest_title)
    TextView tv_recommend_mindtest_title;
    @BindView(R.id.tv_recommend_mindtest_type)
    TextView tv_recommend_mindtest_type;
    @BindView(R.id.tv_recommend_mindtest_text)
    TextView tv_recommend_mindtest_text;

    /**
     * The four injected presenters are bound in initPresenter and unbound in onDestroy; each
     * reports to onSuccess or ErrorMsg with the result code the caller passed.
     */
    @Inject
    RecommendPresenter recommendPresenter;

    @Inject
    PersonalDataPresenter personalDataPresenter;

    @Inject
    DynamicPresenter dynamicPresenter;

    @Inject
    MePresenter mePresenter;

    /**
     * Temporary heart icon scaled in and out by the code 7 greeting animation, then hidden again.
     */
    @BindView(R.id.img_an_hi)
    ImageView img_an_hi;
    /**
     * Greeting button over the header image; invisible on the viewer's own page and hidden by the
     * scroll listener after 30 dp.
     */
    @BindView(R.id.img_pic_hi)
    ImageView img_pic_hi;

    /**
     * Built once in initView; confirming asks mePresenter to contact a matchmaker with result code
     * 8.
     */
    private ConfirmDialog confirmDialog;
    /**
     * Set only when showHiDialog opens the chat dialog; the security-question listener and the
     * code 14 reply forward updates to it and skip them while it is null.
     */
    private ChatFragment chatFragment;//搭讪
    private MatchReportFragment matchReportFragment;//找灵魂伴侣
    /**
     * Created in initView before any chat dialog can exist; the code 10 reply fills and shows it,
     * and the code 11 reply swaps its question.
     */
    private SecurityQuestionFragment securityQuestionFragment;

    //适配器
    private HobbiesAdapter hobbiesAdapter;
    /**
     * Backs the three-column photo wall with at most nine dynamic file images.
     */
    private DynamicImageAdapter dynamicImageAdapter;
    /**
     * Two DetailsAdapter instances are used, one for the profile's own tags and one for the
     * mate-selection tags.
     */
    private DetailsAdapter detailsAdapter;
    private DetailsAdapter mateAdapter;
    /**
     * Shared by the upload-avatar prompt and the confession gate prompts; each call builds a new
     * dialog and overwrites the reference.
     */
    private ConfirmDialog uploadAvatarDialog;

    /**
     * Null until the code 0 reply arrives, and replaced only by that reply; OnViewClick ignores
     * every tap while it or its user is null.
     */
    private UserDataBean userDataBean;
    private ConfessionUserAdapter confessionUserAdapter;
    /**
     * Overwritten in initView by the "memberId" intent extra; used in every request, in the
     * block-list checks and in isSelf.
     */
    private String memberId = "";
    /**
     * Set from the nickname on the code 0 reply, or "" when the nickname is empty; passed to the
     * dynamics screen and the stopped-account view.
     */
    private String memberName = "";
    /**
     * True when the viewer's sex string equals the profile's; computed in setRecommendLists and
     * false until then, so the same-sex checks pass before the profile has loaded.
     */
    private boolean isSameSex;
    /**
     * Pixel budget for the name: reset to the screen width minus 50 dp, reduced by the VIP and
     * certification icon widths, then reduced by the online label's width to give the name's
     * maximum width.
     */
    private int nameWidth = 120;


    /**
     * taskName and taskScore are filled by the code 15 reply and read by the share listener's
     * onResult; onStart resets the score to 0 before the request goes out.
     */
    private String taskName = "";
    private int taskScore = 0;
    TaskCompelteDialog taskCompelteDialog;

    /**
     * The GIF drawable of an_share, kept so initView can pause, rewind and restart it.
     */
    private GifDrawable shareDraw = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_details;
    }

    @Override
    protected void initModules() {
        DaggerPersonalDataModule.builder().
                netWorkModule(new NetWorkModule()).
                baseActivityModule(new BaseActivityModule(this)).
                serverModule(new ServerModule()).
                preferencesModule(new PreferencesModule(this)).
                peeloffModule(new PeeloffModule(this)).
                build().inject(this);
    }

    /**
     * Binding is what routes each presenter's replies to onSuccess and ErrorMsg here; onDestroy
     * undoes it for all four.
     */
    @Override
    protected void initPresenter() {
        personalDataPresenter.bindView(this);
        recommendPresenter.bindView(this);
        dynamicPresenter.bindView(this);
        mePresenter.bindView(this);
    }

    @Override
    protected void initView() {
        // With a translucent status bar the content starts at the top edge, so the title bar is
        // pushed down by the bar's height.
        StatusBarUtil.setTranslucentStatus(this);
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        LinearLayout.LayoutParams tvLayoutParams = (LinearLayout.LayoutParams) title_bar.getLayoutParams();
        tvLayoutParams.topMargin = statusBarHeight;
        title_bar.setLayoutParams(tvLayoutParams);

        // Read before the visibility block below, which uses it to decide whether this is the
        // viewer's own page.
        memberId = getIntent().getStringExtra("memberId");

        // The child RecyclerViews have nested scrolling and focus turned off so the
        // NestedScrollView does all the scrolling and no list grabs focus and jumps the page.
        nestedScrollView.setNestedScrollingEnabled(true);
        recyclerViewImg.setHasFixedSize(true);
        recyclerViewImg.setNestedScrollingEnabled(false);
        recyclerViewImg.setFocusableInTouchMode(false);
        recyclerViewDetails.setHasFixedSize(true);
        recyclerViewDetails.setNestedScrollingEnabled(false);
        recyclerViewDetails.setFocusableInTouchMode(false);
        recyclerViewHobbies.setHasFixedSize(true);
        recyclerViewHobbies.setNestedScrollingEnabled(false);
        recyclerViewHobbies.setFocusableInTouchMode(false);
        recyclerViewMate.setHasFixedSize(true);
        recyclerViewMate.setNestedScrollingEnabled(false);
        recyclerViewMate.setFocusableInTouchMode(false);


        // On the viewer's own page the follow, menu, action row, block/report row, greeting and
        // confession-writing controls are hidden and the edit link is shown; other pages get the
        // opposite.
        if (MainApplication.isSelf(memberId)) {
            followview.setVisibility(View.GONE);
            img_select_menu.setVisibility(View.GONE);
            main_btn_layout.setVisibility(View.GONE);
            tv_express_write.setVisibility(View.INVISIBLE);
            shield_report_layout.setVisibility(View.GONE);

            tv_edit_infor.setVisibility(View.VISIBLE);

            img_pic_hi.setVisibility(View.INVISIBLE);

        } else {
            followview.setVisibility(View.VISIBLE);
            img_select_menu.setVisibility(View.VISIBLE);
            main_btn_layout.setVisibility(View.VISIBLE);
            tv_express_write.setVisibility(View.VISIBLE);
            shield_report_layout.setVisibility(View.VISIBLE);
            tv_edit_infor.setVisibility(View.GONE);


        }

        float cha = 680;
        // Runs on every scroll change of the page; it updates the menu, greeting button and
        // assist-animation fade from the new scrollY.
        nestedScrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            float alpha = 1 - Math.abs(scrollY) / Math.abs(cha);

            int alpha2 = 100 - (int) (alpha * 100);

            // The menu hides once scrollY plus 50 dp passes the screen width; at density 3 on a
            // 1080 px screen that is past a scrollY of 1080 − 150 = 930 px.
            if (DisplayUtil.getScreenWidth(PersonalDetailsActivity.this) < DisplayUtil.dip2px(PersonalDetailsActivity.this, 50) + scrollY) {
                img_select_menu.setVisibility(View.INVISIBLE);
            } else {
                img_select_menu.setVisibility(View.VISIBLE);
            }

            // The greeting button hides after 30 dp of scrolling, 90 px at density 3, and shows
            // again when scrolled back.
            if (DisplayUtil.dip2px(PersonalDetailsActivity.this, 30) < scrollY) {
                img_pic_hi.setVisibility(View.INVISIBLE);
            } else {
                img_pic_hi.setVisibility(View.VISIBLE);
            }

            // Fades linearly from 1 at scrollY 0 to 0 at 280 px: scrollY 140 gives 0.5, and
            // scrollY 400 gives about −0.43, which is clamped to 0.
            float encoyrageAlpha = 1 - scrollY / 280f;
            LogUtil.e("encoyrageAlpha = " + encoyrageAlpha);
            if (encoyrageAlpha <= 1) {
                // 设置透明度
                if (encoyrageAlpha < 0) {
                    encoyrageAlpha = 0;
                }
                encourage_an_layout.setAlpha(encoyrageAlpha);
            }


        });

        //照片墙
        recyclerViewImg.setLayoutManager(new GridLayoutManager(this, 3));
        // Grid taps reach here only after setRecommendLists filled the adapter, so userDataBean is
        // set; the viewer needs an avatar, and same-sex viewers of another member are refused.
        dynamicImageAdapter = new DynamicImageAdapter(new ArrayList<>(), new DynamicImageAdapter.ItemOnClickListenter() {
            @Override
            public void ItemOnClick(UserAlbumsBean image, int postion) {
                if (MainApplication.isAvatarEmpty(UserData.getUser().getAvatar())) {
                    showUploadHeadDialog("上传头像才能查看ta的照片");
                } else {
                    if (isSameSex && !MainApplication.isSelf(memberId)) {
                        ToastUtil.showCenterToast("不能和同性互动！");
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("memberId", "" + memberId);
                        bundle.putString("memberName", memberName);
                        bundle.putString("memberAvatar", "" + userDataBean.getUser().getAvatar());
                        bundle.putBoolean("isSameSex", isSameSex);
                        // The dynamics screen gets the id, name, avatar and same-sex flag so it
                        // can apply the same interaction rules.
                        startInActivity(bundle, MemberDynamicActivity.class);
                    }
                }
            }
        });
        recyclerViewImg.setAdapter(dynamicImageAdapter);

        //心灵灵析
        initCombinedChart();

        //个人资料标签
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setJustifyContent(JustifyContent.CENTER);
        recyclerViewDetails.setLayoutManager(manager);
        // Starts empty; setRecommendLists fills it with getDetails once the profile arrives.
        detailsAdapter = new DetailsAdapter(new ArrayList<>());
        recyclerViewDetails.setAdapter(detailsAdapter);

        //爱好
        recyclerViewHobbies.setLayoutManager(new LinearLayoutManager(this));
        hobbiesAdapter = new HobbiesAdapter(new ArrayList<>());
        recyclerViewHobbies.setAdapter(hobbiesAdapter);

        //择偶观标签
        FlexboxLayoutManager manager1 = new FlexboxLayoutManager(this);
        manager1.setFlexDirection(FlexDirection.ROW);
        manager1.setFlexWrap(FlexWrap.WRAP);
        manager1.setJustifyContent(JustifyContent.CENTER);
        recyclerViewMate.setLayoutManager(manager1);
        mateAdapter = new DetailsAdapter(new ArrayList<>());
        recyclerViewMate.setAdapter(mateAdapter);

        // Horizontal list of the avatars of members who assisted the first confession.
        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        manager2.setOrientation(LinearLayoutManager.HORIZONTAL); // 设置 RecyclerView 布局方向
        recyclerView_express.setLayoutManager(manager2);
        confessionUserAdapter = new ConfessionUserAdapter(new ArrayList<>());
        recyclerView_express.setAdapter(confessionUserAdapter);

        confession_view.setVisibility(View.VISIBLE);


        // A tap on the assist view sends an assist for the first confession with result code 13,
        // and only when a loaded profile has at least one confession; the view's state changes
        // only when that reply arrives.
        fightingView.setOnClickListener(new FightingItemView.OnItemClickListener() {
            @Override
            public void OnClickFighting(boolean isShowFighting, boolean isFighting) {
                if (userDataBean != null) {
                    if (userDataBean.getConfessionList() != null) {
                        if (userDataBean.getConfessionList().size() > 0) {
                            UserConfessionBean bean = userDataBean.getConfessionList().get(0);
                            recommendPresenter.assist(bean.getId(), 13);
                        }
                    }
                }
            }
        });


        // The confirm button sends the matchmaker request with code 8, whose reply just shows a
        // toast.
        confirmDialog = new ConfirmDialog(this,
                "联系心缘网牵线红娘申请VIP服务", "", "取消", "确定", new ConfirmDialog.OnclickViewListener() {
            @Override
            public void onConfirm() {
                mePresenter.contactMatchmaker(null, 8);
            }

            @Override
            public void onCancle() {

            }
        });


        // Hides the animation when it ends, so the code 13 reply can show and replay it from the
        // start.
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

        // Must exist before the chat dialog can ask for a security question, since showHiDialog's
        // callback only calls into a non-null fragment.
        initSecurityquestionFragment();

        setStopInfor();


        // Pauses, rewinds to frame 0, sets loop count 0, which the GIF format treats as endless,
        // and restarts; the cast needs the layout to give an_share a GIF drawable.
        an_share.setVisibility(View.VISIBLE);
        shareDraw = (GifDrawable) an_share.getDrawable();
        shareDraw.pause();
        shareDraw.seekTo(0);
        shareDraw.setLoopCount(0);
        shareDraw.start();
    }

    //安全问题弹窗
    private void initSecurityquestionFragment() {
        // The fragment's listener reaches back to the chat dialog: an answered question updates
        // that chat message, and a failed answer asks for a new question with code 11.
        securityQuestionFragment = SecurityQuestionFragment.createInstance(new SecurityQuestionFragment.ItemOnClickListenter() {
            @Override
            public void upDataEMMessage(EMMessage message, int postion) {
                if (chatFragment != null) {
                    chatFragment.upDataEMMessage(message, postion);
                }
            }

            @Override
            public void retrunFasle() {
                recommendPresenter.getSecurityQuestion(11);
            }
        });
    }


    //**********************心灵灵析图表******************************************//

    protected String[] suppliers = new String[]{"外向", "追求", "自主", "亲密", "随性", "融入"};

    /**
     * Only the chart's look is set here: borders, description and pinch zoom are off, the Y values
     * animate in over 1200 ms, the legend forms are sized 0, and both Y axes are hidden, start at
     * 0 and use steps of 5 with five labels.
     */
    private void initCombinedChart() {
        // 禁用边框绘制
        combinedChart.setDrawBorders(false);

        // 设置没有描述文本
        combinedChart.getDescription().setEnabled(false);

        // 禁用缩放
        combinedChart.setPinchZoom(false);

        // 设置动画时间
        combinedChart.animateY(1200);


        // Form size 0 draws no legend shapes; the legend itself is still enabled.
        Legend l = combinedChart.getLegend();
        l.setFormSize(0f); // 隐藏 legend 图形

        // 获取左侧 Y 轴和右侧 Y 轴
        YAxis leftAxis = combinedChart.getAxisLeft();
        leftAxis.setEnabled(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setAxisMinimum(0);
        leftAxis.setGranularity(5f);
        leftAxis.setLabelCount(5);

        YAxis rightAxis = combinedChart.getAxisRight();

        rightAxis.setDrawGridLines(false);
        rightAxis.setEnabled(false);
        rightAxis.setGranularity(5f);
        rightAxis.setAxisMinimum(0);  // 设置最小值
        rightAxis.setLabelCount(5);


    }

    //**********************事件监听******************************************//
    @OnClick(R.id.img_back)
    public void OnBackClick(View view) {
        finishActivity();
    }

    /**
     * A single handler serves every listed id and dispatches on view.getId(); some ids, such as
     * img_main_msg and tv_viewpoint_all, exist only in the layout, not as bound fields.
     */
    @OnClick({R.id.img_pic, R.id.img_pic1, R.id.img_pic2, R.id.img_pic3, R.id.img_pic4, R.id.img_pic5,
            R.id.tv_authentication_btn, R.id.tv_personal_authentication_name, R.id.tv_personal_authentication_face, R.id.tv_personal_authentication_wangzheng,
            R.id.img_play, R.id.tv_show_details, R.id.tv_show_mate, R.id.tv_viewpoint_all, R.id.img_personal_chat,
            R.id.img_baseinfor_chat, R.id.img_main_hi, R.id.img_pic_hi, R.id.img_main_msg, R.id.img_main_service, R.id.img_select_menu, R.id.tv_shield_report,
            R.id.img_recommend_soul, R.id.tv_dynamic_all, R.id.tv_dynamic_text, R.id.tv_impression_write, R.id.followview, R.id.tv_recommend_mindtest,
            R.id.tv_express_all, R.id.tv_express_write, R.id.tv_edit_infor, R.id.an_share})
    public void OnViewClick(View view) {
        // Fast repeated taps are dropped before any work, so one tap cannot open two screens or
        // send two requests.
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }
        // Until the code 0 reply has stored a profile with a user, every tap here is ignored.
        if (userDataBean == null) return;
        if (userDataBean.getUser() == null) return;
        // One fresh Bundle per tap; each case fills only the keys its target screen reads.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // Checks run in order: not self, not same sex, not blocked by the viewer, and only
            // then does the message screen open.
            case R.id.img_main_msg:
                if (MainApplication.isSelf(memberId)) {
                    ToastUtil.showCenterToast("不能和自己互动！");
                } else {
                    if (isSameSex) {
                        ToastUtil.showCenterToast("不能和同性互动！");
                    } else {
                        if (SystemData.isBlackList(memberId)) {
                            ToastUtil.showCenterToast("你已将对方屏蔽，无法发起互动");
                        } else {
                            bundle.putString("memberId", "" + userDataBean.getUser().getId());            //用户id
                            bundle.putString("memberName", "" + userDataBean.getUser().getNickName());            //用户名
                            bundle.putString("memberAvatar", userDataBean.getUser().getAvatar());                //用户头像
                            // The flag is true only when the profile's real-auth status string is
                            // "2".
                            bundle.putBoolean("isAuth", userDataBean.getUser().getRealAuthStatus().equals("2"));                //是否是真实认证用户
                            bundle.putBoolean("isFollow", followview.isFollow());                //是否关注了
                            bundle.putString("memberSex", "" + userDataBean.getUser().getSex());                //用户性别
                            startInActivity(bundle, RecommendChatActivity.class);
                        }
                    }
                }
                break;
            // Unlike the message button there is no same-sex check here; the greeting goes out
            // through ChatActivity.sayHello, and likeEachOther's code 7 reply plays the heart
            // animation.
            case R.id.img_main_hi:
            case R.id.img_pic_hi:
                if (MainApplication.isSelf(memberId)) {
                    ToastUtil.showCenterToast("不能和自己互动！");
                } else {
                    if (SystemData.isBlackList(memberId)) {
                        ToastUtil.showCenterToast("你已将对方屏蔽，无法发起互动");
                    } else {
                        ChatActivity.sayHello(memberId);
                        mePresenter.likeEachOther(memberId, 7);
                    }
                }
                break;
            // The dialog built in initView is shown unless it is already on screen.
            case R.id.img_main_service:
                if (confirmDialog != null) {
                    if (!confirmDialog.isShowing()) {
                        confirmDialog.show();
                    }
                }
                break;
            // All three chat icons share showHiDialog, which does its own self, same-sex and
            // block-list checks.
            case R.id.img_baseinfor_chat:
            case R.id.img_personal_chat:
            case R.id.img_viewpoint_chat:
                showHiDialog();

                break;

            case R.id.tv_recommend_mindtest:
                startInActivity(MindTestActivity.class);
                break;
            case R.id.img_select_menu:
            case R.id.tv_shield_report:
                // The menu fragment's three actions map to result codes: "no recommend" confirms
                // and sends code −2, block or unblock sends 1 or −1 depending on whether memberId
                // is already in the local block list, and report opens ReportActivity.
                RecommendSetFragment.createInstance(true, true, memberId, new RecommendSetFragment.ItemOnClickListenter() {
                    @Override
                    public void onNORecommendClick() {
                        new ConfirmDialog(PersonalDetailsActivity.this, "将不再向你推荐该会员",
                                true, "取消", "确定", new ConfirmDialog.OnclickViewListener() {
                            @Override
                            public void onConfirm() {
                                recommendPresenter.shield(memberId, 0, -2);
                            }

                            @Override
                            public void onCancle() {
                            }
                        }).show();
                    }

                    @Override
                    public void onShieldClick() {

                        // A member already in the block list is unblocked, with reply code −1;
                        // otherwise it is blocked, with reply code 1; onSuccess then updates both
                        // the chat block list and the local one.
                        if (SystemData.isBlackList(memberId)) {
                            recommendPresenter.shield(memberId, 1, -1);
                        } else {
                            recommendPresenter.shield(memberId, 0, 1);
                        }
                    }

                    @Override
                    public void onReportClick() {
                        Bundle reportBundle = new Bundle();
                        reportBundle.putString("reportId", memberId);
                        reportBundle.putBoolean("badInfor", false);
                        startInActivity(reportBundle, ReportActivity.class);
                    }
                }).show(getSupportFragmentManager());
                break;
            // Same-sex viewers of another member are refused; unfollowing asks for confirmation
            // first, following goes straight out, and both pass the view's current state with
            // reply code 2.
            case R.id.followview:
                if (isSameSex && !MainApplication.isSelf(memberId)) {
                    ToastUtil.showCenterToast("不能和同性互动！");
                } else {
                    if (followview.isFollow()) {
                        new ConfirmDialog(PersonalDetailsActivity.this, "是否取消关注",
                                "", "否", "是", new ConfirmDialog.OnclickViewListener() {
                            @Override
                            public void onConfirm() {
                                dynamicPresenter.follow(memberId, followview.isFollow(), 2);
                            }

                            @Override
                            public void onCancle() {
                            }
                        }).show();
                    } else {
                        dynamicPresenter.follow(memberId, followview.isFollow(), 2);
                    }
                }
                break;
            case R.id.tv_edit_infor:

                startInActivity(EditProfileActivity.class);

                break;
            case R.id.img_recommend_soul:
                // The report fragment shows step 1 at once and step 2 2500 ms later.
                matchReportFragment = MatchReportFragment.createInstance(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                matchReportFragment.show(getSupportFragmentManager());
                matchReportFragment.setStep1();
                // 创建一个 Timer 对象
                Timer timer = new Timer();
                // 设置延迟执行的任务
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        // Timer runs its tasks on its own background thread, so the fragment
                        // change is posted back to the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                matchReportFragment.setStep2();
                            }
                        });
                    }
                };
                // 设置延迟时间（1秒 = 1000毫秒）
                timer.schedule(task, 2500);
                break;
            // Passes the whole point list as a Serializable so the answers screen can show every
            // question and answer.
            case R.id.tv_viewpoint_all:
                if (isSameSex && !MainApplication.isSelf(memberId)) {
                    ToastUtil.showCenterToast("不能和同性互动！");
                } else {
                    bundle.putString("memberId", memberId);
                    bundle.putString("memberName", userDataBean.getUser().getNickName());
                    bundle.putString("memberAvatar", userDataBean.getUser().getAvatar());
                    bundle.putString("memberSex", userDataBean.getUser().getSex());
                    bundle.putSerializable("list", userDataBean.getPoints());
                    startInActivity(bundle, AnswersActivity.class);
                }

                break;
            // Plays the cover video; the player is opened with isDelete false.
            case R.id.img_play:
                bundle.putString("videoPath", userDataBean.getUser().getCoverVideo());
                bundle.putBoolean("isDelete", false);
                startInActivity(bundle, PlayerActivity.class);
                break;
            // Index 0 is the album setRecommendLists moved to the front because its ImgFlag is 1.
            case R.id.img_pic:
                onShowImage(0);
                break;
            case R.id.img_pic1:
                // With a cover video this slot shows the video's thumbnail, so a tap plays the
                // video; otherwise the slot holds album 1.
                if (!TextUtils.isEmpty(userDataBean.getUser().getCoverVideo())) {
                    bundle.putString("videoPath", userDataBean.getUser().getCoverVideo());
                    bundle.putBoolean("isDelete", false);
                    startInActivity(bundle, PlayerActivity.class);
                } else {
                    onShowImage(1);
                }
                break;
            case R.id.img_pic2:
                // The album index for a tapped slot is 1 plus the number of visible slots before
                // it that show an album (img_pic1 showing the cover video holds none), following
                // the fill order in setRecommendLists. Slots fill in sequence and
                // hide once the albums run out. Only img_pic1 can be hidden while later slots
                // show, namely when the member has no dynamic at all. The size check ignores taps
                // whose index would fall outside the album list.
                if (img_pic1.getVisibility() == View.VISIBLE && TextUtils.isEmpty(userDataBean.getUser().getCoverVideo())) {
                    if (userDataBean.getAlbums() != null) {
                        if (userDataBean.getAlbums().size() > 2) {
                            onShowImage(2);
                        }
                    }
                } else {
                    if (userDataBean.getAlbums() != null) {
                        if (userDataBean.getAlbums().size() > 1) {
                            onShowImage(1);
                        }
                    }
                }
                break;
            // Example: with six albums and no cover video, img_pic1 and img_pic2 hold albums 1 and
            // 2, so this slot opens album 3; with a cover video, img_pic1 shows the video,
            // img_pic2 holds album 1 and this slot album 2.
            case R.id.img_pic3:
                if (img_pic1.getVisibility() == View.VISIBLE && TextUtils.isEmpty(userDataBean.getUser().getCoverVideo())) {
                    if (img_pic2.getVisibility() == View.VISIBLE) {
                        if (userDataBean.getAlbums() != null) {
                            if (userDataBean.getAlbums().size() > 3) {
                                onShowImage(3);
                            }
                        }
                    }
                } else {
                    if (img_pic2.getVisibility() == View.VISIBLE) {
                        if (userDataBean.getAlbums() != null) {
                            if (userDataBean.getAlbums().size() > 2) {
                                onShowImage(2);
                            }
                        }
                    }
                }
                break;
            case R.id.img_pic4:
                // Same mapping, one slot further. Each visible earlier slot, img_pic1 included
                // unless it shows the cover video, adds one to the index.
                if (img_pic1.getVisibility() == View.VISIBLE && TextUtils.isEmpty(userDataBean.getUser().getCoverVideo())) {
                    if (img_pic2.getVisibility() == View.VISIBLE) {
                        if (img_pic3.getVisibility() == View.VISIBLE) {
                            if (userDataBean.getAlbums() != null) {
                                if (userDataBean.getAlbums().size() > 4) {
                                    onShowImage(4);
                                }
                            }
                        } else {
                            if (userDataBean.getAlbums() != null) {
                                if (userDataBean.getAlbums().size() > 3) {
                                    onShowImage(3);
                                }
                            }
                        }
                    }
                } else {
                    if (img_pic2.getVisibility() == View.VISIBLE) {
                        if (img_pic3.getVisibility() == View.VISIBLE) {
                            if (userDataBean.getAlbums() != null) {
                                if (userDataBean.getAlbums().size() > 3) {
                                    onShowImage(3);
                                }
                            }
                        } else {
                            if (userDataBean.getAlbums() != null) {
                                if (userDataBean.getAlbums().size() > 2) {
                                    onShowImage(2);
                                }
                            }
                        }
                    }
                }
                break;
            // Example: with six albums and no cover video every slot is visible, so this slot
            // opens album 5, and the size check needs more than five albums; with a cover video it
            // opens album 4.
            case R.id.img_pic5:
                if (img_pic1.getVisibility() == View.VISIBLE && TextUtils.isEmpty(userDataBean.getUser().getCoverVideo())) {
                    if (img_pic2.getVisibility() == View.VISIBLE) {
                        if (img_pic3.getVisibility() == View.VISIBLE) {
                            if (img_pic4.getVisibility() == View.VISIBLE) {
                                if (userDataBean.getAlbums() != null) {
                                    if (userDataBean.getAlbums().size() > 5) {
                                        onShowImage(5);
                                    }
                                }
                            } else {
                                if (userDataBean.getAlbums() != null) {
                                    if (userDataBean.getAlbums().size() > 4) {
                                        onShowImage(4);
                                    }
                                }
                            }
                        } else {
                            if (img_pic4.getVisibility() == View.VISIBLE) {
                                if (userDataBean.getAlbums() != null) {
                                    if (userDataBean.getAlbums().size() > 4) {
                                        onShowImage(4);
                                    }
                                }
                            } else {
                                if (userDataBean.getAlbums() != null) {
                                    if (userDataBean.getAlbums().size() > 3) {
                                        onShowImage(3);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    if (img_pic2.getVisibility() == View.VISIBLE) {
                        if (img_pic3.getVisibility() == View.VISIBLE) {
                            if (img_pic4.getVisibility() == View.VISIBLE) {
                                if (userDataBean.getAlbums() != null) {
                                    if (userDataBean.getAlbums().size() > 4) {
                                        onShowImage(4);
                                    }
                                }
                            } else {
                                if (userDataBean.getAlbums() != null) {
                                    if (userDataBean.getAlbums().size() > 3) {
                                        onShowImage(3);
                                    }
                                }
                            }
                        } else {
                            if (userDataBean.getAlbums() != null) {
                                if (userDataBean.getAlbums().size() > 2) {
                                    onShowImage(2);
                                }
                            }
                        }
                    }
                }
                break;
            case R.id.tv_authentication_btn:
                // If the profile is real-authenticated ("2") the tap opens the auth screen;
                // otherwise an invite message goes to the profile, then the viewer is either
                // thanked, when already authenticated, or offered to authenticate.
                if (!StringUtil.isEmpty(userDataBean.getUser().getRealAuthStatus())
                        && userDataBean.getUser().getRealAuthStatus().equals("2")) {
                    startInActivity(AuthMainActivity.class);
                } else {
                    ChatActivity.seedInviteMsg(userDataBean.getUser().getMemberId());

                    if (!StringUtil.isEmpty(UserData.getUser().getRealAuthStatus())
                            && UserData.getUser().getRealAuthStatus().equals("2")) {
                        ToastUtil.showCenterToast("邀请成功！");
                    } else {
                        InviteAuthFragment.createInstance(new InviteAuthFragment.ClickAuthListener() {
                            @Override
                            public void auth() {
                                startInActivity(AuthMainActivity.class);
                            }
                        }).show(getSupportFragmentManager());
                    }
                }
                break;
            case R.id.tv_personal_authentication_face:
                // Sex "0" picks "他" in the tip text, anything else "她".
                boolean boy = userDataBean.getUser().getSex().equals("0") ? true : false;

                // Gated on the viewer's face-auth status "2". The profile side is then judged by
                // its real-auth status: "2" opens the auth screen for memberId, anything else
                // shows a tip that the member is not authenticated.
                if (UserData.getUser().getFaceAuthStatus().equals("2")) {
                    if (userDataBean.getUser().getRealAuthStatus().equals("2")) {
                        bundle.putString("memberId", memberId);
                        startInActivity(bundle, AuthMainActivity.class);
                    } else {
                        AuthTipFragment.createInstance(true, boy ? "他还没有进行认证" : "她还没有进行认证",
                                "请注意防范恶意用户冒用他人信息进行征婚", "好的",
                                new AuthTipFragment.OnViewClickListener() {
                                    @Override
                                    public void onOK() {

                                    }
                                }).show(getSupportFragmentManager());
                    }
                } else {
                    AuthTipFragment.createInstance(false, "",
                            "为了保障征婚安全，预防电信诈骗，请先完成实名认证，认证后即可查看他的身份信息", "立即认证",
                            new AuthTipFragment.OnViewClickListener() {
                                @Override
                                public void onOK() {
                                    startInActivity(AuthMainActivity.class);
                                }
                            }).show(getSupportFragmentManager());
                }
                break;
            case R.id.tv_personal_authentication_name:
                boolean boy1 = userDataBean.getUser().getSex().equals("0") ? true : false;

                // Same flow as the face badge, gated on the viewer's real-auth status.
                if (UserData.getUser().getRealAuthStatus().equals("2")) {
                    if (userDataBean.getUser().getRealAuthStatus().equals("2")) {
                        bundle.putString("memberId", memberId);
                        startInActivity(bundle, AuthMainActivity.class);
                    } else {
                        AuthTipFragment.createInstance(true, boy1 ? "他还没有进行认证" : "她还没有进行认证",
                                "请注意防范恶意用户冒用他人信息进行征婚", "好的",
                                new AuthTipFragment.OnViewClickListener() {
                                    @Override
                                    public void onOK() {

                                    }
                                }).show(getSupportFragmentManager());
                    }
                } else {
                    AuthTipFragment.createInstance(false, "",
                            "为了保障征婚安全，预防电信诈骗，请先完成实名认证，认证后即可查看他的身份信息", "立即认证",
                            new AuthTipFragment.OnViewClickListener() {
                                @Override
                                public void onOK() {
                                    startInActivity(AuthMainActivity.class);
                                }
                            }).show(getSupportFragmentManager());
                }
                break;
            case R.id.tv_personal_authentication_wangzheng:
                boolean boy2 = userDataBean.getUser().getSex().equals("0") ? true : false;

                // Same flow again, gated on the viewer's network-auth status.
                if (UserData.getUser().getNetworkAuthStatus().equals("2")) {
                    if (userDataBean.getUser().getRealAuthStatus().equals("2")) {
                        bundle.putString("memberId", memberId);
                        startInActivity(bundle, AuthMainActivity.class);
                    } else {
                        AuthTipFragment.createInstance(true, boy2 ? "他还没有进行认证" : "她还没有进行认证",
                                "请注意防范恶意用户冒用他人信息进行征婚", "好的",
                                new AuthTipFragment.OnViewClickListener() {
                                    @Override
                                    public void onOK() {

                                    }
                                }).show(getSupportFragmentManager());
                    }
                } else {
                    AuthTipFragment.createInstance(false, "",
                            "为了保障征婚安全，预防电信诈骗，请先完成实名认证，认证后即可查看他的身份信息", "立即认证",
                            new AuthTipFragment.OnViewClickListener() {
                                @Override
                                public void onOK() {
                                    startInActivity(AuthMainActivity.class);
                                }
                            }).show(getSupportFragmentManager());
                }
                break;
            case R.id.tv_show_details:
                // The adapter shows all tags from now on; INVISIBLE keeps the button's space, so
                // the layout does not jump.
                if (detailsAdapter != null) {
                    detailsAdapter.setShowMore(true);
                }
                tv_show_details.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_show_mate:
                if (mateAdapter != null) {
                    mateAdapter.setShowMore(true);
                }
                tv_show_mate.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_dynamic_text:
            case R.id.tv_dynamic_all:
                // Same gates as a photo wall tap: the viewer needs an avatar, and same-sex viewers
                // of another member are refused.
                if (MainApplication.isAvatarEmpty(UserData.getUser().getAvatar())) {
                    showUploadHeadDialog("上传头像才能查看ta的照片");
                } else {
                    if (isSameSex && !MainApplication.isSelf(memberId)) {
                        ToastUtil.showCenterToast("不能和同性互动！");
                    } else {
                        bundle.putString("memberId", "" + memberId);
                        bundle.putString("memberName", memberName);
                        bundle.putString("memberAvatar", "" + userDataBean.getUser().getAvatar());
                        bundle.putBoolean("isSameSex", isSameSex);
                        startInActivity(bundle, MemberDynamicActivity.class);
                    }
                }
                break;
            case R.id.tv_impression_write:
                WriteImpressionFragment.createInstance(new WriteImpressionFragment.ItemOnClickListenter() {
                    @Override
                    public void onSubmitClick(String impression) {

                    }
                }).show(getSupportFragmentManager());
                break;
            case R.id.tv_express_all:
                // The confession list screen gets the member's id, name, avatar and sex.
                bundle.putString("memberId", userDataBean.getUser().getId());
                bundle.putString("memberName", userDataBean.getUser().getNickName());
                bundle.putString("memberAvatar", userDataBean.getUser().getAvatar());
                bundle.putString("memberSex", userDataBean.getUser().getSex());
                startInActivity(bundle, PublicConfessionActivity.class);

                break;
            case R.id.tv_express_write:

                showWriteExpressDialog();

                break;
            case R.id.an_share:
                // Results come back through shareListener, which may show the reward dialog.
                ShareUtils.share(this,userDataBean.getUser(),shareListener);
                break;
        }
    }



    // 分享回调
    private UMShareListener shareListener = new UMShareListener() {
        // onStart resets taskScore and asks for the share reward with reply code 15. onResult
        // shows the reward dialog only if that reply has already set a score above 0; a reply that
        // comes after onResult shows nothing.
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            LogUtil.e("分享回调 onStart - " + share_media.getName());
            taskScore = 0;
            mePresenter.getTaskScore(8,15);
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            LogUtil.e(taskScore+"分享回调 onResult - " + share_media.getName());
            ToastUtil.showToast("分享成功");
            if (taskScore > 0) {
                showCompleteDialog(taskName, taskScore);
            }
        }

        // A failed or cancelled share only logs and shows a toast; no reward is requested here.
        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            LogUtil.e("分享回调 onError - " + share_media.getName());
            ToastUtil.showToast("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            LogUtil.e("分享回调 onCancel - " + share_media.getName());
            ToastUtil.showToast("已取消");
        }
    };




    /**
     * Gates run in order: an avatar, real-name auth (opens AuthFaceActivity), VIP (opens the
     * payment screen), and only then the writing dialog.
     */
    private void showWriteExpressDialog() {
        if (uploadAvatarDialog != null) {
            uploadAvatarDialog = null;
        }

        if (MainApplication.isAvatarEmpty(UserData.getUser().getAvatar())) {
            showUploadHeadDialog("上传头像后即可向对方表白");
        } else {
            if (!UserData.isRealAuth()) {
                uploadAvatarDialog = new ConfirmDialog(this, "请先完成实名认证",
                        "认证后即可向对方表白", "取消", "立即认证", new ConfirmDialog.OnclickViewListener() {
                    @Override
                    public void onConfirm() {
                        startInActivity(AuthFaceActivity.class);
                    }

                    @Override
                    public void onCancle() {

                    }
                });
                uploadAvatarDialog.show();
            } else {
                if (!UserData.isVip()) {
                    uploadAvatarDialog = new ConfirmDialog(this, "请先开通心缘会员",
                            "开通会员后即可向对方表白", "取消", "开通会员", new ConfirmDialog.OnclickViewListener() {
                        @Override
                        public void onConfirm() {
                            startInActivity(WXPayEntryActivity.class);
                        }

                        @Override
                        public void onCancle() {

                        }
                    });
                    uploadAvatarDialog.show();
                } else {
                    WriteExpressFragment.createInstance(new WriteExpressFragment.ItemOnClickListenter() {
                        @Override
                        public void onSubmitClick(String express) {
                            // The local confession count allows one confession: any count above 0
                            // refuses, and the code 12 reply raises it.
                            if (UserData.getConfessionNum() > 0) {
                                ToastUtil.showToast("不能重复表白！");
                            } else {
                                ConfessionBody confessionBody = new ConfessionBody();
                                confessionBody.setContent(express);
                                confessionBody.setTargetMemberId(userDataBean.getUser().getMemberId());
                                // The progress shown here is hidden by onSuccess or ErrorMsg, both
                                // of which call hideProgress for every code.
                                showProgress();
                                recommendPresenter.publishConfession(confessionBody, 12);
                            }
                        }
                    }).show(getSupportFragmentManager());
                }
            }
        }
    }

    /**
     * Joins two string resources and makes only the second part a clickable link to the report
     * screen. The span runs from the end of the first text to the end of the whole, so it is
     * underlined and coloured; LinkMovementMethod lets the TextView pass taps to the span.
     */
    private void setStopInfor() {
        String showText1 = getString(R.string.account_stop_infor1);
        String showText2 = getString(R.string.account_stop_infor2);

        SpannableString spannableString = new SpannableString(showText1 + showText2);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("reportId", memberId);
                bundle.putBoolean("badInfor", false);
                startInActivity(bundle, ReportActivity.class);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.color_6AABF3)); // 设置文字颜色
                ds.setUnderlineText(true);
            }
        }, showText1.length(), (showText1 + showText2).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_stop_infor1.setText(spannableString);
        tv_stop_infor1.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void initData() {
        // Asks for the follow state (reply code 4) and the profile (reply code 0); the page is
        // filled only when the code 0 reply arrives.
        dynamicPresenter.isFollow(memberId, 4);//获取是否关注
        personalDataPresenter.getPersonalData(memberId, 0);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only logs; taskScore and taskName are not saved, so a recreated activity starts with ""
        // and 0.
        super.onSaveInstanceState(outState);
        LogUtil.e(taskScore+"分享回调 onResult - onSaveInstanceState");
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        LogUtil.e(taskScore+"分享回调 onResult - onRestoreInstanceState");
    }

    @Override
    public void onSuccess(Object restultObj, int resultCode) {
        // Progress is hidden for every reply, whatever its code.
        hideProgress();
        switch (resultCode) {
            case 0://获取个人档案
                // A null profile, or one without a user, closes the page with a "hidden" toast.
                userDataBean = (UserDataBean) restultObj;
                if (userDataBean != null) {
                    if (userDataBean.getUser() != null) {
                        String name = "";
                        if (!StringUtil.isEmpty(userDataBean.getUser().getNickName())) {
                            name = userDataBean.getUser().getNickName();
                        }
                        memberName = name;
                        title_name.setText(name);
                        // Status "1" marks a stopped account, which gets the reduced stop view and
                        // no view report; any other or empty status gets the full page.
                        if (!StringUtil.isEmpty(userDataBean.getUser().getStatus())) {
                            if (userDataBean.getUser().getStatus().equals("1")) {
                                setStopView(userDataBean);
                            } else {
                                setRecommendLists(userDataBean);

                                //看看
                                if (!MainApplication.isSelf(memberId)) {
                                    // Reports the view with code 3 only for other members' pages;
                                    // a code 3 error is ignored by ErrorMsg.
                                    personalDataPresenter.look(memberId, 3);
                                }
                            }
                        } else {
                            setRecommendLists(userDataBean);

                            //看看
                            if (!MainApplication.isSelf(memberId)) {
                                personalDataPresenter.look(memberId, 3);
                            }
                        }
                        // Callers can pass "scroll" true to open the page scrolled to the bottom.
                        if (getIntent().getBooleanExtra("scroll", false)) {
                            nestedScrollView.fullScroll(View.FOCUS_DOWN);
                        }
                    } else {
                        ToastUtil.showToast("此用户已隐藏个人信息！");
                        finishActivity();
                    }
                } else {
                    ToastUtil.showToast("此用户已隐藏个人信息！");
                    finishActivity();
                }
                break;
            case -1://屏蔽取消

                //聊天黑名单
                try {
                    EMClient.getInstance().contactManager().removeUserFromBlackList(memberId);
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }

                SystemData.removeBlackList(memberId);

                ToastUtil.showToast("已取消屏蔽");
                break;
            case 1://屏蔽

                //聊天黑名单
                try {
                    EMClient.getInstance().contactManager().addUserToBlackList(memberId, true);

                } catch (HyphenateException e) {
                    e.printStackTrace();
                }

                SystemData.addBlackList(memberId);

                ToastUtil.showToast("屏蔽成功");

                break;
            case -2://反馈

                ToastUtil.showCenterToast("感谢你的反馈，将不再向你推荐该会员");
                break;
            case 2://关注

                // The follow reply flips the view. When its switch ends, the new state is
                // broadcast with "0" for followed, the same encoding the code 4 reply and
                // onEventMsg read.
                followview.followSwitch(new FollowItemView1.OnBackListener() {
                    @Override
                    public void onEnd() {//关注回调通知动态列表
                        FollowEventBean bean = new FollowEventBean();
                        bean.setMemberId(memberId);
                        bean.setIsFollow(followview.isFollow() ? "0" : "1");
                        EventMsg.postEvent(new EventMsg(EventMsgType.EVENT_TYPE_FOLLOW, bean));
                    }
                });
                break;
            case 10:
                // Takes the first question of the list to fill the fragment, then shows it.
                ArrayList<QuestionsDataBean> questionsDataBeans1 = (ArrayList<QuestionsDataBean>) restultObj;
                securityQuestionFragment.setQuestions(questionsDataBeans1.get(0));
                securityQuestionFragment.show(getSupportFragmentManager());
                break;
            case 11://安全问题通过
                ArrayList<QuestionsDataBean> questionsDataBeans = (ArrayList<QuestionsDataBean>) restultObj;
                // After an answered question, the first question of the reply replaces the one in
                // the already open fragment.
                securityQuestionFragment.updataQuestions(questionsDataBeans.get(0));
                break;
            case 4://获取是否关注
                // opFlag "0" means followed; a null reply or empty flag leaves the view
                // unfollowed.
                FollowStatusBean statusBean = (FollowStatusBean) restultObj;
                boolean isSwitch = false;
                if (statusBean != null) {
                    if (!TextUtils.isEmpty(statusBean.getOpFlag())) {
                        isSwitch = statusBean.getOpFlag().equals("0");
                    }
                }
                followview.setIsFollow(isSwitch);
                break;

            case 7:
                //设置招呼灰色
                img_main_hi.setEnabled(false);
                img_an_hi.setVisibility(View.VISIBLE);
                img_an_hi.clearAnimation();
                // Both axes scale from 0.1 to 1 over 550 ms, then from 1 to 0 over 400 ms, about
                // 950 ms in all before the icon hides.
                ObjectAnimator scaleXIn = ObjectAnimator.ofFloat(img_an_hi, "scaleX", 0.1f, 1f);
                ObjectAnimator scaleXOut = ObjectAnimator.ofFloat(img_an_hi, "scaleX", 1f, 0f);
                ObjectAnimator scaleYIn = ObjectAnimator.ofFloat(img_an_hi, "scaleY", 0.1f, 1f);
                ObjectAnimator scaleYOut = ObjectAnimator.ofFloat(img_an_hi, "scaleY", 1f, 0f);
                scaleXIn.setDuration(550);
                scaleXOut.setDuration(400);
                scaleYIn.setDuration(550);
                scaleYOut.setDuration(400);

                AnimatorSet animatorSet = new AnimatorSet();
                // The first play runs X-in with Y-in and orders X-out after them; the second pairs
                // Y-out with X-out, so both shrink animations start together.
                animatorSet.play(scaleXIn).with(scaleYIn).before(scaleXOut);
                animatorSet.play(scaleXOut).with(scaleYOut);
                animatorSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        img_an_hi.setVisibility(View.GONE);
                        img_main_hi.setEnabled(true);
                    }
                });
                animatorSet.start();
                break;

            case 8:
                ToastUtil.showToast("红娘消息已发送，请等待...");
                break;
            case 14://公开表白修改
                // The single updated confession is wrapped in a list for the chat dialog; nothing
                // happens if the chat dialog was never opened.
                UserConfessionBean bean = (UserConfessionBean) restultObj;
                List<UserConfessionBean> list = new ArrayList<>();
                list.add(bean);
                if (chatFragment != null) {
                    chatFragment.upDataEMMessage(list);
                }
                break;
            case 12://发布表白
                // Replaces the confession list with the reply and raises the local confession
                // count, which makes showWriteExpressDialog refuse a second confession.
                ArrayList<UserConfessionBean> list1 = (ArrayList<UserConfessionBean>) restultObj;
                userDataBean.setConfessionList(list1);
                ToastUtil.showToast("表白成功");

                UserData.setConfessionNum(UserData.getConfessionNum() + 1);
                // Redraws the card by the same rule setRecommendLists uses: the viewer's own page,
                // sex "0", or anything else including empty.
                if (MainApplication.isSelf(memberId)) {
                    toMeExpress(userDataBean);
                } else {
                    if (!StringUtil.isEmpty(userDataBean.getUser().getSex())) {
                        if (userDataBean.getUser().getSex().equals("0")) {
                            toBoyExpress(userDataBean);
                        } else {
                            toGirlExpress(userDataBean);
                        }
                    } else {
                        toGirlExpress(userDataBean);
                    }
                }
                break;
            case 13://助力
                // selectSwitch flips the assist state and count first; the new count and selection
                // are then copied into the first confession so the redraw below matches the view.
                fightingView.selectSwitch();
                if (userDataBean.getConfessionList() != null) {
                    if (userDataBean.getConfessionList().size() > 0) {
                        userDataBean.getConfessionList().get(0).setAssistCount("" + fightingView.getNum());
                        userDataBean.getConfessionList().get(0).setIsAssist(fightingView.isSelected() ? "1" : "0");

                        // The viewer's own data, used as the assist entry added to the list.
                        UserConfessionBean.AssistBean assistBean = new UserConfessionBean.AssistBean();
                        assistBean.setMemberId(UserData.getUserID());
                        assistBean.setMemberAvatar(UserData.getUser().getAvatar());
                        assistBean.setMemberNickName(UserData.getUser().getNickName());
                        assistBean.setMemberSex(UserData.getUser().getSex());

                        // On a new assist the viewer's entry goes to the front of the assist list.
                        // The express methods call initView with true for result "1" and false for
                        // "2", and isShowFighting chooses between the encourage and blessing
                        // animations.
                        if (fightingView.isSelected()) {
                            List<UserConfessionBean.AssistBean> beans = new ArrayList<>();
                            beans.add(assistBean);
                            if (userDataBean.getConfessionList().get(0).getAssistVOList() != null) {
                                beans.addAll(userDataBean.getConfessionList().get(0).getAssistVOList());
                            }
                            userDataBean.getConfessionList().get(0).setAssistVOList(beans);

                            if (fightingView.isShowFighting()) {
                                an_encourage.setVisibility(View.VISIBLE);
                                an_encourage.playAnimation();
                            } else {
                                an_blessing.setVisibility(View.VISIBLE);
                                an_blessing.playAnimation();
                            }

                        } else {
                            List<UserConfessionBean.AssistBean> lists = userDataBean.getConfessionList().get(0).getAssistVOList();
                            // Withdrawing removes only the first entry with the viewer's id and
                            // stops.
                            for (int i = 0; i < lists.size(); i++) {
                                if (UserData.getUserID().equals(lists.get(i).getMemberId())) {
                                    lists.remove(lists.get(i));
                                    break;
                                }
                            }

                            // Only logs the remaining assist entries.
                            for (int i = 0; i < lists.size(); i++) {
                                LogUtil.e(i + "**********" + lists.get(i).getMemberNickName() + " - " + lists.get(i).getMemberAvatar());
                            }

                            userDataBean.getConfessionList().get(0).setAssistVOList(lists);
                        }

                        if (MainApplication.isSelf(memberId)) {
                            toMeExpress(userDataBean);
                        } else {
                            if (!StringUtil.isEmpty(userDataBean.getUser().getSex())) {
                                if (userDataBean.getUser().getSex().equals("0")) {
                                    toBoyExpress(userDataBean);
                                } else {
                                    toGirlExpress(userDataBean);
                                }
                            } else {
                                toGirlExpress(userDataBean);
                            }
                        }
                    }
                }

                break;
            case 15://分享
                String textString = (String) restultObj;
                LogUtil.e("分享： " + textString);
                // Only a reply that starts with "{" and ends with "}" is parsed. A true
                // task_result takes the score from "integral", a false one uses a fixed 100. A
                // JSONException or a non-JSON reply leaves the values set by the share's onStart.
                if (textString.startsWith("{") && textString.endsWith("}")) {
                    try {
                        JSONObject jsonObject = new JSONObject(textString);
                        if (jsonObject.getBoolean("task_result")) {
                            taskName = "分享微信群成功";
                            taskScore = jsonObject.getInt("integral");
                        } else {
                            LogUtil.e("分享微信 领取积分失败");
                            taskName = "分享微信群成功";
                            taskScore = 100;

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }


    /**
     * 弹出任务完成弹窗
     *
     * @param taskName
     * @param taskScore
     */
    public void showCompleteDialog(String taskName, int taskScore) {
        // Each call builds a new dialog with the given name and score; the old reference is simply
        // replaced.
        if (taskCompelteDialog != null) {
            taskCompelteDialog = null;
        }
        taskCompelteDialog = new TaskCompelteDialog(this, taskName, taskScore);
        taskCompelteDialog.show();
    }

    /**
     * Block and unblock errors get their own toasts; the view report (3) and share reward (15)
     * fail silently; avatar update (9) gets a fixed message; every other code shows the server's
     * message.
     */
    @Override
    public void ErrorMsg(String errorMsg, int resultCode) {
        hideProgress();
        if (resultCode == -1) {
            ToastUtil.showToast("取消屏蔽失败");
        } else if (resultCode == 1) {
            ToastUtil.showToast("屏蔽失败");
        } else if (resultCode == 3) {

        } else if (resultCode == 15) {

        } else {
            if (resultCode == 9) {
                ToastUtil.showToast("头像上传失败！");
            } else {
                ToastUtil.showToast(errorMsg);
            }
        }
    }


    @Override
    protected void onEventMsg(EventMsg event) {
        switch (event.getEventType()) {
            case EVENT_TYPE_FOLLOW:
                // Only events for this page's member change the follow view; "0" means followed,
                // and an empty value means not followed.
                if (memberId.equals(event.getFollowEventBean().getMemberId())) {
                    String isFollow = event.getFollowEventBean().getIsFollow();
                    followview.setIsFollow(StringUtil.isEmpty(isFollow) ? false : isFollow.equals("0"));
                }
                break;
            case EVENT_TYPE_CHAT_MSG:
                // Unread chat messages are shown through the base activity's dialog helper.
                showUnreadMsgDialog(this, event.getContactsBean());
                break;
        }
    }

    /**
     * 解绑 Presenter
     */
    @Override
    public void onDestroy() {
        // Pairs with initPresenter, so each presenter is unbound after the activity's own
        // teardown.
        super.onDestroy();
        recommendPresenter.unBindView();
        personalDataPresenter.unBindView();
        dynamicPresenter.unBindView();
        mePresenter.unBindView();
    }

    /**
     * 设置停用账号信息
     *
     * @param
     */
    private void setStopView(UserDataBean userDataBean) {
        // The stopped-account view hides the encouragement and profile sections, shows the stop
        // layout with the name and the ID formatted into a string resource, and makes the
        // interaction controls invisible.
        UserBean user = userDataBean.getUser();
        encourage_an_layout.setVisibility(View.GONE);
        baseinfor_layout.setVisibility(View.GONE);
        stop_layout.setVisibility(View.VISIBLE);
        tv_stop_name.setText(memberName);
        tv_stop_infor.setText(String.format(getString(R.string.account_stop_infor), "" + memberId));

        followview.setVisibility(View.INVISIBLE);
        main_btn_layout.setVisibility(View.INVISIBLE);
        tv_pic_num.setVisibility(View.INVISIBLE);
        img_select_menu.setVisibility(View.INVISIBLE);

        int girlRes = R.mipmap.ic_head_girl;
        int boyRes = R.mipmap.ic_head_boy;
        if (user != null) {
            // The placeholder follows the profile's sex: "0" shows the boy icon, anything else the
            // girl icon. With no profile sex, or no user, the icon is the opposite of the viewer's
            // sex, so a viewer with "0" sees the girl icon.
            if (!StringUtil.isEmpty(user.getSex())) {
                if (user.getSex().equals("0")) {
                    GlideUtils.displayAvatar(this, boyRes, img_pic);
                } else {
                    GlideUtils.displayAvatar(this, girlRes, img_pic);
                }
            } else {
                if (UserData.getUser().getSex().equals("0")) {
                    GlideUtils.displayAvatar(this, girlRes, img_pic);
                } else {
                    GlideUtils.displayAvatar(this, boyRes, img_pic);
                }
            }
        } else {
            if (UserData.getUser().getSex().equals("0")) {
                GlideUtils.displayAvatar(this, girlRes, img_pic);
            } else {
                GlideUtils.displayAvatar(this, boyRes, img_pic);
            }
        }
    }

    /**
     * 设置个人资料信息
     *
     * @param userDataBean
     */
    private void setRecommendLists(UserDataBean userDataBean) {

        // Fills the whole page from one profile reply. The photo count is taken before the albums
        // are reordered, then the page is filled top to bottom while the album slots share the
        // running pic_num_position.
        UserBean user = userDataBean.getUser();
        ArrayList<UserAlbumsBean> albums = userDataBean.getAlbums();

        int pic_num = 0;
        if (albums != null) {
            pic_num = albums.size();  // 获取图片数量
            //查询是否有封面图片
            UserAlbumsBean userAlbumsBean = null;
            // Finds the first album with ImgFlag 1 and moves it to index 0, so the cover sits at
            // 0. Example: [A(0), B(1), C(0)] becomes [B, A, C].
            for (int i = 0; i < albums.size(); i++) {
                LogUtil.e(user.getNickName() + "****" + i + " , ImgFlag = " + albums.get(i).getImgFlag() + "  , " + albums.get(i).getImgUrl());
                if (albums.get(i).getImgFlag() == 1) {
                    userAlbumsBean = albums.get(i);
                    break;
                }
            }

            if (userAlbumsBean != null) {
                albums.remove(userAlbumsBean);
                albums.add(0, userAlbumsBean);
            }
        }

        // Slots img_pic1 to img_pic4 each take albums.get(pic_num_position) and advance it when
        // shown; img_pic5 is the last slot and does not advance it.
        int pic_num_position = 1;  // 第一张为封面，从下标 1 开始

        // A plain string comparison of the two sex codes; the result gates almost every
        // interaction on the page.
        isSameSex = UserData.getUser().getSex().equals(user.getSex());

        // For another member of the same sex, the action row, follow, menu and chat icons are
        // hidden.
        if (isSameSex) {
            if (!MainApplication.isSelf(memberId)) {
                main_btn_layout.setVisibility(View.INVISIBLE);
                followview.setVisibility(View.INVISIBLE);
                img_select_menu.setVisibility(View.INVISIBLE);
                img_baseinfor_chat.setVisibility(View.GONE);
                img_viewpoint_chat.setVisibility(View.GONE);
            }
        }


        //头像
        if (MainApplication.isAvatarEmpty(user.getAvatar())) {
            // An empty avatar gets a sex-based placeholder: "0" the boy icon, anything else the
            // girl icon.
            if (user.getSex().equals("0")) {
                GlideUtils.displayAvatar(this, R.mipmap.ic_head_boy, img_pic_bg);
            } else {
                GlideUtils.displayAvatar(this, R.mipmap.ic_head_girl, img_pic_bg);
            }
        } else {
            GlideUtils.displayRecommendAvatar(this, user.getAvatar(), img_pic_bg);
        }

        //昵称
        tv_recommend_name.setText(StringUtil.isEmpty(user.getNickName()) ? "" : user.getNickName());

        // Starts the name budget at the screen width minus 50 dp; the icon widths are taken off
        // further down.
        nameWidth = DisplayUtil.getScreenWidth(tv_recommend_name.getContext()) - DisplayUtil.dip2px(tv_recommend_name.getContext(), 50);

        //内容
        String content = "";
        // Builds the summary line from city, age, education, height and occupation. Each part
        // after the first gets a " · " prefix; for example city 杭州, age 28 and height 170 give "杭州
        // · 28岁 · 170cm".
        if (!StringUtil.isEmpty(user.getWorkAddrCityName())) {
            content = user.getWorkAddrCityName();
        }

        if (!StringUtil.isEmpty(user.getAge())) {
            if (!StringUtil.isEmpty(content)) {
                content += " · " + user.getAge() + "岁";
            } else {
                content += user.getAge() + "岁";
            }
        }

        if (!StringUtil.isEmpty(user.getEducation())) {
            if (!StringUtil.isEmpty(content)) {
                content += " · " + MenuConfig.getEducation(user.getEducation()).name;
            } else {
                content += MenuConfig.getEducation(user.getEducation()).name;
            }
        }

        // "" + height is never empty, so only the height > 0 test counts here.
        if (!StringUtil.isEmpty("" + user.getHeight()) && user.getHeight() > 0) {
            if (!StringUtil.isEmpty(content)) {
                content += " · " + user.getHeight() + "cm";
            } else {
                content += user.getHeight() + "cm";
            }
        }

        if (!StringUtil.isEmpty(user.getOccBigCategory())) {

            if (!StringUtil.isEmpty(content)) {
                content += " · " + user.getOccBigCategory();
            } else {
                content += user.getOccBigCategory();
            }
        }

        tv_recommend_flag.setText(content);

        // The second line joins dynamics, photos and viewpoints with " | ". Example: 3 dynamics,
        // no photos and 2 answered points give "3条动态 | 2条观点".
        if (userDataBean.getDynamicNum() > 0) {
            content = userDataBean.getDynamicNum() + "条动态";
        } else {
            content = "";
        }


        if (pic_num > 0) {

            if (!StringUtil.isEmpty(content)) {
                content += " | " + pic_num + "张照片";
            } else {
                content += pic_num + "张照片";
            }
        }


        if (userDataBean.getPoints() != null) {
            int viewpoint_num = 0;
            if (userDataBean.getPoints().size() > 0) {
                for (int i = 0; i < userDataBean.getPoints().size(); i++) {
                    // A point counts when it has either its own text or an answer; blank points
                    // are skipped.
                    if (!StringUtil.isEmpty(userDataBean.getPoints().get(i).getContent()) || !StringUtil.isEmpty(userDataBean.getPoints().get(i).getAnswercontent())) {
                        viewpoint_num += 1;
                        LogUtil.e(userDataBean.getPoints().get(i).getTitle());
                    }
                }
            }
            if (viewpoint_num > 0) {
                if (!StringUtil.isEmpty(content)) {
                    content += " | " + viewpoint_num + "条观点";
                } else {
                    content += viewpoint_num + "条观点";
                }
            }
        }


        tv_recommend_flag1.setText(content);

        if (!StringUtil.isEmpty(user.getIsVipMember())) {
            // Only "1" shows the VIP icon, and its width comes off nameWidth; any other or empty
            // value hides it.
            if (user.getIsVipMember().equals("1")) {
                img_recommend_vip.setVisibility(View.VISIBLE);
                int w = DisplayUtil.getImgWidth(img_recommend_vip.getContext(), R.mipmap.ic_me_vip);
                nameWidth = nameWidth - w;
            } else {
                img_recommend_vip.setVisibility(View.GONE);
            }
        } else {
            img_recommend_vip.setVisibility(View.GONE);
        }

        //简介
        content = "";
        // Uses the member's own introduction; without one, getMatesStr builds a sentence from the
        // mate selection or from the basic data.
        if (!StringUtil.isEmpty(user.getIntroduce())) {
            content = user.getIntroduce();
        } else {
            content = getMatesStr(user);
        }
        tv_baseinfor_msg.setText(content);


        //设置动态
        tv_dynamic_num.setText("(" + userDataBean.getDynamicNum() + "条)");
        // Three cases: dynamic files exist; only a text dynamic exists; or there is nothing. In
        // the first two, img_pic1 shows the cover video, or else the next album. With no dynamic
        // at all img_pic1 is hidden even if a cover video exists.
        if (userDataBean.getFiles() != null && userDataBean.getFiles().size() > 0) {
            LogUtil.e("有图片动态********");
            if (!StringUtil.isEmpty(user.getCoverVideo())) {
                GlideUtils.displayVideoCover(img_pic1.getContext(), user.getCoverVideo(), img_pic1);
                img_pic1.setVisibility(View.VISIBLE);
                img_play.setVisibility(View.VISIBLE);
            } else {
                img_play.setVisibility(View.GONE);
                if (userDataBean.getAlbums() != null) {
                    if (pic_num_position < albums.size()) {
                        GlideUtils.displayBigImage(img_pic1.getContext(), albums.get(pic_num_position).getImgUrl(), img_pic1);
                        pic_num_position += 1;
                        img_pic1.setVisibility(View.VISIBLE);
                    } else {
                        img_pic1.setVisibility(View.GONE);
                    }
                } else {
                    img_pic1.setVisibility(View.GONE);
                }
            }

            tv_dynamic_text.setVisibility(View.GONE);

            //照片墙
            List<UserAlbumsBean> strings = new ArrayList<>();
            // At most nine files go to the wall: twelve files give 9. Files with an empty URL are
            // skipped but still count toward the nine.
            int num = userDataBean.getFiles().size() > 9 ? 9 : userDataBean.getFiles().size();
            for (int i = 0; i < num; i++) {
                if (!StringUtil.isEmpty(userDataBean.getFiles().get(i).getFileUrl()))
                    strings.add(new UserAlbumsBean(userDataBean.getFiles().get(i).getId(), userDataBean.getFiles().get(i).getFileUrl()));
            }
            dynamicImageAdapter.upDatas(strings);
            dynamic_item.setVisibility(View.VISIBLE);

        } else if (userDataBean.getLastDynamic() != null && !StringUtil.isEmpty(userDataBean.getLastDynamic().getPubText())) {
            LogUtil.e("有文本动态********");
            tv_dynamic_text.setVisibility(View.VISIBLE);
            tv_dynamic_text.setText(userDataBean.getLastDynamic().getPubText());

            if (!StringUtil.isEmpty(user.getCoverVideo())) {
                GlideUtils.displayVideoCover(img_pic1.getContext(), user.getCoverVideo(), img_pic1);
                img_pic1.setVisibility(View.VISIBLE);
                img_play.setVisibility(View.VISIBLE);
            } else {
                img_play.setVisibility(View.GONE);
                if (userDataBean.getAlbums() != null) {
                    if (pic_num_position < albums.size()) {
                        GlideUtils.displayBigImage(img_pic1.getContext(), albums.get(pic_num_position).getImgUrl(), img_pic1);
                        pic_num_position += 1;
                        img_pic1.setVisibility(View.VISIBLE);
                    } else {
                        img_pic1.setVisibility(View.GONE);
                    }
                } else {
                    img_pic1.setVisibility(View.GONE);
                }
            }

        } else {
            LogUtil.e("沒有动态********");
            dynamic_item.setVisibility(View.GONE);
            img_pic1.setVisibility(View.GONE);
        }


        // Second album slot; with no dynamic at all img_pic1 is hidden and this slot takes album
        // 1.
        if (userDataBean.getAlbums() != null) {
            if (pic_num_position < albums.size()) {
                GlideUtils.displayBigImage(img_pic2.getContext(), albums.get(pic_num_position).getImgUrl(), img_pic2);
                pic_num_position += 1;
                img_pic2.setVisibility(View.VISIBLE);
            } else {
                img_pic2.setVisibility(View.GONE);
            }
        } else {
            img_pic2.setVisibility(View.GONE);
        }

        //名字
        if (!StringUtil.isEmpty(user.getRealAuthStatus()) && user.getRealAuthStatus().equals("2")) {
            // A real-authenticated profile shows the certification icon and the filled name badge.
            img_recommend_certification.setVisibility(View.VISIBLE);

            Drawable drawable1 = getResources().getDrawable(R.mipmap.ic_authentication_name_);
            // 将 Drawable 设置为 TextView 的顶部 Drawable
            tv_personal_authentication_name.setCompoundDrawablesWithIntrinsicBounds(null, drawable1, null, null);

            // Queued before the tv_recommend_online Runnable further down, so the icon width is
            // taken off nameWidth before that Runnable reads it.
            img_recommend_certification.post(new Runnable() {
                @Override
                public void run() {
                    int w = DisplayUtil.getImgWidth(img_recommend_certification.getContext(), R.mipmap.ic_recommend_certification);
                    nameWidth = nameWidth - w;
                }
            });

            //一键认证
            if (!StringUtil.isEmpty(UserData.getUser().getRealAuthStatus())) {
                // The button stays only for a viewer who is not real-authenticated, and then reads
                // "我要认证".
                if (UserData.getUser().getRealAuthStatus().equals("2")) {
                    tv_authentication_btn.setVisibility(View.INVISIBLE);
                } else {
                    tv_authentication_btn.setVisibility(View.VISIBLE);
                    tv_authentication_btn.setText("我要认证");
                }
            } else {
                tv_authentication_btn.setVisibility(View.VISIBLE);
                tv_authentication_btn.setText("我要认证");
            }

        } else {
            // An unauthenticated profile always offers the invite button and the outline name
            // badge.
            tv_authentication_btn.setVisibility(View.VISIBLE);
            tv_authentication_btn.setText("邀请认证");
            img_recommend_certification.setVisibility(View.GONE);
            Drawable drawable1 = getResources().getDrawable(R.mipmap.ic_authentication_name);
            // 将 Drawable 设置为 TextView 的顶部 Drawable
            tv_personal_authentication_name.setCompoundDrawablesWithIntrinsicBounds(null, drawable1, null, null);
        }


        if (!StringUtil.isEmpty(user.getTerritory())) {
            tv_recommend_online.setText("IP属地:" + user.getTerritory());
        } else {
            tv_recommend_online.setText("");
        }


        // Runs after layout, once the online label has a measured width. Example at density 3 on a
        // 1080 px screen: 1080 − 150 = 930, minus a 60 px VIP icon, a 50 px badge and a 300 px
        // label, gives a 520 px name limit.
        tv_recommend_online.post(new Runnable() {
            @Override
            public void run() {
                tv_recommend_name.setMaxWidth(nameWidth - tv_recommend_online.getMeasuredWidth());
                tv_recommend_name.requestFocus();
            }
        });

        //真人面部认证
        if (!StringUtil.isEmpty(user.getFaceAuthStatus()) && user.getFaceAuthStatus().equals("2")) {
            // Filled or outline face badge depending on whether the profile's face-auth status is
            // "2".
            Drawable drawable2 = getResources().getDrawable(R.mipmap.ic_authentication_face_);
            // 将 Drawable 设置为 TextView 的顶部 Drawable
            tv_personal_authentication_face.setCompoundDrawablesWithIntrinsicBounds(null, drawable2, null, null);
        } else {
            Drawable drawable2 = getResources().getDrawable(R.mipmap.ic_authentication_face);
            // 将 Drawable 设置为 TextView 的顶部 Drawable
            tv_personal_authentication_face.setCompoundDrawablesWithIntrinsicBounds(null, drawable2, null, null);
        }

        // Filled or outline network badge depending on whether the profile's network-auth status
        // is "2".
        if (!StringUtil.isEmpty(user.getNetworkAuthStatus()) && user.getNetworkAuthStatus().equals("2")) {
            Drawable drawable2 = getResources().getDrawable(R.mipmap.ic_authentication_wangzheng_);
            // 将 Drawable 设置为 TextView 的顶部 Drawable
            tv_personal_authentication_wangzheng.setCompoundDrawablesWithIntrinsicBounds(null, drawable2, null, null);
        } else {
            Drawable drawable2 = getResources().getDrawable(R.mipmap.ic_authentication_wangzheng);
            // 将 Drawable 设置为 TextView 的顶部 Drawable
            tv_personal_authentication_wangzheng.setCompoundDrawablesWithIntrinsicBounds(null, drawable2, null, null);
        }


        // Third album slot; it takes whatever index the earlier slots left.
        if (userDataBean.getAlbums() != null) {
            if (pic_num_position < albums.size()) {
                GlideUtils.displayBigImage(img_pic3.getContext(), albums.get(pic_num_position).getImgUrl(), img_pic3);
                pic_num_position += 1;
                img_pic3.setVisibility(View.VISIBLE);
            } else {
                img_pic3.setVisibility(View.GONE);
            }
        } else {
            img_pic3.setVisibility(View.GONE);
        }

        // The viewer's own page gets first-person titles and the received-confession card.
        if (MainApplication.isSelf(memberId)) {
            tv_personal_data.setText("我的资料");
            tv_dynamic_title.setText("我的动态");
            tv_mindtest_title.setText("我的心灵灵析");
            tv_mindtest_sex.setText("我");
            tv_viewpoint_title.setText("我的问答");

            toMeExpress(userDataBean);

        } else {
            // Once the viewer's own confession has succeeded, writing a new one is hidden.
            if (UserData.isConfessionSucess()) {
                tv_express_write.setVisibility(View.INVISIBLE);
            }
            followview.setVisibility(View.VISIBLE);
            // Sex "0" gets male titles and the male card; any other value, including empty, gets
            // the female ones.
            if (!StringUtil.isEmpty(user.getSex())) {
                if (user.getSex().equals("0")) {
                    tv_dynamic_title.setText("他的动态");
                    tv_mindtest_title.setText("他的心有灵析");
                    tv_mindtest_sex.setText("他");
                    tv_viewpoint_title.setText("他的问答");
                    tv_personal_data.setText("他的资料");
                    toBoyExpress(userDataBean);
                } else {
                    tv_dynamic_title.setText("她的动态");
                    tv_mindtest_title.setText("她的心有灵析");
                    tv_mindtest_sex.setText("她");
                    tv_viewpoint_title.setText("她的问答");
                    tv_personal_data.setText("她的资料");
                    toGirlExpress(userDataBean);
                }
            } else {
                tv_dynamic_title.setText("她的动态");
                tv_mindtest_title.setText("她的心有灵析");
                tv_mindtest_sex.setText("她");
                tv_viewpoint_title.setText("她的问答");
                tv_personal_data.setText("她的资料");
                toGirlExpress(userDataBean);
            }
            // A same-sex profile never offers writing a confession.
            if (user.getSex().equals(UserData.getUser().getSex())) {
                tv_express_write.setVisibility(View.INVISIBLE);
            }
        }

        tv_personal_id.setText("(ID:" + user.getMemberId() + ")");

        //标签
        ArrayList<FlagBean> flagBeans = getDetails(user);
        // The "show more" button appears only with eight or more tags; six tags leave it
        // invisible.
        detailsAdapter.upDatas(flagBeans);
        if (flagBeans.size() < 8) {
            tv_show_details.setVisibility(View.INVISIBLE);
        } else {
            tv_show_details.setVisibility(View.VISIBLE);
        }

        //择偶观
        ArrayList<FlagBean> mates = getMates(user.getMateSelection());
        // With no mate tags the whole section is hidden; otherwise the same eight-tag rule decides
        // the expand button.
        if (mates.size() > 0) {
            mate_layout.setVisibility(View.VISIBLE);
            mateAdapter.upDatas(mates);
            if (mates.size() < 8) {
                tv_show_mate.setVisibility(View.INVISIBLE);
            } else {
                tv_show_mate.setVisibility(View.VISIBLE);
            }
        } else {
            mate_layout.setVisibility(View.GONE);
        }


        // Fourth album slot, the last one that advances the index.
        if (userDataBean.getAlbums() != null) {
            if (pic_num_position < albums.size()) {
                GlideUtils.displayBigImage(img_pic4.getContext(), albums.get(pic_num_position).getImgUrl(), img_pic4);
                pic_num_position += 1;
                img_pic4.setVisibility(View.VISIBLE);
            } else {
                img_pic4.setVisibility(View.GONE);
            }
        } else {
            img_pic4.setVisibility(View.GONE);
        }

        //爱好
        ArrayList<FlagBean> beans = getHobbies(user);
        // The hobbies section shows only when at least one hobby field is filled.
        if (beans != null) {
            if (beans.size() > 0) {
                hobbies_layout.setVisibility(View.VISIBLE);
                hobbiesAdapter.upDatas(beans);
            } else {
                hobbies_layout.setVisibility(View.GONE);
            }
        } else {
            hobbies_layout.setVisibility(View.GONE);
        }


        // Last slot: it shows the album at the current index without advancing it.
        if (userDataBean.getAlbums() != null) {
            if (pic_num_position < albums.size()) {
                GlideUtils.displayBigImage(img_pic5.getContext(), albums.get(pic_num_position).getImgUrl(), img_pic5);
                img_pic5.setVisibility(View.VISIBLE);
            } else {
                img_pic5.setVisibility(View.GONE);
            }
        } else {
            img_pic5.setVisibility(View.GONE);
        }

        //观点问题

        if (userDataBean.getPoints() != null) {
            // Counts the points that have text or an answer for the header, then previews only the
            // first point.
            int viewpoint_num = 0;
            if (userDataBean.getPoints().size() > 0) {
                for (int i = 0; i < userDataBean.getPoints().size(); i++) {
                    if (!StringUtil.isEmpty(userDataBean.getPoints().get(i).getContent()) || !StringUtil.isEmpty(userDataBean.getPoints().get(i).getAnswercontent())) {
                        viewpoint_num += 1;
                    }
                }
                tv_viewpoint_num.setText("(" + viewpoint_num + "条)");
                // An answer with text shows as "answer。text": answer 是 and text 因为… give "是。因为…".
                // An answer alone or text alone shows as is; a first point with neither hides the
                // preview.
                if (!StringUtil.isEmpty(userDataBean.getPoints().get(0).getAnswercontent())) {
                    viewpoit_item.setVisibility(View.VISIBLE);
                    tv_viewpoint_question.setText(userDataBean.getPoints().get(0).getTitle());
                    if (!StringUtil.isEmpty(userDataBean.getPoints().get(0).getContent())) {
                        tv_viewpoint_answer.setText(userDataBean.getPoints().get(0).getAnswercontent() + "。" + userDataBean.getPoints().get(0).getContent());
                    } else {
                        tv_viewpoint_answer.setText(userDataBean.getPoints().get(0).getAnswercontent());
                    }
                } else if (!StringUtil.isEmpty(userDataBean.getPoints().get(0).getContent())) {
                    viewpoit_item.setVisibility(View.VISIBLE);
                    tv_viewpoint_question.setText(userDataBean.getPoints().get(0).getTitle());
                    tv_viewpoint_answer.setText(userDataBean.getPoints().get(0).getContent());
                } else {
                    viewpoit_item.setVisibility(View.GONE);
                }
            } else {
                viewpoit_item.setVisibility(View.GONE);
            }
        } else {
            viewpoit_item.setVisibility(View.GONE);
        }


    }

    /**
     * Draws the card for the viewer's own page from the first confession's result: "1" is pending,
     * "2" accepted, anything else or no confession means none. The chosen state sets the avatars,
     * border colours, animation, texts, assist list and buttons; the changed margin is applied at
     * the end.
     */
    private void toMeExpress(UserDataBean userDataBean) {
        tv_express_title.setText("收到的表白");
        Integer type = 0;
        Integer.valueOf(0);//0没表白过  1收到了表白  2表白成功
        UserConfessionBean confessionBean = null;
        if (userDataBean.getConfessionList() != null) {
            if (userDataBean.getConfessionList().size() > 0) {
                confessionBean = userDataBean.getConfessionList().get(0);
                switch (confessionBean.getResult()) {
                    case "1":
                        type = 1;
                        break;
                    case "2":
                        type = 2;
                        break;
                    default:
                        type = 0;
                        break;
                }
            } else {
                type = 0;
            }
        } else {
            type = 0;
        }


        // The margin is changed in the branches below and only takes effect when these params are
        // set back at the end of the method.
        LinearLayout.LayoutParams parm = (LinearLayout.LayoutParams) img_right_head.getLayoutParams();

        if (type == 0) {

            // No confession: the member's avatar on the left, a generic figure on the right,
            // overlapped by −12 dp, with every assist element hidden.
            tv_express_from.setText(Html.fromHtml("<b><font color='#444444'><size>" + "虚位以待" + "</size></font></b>"));
            if (userDataBean.getUser().getSex().equals("0")) {
                img_left_head.setBorderColor(getResources().getColor(R.color.color_C2DCFF));
                if (MainApplication.isAvatarEmpty(userDataBean.getUser().getAvatar())) {
                    GlideUtils.displayAvatar(this, R.mipmap.ic_head_boy, img_left_head);
                } else {
                    GlideUtils.displayAvatar(this, userDataBean.getUser().getAvatar(), img_left_head);
                }

                img_right_head.setBorderColor(getResources().getColor(R.color.color_FF8489));
                GlideUtils.displayAvatar(this, R.mipmap.ic_express_who2, img_right_head);
            } else {
                img_left_head.setBorderColor(getResources().getColor(R.color.color_FF8489));
                if (MainApplication.isAvatarEmpty(userDataBean.getUser().getAvatar())) {
                    GlideUtils.displayAvatar(this, R.mipmap.ic_head_girl, img_left_head);
                } else {
                    GlideUtils.displayAvatar(this, userDataBean.getUser().getAvatar(), img_left_head);
                }

                img_right_head.setBorderColor(getResources().getColor(R.color.color_C2DCFF));
                GlideUtils.displayAvatar(this, R.mipmap.ic_express_who1, img_right_head);
            }
            an_express.setVisibility(View.GONE);
            parm.leftMargin = -DisplayUtil.dip2px(this, 12);
            tv_express_who.setText("还未收到表白～");
            tv_express_content.setVisibility(View.GONE);
            recyclerView_express.setVisibility(View.GONE);
            tv_express_count.setVisibility(View.GONE);
            fightingView.setVisibility(View.GONE);
            tv_express_all.setVisibility(View.GONE);
        } else if (type == 1) {

            // Pending: the confessor on the left, the member on the right, and the heart animation
            // between them, so the margin is 0. The animation file is "girl" when the member's sex
            // is "0" and "boy" otherwise.
            String from = "<b><font color='#444444'><size>" + confessionBean.getMemberNickName() + "</size></font></b>";
            tv_express_from.setText(Html.fromHtml(from + "向我表白了"));
            if (userDataBean.getUser().getSex().equals("0")) {
                img_left_head.setBorderColor(getResources().getColor(R.color.color_FF8489));
                if (MainApplication.isAvatarEmpty(confessionBean.getMemberAvatar())) {
                    GlideUtils.displayAvatar(this, R.mipmap.ic_head_girl, img_left_head);
                } else {
                    GlideUtils.displayAvatar(this, confessionBean.getMemberAvatar(), img_left_head);
                }

                img_right_head.setBorderColor(getResources().getColor(R.color.color_C2DCFF));
                if (MainApplication.isAvatarEmpty(userDataBean.getUser().getAvatar())) {
                    GlideUtils.displayAvatar(this, R.mipmap.ic_head_boy, img_right_head);
                } else {
                    GlideUtils.displayAvatar(this, userDataBean.getUser().getAvatar(), img_right_head);
                }
                an_express.setAnimation("express/girl.json");
            } else {
                img_left_head.setBorderColor(getResources().getColor(R.color.color_C2DCFF));
                if (MainApplication.isAvatarEmpty(confessionBean.getMemberAvatar())) {
                    GlideUtils.displayAvatar(this, R.mipmap.ic_head_boy, img_left_head);
                } else {
                    GlideUtils.displayAvatar(this, confessionBean.getMemberAvatar(), img_left_head);
                }

                img_right_head.setBorderColor(getResources().getColor(R.color.color_FF8489));
                if (MainApplication.isAvatarEmpty(userDataBean.getUser().getAvatar())) {
                    GlideUtils.displayAvatar(this, R.mipmap.ic_head_girl, img_right_head);
                } else {
                    GlideUtils.displayAvatar(this, userDataBean.getUser().getAvatar(), img_right_head);
                }
                an_express.setAnimation("express/boy.json");
            }
            parm.leftMargin = -DisplayUtil.dip2px(this, 0);
            an_express.setVisibility(View.VISIBLE);
            an_express.playAnimation();
            tv_express_who.setText("我的公开表白");
            tv_express_content.setVisibility(View.VISIBLE);
            tv_express_content.setText(confessionBean.getContent());
            // Assist avatars show only when the list has entries; an empty or null list resets the
            // view to not assisted with count 0.
            if (confessionBean.getAssistVOList() != null) {
                if (confessionBean.getAssistVOList().size() > 0) {
                    confessionUserAdapter.updataDatas(confessionBean.getAssistVOList());
                    recyclerView_express.setVisibility(View.VISIBLE);
                    tv_express_count.setVisibility(View.VISIBLE);

                    // The count goes through Integer.parseInt of its string form; a value that is
                    // not a whole number throws NumberFormatException.
                    fightingView.initView(true, confessionBean.getIsAssist().equals("1"), Integer.parseInt("" + confessionBean.getAssistCount()));
                } else {
                    recyclerView_express.setVisibility(View.GONE);
                    tv_express_count.setVisibility(View.GONE);

                    fightingView.initView(true, false, 0);
                }
            } else {
                recyclerView_express.setVisibility(View.GONE);
                tv_express_count.setVisibility(View.GONE);

                fightingView.initView(true, false, 0);
            }

            // The count text is set even when hidden; for example 5 gives "等5人助威" and 2 gives
            // "2人助威".
            tv_express_count.setText((Integer.parseInt("" + confessionBean.getAssistCount()) > 3 ? "等" : "") + confessionBean.getAssistCount() + "人助威");
            fightingView.setVisibility(View.VISIBLE);
            tv_express_all.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            // Accepted: when the member is the one who confessed, the target is named as having
            // accepted and the member is on the left; otherwise the confessor is named and the
            // target is on the left.
            if (userDataBean.getUser().getMemberId().equals(confessionBean.getMemberId())) {
                String from = "<b><font color='#444444'><size>" + confessionBean.getTargetMemberNickName() + "</size></font></b>";
                tv_express_from.setText(Html.fromHtml(from + "<font color='#FD686E'>接受了我的表白</font>"));
                if (confessionBean.getMemberSex().equals("0")) {
                    img_left_head.setBorderColor(getResources().getColor(R.color.color_C2DCFF));
                    if (MainApplication.isAvatarEmpty(confessionBean.getMemberAvatar())) {
                        GlideUtils.displayAvatar(this, R.mipmap.ic_head_boy, img_left_head);
                    } else {
                        GlideUtils.displayAvatar(this, confessionBean.getMemberAvatar(), img_left_head);
                    }

                    img_right_head.setBorderColor(getResources().getColor(R.color.color_FF8489));
                    if (MainApplication.isAvatarEmpty(confessionBean.getTargetMemberAvatar())) {
                        GlideUtils.displayAvatar(this, R.mipmap.ic_head_girl, img_right_head);
                    } else {
                        GlideUtils.displayAvatar(this, confessionBean.getTargetMemberAvatar(), img_right_head);
                    }
                } else {
                    img_left_head.setBorderColor(getResources().getColor(R.color.color_FF8489));
                    if (MainApplication.isAvatarEmpty(confessionBean.getMemberAvatar())) {
                        GlideUtils.displayAvatar(this, R.mipmap.ic_head_girl, img_left_head);
                    } else {
                        GlideUtils.displayAvatar(this, confessionBean.getMemberAvatar(), img_left_head);
                    }

                    img_right_head.setBorderColor(getResources().getColor(R.color.color_C2DCFF));
                    if (MainApplication.isAvatarEmpty(confessionBean.getTargetMemberAvatar())) {
                        GlideUtils.displayAvatar(this, R.mipmap.ic_head_boy, img_right_head);
                    } else {
                        GlideUtils.displayAvatar(this, confessionBean.getTargetMemberAvatar(), img_right_head);
                    }
                }
            } else {
                String from = "<b><font color='#444444'><size>" + confessionBean.getMemberNickName() + "</size></font></b>";
                tv_express_from.setText(Html.fromHtml(from + "向我<font color='#FD686E'>表白成功</font>"));
                if (userDataBean.getUser().getSex().equals("0")) {
                    img_left_head.setBorderColor(getResources().getColor(R.color.color_C2DCFF));
                    if (MainApplication.isAvatarEmpty(confessionBean.getTargetMemberAvatar())) {
                        GlideUtils.displayAvatar(this, R.mipmap.ic_head_boy, img_left_head);
                    } else {
                        GlideUtils.displayAvatar(this, confessionBean.getTargetMemberAvatar(), img_left_head);
                    }

                    img_right_head.setBorderColor(getResources().getColor(R.color.color_FF8489));
                    if (MainApplication.isAvatarEmpty(confessionBean.getMemberAvatar())) {
                        GlideUtils.displayAvatar(this, R.mipmap.ic_head_girl, img_right_head);
                    } else {
                        GlideUtils.displayAvatar(this, confessionBean.getMemberAvatar(), img_right_head);
                    }
                } else {
                    img_left_head.setBorderColor(getResources().getColor(R.color.color_FF8489));
                    if (MainApplication.isAvatarEmpty(confessionBean.getTargetMemberAvatar())) {
                        GlideUtils.displayAvatar(this, R.mipmap.ic_head_girl, img_left_head);
                    } else {
                        GlideUtils.displayAvatar(this, confessionBean.getTargetMemberAvatar(), img_left_head);
                    }

                    img_right_head.setBorderColor(getResources().getColor(R.color.color_C2DCFF));
                    if (MainApplication.isAvatarEmpty(confessionBean.getMemberAvatar())) {
                        GlideUtils.displayAvatar(this, R.mipmap.ic_head_boy, img_right_head);
                    } else {
                        GlideUtils.displayAvatar(this, confessionBean.getMemberAvatar(), img_right_head);
                    }
                }
            }
            an_express.setVisibility(View.GONE);
            parm.leftMargin = -DisplayUtil.dip2px(this, 12);
            tv_express_who.setText("我的公开表白");
            tv_express_content.setVisibility(View.VISIBLE);
            tv_express_content.setText(confessionBean.getContent());

            if (confessionBean.getAssistVOList() != null) {
                if (confessionBean.getAssistVOList().size() > 0) {
                    confessionUserAdapter.updataDatas(confessionBean.getAssistVOList());
                    recyclerView_express.setVisibility(View.VISIBLE);
                    tv_express_count.setVisibility(View.VISIBLE);

                    fightingView.initView(false, confessionBean.getIsAssist().equals("1"), Integer.parseInt("" + confessionBean.getAssistCount()));
                } else {
                    recyclerView_express.setVisibility(View.GONE);
                    tv_express_count.setVisibility(View.GONE);

                    fightingView.initView(false, false, 0);
                }
            } else {
                recyclerView_express.setVisibility(View.GONE);
                tv_express_count.setVisibility(View.GONE);

                fightingView.initView(false, false, 0);
            }

            // An accepted card counts blessings with the same "等" rule and hides the list and
            // write links, so nothing more can be added to it.
            tv_express_count.setText((Integer.parseInt("" + confessionBean.getAssistCount()) > 3 ? "等" : "") + confessionBean.getAssistCount() + "人祝福");
            fightingView.setVisibility(View.VISIBLE);
            tv_express_all.setVisibility(View.INVISIBLE);
            tv_express_write.setVisibility(View.INVISIBLE);
        }
        img_right_head.setLayoutParams(parm);
    }

    /**
     * The same card logic as toMeExpress, from the point of view of a viewer on a male member's
     * page. With no confession the member is on the left with a blue border and an invitation to
     * confess.
     */
    private void toBoyExpress(UserDataBean userDataBean) {
        tv_express_title.setText("向他表白");
        Integer type = 0;
        Integer.valueOf(0);//0没表白过  1收到了表白  2表白成功
        UserConfessionBean confessionBean = null;
        if (userDataBean.getConfessionList() != null) {
            if (userDataBean.getConfessionList().size() > 0) {
                confessionBean = userDataBean.getConfessionList().get(0);
                switch (confessionBean.getResult()) {
                    case "1":
                        type = 1;
                        break;
                    case "2":
                        type = 2;
                        break;
                    default:
                        type = 0;
                        break;
                }
            } else {
                type = 0;
            }
        } else {
            type = 0;
        }

        LinearLayout.LayoutParams parm = (LinearLayout.LayoutParams) img_right_head.getLayoutParams();

        if (type == 0) {

            tv_express_from.setText(Html.fromHtml("<b><font color='#444444'><size>" + "虚位以待" + "</size></font></b>"));
            img_left_head.setBorderColor(getResources().getColor(R.color.color_C2DCFF));
            if (MainApplication.isAvatarEmpty(userDataBean.getUser().getAvatar())) {
                GlideUtils.displayAvatar(this, R.mipmap.ic_head_boy, img_left_head);
            } else {
                GlideUtils.displayAvatar(this, userDataBean.getUser().getAvatar(), img_left_head);
            }

            an_express.setVisibility(View.GONE);

            img_right_head.setBorderColor(getResources().getColor(R.color.color_FF8489));
            GlideUtils.displayAvatar(this, R.mipmap.ic_express_who2, img_right_head);
            parm.leftMargin = -DisplayUtil.dip2px(this, 12);
            tv_express_who.setText("赶快向他表白吧～");
            tv_express_content.setVisibility(View.GONE);
            recyclerView_express.setVisibility(View.GONE);
            tv_express_count.setVisibility(View.GONE);
            fightingView.setVisibility(View.GONE);
            tv_express_all.setVisibility(View.INVISIBLE);
        } else if (type == 1) {

            // Pending on a male page: the confessor gets the girl placeholder and pink border on
            // the left, and the member the boy placeholder on the right.
            String from = "<b><font color='#444444'><size>" + confessionBean.getMemberNickName() + "</size></font></b>";

            tv_express_from.setText(Html.fromHtml(from + "向他表白了"));
            img_left_head.setBorderColor(getResources().getColor(R.color.color_FF8489));
            if (MainApplication.isAvatarEmpty(confessionBean.getMemberAvatar())) {
                GlideUtils.displayAvatar(this, R.mipmap.ic_head_girl, img_left_head);
            } else {
                GlideUtils.displayAvatar(this, confessionBean.getMemberAvatar(), img_left_head);
            }
            parm.leftMargin = -DisplayUtil.dip2px(this, 0);
            an_express.setAnimation("express/girl.json");
            an_express.setVisibility(View.VISIBLE);
            an_express.playAnimation();

            img_right_head.setBorderColor(getResources().getColor(R.color.color_C2DCFF));
            if (MainApplication.isAvatarEmpty(userDataBean.getUser().getAvatar())) {
                GlideUtils.displayAvatar(this, R.mipmap.ic_head_boy, img_right_head);
            } else {
                GlideUtils.displayAvatar(this, userDataBean.getUser().getAvatar(), img_right_head);
            }
            tv_express_who.setText("他的公开表白");
            tv_express_content.setVisibility(View.VISIBLE);
            tv_express_content.setText(confessionBean.getContent());
            if (confessionBean.getAssistVOList() != null) {
                if (confessionBean.getAssistVOList().size() > 0) {
                    confessionUserAdapter.updataDatas(confessionBean.getAssistVOList());
                    recyclerView_express.setVisibility(View.VISIBLE);
                    tv_express_count.setVisibility(View.VISIBLE);

                    fightingView.initView(true, confessionBean.getIsAssist().equals("1"), Integer.parseInt("" + confessionBean.getAssistCount()));
                } else {
                    recyclerView_express.setVisibility(View.GONE);
                    tv_express_count.setVisibility(View.GONE);

                    fightingView.initView(true, false, 0);
                }
            } else {
                recyclerView_express.setVisibility(View.GONE);
                tv_express_count.setVisibility(View.GONE);

                fightingView.initView(true, false, 0);
            }

            tv_express_count.setText((Integer.parseInt("" + confessionBean.getAssistCount()) > 3 ? "等" : "") + confessionBean.getAssistCount() + "人助威");
            fightingView.setVisibility(View.VISIBLE);
            tv_express_all.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            // Accepted on a male page: whichever side confessed is placed on the left with the
            // blue border, the other on the right with the pink border.
            if (userDataBean.getUser().getMemberId().equals(confessionBean.getMemberId())) {

                String from = "<b><font color='#444444'><size>" + confessionBean.getTargetMemberNickName() + "</size></font></b>";

                tv_express_from.setText(Html.fromHtml(from + "<font color='#FD686E'>接受了他的表白</font>"));
                img_left_head.setBorderColor(getResources().getColor(R.color.color_C2DCFF));
                if (MainApplication.isAvatarEmpty(confessionBean.getMemberAvatar())) {
                    GlideUtils.displayAvatar(this, R.mipmap.ic_head_boy, img_left_head);
                } else {
                    GlideUtils.displayAvatar(this, confessionBean.getMemberAvatar(), img_left_head);
                }

                img_right_head.setBorderColor(getResources().getColor(R.color.color_FF8489));
                if (MainApplication.isAvatarEmpty(confessionBean.getTargetMemberAvatar())) {
                    GlideUtils.displayAvatar(this, R.mipmap.ic_head_girl, img_right_head);
                } else {
                    GlideUtils.displayAvatar(this, confessionBean.getTargetMemberAvatar(), img_right_head);
                }
            } else {

                String from = "<b><font color='#444444'><size>" + confessionBean.getMemberNickName() + "</size></font></b>";

                tv_express_from.setText(Html.fromHtml(from + "向他<font color='#FD686E'>表白成功</font>"));
                img_left_head.setBorderColor(getResources().getColor(R.color.color_C2DCFF));
                if (MainApplication.isAvatarEmpty(confessionBean.getTargetMemberAvatar())) {
                    GlideUtils.displayAvatar(this, R.mipmap.ic_head_boy, img_left_head);
                } else {
                    GlideUtils.displayAvatar(this, confessionBean.getTargetMemberAvatar(), img_left_head);
                }
                img_right_head.setBorderColor(getResources().getColor(R.color.color_FF8489));
                if (MainApplication.isAvatarEmpty(confessionBean.getMemberAvatar())) {
                    GlideUtils.displayAvatar(this, R.mipmap.ic_head_girl, img_right_head);
                } else {
                    GlideUtils.displayAvatar(this, confessionBean.getMemberAvatar(), img_right_head);
                }
            }
            an_express.setVisibility(View.GONE);
            parm.leftMargin = -DisplayUtil.dip2px(this, 12);
            tv_express_who.setText("他的公开表白");
            tv_express_content.setVisibility(View.VISIBLE);
            tv_express_content.setText(confessionBean.getContent());

            if (confessionBean.getAssistVOList() != null) {
                if (confessionBean.getAssistVOList().size() > 0) {
                    confessionUserAdapter.updataDatas(confessionBean.getAssistVOList());
                    recyclerView_express.setVisibility(View.VISIBLE);
                    tv_express_count.setVisibility(View.VISIBLE);

                    fightingView.initView(false, confessionBean.getIsAssist().equals("1"), Integer.parseInt("" + confessionBean.getAssistCount()));
                } else {
                    recyclerView_express.setVisibility(View.GONE);
                    tv_express_count.setVisibility(View.GONE);
                    fightingView.initView(false, false, 0);

                }
            } else {
                recyclerView_express.setVisibility(View.GONE);
                tv_express_count.setVisibility(View.GONE);
                fightingView.initView(false, false, 0);

            }

            tv_express_count.setText((Integer.parseInt("" + confessionBean.getAssistCount()) > 3 ? "等" : "") + confessionBean.getAssistCount() + "人祝福");
            fightingView.setVisibility(View.VISIBLE);
            tv_express_all.setVisibility(View.INVISIBLE);
            tv_express_write.setVisibility(View.INVISIBLE);
        }

        img_right_head.setLayoutParams(parm);
    }

    /**
     * Mirror of toBoyExpress for a female member's page: the colours and placeholders swap, and
     * the boy animation file is used for a pending confession.
     */
    private void toGirlExpress(UserDataBean userDataBean) {
        tv_express_title.setText("向她表白");
        Integer type = 0;
        Integer.valueOf(0);//0没表白过  1收到了表白  2表白成功
        UserConfessionBean confessionBean = null;
        if (userDataBean.getConfessionList() != null) {
            if (userDataBean.getConfessionList().size() > 0) {
                confessionBean = userDataBean.getConfessionList().get(0);

                switch (confessionBean.getResult()) {
                    case "1":
                        type = 1;
                        break;
                    case "2":
                        type = 2;
                        break;
                    default:
                        type = 0;
                        break;
                }
            } else {
                type = 0;
            }
        } else {
            type = 0;
        }

        LinearLayout.LayoutParams parm = (LinearLayout.LayoutParams) img_right_head.getLayoutParams();

        if (type == 0) {

            tv_express_from.setText(Html.fromHtml("<b><font color='#444444'><size>" + "虚位以待" + "</size></font></b>"));
            img_left_head.setBorderColor(getResources().getColor(R.color.color_FF8489));
            if (MainApplication.isAvatarEmpty(userDataBean.getUser().getAvatar())) {
                GlideUtils.displayAvatar(this, R.mipmap.ic_head_girl, img_left_head);
            } else {
                GlideUtils.displayAvatar(this, userDataBean.getUser().getAvatar(), img_left_head);
            }

            img_right_head.setBorderColor(getResources().getColor(R.color.color_C2DCFF));
            GlideUtils.displayAvatar(this, R.mipmap.ic_express_who1, img_right_head);
            an_express.setVisibility(View.GONE);
            parm.leftMargin = -DisplayUtil.dip2px(this, 12);
            tv_express_who.setText("赶快向她表白吧～");
            tv_express_content.setVisibility(View.GONE);
            recyclerView_express.setVisibility(View.GONE);
            tv_express_count.setVisibility(View.GONE);
            fightingView.setVisibility(View.GONE);
            tv_express_all.setVisibility(View.INVISIBLE);
        } else if (type == 1) {
            String from = "<b><font color='#444444'><size>" + confessionBean.getMemberNickName() + "</size></font></b>";
            tv_express_from.setText(Html.fromHtml(from + "向她表白了"));

            img_left_head.setBorderColor(getResources().getColor(R.color.color_C2DCFF));
            if (MainApplication.isAvatarEmpty(confessionBean.getMemberAvatar())) {
                GlideUtils.displayAvatar(this, R.mipmap.ic_head_boy, img_left_head);
            } else {
                GlideUtils.displayAvatar(this, confessionBean.getMemberAvatar(), img_left_head);
            }
            an_express.setAnimation("express/boy.json");
            an_express.setVisibility(View.VISIBLE);
            an_express.playAnimation();
            parm.leftMargin = -DisplayUtil.dip2px(this, 0);
            img_right_head.setBorderColor(getResources().getColor(R.color.color_FF8489));
            if (MainApplication.isAvatarEmpty(userDataBean.getUser().getAvatar())) {
                GlideUtils.displayAvatar(this, R.mipmap.ic_head_girl, img_right_head);
            } else {
                GlideUtils.displayAvatar(this, userDataBean.getUser().getAvatar(), img_right_head);
            }
            tv_express_who.setText("她的公开表白");
            tv_express_content.setVisibility(View.VISIBLE);
            tv_express_content.setText(confessionBean.getContent());
            if (confessionBean.getAssistVOList() != null) {
                if (confessionBean.getAssistVOList().size() > 0) {
                    confessionUserAdapter.updataDatas(confessionBean.getAssistVOList());
                    recyclerView_express.setVisibility(View.VISIBLE);
                    tv_express_count.setVisibility(View.VISIBLE);

                    fightingView.initView(true, confessionBean.getIsAssist().equals("1"), Integer.parseInt("" + confessionBean.getAssistCount()));
                } else {
                    recyclerView_express.setVisibility(View.GONE);
                    tv_express_count.setVisibility(View.GONE);

                    fightingView.initView(true, false, 0);
                }
            } else {
                recyclerView_express.setVisibility(View.GONE);
                tv_express_count.setVisibility(View.GONE);

                fightingView.initView(true, false, 0);
            }

            tv_express_count.setText((Integer.parseInt("" + confessionBean.getAssistCount()) > 3 ? "等" : "") + confessionBean.getAssistCount() + "人助威");
            fightingView.setVisibility(View.VISIBLE);
            tv_express_all.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            // Accepted on a female page: the member, or the target when the member did not
            // confess, goes on the left with the pink border.
            if (userDataBean.getUser().getMemberId().equals(confessionBean.getMemberId())) {
                String from = "<b><font color='#444444'><size>" + confessionBean.getTargetMemberNickName() + "</size></font></b>";

                tv_express_from.setText(Html.fromHtml(from + "<font color='#FD686E'>接受了她的表白</font>"));
                img_left_head.setBorderColor(getResources().getColor(R.color.color_FF8489));

                if (MainApplication.isAvatarEmpty(confessionBean.getMemberAvatar())) {
                    GlideUtils.displayAvatar(img_left_head.getContext(), R.mipmap.ic_head_girl, img_left_head);
                } else {
                    GlideUtils.displayAvatar(this, confessionBean.getMemberAvatar(), img_left_head);
                }

                img_right_head.setBorderColor(getResources().getColor(R.color.color_C2DCFF));
                if (MainApplication.isAvatarEmpty(confessionBean.getTargetMemberAvatar())) {
                    GlideUtils.displayAvatar(this, R.mipmap.ic_head_boy, img_right_head);
                } else {
                    GlideUtils.displayAvatar(this, confessionBean.getTargetMemberAvatar(), img_right_head);
                }
            } else {
                String from = "<b><font color='#444444'><size>" + confessionBean.getMemberNickName() + "</size></font></b>";

                tv_express_from.setText(Html.fromHtml(from + "向她<font color='#FD686E'>表白成功</font>"));
                img_left_head.setBorderColor(getResources().getColor(R.color.color_FF8489));
                if (MainApplication.isAvatarEmpty(confessionBean.getTargetMemberAvatar())) {
                    GlideUtils.displayAvatar(img_left_head.getContext(), R.mipmap.ic_head_girl, img_left_head);
                } else {
                    GlideUtils.displayAvatar(this, confessionBean.getTargetMemberAvatar(), img_left_head);
                }

                img_right_head.setBorderColor(getResources().getColor(R.color.color_C2DCFF));
                if (MainApplication.isAvatarEmpty(confessionBean.getMemberAvatar())) {
                    GlideUtils.displayAvatar(this, R.mipmap.ic_head_boy, img_right_head);
                } else {
                    GlideUtils.displayAvatar(this, confessionBean.getMemberAvatar(), img_right_head);
                }
            }

            parm.leftMargin = -DisplayUtil.dip2px(this, 12);
            an_express.setVisibility(View.GONE);
            tv_express_who.setText("她的公开表白");
            tv_express_content.setVisibility(View.VISIBLE);
            tv_express_content.setText(confessionBean.getContent());

            if (confessionBean.getAssistVOList() != null) {
                if (confessionBean.getAssistVOList().size() > 0) {
                    confessionUserAdapter.updataDatas(confessionBean.getAssistVOList());
                    recyclerView_express.setVisibility(View.VISIBLE);
                    tv_express_count.setVisibility(View.VISIBLE);

                    fightingView.initView(false, confessionBean.getIsAssist().equals("1"), Integer.parseInt("" + confessionBean.getAssistCount()));
                } else {
                    recyclerView_express.setVisibility(View.GONE);
                    tv_express_count.setVisibility(View.GONE);

                    fightingView.initView(false, false, 0);
                }
            } else {
                recyclerView_express.setVisibility(View.GONE);
                tv_express_count.setVisibility(View.GONE);

                fightingView.initView(false, false, 0);
            }

            tv_express_count.setText((Integer.parseInt("" + confessionBean.getAssistCount()) > 3 ? "等" : "") + confessionBean.getAssistCount() + "人祝福");
            fightingView.setVisibility(View.VISIBLE);
            tv_express_all.setVisibility(View.INVISIBLE);
            tv_express_write.setVisibility(View.INVISIBLE);
        }

        img_right_head.setLayoutParams(parm);
    }

    /**
     * 简介文字过长时折叠显示，点击后展开全文
     *
     * @param tv_baseinfor_msg
     * @param inforMessage
     */
    private void setIntroduceText(TextView tv_baseinfor_msg, String inforMessage) {
        // Folds a long introduction to about two lines. Available width is the screen width minus
        // 2 × 27 dp, and the text's average pixel width per character gives how many characters
        // fit.
        int labelNum = (DisplayUtil.getScreenWidth(MainApplication.getInstance())
                - DisplayUtil.dip2px(MainApplication.getInstance(), 27) * 2);

        //当前宽度和文字长度的比例
        float scale = tv_baseinfor_msg.getPaint().measureText(inforMessage) / inforMessage.length();


        String showOpen = "(共" + inforMessage.length() + "字))";
        // Example at density 3 on a 1080 px screen: 918 px / 40 px per character = 22, times 2 =
        // 44. The suffix "(共100字))" has 8 characters, so 36 characters are kept.
        int showNum = (int) (labelNum / scale) * 2;
        showNum = showNum - showOpen.length();

        // Text plus suffix longer than the budget is cut to showNum characters and the suffix
        // appended. Tapping the suffix restores the full text with no line limit.
        if ((inforMessage + showOpen).length() > showNum) {
            String showText = inforMessage.substring(0, inforMessage.length() < showNum ? inforMessage.length() : showNum) + showOpen;
            int startIndex = showText.indexOf(showOpen);

            SpannableString spannableString = new SpannableString(showText);

            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    tv_baseinfor_msg.setText(inforMessage);
                    tv_baseinfor_msg.setMaxLines(Integer.MAX_VALUE);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(getResources().getColor(R.color.color_999999)); // 设置文字颜色
                    ds.setTextSize(DisplayUtil.sp2px(MainApplication.getInstance(), 12));
                }
            }, startIndex, showText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            Drawable drawable = getResources().getDrawable(R.mipmap.ic_row_down_);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
            // The image span covers the second-to-last character, the first of the two closing
            // brackets, so the arrow icon appears just before the last bracket.
            spannableString.setSpan(imageSpan, (showText.length() - 2), showText.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_baseinfor_msg.setText(spannableString);

            tv_baseinfor_msg.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            tv_baseinfor_msg.setText(inforMessage);
        }
    }

    //**********************标签列表******************************************//

    /**
     * 个人信息标签
     */
    private ArrayList<FlagBean> getDetails(UserBean userBean) {
        // Builds the detail tags in a fixed order, adding one tag per filled field. Coded fields
        // go through MenuConfig lookups, and location, income, build, marriage timing and children
        // wishes get a label prefix.
        ArrayList<FlagBean> flagBeans = new ArrayList<>();
        if (!TextUtils.isEmpty(userBean.getMaritalStatus())) {
            flagBeans.add(new FlagBean(0, MenuConfig.getMaritalMenus(userBean.getMaritalStatus()).name));
        }
        if (!TextUtils.isEmpty(userBean.getAge())) {
            flagBeans.add(new FlagBean(0, userBean.getAge() + "岁"));
        }
        if (!TextUtils.isEmpty(userBean.getEducation())) {
            flagBeans.add(new FlagBean(0, MenuConfig.getEducation(userBean.getEducation()).name));
        }
        // Height is a number, so only a positive value adds a tag.
        if (userBean.getHeight() > 0) {
            flagBeans.add(new FlagBean(0, userBean.getHeight() + "cm"));
        }
        if (!TextUtils.isEmpty(userBean.getNation())) {
            flagBeans.add(new FlagBean(0, "" + userBean.getNation()));
        }
        if (!TextUtils.isEmpty(userBean.getConstellatory())) {
            flagBeans.add(new FlagBean(0, MenuConfig.getConstellatoryMenus(userBean.getConstellatory()).name));
        }
        if (!TextUtils.isEmpty(userBean.getWorkAddrCityName())) {
            // Workplace and native place tags join the province and city with no separator.
            flagBeans.add(new FlagBean(0, "工作地：" + userBean.getWorkAddrProvinceName() + userBean.getWorkAddrCityName()));
        }
        if (!TextUtils.isEmpty(userBean.getMonthIncome())) {
            flagBeans.add(new FlagBean(0, "月收入：" + MenuConfig.getIncomeIntervalMenus(userBean.getMonthIncome()).name));
        }
        if (!TextUtils.isEmpty(userBean.getOccBigCategory())) {
            flagBeans.add(new FlagBean(0, userBean.getOccBigCategory()));
        }

        if (!TextUtils.isEmpty(userBean.getNativePlaceCityName())) {
            flagBeans.add(new FlagBean(0, "籍贯：" + userBean.getNativePlaceProvinceName() + userBean.getNativePlaceCityName()));
        }
        if (!TextUtils.isEmpty(userBean.getShape())) {
            flagBeans.add(new FlagBean(0, "体型：" + MenuConfig.getAllShapeMenus(userBean.getShape()).name));
        }
        if (!TextUtils.isEmpty(userBean.getDoDrink())) {
            flagBeans.add(new FlagBean(0, MenuConfig.getDoDrinkMenus(userBean.getDoDrink()).name));
        }
        if (!TextUtils.isEmpty(userBean.getDoSmake())) {
            flagBeans.add(new FlagBean(0, MenuConfig.getDoSmakeMenus(userBean.getDoSmake()).name));
        }
        if (!TextUtils.isEmpty(userBean.getBuyCarStatus())) {
            flagBeans.add(new FlagBean(0, MenuConfig.getBuyCatMenus(userBean.getBuyCarStatus()).name));
        }
        if (!TextUtils.isEmpty(userBean.getHouseStatus())) {
            flagBeans.add(new FlagBean(0, MenuConfig.getHouseMenus(userBean.getHouseStatus()).name));
        }
        if (!TextUtils.isEmpty(userBean.getMarriedTime())) {
            flagBeans.add(new FlagBean(0, "何时结婚：" + MenuConfig.getMarriedTimeMenus(userBean.getMarriedTime()).name));
        }
        if (!TextUtils.isEmpty(userBean.getExistsChildren())) {
            flagBeans.add(new FlagBean(0, MenuConfig.getExistsChildrenMenus(userBean.getExistsChildren()).name));
        }
        if (!TextUtils.isEmpty(userBean.getWantChildren())) {
            flagBeans.add(new FlagBean(0, "是否想要孩子：" + MenuConfig.getWantChildrenMenus(userBean.getWantChildren()).name));
        }

        return flagBeans;
    }

    /**
     * 我的爱好
     */
    private ArrayList<FlagBean> getHobbies(UserBean userBean) {

        // Each filled favourite becomes one labelled line in a fixed order.
        ArrayList<FlagBean> flagBeans = new ArrayList<>();

        if (!TextUtils.isEmpty(userBean.getFavoriteBooks())) {
            flagBeans.add(new FlagBean(0, "喜欢的一本书：" + userBean.getFavoriteBooks()));
        }
        if (!TextUtils.isEmpty(userBean.getFavoriteCelebrities())) {
            flagBeans.add(new FlagBean(0, "欣赏的一个名人：" + userBean.getFavoriteCelebrities()));
        }
        if (!TextUtils.isEmpty(userBean.getFavoriteDishes())) {
            flagBeans.add(new FlagBean(0, "喜欢的一道菜：" + userBean.getFavoriteDishes()));
        }
        if (!TextUtils.isEmpty(userBean.getFavoriteSongs())) {
            flagBeans.add(new FlagBean(0, "喜欢的一首歌：" + userBean.getFavoriteSongs()));
        }
        if (!TextUtils.isEmpty(userBean.getLikeDoing())) {
            // ASCII commas become "、" and full-width commas " 、", so a list like 跑步,读书 reads
            // 跑步、读书.
            flagBeans.add(new FlagBean(0, "喜欢做的事：" + userBean.getLikeDoing().replace(",", "、").replace("，", " 、")));
        }

        return flagBeans;
    }

    /**
     * 择偶要求描述，没有择偶要求时使用基本信息推算
     */
    private String getMatesStr(UserBean userBean) {
        // Builds "我正在寻找" followed by the workplace, age, education, height and income wishes
        // joined by "，", then "的男性" or "的女性" from the mate selection's sex. Example: 浙江, 杭州, ages
        // 25 to 30, sex "1" give "我正在寻找浙江杭州，年龄在25岁 - 30岁的女性".
        ArrayList<String> strings = new ArrayList<>();
        UserMateSelectionBean mateSelection = userBean.getMateSelection();
        if (mateSelection != null) {
            if (!StringUtil.isEmpty(mateSelection.getWorkAddrProvinceName())) {
                if (!StringUtil.isEmpty(mateSelection.getWorkAddrCityName())) {
                    // When the province and city names are the same, only the city is used, so the
                    // place is not named twice.
                    if (mateSelection.getWorkAddrProvinceName().equals(mateSelection.getWorkAddrCityName())) {
                        strings.add("" + mateSelection.getWorkAddrCityName());
                    } else {
                        strings.add(mateSelection.getWorkAddrProvinceName() + mateSelection.getWorkAddrCityName());
                    }
                } else {
                    strings.add("" + mateSelection.getWorkAddrProvinceName());
                }
            } else if (!StringUtil.isEmpty(mateSelection.getWorkAddrCityName())) {
                strings.add("" + mateSelection.getWorkAddrCityName());
            }

            String age;
            // A range with only one end uses the belive or above string resource after that end;
            // with neither end the part is left out.
            if (StringUtil.isEmpty(mateSelection.getAgeMin())) {
                if (!StringUtil.isEmpty(mateSelection.getAgeMax())) {
                    age = mateSelection.getAgeMax() + getResources().getString(R.string.belive);
                } else {
                    age = "";
                }
            } else if (StringUtil.isEmpty(mateSelection.getAgeMax())) {
                age = mateSelection.getAgeMin() + getResources().getString(R.string.above);
            } else {
                age = mateSelection.getAgeMin() + "岁 - " + mateSelection.getAgeMax() + "岁";
            }
            if (!StringUtil.isEmpty(age)) {
                strings.add("年龄在" + age);
            }

            if (!StringUtil.isEmpty(mateSelection.getEducation())) {
                strings.add("学历为" + MenuConfig.getEducation(mateSelection.getEducation()).name);
            }

            String height;
            if (StringUtil.isEmpty(mateSelection.getHeightMin())) {
                if (!StringUtil.isEmpty(mateSelection.getHeightMax())) {
                    height = mateSelection.getHeightMax() + getResources().getString(R.string.belive);
                } else {
                    height = "";
                }
            } else if (StringUtil.isEmpty(mateSelection.getHeightMax())) {
                height = mateSelection.getHeightMin() + getResources().getString(R.string.above);
            } else {
                height = mateSelection.getHeightMin() + "cm - " + mateSelection.getHeightMax() + "cm";
            }
            if (!StringUtil.isEmpty(height)) {
                strings.add("身高为" + height);
            }

            String income = "";
            if (StringUtil.isEmpty(mateSelection.getMonthIncomeMin())) {
                if (!StringUtil.isEmpty(mateSelection.getMonthIncomeMax())) {
                    income = mateSelection.getMonthIncomeMax() + getResources().getString(R.string.belive);
                }
            } else if (StringUtil.isEmpty(mateSelection.getMonthIncomeMax())) {
                income = mateSelection.getMonthIncomeMin() + getResources().getString(R.string.above);
            } else {
                income = mateSelection.getMonthIncomeMin() + "元 - " + mateSelection.getMonthIncomeMax() + "元";
            }
            if (!StringUtil.isEmpty(income)) {
                strings.add("月收入为" + income);
            }
        }

        StringBuffer buffer = new StringBuffer();
        if (strings.size() > 0) {
            buffer.append("我正在寻找");
            for (int i = 0; i < strings.size(); i++) {
                if (i == strings.size() - 1) {
                    buffer.append(strings.get(i));
                } else {
                    buffer.append(strings.get(i) + "，");
                }
            }
            buffer.append("的" + (mateSelection.getSex().equals("0") ? "男性" : "女性"));
        } else {
            // With no mate selection, or none of its fields set, the sentence is built from the
            // member's own data.
            buffer.append(getBaseInforStr(userBean));
        }
        return buffer.toString();
    }

    /**
     * 根据基本信息推算的择偶描述
     */
    private String getBaseInforStr(UserBean userBean) {
        // Derives a sentence from the member's own workplace and age, then asks for the opposite
        // sex: "0" looks for 女性, anything else 男性.
        ArrayList<String> strings = new ArrayList<>();
        if (userBean != null) {
            if (!StringUtil.isEmpty(userBean.getWorkAddrProvinceName())) {
                if (!StringUtil.isEmpty(userBean.getWorkAddrCityName())) {
                    if (userBean.getWorkAddrProvinceName().equals(userBean.getWorkAddrCityName())) {
                        strings.add("" + userBean.getWorkAddrCityName());
                    } else {
                        strings.add(userBean.getWorkAddrProvinceName() + userBean.getWorkAddrCityName());
                    }
                } else {
                    strings.add("" + userBean.getWorkAddrProvinceName());
                }
            } else if (!StringUtil.isEmpty(userBean.getWorkAddrCityName())) {
                strings.add("" + userBean.getWorkAddrCityName());
            }

            String age = "";
            if (!StringUtil.isEmpty(userBean.getAge())) {
                // Sex "0" gives age − 7 to age + 3, anything else age − 3 to age + 7, clamped to
                // 18..99. A man of 24 gives 17..27, shown as "18岁 - 27岁"; a woman of 95 gives "92岁
                // - 99岁".
                int ageMax = Integer.parseInt(userBean.getAge());
                int ageMin;
                if (userBean.getSex().equals("0")) {
                    ageMin = ageMax - 7;
                    ageMax += 3;
                } else {
                    ageMin = ageMax - 3;
                    ageMax += 7;
                }
                // 年龄范围限制在 18 - 99 岁
                age = (ageMin < 18 ? 18 : ageMin) + "岁 - " + (ageMax > 99 ? 99 : ageMax) + "岁";
            }
            if (!StringUtil.isEmpty(age)) {
                strings.add("年龄在" + age);
            }
        }

        StringBuffer buffer = new StringBuffer();
        // With nothing collected, a "lazy" sentence is used, whose pronoun follows the viewer's
        // sex rather than the member's: viewer "0" gets "她很懒".
        if (strings.size() > 0) {
            buffer.append("我正在寻找");
            for (int i = 0; i < strings.size(); i++) {
                if (i == strings.size() - 1) {
                    buffer.append(strings.get(i));
                } else {
                    buffer.append(strings.get(i) + "，");
                }
            }
            buffer.append("的" + (userBean.getSex().equals("0") ? "女性" : "男性"));
        } else if (UserData.getUser().getSex().equals("0")) {
            buffer.append("她很懒，什么都没写……");
        } else {
            buffer.append("他很懒，什么都没写……");
        }
        return buffer.toString();
    }


    /**
     * 择偶观标签
     */
    private ArrayList<FlagBean> getMates(UserMateSelectionBean userMateSelectionBean) {
        // Builds mate-selection tags in a fixed order, each only when filled. Ranges get a
        // one-sided or two-sided label, and income and workplace get prefixes; a null selection
        // gives an empty list.
        ArrayList<FlagBean> flagBeans = new ArrayList<>();

        if (userMateSelectionBean != null) {

            if (!TextUtils.isEmpty(userMateSelectionBean.getMaritalStatus())) {
                flagBeans.add(new FlagBean(0, MenuConfig.getMaritalMenus(userMateSelectionBean.getMaritalStatus()).name));
            }

            String content = "";
            // Same range rule as getMatesStr: min only "N" + above, max only "N" + belive, both
            // "min岁 - max岁", neither no tag.
            if (TextUtils.isEmpty(userMateSelectionBean.getAgeMin())) {
                if (!TextUtils.isEmpty(userMateSelectionBean.getAgeMax())) {
                    content = userMateSelectionBean.getAgeMax() + getString(R.string.belive);
                }
            } else {
                if (TextUtils.isEmpty(userMateSelectionBean.getAgeMax())) {
                    content = userMateSelectionBean.getAgeMin() + getString(R.string.above);
                } else {
                    content = userMateSelectionBean.getAgeMin() + "岁 - " + userMateSelectionBean.getAgeMax() + "岁";
                }
            }
            if (!TextUtils.isEmpty(content)) {
                flagBeans.add(new FlagBean(0, content));
            }

            if (!TextUtils.isEmpty(userMateSelectionBean.getEducation())) {
                flagBeans.add(new FlagBean(0, MenuConfig.getEducation(userMateSelectionBean.getEducation()).name));
            }

            content = "";
            if (TextUtils.isEmpty(userMateSelectionBean.getHeightMin())) {
                if (!TextUtils.isEmpty(userMateSelectionBean.getHeightMax())) {
                    content = userMateSelectionBean.getHeightMax() + getString(R.string.belive);
                }
            } else {
                if (TextUtils.isEmpty(userMateSelectionBean.getHeightMax())) {
                    content = userMateSelectionBean.getHeightMin() + getString(R.string.above);
                } else {
                    content = userMateSelectionBean.getHeightMin() + "cm - " + userMateSelectionBean.getHeightMax() + "cm";
                }
            }
            if (!TextUtils.isEmpty(content)) {
                flagBeans.add(new FlagBean(0, content));
            }

            if (!TextUtils.isEmpty(userMateSelectionBean.getConstellatory())) {
                flagBeans.add(new FlagBean(0, MenuConfig.getConstellatoryMenus(userMateSelectionBean.getConstellatory()).name));
            }

            content = "";
            // Workplace: with no city, the province alone. When the province equals the city, the
            // city plus the district, with the district dropped when it is "不限"; the city alone
            // when the district is empty. Otherwise "province city", plus the
            // district unless it is "不限". An empty province gives no tag, even when a city is set.
            if (!StringUtil.isEmpty(userMateSelectionBean.getWorkAddrProvinceName())) {
                if (StringUtil.isEmpty(userMateSelectionBean.getWorkAddrCityName())) {
                    content = userMateSelectionBean.getWorkAddrProvinceName();
                } else if (userMateSelectionBean.getWorkAddrProvinceName().equals(userMateSelectionBean.getWorkAddrCityName())) {
                    if (!StringUtil.isEmpty(userMateSelectionBean.getWorkAddrDistrictName())) {
                        if (userMateSelectionBean.getWorkAddrDistrictName().equals("不限")) {
                            content = userMateSelectionBean.getWorkAddrCityName();
                        } else {
                            content = userMateSelectionBean.getWorkAddrCityName() + " " + userMateSelectionBean.getWorkAddrDistrictName();
                        }
                    } else {
                        content = userMateSelectionBean.getWorkAddrCityName();
                    }
                } else {
                    if (!StringUtil.isEmpty(userMateSelectionBean.getWorkAddrDistrictName())) {
                        if (userMateSelectionBean.getWorkAddrDistrictName().equals("不限")) {
                            content = userMateSelectionBean.getWorkAddrProvinceName() + " " + userMateSelectionBean.getWorkAddrCityName();
                        } else {
                            content = userMateSelectionBean.getWorkAddrProvinceName() + " " + userMateSelectionBean.getWorkAddrCityName() + " " + userMateSelectionBean.getWorkAddrDistrictName();
                        }
                    } else {
                        content = userMateSelectionBean.getWorkAddrProvinceName() + " " + userMateSelectionBean.getWorkAddrCityName();
                    }
                }
            }


            if (!TextUtils.isEmpty(content)) {
                flagBeans.add(new FlagBean(0, "工作地：" + content));
            }

            content = "";
            // Income uses the same range rule, with "元" units and a "月收入：" prefix.
            if (TextUtils.isEmpty(userMateSelectionBean.getMonthIncomeMin())) {
                if (!TextUtils.isEmpty(userMateSelectionBean.getMonthIncomeMax())) {
                    content = userMateSelectionBean.getMonthIncomeMax() + getString(R.string.belive);
                }
            } else {
                if (TextUtils.isEmpty(userMateSelectionBean.getMonthIncomeMax())) {
                    content = userMateSelectionBean.getMonthIncomeMin() + getString(R.string.above);
                } else {
                    content = userMateSelectionBean.getMonthIncomeMin() + "元 - " + userMateSelectionBean.getMonthIncomeMax() + "元";
                }
            }
            if (!TextUtils.isEmpty(content)) {
                flagBeans.add(new FlagBean(0, "月收入：" + content));
            }


            if (!TextUtils.isEmpty(userMateSelectionBean.getOccBigCategory())) {
                flagBeans.add(new FlagBean(0, userMateSelectionBean.getOccBigCategory()));
            }

            if (!TextUtils.isEmpty(userMateSelectionBean.getShape())) {
                flagBeans.add(new FlagBean(0, "体型：" + MenuConfig.getAllShapeMenus(userMateSelectionBean.getShape()).name));
            }

            if (!TextUtils.isEmpty(userMateSelectionBean.getDoDrink())) {
                flagBeans.add(new FlagBean(0, MenuConfig.getDoDrinkMenus(userMateSelectionBean.getDoDrink()).name));
            }

            if (!TextUtils.isEmpty(userMateSelectionBean.getDoSmake())) {
                flagBeans.add(new FlagBean(0, MenuConfig.getDoSmakeMenus(userMateSelectionBean.getDoSmake()).name));
            }

            if (!TextUtils.isEmpty(userMateSelectionBean.getBuyCarStatus())) {
                flagBeans.add(new FlagBean(0, MenuConfig.getBuyCatMenus(userMateSelectionBean.getBuyCarStatus()).name));
            }

            if (!TextUtils.isEmpty(userMateSelectionBean.getHouseStatus())) {
                flagBeans.add(new FlagBean(0, MenuConfig.getHouseMenus(userMateSelectionBean.getHouseStatus()).name));
            }

            if (!TextUtils.isEmpty(userMateSelectionBean.getMarriedTime())) {
                flagBeans.add(new FlagBean(0, "何时结婚：" + MenuConfig.getMarriedTimeMenus(userMateSelectionBean.getMarriedTime()).name));
            }

            if (!TextUtils.isEmpty(userMateSelectionBean.getExistsChildren())) {
                flagBeans.add(new FlagBean(0, MenuConfig.getExistsChildrenMenus(userMateSelectionBean.getExistsChildren()).name));
            }

            if (!TextUtils.isEmpty(userMateSelectionBean.getWantChildren())) {
                flagBeans.add(new FlagBean(0, "是否想要孩子：" + MenuConfig.getWantChildrenMenus(userMateSelectionBean.getWantChildren()).name));
            }


        }
        return flagBeans;
    }

    private void showHiDialog() {

        // Checks the viewer, same sex and the block list before the chat dialog opens; a
        // block-list hit shows a toast and returns.
        if (MainApplication.isSelf(memberId)) {
            ToastUtil.showToast("不能和自己互动！");
        } else {
            if (isSameSex) {
                ToastUtil.showCenterToast("不能和同性互动！");
            } else {

                //判断是否是黑名单
                if (SystemData.isBlackList(memberId)) {
                    ToastUtil.showCenterToast("你已将对方屏蔽，无法发起互动");
                    return;
                }
                // Kept in a field so the security-question fragment and the code 14 reply can
                // update the dialog's messages later.
                chatFragment = ChatFragment.createInstance(userDataBean.getUser(), new ChatFragment.ItemOnClickListenter() {
                    @Override
                    public void onJionChat(String toChatUserId, String nickName, String nickImg, boolean isAuth) {
                        Bundle bundle = new Bundle();
                        // VIP viewers and viewers on a trial both open ChatActivity; everyone else
                        // is sent to the payment screen with an empty bundle.
                        if (UserData.isVip()) {//会员
                            bundle.putString("memberId", "" + toChatUserId);
                            bundle.putString("memberName", "" + nickName);
                            bundle.putString("memberAvatar", nickImg);
                            bundle.putBoolean("isHi", false);
                            bundle.putBoolean("isAuth", isAuth);
                            bundle.putString("memberSex", "" + userDataBean.getUser().getSex());                //用户性别

                            startInActivity(bundle, ChatActivity.class);
                        } else {
                            if (UserData.isTryOn()) {
                                bundle.putString("memberId", "" + toChatUserId);
                                bundle.putString("memberName", "" + nickName);
                                bundle.putString("memberAvatar", nickImg);
                                bundle.putBoolean("isHi", false);
                                bundle.putBoolean("isAuth", isAuth);//是否是真实认证用户
                                bundle.putString("memberSex", "" + userDataBean.getUser().getSex());                //用户性别

                                startInActivity(bundle, ChatActivity.class);
                            } else {
                                startInActivity(bundle, WXPayEntryActivity.class);
                            }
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
                        startInActivity(WXPayEntryActivity.class);
                    }

                    @Override
                    public void onToAuth() {
                        startInActivity(AuthFaceActivity.class);
                    }

                    @Override
                    public void onToSafetyCenter() {
                        // Opens the safety notice in the in-app web page screen, with a title and
                        // a fixed address.
                        Bundle bundle = new Bundle();
                        bundle.putString("key_title", "安全中心公告");
                        bundle.putString("key_url", "http://i.site.example/pages/log/safe/safe");
                        startInActivity(bundle, H5Activity.class);
                    }

                    @Override
                    public void onSecurityQuestion(EMMessage message, int postion) {
                        // Hands the message to the question fragment first, then asks for a
                        // question with code 10, whose reply fills and shows the fragment.
                        if (securityQuestionFragment != null) {
                            securityQuestionFragment.setEMMessage(message, postion);
                            recommendPresenter.getSecurityQuestion(10);
                        }
                    }

                    @Override
                    public void onConfessionClick(EMMessage msg, UserConfessionBean item, String star) {
                        // Accepting in the confirmation fragment calls setConfession with code 14,
                        // and that reply updates the chat dialog.
                        ConfessionAcceptFragment.createInstance(item, star,
                                () -> mePresenter.setConfession(msg, item, star, 14))
                                .show(getSupportFragmentManager());
                    }
                });
                chatFragment.show(getSupportFragmentManager());
            }
        }
    }

    //**********************照片墙******************************************//

    /**
     * 点击查看照片
     */
    private void onShowImage(int postion) {
        // Does nothing while the stopped-account layout is shown, before the profile loads, or
        // when the index is past the album list, so a slot tap can never open a missing album.
        if (stop_layout.getVisibility() == View.GONE) {
            if (userDataBean == null) return;
            if (userDataBean.getAlbums() == null) return;
            if (userDataBean.getAlbums().size() <= postion) return;
            // The viewer must have an avatar before viewing someone's photos; otherwise they are
            // prompted to upload one.
            if (MainApplication.isAvatarEmpty(UserData.getUser().getAvatar())) {
                showUploadHeadDialog("上传头像才能查看ta的照片");
            } else {
                ShowImageFragment showImageFragment = ShowImageFragment.createInstance(postion, userDataBean.getAlbums(), false, new ShowImageFragment.OnViewClickListener() {
                    @Override
                    public void onDelete(UserAlbumsBean userAlbumsBean) {
                        //删除
                    }

                    @Override
                    public void onFollow() {
                        //关注
                    }
                });
                showImageFragment.show(getSupportFragmentManager());
            }
        }
    }

    /**
     * Confirming goes straight to the camera or gallery choice in uploadAvatarImg.
     */
    private void showUploadHeadDialog(String inforString) {
        if (uploadAvatarDialog != null) {
            uploadAvatarDialog = null;
        }
        uploadAvatarDialog = new ConfirmDialog(this, "请先上传头像", inforString, "取消", "上传头像", new ConfirmDialog.OnclickViewListener() {

            @Override
            public void onConfirm() {
                uploadAvatarImg();
            }

            @Override
            public void onCancle() {

            }
        });
        uploadAvatarDialog.show();
    }


    private void uploadAvatarImg() {
        UploadHeadFragment.createInstance(true, new UploadHeadFragment.ItemOnClickListenter() {
            @Override
            public void onCameraClick() {
                // Both choices check only CAMERA. Without it, CAMERA and READ_EXTERNAL_STORAGE are
                // requested with code 1100 for the camera and 1200 for the gallery, and
                // onRequestPermissionsResult goes on from there.
                if ((ContextCompat.checkSelfPermission(PersonalDetailsActivity.this,
                        Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(PersonalDetailsActivity.this,
                            new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                            1100);
                    return;
                }
                PersonalDetailsActivity.this.onCamera();
            }

            @Override
            public void onGalleryClick() {
                if ((ContextCompat.checkSelfPermission(PersonalDetailsActivity.this,
                        Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(PersonalDetailsActivity.this,
                            new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                            1200);
                    return;
                }
                PersonalDetailsActivity.this.onGallery();
            }
        }).show(getSupportFragmentManager());
    }

    final void onCamera() {
        // Takes one photo and returns at once, with a square crop frame that can be freely
        // resized, crop quality 90 and a compression threshold of 500; the result goes to
        // startUploadAvatarImg.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideUtils.createGlideEngine())
                .setPictureUIStyle(PictureSelectorStyle.ofSelectNumberStyle(PersonalDetailsActivity.this))
                .setLanguage(LanguageConfig.CHINESE)
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(true)//单选返回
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

    final void onGallery() {
        // Same picker settings as onCamera, but from the gallery with the camera entry off and a
        // compression threshold of 100.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideUtils.createGlideEngine())
                .setPictureUIStyle(PictureSelectorStyle.ofSelectNumberStyle(PersonalDetailsActivity.this))
                .setLanguage(LanguageConfig.CHINESE)
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(false)
                .isEnableCrop(true)
                .withAspectRatio(1, 1)
                .freeStyleCropEnabled(true)
                .showCropFrame(true)
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .isSingleDirectReturn(true)//单选返回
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

    private void startUploadAvatarImg(List<LocalMedia> result) {
        // The progress shown here is hidden by the code 9 reply. A successful upload sends the new
        // avatar URL as a profile draft with code 9; a failure of that update shows the "头像上传失败"
        // toast.
        showProgress();
        personalDataPresenter.uploadFile(this, result, OssService.FileType.TYPE_AVATAR_IMG, new OssService.UpLoadCallback() {
            @Override
            public void onUploadSuccess(String imgUrl) {
                PersonalDataDraft entity = new PersonalDataDraft();
                entity.setAvatar(imgUrl);
                personalDataPresenter.updateCheckForUserInfor(entity, 9);
            }

            @Override
            public void onUploadEnd() {
            }
        });

    }

    //**********************系统回调******************************************//

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 1100 opens the camera only if the first permission was granted, and otherwise
        // records the refusal. Code 1200 opens the gallery in either case and records a refusal
        // when the first permission was not granted.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LogUtil.e("权限选择成功 = " + requestCode + " , " + permissions.length + " , " + grantResults.length);
        switch (requestCode) {
            case 1100:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onCamera();
                } else {
                    SystemData.setPermissionsClose(1100);
                }
                break;
            case 1200:
                onGallery();
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    SystemData.setPermissionsClose(1200);
                }
                break;
        }
    }

}
