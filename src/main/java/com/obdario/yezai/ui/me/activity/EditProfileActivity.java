/*
 * Runs the profile editing screen: a header that summarises avatar, album, cover video, dynamics,
 * answers, hobbies and self introduction from the cached UserData, above a two-tab pager that
 * holds a basic profile form and a partner criteria form. Each presenter call carries an integer
 * result code, and onSuccess and ErrorMsg switch on that code; both methods call hideProgress
 * before anything else. Startup requests the profile with code 0. Whether that succeeds or fails,
 * the bundled city list is loaded into both forms and work types are requested with code 1. Avatar
 * and album uploads each pass through a permission check, a PictureSelector session and an upload
 * callback, and end in a profile update or an album add.
 */
package com.obdario.yezai.ui.me.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.obdario.yezai.MainApplication;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseFragmentAdapter;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.SystemData;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.dialog.ConfirmDialog;
import com.obdario.yezai.common.dialog.TaskCompelteDialog;
import com.obdario.yezai.common.entity.PersonalDataDraft;
import com.obdario.yezai.common.entity.ProvinceBean;
import com.obdario.yezai.common.entity.UserBean;
import com.obdario.yezai.common.entity.WorkTypeBean;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.common.fragment.FragmentTitle;
import com.obdario.yezai.common.fragment.UploadHeadFragment;
import com.obdario.yezai.common.fragment.UploadImageFragment;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.network.oss.OssService;
import com.obdario.yezai.ui.dynamic.activity.MemberDynamicActivity;
import com.obdario.yezai.ui.me.DaggerMeModule;
import com.obdario.yezai.ui.me.MePresenter;
import com.obdario.yezai.ui.me.fragment.BasicConditionFragment;
import com.obdario.yezai.ui.me.fragment.SelectionConditionFragment;
import com.obdario.yezai.ui.mindtest.activity.MyAnswersActivity;
import com.obdario.yezai.ui.personaldata.PersonalDataPresenter;
import com.obdario.yezai.utils.AssetUtils;
import com.obdario.yezai.utils.DisplayUtil;
import com.obdario.yezai.utils.FileUtils;
import com.obdario.yezai.utils.GlideUtils;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.PictureSelectorStyle;
import com.obdario.yezai.utils.StatusBarUtil;
import com.obdario.yezai.utils.StringUtil;
import com.obdario.yezai.utils.TakePicture;
import com.obdario.yezai.utils.ToastUtil;
import com.obdario.yezai.weight.CustomItemView;
import com.obdario.yezai.weight.ViewPagerForScrollView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the BaseView for both injected presenters. Their replies arrive in onSuccess or
 * ErrorMsg, keyed by the code passed with each request: 0 profile, 1 work types, 2 avatar, 3 and 4
 * basic form, 5 criteria, 7 album.
 */
public class EditProfileActivity extends BaseActivity implements BaseView {

    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    /**
     * Not bound by ButterKnife. initView looks it up in the fragment manager, so it is null until
     * then.
     */
    FragmentTitle fragmentTitle;
    @BindView(R.id.img_head)
    ImageView img_head;
    @BindView(R.id.tv_head_stutas)
    TextView tv_head_stutas;

    @BindView(R.id.tv_baseinfor_msg)
    TextView tv_baseinfor_msg;
    @BindView(R.id.civ_photo_album)
    CustomItemView civ_photo_album;
    @BindView(R.id.civ_cover_video)
    CustomItemView civ_cover_video;
    @BindView(R.id.civ_mydynamic)
    CustomItemView civ_mydynamic;
    @BindView(R.id.civ_mind_vision)
    CustomItemView civ_mind_vision;
    @BindView(R.id.civ_internal_monologue)
    CustomItemView civ_internal_monologue;
    @BindView(R.id.civ_myhobbies)
    CustomItemView civ_myhobbies;

    /**
     * baseFragments and mTabTitles are index-aligned. Entry 0 is the basic form titled 我的资料 and
     * entry 1 is the criteria form titled 择偶条件, and the adapter pairs them by position.
     */
    private BaseFragmentAdapter baseFragmentAdapter;
    private ArrayList<String> mTabTitles;
    private ArrayList<Fragment> baseFragments;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPagerForScrollView viewPager;
    /**
     * Kept as fields because onSuccess, ErrorMsg and onBackPressed call straight into these two
     * page fragments.
     */
    private BasicConditionFragment basicConditionFragment;
    private SelectionConditionFragment selectionConditionFragment;

    /**
     * Filled by the Dagger injection in initModules and bound to this view in initPresenter.
     */
    @Inject
    PersonalDataPresenter personalDataPresenter;
    @Inject
    MePresenter mePresenter;

    @Override
    protected void initModules() {
        // Builds the component from the network, activity, server, preferences and PeeloffModule
        // modules and injects the two @Inject presenters. initPresenter calls bindView on those
        // fields, so this injection must run first or they are still null.
        DaggerMeModule.builder()
                .netWorkModule(new NetWorkModule())
                .baseActivityModule(new BaseActivityModule(this))
                .serverModule(new ServerModule())
                .preferencesModule(new PreferencesModule(this))
                .peeloffModule(new PeeloffModule(this))
                .build()
                .inject(this);

    }

    /**
     * 初始化view和presenter绑定
     */
    @Override
    public void initPresenter() {
        // Binding lets presenter results reach onSuccess and ErrorMsg. onDestroy undoes it with
        // unBindView for both presenters.
        personalDataPresenter.bindView(this);
        mePresenter.bindView(this);
    }

    /**
     * 初始化view的各控件
     */
    @Override
    protected void initView() {
        StatusBarUtil.setTranslucentStatus(this);//状态栏透明
        fragmentTitle = (FragmentTitle) getSupportFragmentManager().findFragmentById(R.id.fragment_title);
        // The status bar is made translucent just above, so the title content is pushed down by
        // the status bar height to keep it out from under the bar.
        fragmentTitle.setConstraintLayoutTop(StatusBarUtil.getStatusBarHeight(EditProfileActivity.this));
        fragmentTitle.setTitleBarColor(R.color.transparent);
        fragmentTitle.setTitleColor(R.color.black);
        fragmentTitle.setBackIcon(R.mipmap.ic_titlebar_back_);
        fragmentTitle.setTextColor(R.color.color_333333);

        nestedScrollView.setNestedScrollingEnabled(true);
        // Fixed mode spreads the two tabs evenly across the width instead of letting them scroll.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);//MODE_FIXED
        mTabTitles = new ArrayList<String>();
        mTabTitles.add("我的资料");
        mTabTitles.add("择偶条件");
        baseFragments = new ArrayList<Fragment>();
        // Name changes from the basic form go through updateCheckForUserInfor with code 4, and
        // other edits go through updateUserInfor with code 3. Both codes end in
        // basicConditionFragment.onConfirmSucess on success, or a 修改失败 toast on error.
        basicConditionFragment = BasicConditionFragment.createInstance(viewPager, new BasicConditionFragment.onConfirmListenter() {
            @Override
            public void onConfirmName(PersonalDataDraft draft) {
                showProgress();
                personalDataPresenter.updateCheckForUserInfor(draft, 4);
            }

            @Override
            public void onConfirm(PersonalDataDraft draft) {
                showProgress();
                personalDataPresenter.updateUserInfor(draft, 3);
            }
        });
        baseFragments.add(basicConditionFragment);
        // Criteria edits are sent with code 5, which routes success back to
        // selectionConditionFragment.onConfirmSucess and failure to the 修改失败 toast.
        selectionConditionFragment = SelectionConditionFragment.createInstance(viewPager, new SelectionConditionFragment.OnConfirmListenter() {
            @Override
            public void onConfirm(PersonalDataDraft draft) {
                showProgress();
                personalDataPresenter.updateSelection(draft, 5);
            }
        });
        baseFragments.add(selectionConditionFragment);
        baseFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), baseFragments, mTabTitles);
        viewPager.setAdapter(baseFragmentAdapter);
        viewPager.setScroll(true);
        // Sizes the pager for page 0 now. The tab listener repeats resetHeight with each newly
        // selected position before it changes the current item.
        viewPager.resetHeight(0);

        // Creates one tab per adapter page. The loop below then replaces each tab's default
        // content with the custom view, which updateTabTextView depends on.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
        }

        // The selection listener is registered only afterwards and fires only on later changes, so
        // the initially selected tab gets its selected styling by hand here.
        updateTabTextView(tabLayout.getTabAt(tabLayout.getSelectedTabPosition()), true);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabTextView(tab, true);
                final int current = tab.getPosition();
                viewPager.resetHeight(current);
                // Height is reset for the target page before the switch, so the pager sized for
                // the old page is adjusted before the new one is shown.
                viewPager.setCurrentItem(current);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabTextView(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Kicks off the load chain: the code 0 result, success or failure, fills the header and
        // both forms and then asks for work types with code 1.
        mePresenter.getUserInfor(0);
    }

    /**
     * Inflates a tab label with no parent, sized 18 and in the unselected grey, with 15 dp of
     * horizontal padding. The title is taken from mTabTitles at the given position, so the
     * position must be 0 or 1.
     */
    private View getTabView(int currentPosition) {
        View v = LayoutInflater.from(this).inflate(R.layout.view_tab_text1, null);
        TextView tv_tab_title = (TextView) v.findViewById(R.id.tv_tab_title);
        tv_tab_title.setTextSize(18);
        tv_tab_title.setTextColor(getResources().getColor(R.color.color_606162));
        tv_tab_title.setText(mTabTitles.get(currentPosition));
        v.setPadding(DisplayUtil.dip2px(this, 15), 0, DisplayUtil.dip2px(this, 15), 0);
        return v;
    }

    /**
     * Both branches keep size 18 and only switch the colour, dark 222222 when selected and grey
     * 606162 otherwise. The tab must carry the custom view from getTabView, because tv_tab_title
     * is looked up inside it.
     */
    private void updateTabTextView(TabLayout.Tab tab, boolean selected) {
        if (selected) {
            View view = tab.getCustomView();
            TextView tv_tab_title = (TextView) view.findViewById(R.id.tv_tab_title);
            tv_tab_title.setTextSize(18);
            tv_tab_title.setTextColor(getResources().getColor(R.color.color_222222));
            tv_tab_title.setText(tab.getText());
        } else {
            View view = tab.getCustomView();
            TextView tv_tab_title = view.findViewById(R.id.tv_tab_title);
            tv_tab_title.setTextSize(18);
            tv_tab_title.setTextColor(getResources().getColor(R.color.color_606162));
            tv_tab_title.setText(tab.getText());
        }
    }

    /**
     * 初始化初始数据
     */
    @Override
    protected void initData() {
        // Starts the screen with no entries under the three PROFILE_ keys in the shared data pool,
        // whatever an earlier visit left there.
        getDataPool().remove(PROFILE_BASIC_DATA);
        getDataPool().remove(PROFILE_NAME_DATA);
        getDataPool().remove(PROFILE_CRITER_DATA);
    }

    /**
     * Rebuilds the header rows from the cached UserData. It runs on every onResume, after the code
     * 0 profile result (success or error) and after a code 2 avatar update, so edits made in
     * sub-screens show up on return.
     */
    private void initTopData() {
        // With no avatar, a default picture is chosen by sex, the boy icon for "0" and the girl
        // icon for any other value, and the 上传头像 prompt is shown.
        if (MainApplication.isAvatarEmpty(UserData.getUser().getAvatar())) {
            if (UserData.getUser().getSex().equals("0")) {
                GlideUtils.displayAvatar(this, R.mipmap.ic_head_boy, img_head);
            } else {
                GlideUtils.displayAvatar(img_head.getContext(), R.mipmap.ic_head_girl, img_head);
            }
            tv_head_stutas.setVisibility(View.VISIBLE);
            tv_head_stutas.setText("上传头像");
        } else {
            GlideUtils.displayAvatar(EditProfileActivity.this, UserData.getUser().getAvatar(), img_head);
            // Only avatar status "2" shows the 正在审核中 label. Any other status, or a missing status
            // object, hides the label.
            if (UserData.getUserStatus() != null && !StringUtil.isEmpty(UserData.getUserStatus().getAvatarAppStatus())) {
                switch (UserData.getUserStatus().getAvatarAppStatus()) {
                    case "2":
                        tv_head_stutas.setVisibility(View.VISIBLE);
                        tv_head_stutas.setText("正在审核中");
                        break;
                    default:
                        tv_head_stutas.setVisibility(View.GONE);
                        break;
                }
            } else {
                tv_head_stutas.setVisibility(View.GONE);
            }
        }

        // The album count is shown only for status "3": for example, 4 albums with status "3" give
        // "4张", while 4 albums with status "2" give an empty label. The new marker appears only
        // when there are no albums at all.
        if (UserData.getAlbums() != null && UserData.getAlbums().size() > 0) {
            if (UserData.getUserStatus() != null && !StringUtil.isEmpty(UserData.getUserStatus().getAlbumAppStatus())) {
                switch (UserData.getUserStatus().getAlbumAppStatus()) {
                    case "3":
                        civ_photo_album.setText(UserData.getAlbums().size() + "张");
                        break;
                    default:
                        civ_photo_album.setText("");
                        break;
                }

            } else {
                civ_photo_album.setText("");
            }
            civ_photo_album.showIsNew(false);
        } else {
            civ_photo_album.setText("");
            civ_photo_album.showIsNew(true);
        }

        // The cover video row never shows text. Only the new marker changes, appearing when no
        // cover video is set.
        if (StringUtil.isEmpty(UserData.getUser().getCoverVideo())) {
            civ_cover_video.setText("");
            civ_cover_video.showIsNew(true);
        } else {
            civ_cover_video.setText("");
            civ_cover_video.showIsNew(false);
        }

        // With at least one dynamic, status "2" shows 审核中 and anything else clears the text. With
        // none, the new marker is shown.
        if (UserData.getDynamics() != null && UserData.getDynamics().size() > 0) {
            if (UserData.getUserStatus() != null && !StringUtil.isEmpty(UserData.getUserStatus().getDynamicAppStatus())) {
                switch (UserData.getUserStatus().getDynamicAppStatus()) {
                    case "2":
                        civ_mydynamic.setText("审核中");
                        break;
                    default:
                        civ_mydynamic.setText("");
                        break;
                }

            } else {
                civ_mydynamic.setText("");
            }
            civ_mydynamic.showIsNew(false);
        } else {
            civ_mydynamic.setText("");
            civ_mydynamic.showIsNew(true);
        }

        // Counts answers with empty content. Three answers that are all empty give 3, equal to the
        // size, so the marker shows. If one is filled the count is 2, not 3, so it hides. An empty
        // or null list also shows the marker.
        if (UserData.getViewPoints() != null && UserData.getViewPoints().size() > 0) {
            int notConfigNum = 0;
            for (int i = 0; i < UserData.getViewPoints().size(); i++) {
                if (StringUtil.isEmpty(UserData.getViewPoints().get(i).getContent())) {
                    notConfigNum++;
                }
            }
            if (notConfigNum == UserData.getViewPoints().size()) {
                civ_mind_vision.setText("");
                civ_mind_vision.showIsNew(true);
            } else {
                civ_mind_vision.setText("");
                civ_mind_vision.showIsNew(false);
            }
        } else {
            civ_mind_vision.setText("");
            civ_mind_vision.showIsNew(true);
        }

        // The row is unfilled only when all five hobby fields are empty. Then it shows 未填写 with
        // the marker; otherwise statuses "2" and "4" map to review labels.
        if (StringUtil.isEmpty(UserData.getUser().getFavoriteBooks()) && StringUtil.isEmpty(UserData.getUser().getFavoriteDishes()) &&
                StringUtil.isEmpty(UserData.getUser().getFavoriteCelebrities()) && StringUtil.isEmpty(UserData.getUser().getFavoriteSongs()) &&
                StringUtil.isEmpty(UserData.getUser().getLikeDoing())) {
            civ_myhobbies.setText("未填写");
            civ_myhobbies.showIsNew(true);
        } else {
            if (UserData.getUserStatus() != null && !StringUtil.isEmpty(UserData.getUserStatus().getLikeAppStatus())) {
                switch (UserData.getUserStatus().getLikeAppStatus()) {
                    case "2":
                        civ_myhobbies.setText("审核中");
                        break;
                    case "4":
                        civ_myhobbies.setText("审核不通过");
                        break;
                    default:
                        civ_myhobbies.setText("");
                        break;
                }

            } else {
                civ_myhobbies.setText("");
            }

            civ_myhobbies.showIsNew(false);
        }

        // An empty introduction shows 未填写 without the new marker. A filled one takes its review
        // label from getLikeAppStatus, the same status field used by the hobbies row.
        if (StringUtil.isEmpty(UserData.getUser().getIntroduce())) {
            civ_internal_monologue.setText("未填写");
            civ_internal_monologue.showIsNew(false);
        } else {
            if (UserData.getUserStatus() != null && !StringUtil.isEmpty(UserData.getUserStatus().getLikeAppStatus())) {
                switch (UserData.getUserStatus().getLikeAppStatus()) {
                    case "2":
                        civ_internal_monologue.setText("审核中");
                        break;
                    case "4":
                        civ_internal_monologue.setText("审核不通过");
                        break;
                    default:
                        civ_internal_monologue.setText("");
                        break;
                }

            } else {
                civ_internal_monologue.setText("");
            }

            civ_internal_monologue.showIsNew(false);
        }

        // The text under the header mirrors the introduction, or shows the 介绍一下你自己 placeholder
        // when it is empty.
        StringBuffer stringBuffer = new StringBuffer();
        if (TextUtils.isEmpty(UserData.getUser().getIntroduce())) {
            stringBuffer.append("介绍一下你自己");
        } else {
            stringBuffer.append(UserData.getUser().getIntroduce());
        }
        tv_baseinfor_msg.setText(stringBuffer.toString());
    }

    /**
     * albums_layout and civ_photo_album both open MyAlbumActivity. civ_internal_monologue and
     * tv_baseinfor_msg both open InternalMonologueActivity.
     */
    @OnClick({R.id.albums_layout, R.id.avatar_layout, R.id.civ_photo_album, R.id.civ_cover_video, R.id.civ_mydynamic,
            R.id.civ_mind_vision, R.id.civ_myhobbies, R.id.civ_internal_monologue, R.id.tv_baseinfor_msg, R.id.img_addAlbum})
    public void OnViewClick(View view) {
        // A second tap arriving within the fast-double-click window is dropped, so one tap never
        // opens two screens or two choosers.
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }
        Bundle bundle;
        switch (view.getId()) {
            case R.id.avatar_layout:
                uploadAvatarImg();
                break;
            case R.id.img_addAlbum:
                uploadAlbumImg();
                break;
            case R.id.albums_layout:
            case R.id.civ_photo_album:
                startInActivity(MyAlbumActivity.class);
                break;
            case R.id.civ_cover_video:
                startInActivity(MyCoverVideoActivity.class);
                break;
            case R.id.civ_mydynamic:
                bundle = new Bundle();
                // Prefixing with "" turns each value into a string. A null id, name or avatar
                // becomes the text "null" in the bundle.
                bundle.putString("memberId", "" + UserData.getUserID());
                bundle.putString("memberName", "" + UserData.getUser().getNickName());
                bundle.putString("memberAvatar", "" + UserData.getUser().getAvatar());
                startInActivity(bundle, MemberDynamicActivity.class);
                break;
            case R.id.civ_internal_monologue:
            case R.id.tv_baseinfor_msg:
                startInActivity(InternalMonologueActivity.class);
                break;
            case R.id.civ_mind_vision:
                startInActivity(MyAnswersActivity.class);
                break;
            case R.id.civ_myhobbies:
                startInActivity(MyHobbiesActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * The avatar chooser uses request codes 1101 for camera and 1201 for gallery, while the album
     * chooser uses 1100 and 1200. onRequestPermissionsResult maps each code back to onCamera1,
     * onGallery1, onCamera or onGallery.
     */
    private void uploadAvatarImg() {
        UploadHeadFragment uploadHeadFragment = UploadHeadFragment.createInstance(true, new UploadHeadFragment.ItemOnClickListenter() {
            @Override
            public void onCameraClick() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//6.0及以后版本需要动态获取权限
                    //进行权限请求
                    if (ContextCompat.checkSelfPermission(EditProfileActivity.this,
                            Manifest.permission.CAMERA)
                            != PackageManager.PERMISSION_GRANTED) {//未授予拍照权限
                        // isPermissions is checked with the same code that
                        // onRequestPermissionsResult passes to setPermissionsClose on a denial.
                        // Once it is set, an explanation dialog comes first and the system request
                        // is made only on confirm; cancel does nothing.
                        if (SystemData.isPermissions(1101)) {//是否已经拒绝过一次权限
                            runOnUiThread(() -> {
                                new ConfirmDialog(EditProfileActivity.this, "为了您能更好的体验上传头像功能，"
                                        + getString(R.string.app_name) + "需要申请相机权限。如您拒绝授权，不影响您使用APP其他功能。",
                                        false, "确定", new ConfirmDialog.OnclickViewListener() {
                                    @Override
                                    public void onConfirm() {
                                        ActivityCompat.requestPermissions(EditProfileActivity.this,
                                                new String[]{Manifest.permission.CAMERA},
                                                1101);
                                    }

                                    @Override
                                    public void onCancle() {
                                    }
                                }).show();
                            });
                        } else {//请求用户授予拍照权限
                            ActivityCompat.requestPermissions(EditProfileActivity.this,
                                    new String[]{Manifest.permission.CAMERA},
                                    1101);
                        }
                    } else { //已经授予了拍照权限
                        onCamera1();
                    }
                } else {//6.0以下的版本可以不用动态权限
                    // Below Android 6.0 runtime permissions do not exist, because they are granted
                    // at install, so the camera opens directly.
                    onCamera1();
                }
            }

            @Override
            public void onGalleryClick() {
                // Same flow as the camera branch, but for READ_EXTERNAL_STORAGE under code 1201,
                // ending in onGallery1.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//6.0及以后版本需要动态获取权限
                    //进行权限请求
                    if (ContextCompat.checkSelfPermission(EditProfileActivity.this,
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {//未授予本地读写权限
                        if (SystemData.isPermissions(1201)) {//是否已经拒绝过一次权限
                            runOnUiThread(() -> {
                                new ConfirmDialog(EditProfileActivity.this, "为了您能更好的体验上传头像功能，"
                                        + getString(R.string.app_name) + "需要申请本地读写权限。如您拒绝授权，不影响您使用APP其他功能。",
                                        false, "确定", new ConfirmDialog.OnclickViewListener() {
                                    @Override
                                    public void onConfirm() {
                                        ActivityCompat.requestPermissions(EditProfileActivity.this,
                                                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                                                1201);
                                    }

                                    @Override
                                    public void onCancle() {
                                    }
                                }).show();
                            });
                        } else {//请求用户授予本地读写权限
                            ActivityCompat.requestPermissions(EditProfileActivity.this,
                                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                                    1201);
                        }
                    } else {//已经授予了本地读写权限
                        onGallery1();
                    }
                } else {//6.0以下的版本可以不用动态权限
                    onGallery1();
                }
            }
        });
        uploadHeadFragment.show(getSupportFragmentManager());
    }

    //头像拍照处理
    final void onCamera1() {
        // Takes an avatar photo with a forced 1:1 crop and compression, then hands the result list
        // to startUploadAvatarImg. Cancelling does nothing.
        PictureSelector.create(EditProfileActivity.this)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideUtils.createGlideEngine())
                .setPictureUIStyle(PictureSelectorStyle.ofSelectNumberStyle(EditProfileActivity.this))
                .setLanguage(0)//设置多语言，具体见LanguageConfig类
                .selectionMode(1)//多选 or 单选
                .isSingleDirectReturn(true)//PictureConfig.SINGLE模式下是否直接返回
                .enableCrop(true)// 是否裁剪
                .isEnableCrop(true)//是否裁剪
                .showCropFrame(true)//是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true)//是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .rotateEnabled(true)//裁剪是否可旋转图片
                .scaleEnabled(true)//裁剪是否可放大缩小图片
                .isDragFrame(true)//是否允许裁剪框拖拽
                .freeStyleCropEnabled(true)//裁剪框是否可拖拽
                .renameCropFileName("yezai_" + System.currentTimeMillis() + ".jpg")//重命名裁剪文件名
                .withAspectRatio(1, 1)//裁剪比例
                .isCompress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(500)// 小于500kb的图片不压缩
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

    //头像从相册获取处理
    final void onGallery1() {
        // Picks an avatar from the gallery with the in-picker camera hidden, the same 1:1 crop and
        // a lower compression threshold. The result also goes to startUploadAvatarImg.
        PictureSelector.create(EditProfileActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideUtils.createGlideEngine())
                .setPictureUIStyle(PictureSelectorStyle.ofSelectNumberStyle(EditProfileActivity.this))
                .setLanguage(0)//设置多语言，具体见LanguageConfig类
                .selectionMode(1)//多选 or 单选
                .isCamera(false) //是否显示相机
                .isAndroidQTransform(true) //是否需要处理Android Q 拷贝至应用沙盒的操作，只针对compress(false);&&enableCrop(false);有效,默认处理
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .enableCrop(true)// 是否裁剪
                .isEnableCrop(true)//是否裁剪
                .showCropFrame(true)//是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true)//是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .rotateEnabled(true)//裁剪是否可旋转图片
                .scaleEnabled(true)//裁剪是否可放大缩小图片
                .isDragFrame(true)//是否允许裁剪框拖拽
                .freeStyleCropEnabled(true)//裁剪框是否可拖拽
                .renameCropFileName("yezai_crop_" + System.currentTimeMillis() + ".jpg")//重命名裁剪文件名
                .withAspectRatio(1, 1)//裁剪比例
                .isCompress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .isSingleDirectReturn(true)//设为true时表示在选择模式为单选，且enableCrop与cropCompressQuality为false时直接返回数据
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
     * Shows progress and uploads as an avatar image. onUploadEnd is empty, so progress is hidden
     * by the onSuccess or ErrorMsg reply to the code 2 profile update.
     */
    private void startUploadAvatarImg(List<LocalMedia> result) {
        showProgress();
        personalDataPresenter.uploadFile(EditProfileActivity.this, result, OssService.FileType.TYPE_AVATAR_IMG, new OssService.UpLoadCallback() {
            @Override
            public void onUploadSuccess(String imgUrl) {
                // The cached user gets the new URL before the server update, so the initTopData
                // run on code 2 already displays the new avatar.
                UserBean userBean = UserData.getUser();
                userBean.setAvatar(imgUrl);
                UserData.setUser(userBean);

                PersonalDataDraft draft = new PersonalDataDraft();
                draft.setAvatar(imgUrl);
                // Only the avatar field is set on this draft. Code 2 success simply reruns
                // initTopData.
                personalDataPresenter.updateCheckForUserInfor(draft, 2);
            }

            @Override
            public void onUploadEnd() {
            }
        });
    }

    /**
     * Same permission flow as the avatar chooser, but with codes 1100 and 1200, leading to
     * onCamera and onGallery, which add album photos.
     */
    private void uploadAlbumImg() {
        UploadImageFragment uploadImageFragment = UploadImageFragment.createInstance(new UploadImageFragment.ItemOnClickListenter() {
            @Override
            public void onCameraClick() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//6.0及以后版本需要动态获取权限
                    //进行权限请求
                    if (ContextCompat.checkSelfPermission(EditProfileActivity.this,
                            Manifest.permission.CAMERA)
                            != PackageManager.PERMISSION_GRANTED) {//未授予拍照权限
                        if (SystemData.isPermissions(1100)) {//是否已经拒绝过一次权限
                            runOnUiThread(() -> {
                                new ConfirmDialog(EditProfileActivity.this, "为了您能更好的体验拍照功能，"
                                        + getString(R.string.app_name) + "需要申请相机权限。如您拒绝授权，不影响您使用APP其他功能。",
                                        false, "确定", new ConfirmDialog.OnclickViewListener() {
                                    @Override
                                    public void onConfirm() {
                                        ActivityCompat.requestPermissions(EditProfileActivity.this,
                                                new String[]{Manifest.permission.CAMERA},
                                                1100);
                                    }

                                    @Override
                                    public void onCancle() {
                                    }
                                }).show();
                            });
                        } else {//请求用户授予拍照权限
                            ActivityCompat.requestPermissions(EditProfileActivity.this,
                                    new String[]{Manifest.permission.CAMERA},
                                    1100);
                        }
                    } else { //已经授予了拍照权限
                        onCamera();
                    }
                } else {//6.0以下的版本可以不用动态权限
                    onCamera();
                }
            }

            @Override
            public void onGalleryClick() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//6.0及以后版本需要动态获取权限
                    //进行权限请求
                    if (ContextCompat.checkSelfPermission(EditProfileActivity.this,
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {//未授予本地读写权限
                        if (SystemData.isPermissions(1200)) {//是否已经拒绝过一次权限
                            runOnUiThread(() -> {
                                new ConfirmDialog(EditProfileActivity.this, "为了您能更好的体验相册功能，"
                                        + getString(R.string.app_name) + "需要申请本地读写权限。如您拒绝授权，不影响您使用APP其他功能。",
                                        false, "确定", new ConfirmDialog.OnclickViewListener() {
                                    @Override
                                    public void onConfirm() {
                                        ActivityCompat.requestPermissions(EditProfileActivity.this,
                                                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                                                1200);
                                    }

                                    @Override
                                    public void onCancle() {
                                    }
                                }).show();
                            });
                        } else {//请求用户授予本地读写权限
                            ActivityCompat.requestPermissions(EditProfileActivity.this,
                                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                                    1200);
                        }
                    } else {//已经授予了本地读写权限
                        onGallery();
                    }
                } else {//6.0以下的版本可以不用动态权限
                    onGallery();
                }
            }
        });
        uploadImageFragment.show(getSupportFragmentManager());
    }

    //照片拍照处理
    final void onCamera() {
        // Takes an album photo without cropping and passes it to startUploadAlbumImg, which adds
        // it to the album with code 7.
        PictureSelector.create(EditProfileActivity.this)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideUtils.createGlideEngine())
                .setPictureUIStyle(PictureSelectorStyle.ofSelectNumberStyle(EditProfileActivity.this))
                .setLanguage(0)//设置多语言，具体见LanguageConfig类
                .selectionMode(1)//多选 or 单选
                .isSingleDirectReturn(true)//PictureConfig.SINGLE模式下是否直接返回
                .isEnableCrop(false)
                .withAspectRatio(1, 1)//裁剪比例
                .freeStyleCropEnabled(true)//裁剪框是否可拖拽
                .showCropFrame(true)//是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(500)// 小于500kb的图片不压缩
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        startUploadAlbumImg(result);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    //相册获取照片处理
    final void onGallery() {
        // Picks an album photo from the gallery without cropping, with the in-picker camera
        // hidden, and passes it to startUploadAlbumImg.
        PictureSelector.create(EditProfileActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideUtils.createGlideEngine())
                .setPictureUIStyle(PictureSelectorStyle.ofSelectNumberStyle(EditProfileActivity.this))
                .setLanguage(0)//设置多语言，具体见LanguageConfig类
                .selectionMode(1)//多选 or 单选
                .isCamera(false) //是否显示相机
                .isEnableCrop(false)
                .withAspectRatio(1, 1)//裁剪比例
                .freeStyleCropEnabled(true)//裁剪框是否可拖拽
                .showCropFrame(true)//是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .isSingleDirectReturn(true)//设为true时表示在选择模式为单选，且enableCrop与cropCompressQuality为false时直接返回数据
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        startUploadAlbumImg(result);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Collects the URLs of one album upload batch across the upload callbacks. It is created
     * lazily and reused afterwards.
     */
    private ArrayList<String> imagesPath = null;

    /**
     * Reached from both album pickers and from the 8101 crop result. Each successful file appends
     * its URL, and the end callback sends the joined list in one addUserAlbum call with code 7.
     */
    private void startUploadAlbumImg(List<LocalMedia> result) {
        showProgress();
        if (imagesPath == null) {
            imagesPath = new ArrayList<>();
        }
        // Cleared at the start of each batch so URLs from an earlier upload are not sent again.
        imagesPath.clear();
        personalDataPresenter.uploadFile(EditProfileActivity.this, result, OssService.FileType.TYPE_NORMAL, new OssService.UpLoadCallback() {
            @Override
            public void onUploadSuccess(String imgUrl) {
                imagesPath.add(imgUrl);
            }

            @Override
            public void onUploadEnd() {
                // Joins the URLs with commas: "a" and "b" give "a,b". If no file succeeded, an
                // empty string is sent.
                StringBuffer buffer = new StringBuffer();
                if (imagesPath != null && imagesPath.size() > 0) {
                    for (int i = 0; i < imagesPath.size(); i++) {
                        if (i > 0) {
                            buffer.append(",");
                        }
                        buffer.append(imagesPath.get(i));
                    }
                }

                personalDataPresenter.addUserAlbum(buffer.toString(), 7);
            }
        });
    }

    /**
     * Every reply hides the progress first. Code -1, sent by the message-triggered refresh,
     * matches no case and does nothing more.
     */
    @Override
    public void onSuccess(Object restultObj, int resultCode) {
        hideProgress();
        switch (resultCode) {
            case 0:
                // Refreshes the header from UserData before the forms are filled.
                initTopData();
                String json = AssetUtils.getJson("json/city.json", EditProfileActivity.this);
                // The TypeToken keeps the generic List<ProvinceBean> type, which Gson needs to
                // build ProvinceBean elements instead of plain maps.
                Type listType = new TypeToken<List<ProvinceBean>>() {
                }.getType();
                Gson gson = new Gson();
                ArrayList<ProvinceBean> addressList = gson.fromJson(json, listType);
                // Both forms receive the same parsed list instance before initConditions runs on
                // each.
                basicConditionFragment.setAddressData(addressList);
                selectionConditionFragment.setAddressData(addressList);
                basicConditionFragment.initConditions();
                selectionConditionFragment.initConditions();

                // Chains the work type request as code 1 only after the forms are initialised, so
                // case 1 can hand them data.
                personalDataPresenter.getWorkType(1);
                break;
            case 1:
                // Only the children of the first work type entry are passed on, and both forms get
                // the same list.
                ArrayList<WorkTypeBean> workTypeBeans = (ArrayList<WorkTypeBean>) restultObj;
                basicConditionFragment.setWorkTypeData(workTypeBeans.get(0).getChildren());
                selectionConditionFragment.setWorkTypeData(workTypeBeans.get(0).getChildren());
                break;
            case 2://上传头像成功
                initTopData();

                break;
            // Codes 3 and 4 both come from the basic form, so both confirm on
            // basicConditionFragment. A null check guards against the fragment not existing.
            case 3://保存资料
            case 4:
                if (basicConditionFragment != null) {
                    basicConditionFragment.onConfirmSucess();
                }

                break;
            case 5:
                if (selectionConditionFragment != null) {
                    selectionConditionFragment.onConfirmSucess();
                }
                break;
            case 6:
                finishActivity();
                break;
            case 7:
                ToastUtil.showToast("上传成功！");
                break;
            default:
                break;
        }
    }

    /**
     * Case 0 repeats the success path, so the forms still get city data and a work type request
     * when the profile fetch fails. Codes 1, 2 and -1 fall to default and show the server message.
     */
    @Override
    public void ErrorMsg(String msg, int resultCode) {
        hideProgress();
        switch (resultCode) {
            case 0:
                initTopData();
                String json = AssetUtils.getJson("json/city.json", EditProfileActivity.this);
                Type listType = new TypeToken<List<ProvinceBean>>() {
                }.getType();
                Gson gson = new Gson();
                ArrayList<ProvinceBean> addressList = gson.fromJson(json, listType);
                basicConditionFragment.setAddressData(addressList);
                selectionConditionFragment.setAddressData(addressList);
                basicConditionFragment.initConditions();
                selectionConditionFragment.initConditions();

                personalDataPresenter.getWorkType(1);
                break;
            // All three form saves share one failure toast, and the form stays as it was.
            case 3://保存资料
            case 4:
            case 5:
                ToastUtil.showToast("修改失败");
                break;
            case 7:
                ToastUtil.showToast("上传失败！");
                break;
            default:
                ToastUtil.showToast(msg);
                break;
        }
    }

    /**
     * Keys for entries in the shared data pool, which initData clears on every start.
     */
    public static final String PROFILE_BASIC_DATA = "profileData_basic";
    public static final String PROFILE_NAME_DATA = "profileData_nickname";
    public static final String PROFILE_CRITER_DATA = "profileData_criter";

    private TaskCompelteDialog taskCompelteDialog;

    /**
     * Handles two bus event types: system messages that may trigger a profile refresh, and chat
     * messages that raise the unread dialog.
     */
    @Override
    protected void onEventMsg(EventMsg eventMsg) {
        switch (eventMsg.getEventType()) {
            case EVENT_TYPE_MESSAGE:
                if (eventMsg.getMessages() != null && eventMsg.getMessages().size() > 0) {
                    for (int i = 0; i < eventMsg.getMessages().size(); i++) {
                        EMMessage emMessage = eventMsg.getMessages().get(i);
                        LogUtil.e(emMessage.toString());
                        // Only messages from sender "10000" are examined. All others are only
                        // logged.
                        if (emMessage.getFrom().equals("10000")) {
                            String msgContent = emMessage.getBody().toString();
                            // Text bodies yield their message string. Other body types keep their
                            // toString output.
                            if (emMessage.getBody() instanceof EMTextMessageBody) {
                                EMTextMessageBody txt = (EMTextMessageBody) emMessage.getBody();
                                msgContent = txt.getMessage().toString();
                            }
                            LogUtil.e("msgContent = " + msgContent);
                            try {
                                // 纯文本消息包装成JSON格式
                                if (!msgContent.startsWith("{") && !msgContent.endsWith("}")) {
                                    StringBuffer buffer = new StringBuffer();
                                    buffer.append("{").append("\"id\":").append("\"\"").append(",");
                                    buffer.append("\"title\":").append("\"\"").append(",");
                                    buffer.append("\"content\":").append("\"").append(msgContent).append("\"").append(",");
                                    buffer.append("\"url\":").append("\"\"").append(",");
                                    buffer.append("\"msgType\":").append("0").append(",");
                                    buffer.append("\"targetType\":").append("0");
                                    buffer.append("}");
                                    msgContent = buffer.toString();
                                }
                                JSONObject json = new JSONObject(msgContent);
                                // getInt throws JSONException when msgType is absent or not a
                                // number. The catch below logs it and moves to the next message.
                                int msgType = json.getInt("msgType");
                                if (msgType == 3) {
                                    // Refetches the profile on a new thread with code -1.
                                    // onSuccess ignores that code beyond hiding progress, while
                                    // ErrorMsg shows the message through its default case.
                                    new Thread(() -> mePresenter.getUserInfor(-1)).start();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                break;
            case EVENT_TYPE_CHAT_MSG://聊天消息
                // Passes the event's contact to the inherited unread message dialog.
                showUnreadMsgDialog(EditProfileActivity.this, eventMsg.getContactsBean());
                break;
            default:
                break;
        }
    }

    /**
     * Builds and shows a new TaskCompelteDialog on every call, and the field keeps only the newest
     * one.
     */
    public void showCompleteDialog(String taskDescribe, int completePoints) {
        if (taskCompelteDialog != null) {
            taskCompelteDialog = null;
        }
        taskCompelteDialog = new TaskCompelteDialog(EditProfileActivity.this, taskDescribe, completePoints);
        taskCompelteDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; a cancelled pick or crop is ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 8100:
                    // A picked image from 8100 is sent to the crop screen, and the cropped result
                    // comes back as 8101.
                    TakePicture.cropImage(EditProfileActivity.this, data.getData(), 8101);
                    break;
                case 8101:
                    // Wraps the cropped file's resolved path in a one-item LocalMedia list so it
                    // can reuse the album upload path.
                    List<LocalMedia> result = new ArrayList<>();
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(FileUtils.getRealPathFromURI(EditProfileActivity.this, data.getData()));
                    result.add(localMedia);
                    startUploadAlbumImg(result);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Each request code maps to the picker that asked for it. A denial records the code through
     * setPermissionsClose, so the next attempt shows the explanation dialog first, and it shows
     * the camera or storage toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LogUtil.e("权限选择成功 = " + requestCode + " , " + permissions.length + " , " + grantResults.length);
        switch (requestCode) {
            case 1100://照片拍照
                // The length check covers an empty result array, which Android returns when a
                // request is interrupted; that case counts as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onCamera();
                } else {
                    SystemData.setPermissionsClose(1100);
                    ToastUtil.showToast(R.string.picture_camera);
                }
                break;
            case 1200://相册选照片
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onGallery();
                } else {
                    SystemData.setPermissionsClose(1200);
                    ToastUtil.showToast(R.string.picture_jurisdiction);
                }
                break;
            case 1101://头像拍照
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onCamera1();
                } else {
                    SystemData.setPermissionsClose(1101);
                    ToastUtil.showToast(R.string.picture_camera);
                }
                break;
            case 1201://相册选头像
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onGallery1();
                } else {
                    SystemData.setPermissionsClose(1201);
                    ToastUtil.showToast(R.string.picture_jurisdiction);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The superclass is not called, so Back only closes whatever the two form fragments show
     * through dissMiss and does not finish the activity here.
     */
    @Override
    public void onBackPressed() {
        LogUtil.e("******************");
        basicConditionFragment.dissMiss();
        selectionConditionFragment.dissMiss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the header each time the screen returns to the front, such as after
        // MyAlbumActivity or MyHobbiesActivity closes.
        initTopData();
    }

    /**
     * 销毁资源
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding both presenters stops late replies from calling into this destroyed activity's
        // views.
        personalDataPresenter.unBindView();
        mePresenter.unBindView();
    }

    /**
     * 获取布局文件
     */
    @Override
    protected int getLayoutId() {
        // The layout must contain every view id bound above with @BindView or listed in @OnClick,
        // plus the fragment_title fragment.
        return R.layout.activity_edit_me_profile;
    }
}
