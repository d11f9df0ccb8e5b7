/*
 * Shows the signed-in user's own profile page: avatar, nickname, ID, a city/age/education line,
 * VIP and real-name badges, four activity counters, and a set of entries that open other screens.
 * Dagger injects two presenters in initModules, initPresenter binds this fragment as their view,
 * and both answer through onSuccess and ErrorMsg, told apart only by result code: 0 for the
 * counter totals, 1 for the avatar review submission. Each onResume redraws the profile from
 * UserData, restarts a 2.5-second timer that flips the 3D switch view, and asks for fresh totals.
 * The avatar flow goes from a click, through a chooser sheet and permission checks, to the picture
 * selector, an upload and a review request; onStop and onDestroy dispose the timer.
 */
package com.obdario.yezai.ui.me.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.obdario.yezai.MainApplication;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseFragment;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.SystemData;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.activity.H5Activity;
import com.obdario.yezai.common.activity.TabLayoutActivity;
import com.obdario.yezai.common.config.MenuConfig;
import com.obdario.yezai.common.dialog.ConfirmDialog;
import com.obdario.yezai.common.entity.PersonalDataDraft;
import com.obdario.yezai.common.entity.TotalBean;
import com.obdario.yezai.common.entity.UserBean;
import com.obdario.yezai.common.fragment.UploadHeadFragment;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.network.oss.OssService;
import com.obdario.yezai.ui.dynamic.activity.MyDynamicActivity;
import com.obdario.yezai.ui.me.DaggerMeModule;
import com.obdario.yezai.ui.me.MePresenter;
import com.obdario.yezai.ui.me.activity.AuthMainActivity;
import com.obdario.yezai.ui.me.activity.AuthNetworkActivity;
import com.obdario.yezai.ui.me.activity.EditProfileActivity;
import com.obdario.yezai.ui.me.activity.MarriageStatusActivity;
import com.obdario.yezai.ui.me.activity.MyAlbumActivity;
import com.obdario.yezai.ui.me.activity.PointsMallActivity;
import com.obdario.yezai.ui.me.activity.RetailStoresActivity;
import com.obdario.yezai.ui.me.activity.SetActivity;
import com.obdario.yezai.ui.me.activity.TaskCenterActivity;
import com.obdario.yezai.ui.me.activity.WeChatAccountActivity;
import com.obdario.yezai.ui.mindtest.activity.MyAnswersActivity;
import com.obdario.yezai.ui.personaldata.PersonalDataPresenter;
import com.obdario.yezai.ui.personaldata.activity.PersonalDetailsActivity;
import com.obdario.yezai.utils.DisplayUtil;
import com.obdario.yezai.utils.GlideUtils;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.PictureSelectorStyle;
import com.obdario.yezai.utils.StatusBarUtil;
import com.obdario.yezai.utils.StringUtil;
import com.obdario.yezai.utils.ToastUtil;
import com.obdario.yezai.weight.CircleImageView;
import com.obdario.yezai.weight.Rota3DSwithView;
import com.obdario.yezai.weight.UpAndDownItemView;
import com.obdario.yezai.wxapi.WXPayEntryActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * initPresenter dereferences the injected presenters, so it can only run after initModules has
 * filled them; the butterknife fields are usable only once the view is bound, which onResume
 * checks through tv_nickName.
 */
public class MeFragment extends BaseFragment implements BaseView {
    @BindView(R.id.head_layout)
    RelativeLayout head_layout;
    @BindView(R.id.img_head_bg)
    ImageView img_head_bg;
    @BindView(R.id.img_album_left)
    ImageView img_album_left;
    @BindView(R.id.title_edit)
    TextView title_edit;
    @BindView(R.id.gif_task)
    GifImageView gif_task;
    @BindView(R.id.gif_mall)
    GifImageView gif_mall;
    @BindView(R.id.img_head)
    CircleImageView img_head;
    @BindView(R.id.img_auth_name)
    ImageView img_auth_name;
    @BindView(R.id.img_vip)
    ImageView img_vip;
    @BindView(R.id.tv_head_stutas)
    TextView tv_head_stutas;
    @BindView(R.id.tv_nickName)
    TextView tv_nickName;
    @BindView(R.id.tv_memberId)
    TextView tv_memberId;
    @BindView(R.id.tv_flag)
    TextView tv_flag;
    @BindView(R.id.tv_baseinfor)
    TextView tv_baseinfor;
    @BindView(R.id.udiv_see_me)
    UpAndDownItemView udiv_see_me;
    @BindView(R.id.udiv_follow_me)
    UpAndDownItemView udiv_follow_me;
    /**
     * The field name differs from its view id; the click switch reaches this view through
     * R.id.udiv_like_me, while onSuccess updates it through this field.
     */
    @BindView(R.id.udiv_like_me)
    UpAndDownItemView udiv_praise_me;
    @BindView(R.id.udiv_comment_me)
    UpAndDownItemView udiv_comment_me;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    /**
     * Flipped once every 2500 ms through returnPage by the timer that startTimer creates.
     */
    @BindView(R.id.rota3DSwithView)
    Rota3DSwithView rota3DSwithView;

    /**
     * Supplies the four counter totals; onResume asks with getTotalInfor(0), and onSuccess case 0
     * casts the answer to TotalBean.
     */
    @Inject
    MePresenter mePresenter;
    /**
     * Uploads the chosen avatar file and submits it for review with code 1, which onSuccess and
     * ErrorMsg treat as the avatar result.
     */
    @Inject
    PersonalDataPresenter personalDataPresenter;
    /**
     * Taken from the two GIF views in initView and restarted there so both animations loop.
     */
    private GifDrawable gif_task_Draw, gif_mall_Draw;
    /**
     * Last totals from onSuccess case 0; null until the first answer, and while it is null the
     * counter clicks skip storing a seen count.
     */
    private TotalBean totalBean;

    public static MeFragment createInstance() {
        return new MeFragment();
    }

    @Override
    public void initModules() {
        // Each module that needs the host receives getActivity() cast to BaseActivity, so this
        // fragment must sit in a BaseActivity or the cast throws ClassCastException.
        DaggerMeModule.builder()
                .netWorkModule(new NetWorkModule())
                .baseActivityModule(new BaseActivityModule((BaseActivity) getActivity()))
                .serverModule(new ServerModule())
                .preferencesModule(new PreferencesModule((BaseActivity) getActivity()))
                .peeloffModule(new PeeloffModule((BaseActivity) getActivity()))
                .build().inject(this);
    }

    @Override
    public void initPresenter() {
        // Both presenters report to the same callbacks, so their result codes must not overlap in
        // meaning.
        mePresenter.bindView(this);
        personalDataPresenter.bindView(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    protected void initView() {
        nestedScrollView.setNestedScrollingEnabled(true);
        //*************************顶部布局*********************//
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(getActivity());
        // The top edit button gets a top margin equal to the status bar height so it sits below
        // the status bar rather than under it.
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) title_edit.getLayoutParams();
        layoutParams1.topMargin = statusBarHeight;
        title_edit.setLayoutParams(layoutParams1);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) head_layout.getLayoutParams();
        // The header is sized from the screen width, not the height: a 1080 px wide screen gives
        // 1080 * 7 / 8 = 945 px; the cast requires head_layout's parent to be a LinearLayout.
        layoutParams.height = DisplayUtil.getScreenWidth(getActivity()) * 7 / 8;
        head_layout.setLayoutParams(layoutParams);
        // The cast works only if the layout gives gif_task a GIF source; pausing and seeking to 0
        // restarts it from the first frame, and a loop count of 0 makes it repeat without end.
        gif_task_Draw = (GifDrawable) gif_task.getDrawable();
        gif_task_Draw.pause();
        gif_task_Draw.seekTo(0);
        gif_task_Draw.setLoopCount(0);
        gif_task_Draw.start();
        // Same restart for the mall GIF.
        gif_mall_Draw = (GifDrawable) gif_mall.getDrawable();
        gif_mall_Draw.pause();
        gif_mall_Draw.seekTo(0);
        gif_mall_Draw.setLoopCount(0);
        gif_mall_Draw.start();
        LogUtil.e("*************************************MeFragment类*****initView");
    }

    @Override
    protected void initData() {
        LogUtil.e("*************************************MeFragment类*****initData");
    }

    /**
     * Subscription of the flip timer; startTimer replaces it, and onStop and onDestroy dispose it.
     */
    private Disposable disposable;

    private void startTimer() {
        // initUserData calls startTimer on every onResume and after every successful avatar
        // submission, so the old timer is disposed first; otherwise each call would add another
        // stream and the view would flip more often.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
        // interval waits 2500 ms before the first tick and then ticks every 2500 ms on RxJava's
        // computation scheduler by default, which is why each tick hops to the UI thread before
        // touching the view.
        disposable = Observable.interval(2500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    getActivity().runOnUiThread(() -> {
                        rota3DSwithView.returnPage();
                    });
                });
    }

    /**
     * 初始化个人信息
     */
    private void initUserData() {
        // When there is no user the whole redraw is skipped, but the timer below still starts.
        if (UserData.getUser() != null) {
            // A blank nickname shows as empty text instead of a null value.
            tv_nickName.setText(StringUtil.isEmpty(UserData.getUser().getNickName()) ? "" : UserData.getUser().getNickName());
            tv_memberId.setText("ID ："+UserData.getUserID());
            String avatar = UserData.getUser().getAvatar();
            // With no usable avatar, a default picture chosen by sex fills both the round avatar
            // and the header background, and the status label invites the user to upload ("上传头像").
            if (MainApplication.isAvatarEmpty(avatar)) {
                // Sex "0" picks the boy image; any other value picks the girl image.
                if (UserData.getUser().getSex().equals("0")) {//男性
                    GlideUtils.displayAvatar(getContext(), R.mipmap.ic_head_boy, img_head);
                    GlideUtils.displayAvatar(getContext(), R.mipmap.ic_head_boy, img_head_bg);
                } else {
                    GlideUtils.displayAvatar(getContext(), R.mipmap.ic_head_girl, img_head);
                    GlideUtils.displayAvatar(getContext(), R.mipmap.ic_head_girl, img_head_bg);
                }
                tv_head_stutas.setVisibility(View.VISIBLE);
                tv_head_stutas.setText("上传头像");
            } else {
                GlideUtils.displayAvatar(getActivity(), avatar, img_head);
                GlideUtils.displayAvatar(getActivity(), avatar, img_head_bg);
                // With a real avatar, the label shows only for review status "2" ("正在审核中", under
                // review); status "4", any other status, or no status at all hides it.
                if (UserData.getUserStatus() != null && !StringUtil.isEmpty(UserData.getUserStatus().getAvatarAppStatus())) {
                    String status = UserData.getUserStatus().getAvatarAppStatus();
                    switch (status) {
                        case "2":
                            tv_head_stutas.setVisibility(View.VISIBLE);
                            tv_head_stutas.setText("正在审核中");
                            break;
                        case "4":
                            tv_head_stutas.setVisibility(View.GONE);
                            break;
                        default:
                            tv_head_stutas.setVisibility(View.GONE);
                            break;
                    }
                } else {
                    tv_head_stutas.setVisibility(View.GONE);
                }

            }
            // The album banner on the left follows the same sex rule as the default avatar.
            if (UserData.getUser().getSex().equals("0")) {
                img_album_left.setImageResource(R.mipmap.ic_me_banner_album0_l);
            } else {
                img_album_left.setImageResource(R.mipmap.ic_me_banner_album1_l);
            }

            if (UserData.isVip()) {
                img_vip.setVisibility(View.VISIBLE);
            } else {
                img_vip.setVisibility(View.GONE);
            }
            if (UserData.isRealAuth()) {
                img_auth_name.setVisibility(View.VISIBLE);
            } else {
                img_auth_name.setVisibility(View.GONE);
            }
            // Joins city, age and education, putting " | " only between parts that are present.
            // With city "A", no age and an education code, the age part is "" and the education
            // part gets a separator because the city is set, giving "A | " plus the education name
            // from MenuConfig. With only an age of 25 the text is "25岁".
            tv_flag.setText((TextUtils.isEmpty(UserData.getUser().getWorkAddrCityName()) ? "" : UserData.getUser().getWorkAddrCityName()) +
                    (TextUtils.isEmpty(UserData.getUser().getAge()) ? "" : (TextUtils.isEmpty(UserData.getUser().getWorkAddrCityName()) ? "" : " | ") + UserData.getUser().getAge() + "岁") +
                    (TextUtils.isEmpty(UserData.getUser().getEducation()) ? "" : (TextUtils.isEmpty(UserData.getUser().getWorkAddrCityName()) && TextUtils.isEmpty(UserData.getUser().getAge()) ? "" : " | ") + MenuConfig.getEducation(UserData.getUser().getEducation()).name));
        }
        // Runs on every call, so each onResume restarts the flip cycle from a fresh 2500 ms wait.
        startTimer();
    }

    /**
     * One handler serves every listed id; an id with no case falls to default and does nothing.
     */
    @OnClick({R.id.avatar_layout, R.id.tv_myDynamic, R.id.tv_myConfession, R.id.tv_myMindvision, R.id.tv_myAuth, R.id.civ_retail_stores, R.id.civ_marriage_status, R.id.civ_yezai_vip,
            R.id.item_task_center, R.id.item_points_mall, R.id.civ_wangzheng, R.id.civ_public, R.id.civ_safety_center, R.id.civ_set, R.id.me_albums_layout, R.id.me_vip_layout,
            R.id.img_head, R.id.udiv_see_me, R.id.udiv_follow_me, R.id.udiv_like_me, R.id.udiv_comment_me, R.id.title_edit, R.id.me_infor_layout, R.id.tv_baseinfor})
    public void OnViewClick(View view) {
        // A second tap within the fast double-click window is dropped, so a quick double tap
        // cannot open a screen twice.
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }
        Bundle bundle;
        switch (view.getId()) {
            case R.id.avatar_layout:
            case R.id.img_head://上传头像
                // Tapping the avatar opens the upload sheet only while no avatar is set; once one
                // exists, the tap does nothing.
                if (MainApplication.isAvatarEmpty(UserData.getUser().getAvatar())) {
                    uploadAvatarImg();
                }
                break;
            case R.id.tv_myDynamic://我的动态
                bundle = new Bundle();
                // Appending "" turns each value into a string, so a null name or avatar is passed
                // as the text "null".
                bundle.putString("memberId", UserData.getUserID() + "");
                bundle.putString("memberName", UserData.getUser().getNickName() + "");
                bundle.putString("memberAvatar", UserData.getUser().getAvatar() + "");
                startInActivity(bundle, MyDynamicActivity.class);
                break;
            case R.id.tv_baseinfor://个人资料
                bundle = new Bundle();
                bundle.putString("memberId", UserData.getUserID() + "");
                startInActivity(bundle, PersonalDetailsActivity.class);
                break;
            case R.id.tv_myAuth://我的认证
                bundle = new Bundle();
                bundle.putString("memberId", UserData.getUserID());
                startInActivity(bundle, AuthMainActivity.class);
                break;
            case R.id.tv_myConfession://我的告白信
                bundle = new Bundle();
                // TabLayoutActivity picks its page from "tabLayout": 5 here, and 1 to 4 for the
                // four counter lists below.
                bundle.putInt("tabLayout", 5);
                startInActivity(bundle, TabLayoutActivity.class);
                break;
            case R.id.tv_myMindvision://我的精准测心答案
                startInActivity(MyAnswersActivity.class);
                break;
            case R.id.civ_retail_stores://零售门店
                startInActivity(RetailStoresActivity.class);
                break;
            case R.id.civ_marriage_status://申明婚姻状况
                startInActivity(MarriageStatusActivity.class);
                break;
            case R.id.me_vip_layout://会员中心
            case R.id.civ_yezai_vip://爷仔VIP
                startInActivity(WXPayEntryActivity.class);//爷仔VIP
                break;
            case R.id.item_points_mall://积分商城
                startInActivity(PointsMallActivity.class);
                break;
            case R.id.item_task_center://任务中心
                startInActivity(TaskCenterActivity.class);
                break;
            case R.id.civ_wangzheng://网正网络认证
                startInActivity(AuthNetworkActivity.class);
                break;
            case R.id.civ_public://公众号相关设置
                startInActivity(WeChatAccountActivity.class);
                break;
            case R.id.civ_safety_center://安全中心
                bundle = new Bundle();
                // H5Activity receives the page title and address through key_title and key_url.
                bundle.putString("key_title", "安全中心公告");
                bundle.putString("key_url", "http://app.example/pages/log/safe/safe");
                startInActivity(bundle, H5Activity.class);
                break;
            case R.id.civ_set://设置
                startInActivity(SetActivity.class);
                break;
            case R.id.me_albums_layout://添加相册
                startInActivity(MyAlbumActivity.class);
                break;
            case R.id.udiv_see_me://谁看过我
                // Stores the current browse total as seen under index 0 and clears the marker at
                // once. Example: stored 10, total 12, marker shown; after this tap the stored
                // value is 12 and the marker stays off until the total passes 12.
                if (totalBean != null)
                    SystemData.setTotalCount(0, totalBean.getBrowseCount());
                udiv_see_me.showIsNew(false);
                bundle = new Bundle();
                bundle.putInt("tabLayout", 1);
                startInActivity(bundle, TabLayoutActivity.class);
                break;
            case R.id.udiv_follow_me://关注我的
                // Counter index 1 is the follow count, but its list opens on tab 4, so counter
                // indices and tab numbers do not line up.
                if (totalBean != null)
                    SystemData.setTotalCount(1, totalBean.getFollowCount());
                udiv_follow_me.showIsNew(false);
                bundle = new Bundle();
                bundle.putInt("tabLayout", 4);
                startInActivity(bundle, TabLayoutActivity.class);
                break;
            case R.id.udiv_like_me://赞我的
                // Index 2 is the like count; its list opens on tab 2.
                if (totalBean != null)
                    SystemData.setTotalCount(2, totalBean.getLikeCount());
                udiv_praise_me.showIsNew(false);
                bundle = new Bundle();
                bundle.putInt("tabLayout", 2);
                startInActivity(bundle, TabLayoutActivity.class);
                break;
            case R.id.udiv_comment_me://评论我的
                // Index 3 is the comment count; its list opens on tab 3.
                if (totalBean != null)
                    SystemData.setTotalCount(3, totalBean.getCommentCount());
                udiv_comment_me.showIsNew(false);
                bundle = new Bundle();
                bundle.putInt("tabLayout", 3);
                startInActivity(bundle, TabLayoutActivity.class);
                break;
            case R.id.title_edit://顶部跳转个人信息编辑
            case R.id.me_infor_layout://跳转个人信息编辑
                startInActivity(EditProfileActivity.class);
                break;
            default:
                break;
        }
    }


    private void uploadAvatarImg() {
        // Shows the choice sheet for camera or gallery; each choice checks the runtime permission
        // before opening the picker.
        UploadHeadFragment uploadHeadFragment = UploadHeadFragment.createInstance(true, new UploadHeadFragment.ItemOnClickListenter() {
            @Override
            public void onCameraClick() {//拍照上传
                // Below API 23 permissions are granted at install, so the camera opens straight
                // away.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        // SystemData.isPermissions(1100) decides whether a dialog first explains
                        // that the camera is needed only for avatar upload and that refusing
                        // leaves the rest of the app usable; otherwise the request is made
                        // directly. Cancelling the dialog makes no request.
                        if (SystemData.isPermissions(1100)) {
                            getActivity().runOnUiThread(() -> new ConfirmDialog(getActivity(), "为了您能更好的体验上传头像功能，" + getString(R.string.app_name) + "需要申请相机权限。如您拒绝授权，不影响您使用APP其他功能。", false, "确定", new ConfirmDialog.OnclickViewListener() {
                                @Override
                                public void onConfirm() {
                                    // The fragment's own requestPermissions is used so the result
                                    // arrives in this fragment's onRequestPermissionsResult under
                                    // code 1100.
                                    requestPermissions(new String[]{Manifest.permission.CAMERA}, 1100);
                                }

                                @Override
                                public void onCancle() {

                                }
                            }).show());
                        } else {
                            requestPermissions(new String[]{Manifest.permission.CAMERA}, 1100);
                        }
                    } else {
                        onCamera();
                    }
                } else {
                    onCamera();
                }
            }

            @Override
            public void onGalleryClick() {//相册上传
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Unlike the camera path, the gallery path always shows the explanatory dialog
                    // before requesting, with code 1200.
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        getActivity().runOnUiThread(() -> new ConfirmDialog(getActivity(), "为了您能更好的体验上传头像功能，" + getString(R.string.app_name) + "需要申请本地读写权限。如您拒绝授权，不影响您使用APP其他功能。", false, "确定", new ConfirmDialog.OnclickViewListener() {
                            @Override
                            public void onConfirm() {
                                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1200);
                            }

                            @Override
                            public void onCancle() {

                            }
                        }).show());
                    } else {
                        onGallery();
                    }
                } else {
                    onGallery();
                }
            }
        });
        // Shown through the child fragment manager, so the sheet is tied to this fragment.
        uploadHeadFragment.show(getChildFragmentManager());
    }

    /**
     * Progress stays visible until a presenter result reaches onSuccess or ErrorMsg, both of which
     * hide it; onUploadEnd does nothing.
     */
    private void startUploadAvatarImg(List<LocalMedia> result) {//上传头像
        showProgress();
        personalDataPresenter.uploadFile(getActivity(), result, OssService.FileType.TYPE_AVATAR_IMG, new OssService.UpLoadCallback() {
            @Override
            public void onUploadSuccess(String ossUrl) {
                // The cached user takes the uploaded address before review, so the redraw after
                // case 1 shows the new image.
                UserBean userBean = UserData.getUser();
                userBean.setAvatar(ossUrl);
                UserData.setUser(userBean);
                PersonalDataDraft draft = new PersonalDataDraft();
                draft.setAvatar(ossUrl);
                // Only the avatar is set on the draft; code 1 brings the outcome back to onSuccess
                // case 1 or ErrorMsg case 1.
                personalDataPresenter.updateCheckForUserInfor(draft, 1);//提交审核
            }

            @Override
            public void onUploadEnd() {
            }
        });
    }


    /**
     * 选择相机
     */
    final void onCamera() {
        // Opens the camera for one image, crops it to a 1:1 square and compresses it
        // synchronously; the timestamp gives each crop file a distinct name. Files under 500 KB
        // skip compression here, against 100 KB for the gallery.
        PictureSelector.create(getActivity())
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideUtils.createGlideEngine())
                .setPictureUIStyle(PictureSelectorStyle.ofSelectNumberStyle(getActivity()))
                .setLanguage(0)
                .selectionMode(1)// 单选
                .isSingleDirectReturn(true)
                .enableCrop(true)// 是否裁剪
                .isEnableCrop(true)// 是否裁剪
                .showCropFrame(true)// 是否显示裁剪矩形框 C1
                .showCropGrid(true)// 是否显示裁剪矩形网格 C1
                .rotateEnabled(true)// 裁剪是否可旋转图片 C1 true
                .scaleEnabled(true)// 裁剪是否可放大缩小图片 C1 true
                .isDragFrame(true)// 是否可拖动裁剪框(固定)
                .freeStyleCropEnabled(true)
                .renameCropFileName("yezai_" + System.currentTimeMillis() + ".jpg")// 重命名裁剪文件名
                .withAspectRatio(1, 1)// 裁剪比例 如16：9 3:2 3:4 1：1 可自定义 C1
                .isCompress(true)// 是否压缩 C2
                .synOrAsy(true)// 同步true或异步false 压缩 默认同步 C2
                .cutOutQuality(90)// 裁剪输出质量 默认100 C2
                .minimumCompressSize(500)// 小于500kb的图片不压缩
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // The chosen result list goes straight to the upload; cancelling the
                        // picker does nothing.
                        startUploadAvatarImg(result);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * 选择相册
     */
    final void onGallery() {
        // Opens the gallery for one image with no camera tile, using the same square crop and
        // compression as onCamera but its own crop file prefix and a 100 KB compression floor.
        PictureSelector.create(getActivity())
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideUtils.createGlideEngine())
                .setPictureUIStyle(PictureSelectorStyle.ofSelectNumberStyle(getActivity()))
                .setLanguage(0)
                .selectionMode(1)// 单选
                .isCamera(false)
                .isAndroidQTransform(true)
                .setRequestedOrientation(-1)
                .enableCrop(true)// 是否裁剪
                .isEnableCrop(true)// 是否裁剪
                .showCropFrame(true)// 是否显示裁剪矩形框 C1
                .showCropGrid(true)// 是否显示裁剪矩形网格 C1
                .rotateEnabled(true)// 裁剪是否可旋转图片 C1 true
                .scaleEnabled(true)// 裁剪是否可放大缩小图片 C1 true
                .isDragFrame(true)// 是否可拖动裁剪框(固定)
                .freeStyleCropEnabled(true)// C1
                .renameCropFileName("yezai_crop_" + System.currentTimeMillis() + ".jpg")// 重命名裁剪文件名
                .withAspectRatio(1, 1)// 裁剪比例 如16：9 3:2 3:4 1：1 可自定义 C1
                .isCompress(true)// 是否压缩 C2
                .synOrAsy(true)// 同步true或异步false 压缩 默认同步 C2
                .cutOutQuality(90)// 裁剪输出质量 默认100 C2
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .isSingleDirectReturn(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Same hand-off to the upload as the camera path.
                        startUploadAvatarImg(result);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    @Override
    public void onSuccess(Object restultObj, int resultCode) {
        // Progress is hidden for every code, including 0, which never showed it.
        hideProgress();
        switch (resultCode) {
            case 0:
                // Code 0 is assumed to carry a TotalBean; a different type would throw
                // ClassCastException here.
                totalBean = (TotalBean) restultObj;
                if (totalBean != null) {
                    udiv_see_me.setText(totalBean.getBrowseCount() + "");
                    // A "new" marker shows when the fresh total is greater than the stored count.
                    // The stored counts are written by the click handlers when the user opens each
                    // list. Indices 0 to 3 here must match the ones used in OnViewClick.
                    udiv_see_me.showIsNew(totalBean.getBrowseCount() > SystemData.getTotalCount(0));
                    udiv_follow_me.setText(totalBean.getFollowCount() + "");
                    udiv_follow_me.showIsNew(totalBean.getFollowCount() > SystemData.getTotalCount(1));
                    udiv_praise_me.setText(totalBean.getLikeCount() + "");
                    udiv_praise_me.showIsNew(totalBean.getLikeCount() > SystemData.getTotalCount(2));
                    udiv_comment_me.setText(totalBean.getCommentCount() + "");
                    udiv_comment_me.showIsNew(totalBean.getCommentCount() > SystemData.getTotalCount(3));
                }
                break;
            case 1:
                // Code 1 arrives after the review submission; the toast reports success and
                // initUserData redraws the avatar from the updated cached user.
                ToastUtil.showToast("上传成功！");
                initUserData();
                break;
            default:
                break;
        }
    }

    @Override
    public void ErrorMsg(String message, int resultCode) {
        hideProgress();
        // Only code 1 shows a message; a failed totals request just hides progress and leaves the
        // counters as they were.
        switch (resultCode) {
            case 1:
                ToastUtil.showToast("上传失败！");
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LogUtil.e("权限选择成功 = " + requestCode + " , " + permissions.length + " , " + grantResults.length);
        switch (requestCode) {
            case 1100://相机权限
                // The camera opens only when the first result is a grant; an empty result, as when
                // the request is interrupted, counts as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {//开启
                    onCamera();
                } else {
                    // The denial is recorded under 1100, the same code onCameraClick later passes
                    // to SystemData.isPermissions.
                    SystemData.setPermissionsClose(1100);
                }
                break;
            case 1200://相册权限
                onGallery();
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    // A gallery denial is recorded under 1200 in the same way.
                    SystemData.setPermissionsClose(1200);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The views are bound only once the layout is created, so the redraw is skipped until
        // tv_nickName exists; mePresenter is checked because it is null until injection.
        if (tv_nickName != null) initUserData();
        // Totals are requested on every resume so the counters and new markers reflect the values
        // stored by the counter clicks.
        if (mePresenter != null) mePresenter.getTotalInfor(0);
        LogUtil.e("*************************************MeFragment类*****onResume");
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtil.e("*************************************MeFragment类*****onStop");
        // Stops the flips while the page is not visible; the next onResume restarts them through
        // initUserData.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the view bindings made in initPresenter.
        mePresenter.unBindView();
        personalDataPresenter.unBindView();
        // Disposal is guarded, so it does nothing if onStop has already disposed and cleared the
        // timer.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
        LogUtil.e("*************************************MeFragment类*****onDestroy");
    }
}
