package com.obdario.yezai.ui.me.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.language.LanguageConfig;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.obdario.yezai.MainApplication;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseFragment;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.SystemData;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.config.AppConfig;
import com.obdario.yezai.common.dialog.ConfirmDialog;
import com.obdario.yezai.common.entity.FollowBean;
import com.obdario.yezai.common.entity.FollowDataBean;
import com.obdario.yezai.common.entity.PersonalDataDraft;
import com.obdario.yezai.common.entity.UserBean;
import com.obdario.yezai.common.fragment.UploadHeadFragment;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.network.oss.OssService;
import com.obdario.yezai.ui.chat.activity.ChatActivity;
import com.obdario.yezai.ui.dynamic.activity.MemberDynamicActivity;
import com.obdario.yezai.ui.me.DaggerMeModule;
import com.obdario.yezai.ui.me.MePresenter;
import com.obdario.yezai.ui.me.adapter.LookAndFollowAdapter;
import com.obdario.yezai.ui.personaldata.PersonalDataPresenter;
import com.obdario.yezai.ui.personaldata.activity.PersonalDetailsActivity;
import com.obdario.yezai.utils.GlideUtils;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.PictureSelectorStyle;
import com.obdario.yezai.utils.ToastUtil;
import com.obdario.yezai.wxapi.WXPayEntryActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Results from both presenters arrive through the BaseView callbacks, keyed by the code sent with
 * each request. Codes used here: 0 refresh, 1 load more, 2 avatar update, 3 today's viewer count,
 * 4 greeting, 5 record deletion.
 */
public class LookAndFollowFragment extends BaseFragment implements BaseView {
    @Inject
    PersonalDataPresenter personalDataPresenter;
    @Inject
    MePresenter mePresenter;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout   refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView         recyclerView;
    @BindView(R.id.empty_layout)
    View                 empty_layout;

    @BindView(R.id.viptip_layout)
    View                 viptip_layout;

    @BindView(R.id.img_empty)
    ImageView img_empty;
    @BindView(R.id.tv_empty)
    TextView  tv_empty;
    @BindView(R.id.tv_empty_btn)
    TextView  tv_empty_btn;

    private LookAndFollowAdapter lookAndFollowAdapter;
    /**
     * Set by createInstance both on this field and in the arguments Bundle. Android keeps fragment
     * arguments when it recreates a fragment, so initView can restore the channel from there when
     * the field is null.
     */
    private AppConfig.ChannelID channelID;
    /**
     * One-based number of the page last requested. loadData raises it before each load-more
     * request and resets it to 1 on refresh. ErrorMsg lowers it again when a load-more (code 1)
     * fails.
     */
    private int pageNum  = 1;
    /**
     * Fixed page size sent with every list request. The server's getPages() count is compared
     * against pageNum to decide when load-more stops.
     */
    private int pageSize = 20;
    /**
     * Becomes true once an avatar file upload has succeeded. After that, an error under code 2
     * only hides the progress view in ErrorMsg instead of showing a toast.
     */
    private boolean isUpload  = false;

    /**
     * Only factory shown for this fragment. The channel is copied into the field for immediate use
     * and into the arguments so it survives recreation.
     */
    public static LookAndFollowFragment createInstance(AppConfig.ChannelID channelID) {
        LookAndFollowFragment fragment = new LookAndFollowFragment();
        fragment.channelID = channelID;
        Bundle args = new Bundle();
        args.putSerializable("channelID", channelID);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initModules() {
        // Builds the Dagger component from modules tied to the host activity, which must be a
        // BaseActivity for the casts to succeed. inject(this) fills both @Inject presenter fields,
        // so this has to run before initPresenter binds them.
        DaggerMeModule.builder().netWorkModule(new NetWorkModule()).baseActivityModule(new BaseActivityModule((BaseActivity) getActivity())).
                serverModule(new ServerModule()).preferencesModule(new PreferencesModule((BaseActivity) getActivity())).
                peeloffModule(new PeeloffModule((BaseActivity) getActivity())).build().inject(this);
        LogUtil.e("***************");
    }

    @Override
    public void initPresenter() {
        // Binding this fragment as the view of both presenters is what routes their results into
        // onSuccess and ErrorMsg. onDestroy undoes both bindings.
        personalDataPresenter.bindView(this);
        mePresenter.bindView(this);
        LogUtil.e("***************");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_look_follow;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // channelID is restored from the fragment arguments when the field is empty; an instance
        // without arguments falls back to the follow-me list.
        if (this.channelID == null && getArguments() != null)
            this.channelID = (AppConfig.ChannelID) getArguments().getSerializable("channelID");
        if (this.channelID == null)
            this.channelID = AppConfig.ChannelID.channelID_FollowMe;
        LogUtil.e("***************");
        // A pull-down calls loadData(false), which restarts at page 1 with code 0. A pull-up calls
        // loadData(true), which fetches the next page with code 1.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData(true);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData(false);
            }
        });
        // The tip layout holding the upload button is shown only while the cached user has no
        // avatar. A later onSuccess with code 2 hides it after an upload.
        if (MainApplication.isAvatarEmpty(UserData.getUser().getAvatar())) {
            viptip_layout.setVisibility(View.VISIBLE);
        } else {
            viptip_layout.setVisibility(View.GONE);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts empty. Rows arrive later through upDatas (replace) or addDatas
        // (append) in onSuccess. The listener methods below run against whichever channel this
        // fragment shows.
        lookAndFollowAdapter = new LookAndFollowAdapter(channelID, new ArrayList<>(), new LookAndFollowAdapter.ItemOnClickListenter() {
            @Override
            public void OnItemClick(FollowBean followBean) {
                Bundle bundle = new Bundle();
                // Rows in the two view-history lists identify the other person by getObjId(), and
                // rows in the two follow lists by getMemberId(). Opening a follower's profile
                // needs VIP or trial status; any other user is sent to WXPayEntryActivity with an
                // empty bundle.
                switch (channelID) {
                    case channelID_LookMe://看过我的人
                    case channelID_MeLook://我看过的人
                        bundle.putString("memberId", followBean.getObjId()+"");
                        startInActivity(bundle,PersonalDetailsActivity.class);
                        break;
                    case channelID_FollowMe://关注me的人
                        if(UserData.isVip()){
                            bundle.putString("memberId", followBean.getMemberId()+"");
                            startInActivity(bundle,PersonalDetailsActivity.class);
                        }else if(UserData.isTryOn()){
                            bundle.putString("memberId", followBean.getMemberId()+"");
                            startInActivity(bundle,PersonalDetailsActivity.class);
                        }else{
                            startInActivity(bundle, WXPayEntryActivity.class);
                        }
                        break;
                    case channelID_MeFollow://我关注的人
                        bundle.putString("memberId", followBean.getMemberId()+"");
                        startInActivity(bundle,PersonalDetailsActivity.class);
                        break;
                }
            }

            @Override
            public void OnHiClick(FollowBean followBean) {
                // The view-history lists keep the other person's sex in getBrowseSex() and the
                // follow lists in getSex(). The value picked is compared with the current user's
                // sex, and a match stops the greeting with a toast.
                String sex = followBean.getSex();
                switch (channelID) {
                    case channelID_LookMe://看过我的人
                    case channelID_MeLook://我看过的人
                        sex = followBean.getBrowseSex();
                        break;
                    case channelID_FollowMe://关注me的人
                    case channelID_MeFollow://我关注的人
                        sex = followBean.getSex();
                        break;
                }

                if (sex.equals(UserData.getUser().getSex())) {
                    ToastUtil.showCenterToast("不能和同性互动！");
                } else {
                    // The member id is picked with the same objId versus memberId split as in
                    // OnItemClick.
                    String memberId = followBean.getMemberId();
                    switch (channelID) {
                        case channelID_LookMe://看过我的人
                        case channelID_MeLook://我看过的人
                            memberId = followBean.getObjId();
                            break;
                        case channelID_FollowMe://关注me的人
                        case channelID_MeFollow://我关注的人
                            memberId = followBean.getMemberId();
                            break;
                    }

                    // SystemData.isSayHi blocks a second greeting to the same member. Otherwise
                    // the greeting is sent through ChatActivity.sayHello and reported with
                    // likeEachOther under code 4. onSuccess has no case for code 4, so its success
                    // only clears the progress and refresh states.
                    if (SystemData.isSayHi(memberId)) {
                        ToastUtil.showToast("已打过招呼");
                    } else {
                        ChatActivity.sayHello(memberId);
                        mePresenter.likeEachOther(memberId, 4);
                        ToastUtil.showToast("打招呼成功");
                    }
                    // Runs after either toast, so every row is redrawn and can reflect the
                    // greeting state.
                    lookAndFollowAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void OnMsgClick(FollowBean followBean) {
                // Same sex check as OnHiClick. A match shows a toast and opens nothing.
                String sex = followBean.getSex();
                switch (channelID) {
                    case channelID_LookMe://看过我的人
                    case channelID_MeLook://我看过的人
                        sex = followBean.getBrowseSex();
                        break;
                    case channelID_FollowMe://关注me的人
                    case channelID_MeFollow://我关注的人
                        sex = followBean.getSex();
                        break;
                }

                if (sex.equals(UserData.getUser().getSex())) {
                    ToastUtil.showCenterToast("不能和同性互动！");
                } else {
                    Bundle bundle = new Bundle();

                    // The VIP and trial branches build the same chat bundle from the browse fields
                    // or the plain fields, depending on channel. A member on the local blacklist
                    // stops the flow with a toast before ChatActivity opens. isAuth is true only
                    // when getRealAuthStatus() equals the string "2". A user who is neither VIP
                    // nor on trial is sent to WXPayEntryActivity instead.
                    if(UserData.isVip()){
                        switch (channelID) {
                            case channelID_LookMe://看过我的人
                            case channelID_MeLook://我看过的人
                                bundle.putString("memberId", followBean.getObjId() + "");
                                bundle.putString("memberName", followBean.getBrowseNickName() + "");
                                bundle.putString("memberAvatar", followBean.getBrowseAvatar());
                                bundle.putString("memberSex", followBean.getBrowseSex() + "");
                                if (SystemData.isBlackList(followBean.getObjId())) {
                                    ToastUtil.showCenterToast("你已将对方屏蔽，无法发起互动");
                                    return;
                                }
                                break;
                            case channelID_FollowMe://关注me的人
                            case channelID_MeFollow://我关注的人
                                bundle.putString("memberId", followBean.getMemberId() + "");
                                bundle.putString("memberName", followBean.getNickName() + "");
                                bundle.putString("memberAvatar", followBean.getAvatar());
                                bundle.putString("memberSex", followBean.getSex() + "");
                                if (SystemData.isBlackList(followBean.getMemberId())) {
                                    ToastUtil.showCenterToast("你已将对方屏蔽，无法发起互动");
                                    return;
                                }
                                break;
                        }
                        bundle.putBoolean("isHi", false);
                        bundle.putBoolean("isAuth", followBean.getRealAuthStatus().equals("2"));
                        startInActivity(bundle, ChatActivity.class);
                    }else if(UserData.isTryOn()){
                        switch (channelID) {
                            case channelID_LookMe://看过我的人
                            case channelID_MeLook://我看过的人
                                bundle.putString("memberId", followBean.getObjId() + "");
                                bundle.putString("memberName", followBean.getBrowseNickName() + "");
                                bundle.putString("memberAvatar", followBean.getBrowseAvatar());
                                bundle.putString("memberSex", followBean.getBrowseSex() + "");
                                if (SystemData.isBlackList(followBean.getObjId())) {
                                    ToastUtil.showCenterToast("你已将对方屏蔽，无法发起互动");
                                    return;
                                }
                                break;
                            case channelID_FollowMe://关注me的人
                            case channelID_MeFollow://我关注的人
                                bundle.putString("memberId", followBean.getMemberId() + "");
                                bundle.putString("memberName", followBean.getNickName() + "");
                                bundle.putString("memberAvatar", followBean.getAvatar());
                                bundle.putString("memberSex", followBean.getSex() + "");
                                if (SystemData.isBlackList(followBean.getMemberId())) {
                                    ToastUtil.showCenterToast("你已将对方屏蔽，无法发起互动");
                                    return;
                                }
                                break;
                        }
                        bundle.putBoolean("isHi", false);
                        bundle.putBoolean("isAuth",  followBean.getRealAuthStatus().equals("2"));
                        startInActivity(bundle, ChatActivity.class);
                    }else{
                        startInActivity(bundle, WXPayEntryActivity.class);
                    }
                }
            }

            @Override
            public void OnDeleteClick(FollowBean followBean) {
                // Deletion happens only if the user confirms the dialog; cancelling does nothing.
                new ConfirmDialog(getActivity(), "你确定要删除这条访问记录吗？", "", "取消", "确定", new ConfirmDialog.OnclickViewListener() {
                    @Override
                    public void onConfirm() {
                        String lookMemberId = followBean.getMemberId();
                        switch (channelID) {
                            case channelID_LookMe://看过我的人
                            case channelID_MeLook://我看过的人
                                lookMemberId = followBean.getObjId();
                                break;
                            case channelID_FollowMe://关注me的人
                            case channelID_MeFollow://我关注的人
                                lookMemberId = followBean.getMemberId();
                                break;
                        }
                        // The request is keyed by the record's getId() and sent under code 5. A
                        // success makes onSuccess call removeDataChanged on the adapter and show a
                        // toast; a failure shows the delete-failed toast.
                        mePresenter.deleteLookLists(followBean.getId(), 5);
                    }

                    @Override
                    public void onCancle() {

                    }
                }).show();
            }

        });
        recyclerView.setAdapter(lookAndFollowAdapter);

        // Sets up the empty state per channel. Only the two lists about other people's actions on
        // me (LookMe, FollowMe) show the adapter header and have a working empty button. The other
        // two hide the button with INVISIBLE, which keeps its layout space.
        switch (channelID) {
            case channelID_LookMe://看过我的人
                lookAndFollowAdapter.showHeadView(true);
                img_empty.setImageResource(R.mipmap.ic_empty_look);
                tv_empty.setText("暂时还没有人看过你");
                tv_empty_btn.setText("让更多人看到我");
                break;
            case channelID_MeLook://我看过的人
                img_empty.setImageResource(R.mipmap.ic_empty_look);
                tv_empty.setText("你还没有看过别人呢\n看的越多，脱单的概率才越高");
                tv_empty_btn.setVisibility(View.INVISIBLE);
                break;
            case channelID_FollowMe://关注me的人
                lookAndFollowAdapter.showHeadView(true);
                img_empty.setImageResource(R.mipmap.ic_empty_follow);
                tv_empty.setText("暂时还没有人关注你\n发布动态，提高你的展示机会");
                tv_empty_btn.setText("发布动态");
                break;
            case channelID_MeFollow://我关注的人
                img_empty.setImageResource(R.mipmap.ic_empty_follow);
                tv_empty.setText("你还没有关注过任何人呢\n关注的越多，脱单的概率越高");
                tv_empty_btn.setVisibility(View.INVISIBLE);
                break;
        }
        // autoRefresh fires the onRefresh listener set above, so the first page loads through
        // loadData(false) without a separate call.
        refreshLayout.autoRefresh();
    }

    /**
     * Both branches send the same four requests and differ only in page handling and the result
     * code. lookLists gets 1 with the user id in its third argument for LookMe, and 0 with the
     * user id in its second for MeLook. followList puts the user id first for FollowMe and second
     * for MeFollow.
     */
    private void loadData(boolean isLoadMore) {
        if (isLoadMore) {
            // The page number is raised before the request goes out. For example, after one
            // successful load-more pageNum is 2; the next pull sends 3, and if that fails ErrorMsg
            // takes it back to 2, so the same page is asked for again.
            pageNum++;
            switch (channelID) {
                case channelID_LookMe:
                    mePresenter.lookLists( 1, "", UserData.getUserID() + "", pageNum, pageSize, 1);
                    break;
                case channelID_MeLook://我看过的人
                    mePresenter.lookLists( 0, UserData.getUserID() + "", "", pageNum, pageSize, 1);
                    break;
                case channelID_FollowMe://关注me的人
                    mePresenter.followList( UserData.getUserID()+"", "", pageNum, pageSize, 1);
                    break;
                case channelID_MeFollow://我关注的人
                    mePresenter.followList( "", UserData.getUserID()+"", pageNum, pageSize, 1);
                    break;
            }
        } else {
            // A refresh always restarts from page 1. onSuccess with code 0 then replaces the
            // adapter data instead of appending.
            pageNum = 1;
            switch (channelID) {

                case channelID_LookMe:
                    mePresenter.lookLists( 1, "", UserData.getUserID() + "", pageNum, pageSize, 0);
                    break;
                case channelID_MeLook://我看过的人
                    mePresenter.lookLists( 0, UserData.getUserID() + "", "", pageNum, pageSize, 0);
                    break;
                case channelID_FollowMe://关注me的人
                    mePresenter.followList( UserData.getUserID()+"", "", pageNum, pageSize, 0);
                    break;
                case channelID_MeFollow://我关注的人
                    mePresenter.followList( "", UserData.getUserID()+"", pageNum, pageSize, 0);
                    break;
            }
        }

    }

    @OnClick({R.id.tv_empty_btn,R.id.tv_upload})
    public void onClick(View view) {
        // KeyboardUtil.isFastDoubleClick lets rapid repeated taps through only once, which keeps a
        // double tap from opening two screens or two upload sheets.
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.tv_empty_btn:
                Bundle bundle = new Bundle();
                //看过我的人、关注我的人：空白页按钮跳转到自己的动态页面
                switch (channelID) {
                    case channelID_LookMe://看过我的人
                    case channelID_FollowMe://关注me的人
                        bundle.putString("memberId", UserData.getUserID() + "");
                        bundle.putString("memberName", UserData.getUser().getNickName() + "");
                        bundle.putString("memberAvatar", UserData.getUser().getAvatar() + "");
                        startInActivity(bundle, MemberDynamicActivity.class);
                        break;
                    case channelID_MeLook://我看过的人
                    case channelID_MeFollow://我关注的人
                        break;
                }
                break;
            case R.id.tv_upload:
                uploadAvatar();
                break;
        }
    }

    /**
     * Shows the camera-or-gallery sheet in the child fragment manager. Each choice checks its
     * runtime permission first. When the permission is already granted it goes straight to
     * onCamera or onGallery; otherwise the picker opens from onRequestPermissionsResult.
     */
    private void uploadAvatar() {
        UploadHeadFragment.createInstance(true, new UploadHeadFragment.ItemOnClickListenter() {
            @Override
            public void onCameraClick() {
                // Runtime permissions exist only from API 23. Below that they are granted at
                // install, so the camera opens directly.
                if (Build.VERSION.SDK_INT >= 23) {
                    int checkPermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
                    if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                        // SystemData.isPermissions(1100) decides whether an explanation dialog
                        // comes before the system prompt. Either way the request uses code 1100,
                        // which onRequestPermissionsResult matches to reopen the camera. Calling
                        // the fragment's own requestPermissions sends that result back to this
                        // fragment.
                        if (SystemData.isPermissions(1100)) {
                            getActivity().runOnUiThread(() -> new ConfirmDialog(getActivity(), "为了您能更好的体验拍照功能，" + getString(R.string.app_name) + "需要申请相机权限。如您拒绝授权，不影响您使用APP其他功能。", false, "确定", new ConfirmDialog.OnclickViewListener() {
                                @Override
                                public void onConfirm() {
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
            public void onGalleryClick() {
                if (Build.VERSION.SDK_INT >= 23) {
                    int checkPermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);

                    if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                        // Same flow as the camera branch, but for READ_EXTERNAL_STORAGE under
                        // request code 1200, which leads to onGallery once granted.
                        if (SystemData.isPermissions(1200)) {
                            getActivity().runOnUiThread(() -> new ConfirmDialog(getActivity(), "为了您能更好的体验相册功能，" + getString(R.string.app_name) + "需要申请本地读写权限。如您拒绝授权，不影响您使用APP其他功能。", false, "确定", new ConfirmDialog.OnclickViewListener() {
                                @Override
                                public void onConfirm() {
                                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1200);
                                }

                                @Override
                                public void onCancle() {

                                }
                            }).show());
                        } else {
                            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1200);
                        }
                    } else {
                        onGallery();
                    }
                } else {
                    onGallery();
                }
            }
        }).show(getChildFragmentManager());
    }

    /**
     * The progress view shown here is hidden in onSuccess for any code, or in ErrorMsg for code 2
     * once isUpload is set. On upload success the new path is written into the cached UserBean
     * first. A PersonalDataDraft holding only the avatar is then sent as a profile update under
     * code 2, and success there hides the avatar tip.
     */
    private void startUploadImage(List<LocalMedia> result) {
        showProgress();
        personalDataPresenter.uploadFile(getActivity(), result, OssService.FileType.TYPE_AVATAR_IMG, new OssService.UpLoadCallback() {
            @Override
            public void onUploadSuccess(String path) {
                UserBean user = UserData.getUser();
                // UserData.setUser stores the changed bean back, so the next isAvatarEmpty check
                // in initView sees the new avatar.
                user.setAvatar(path);
                UserData.setUser(user);
                PersonalDataDraft data = new PersonalDataDraft();
                data.setAvatar(path);
                isUpload = true;
                personalDataPresenter.updateCheckForUserInfor(data, 2);
            }

            @Override
            public void onUploadEnd() {

            }
        });
    }

    /**
     * Opens the camera for a single image and returns it at once. Cropping starts at 1:1 with
     * free-style crop enabled, at quality 90. The picked list goes to startUploadImage; a cancel
     * does nothing.
     */
    final void onCamera() {

        // 相机
        PictureSelector.create(getActivity())
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideUtils.createGlideEngine())
                .setPictureUIStyle(PictureSelectorStyle.ofSelectNumberStyle(getActivity()))
                .setLanguage(LanguageConfig.CHINESE)
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(true)
                .isEnableCrop(true)
                .withAspectRatio(1, 1)
                .freeStyleCropEnabled(true)
                .showCropFrame(true)
                .cutOutQuality(90)
                .minimumCompressSize(500)// 小于500kb的图片不压缩
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        startUploadImage(result);
                    }

                    @Override
                    public void onCancel() {

                    }
                });


    }

    /**
     * Same picker setup as onCamera, but opened on the gallery with the camera tile hidden and a
     * 100 KB threshold under which images are left uncompressed.
     */
    final void onGallery() {
        // 进入相册
        PictureSelector.create(getActivity())
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideUtils.createGlideEngine())
                .setPictureUIStyle(PictureSelectorStyle.ofSelectNumberStyle(getActivity()))
                .setLanguage(LanguageConfig.CHINESE)
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(false)
                .isEnableCrop(true)
                .withAspectRatio(1, 1)
                .freeStyleCropEnabled(true)
                .showCropFrame(true)
                .cutOutQuality(90)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .isSingleDirectReturn(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        startUploadImage(result);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * For every code, the progress view and both the refresh and load-more animations are finished
     * first. Only then is the per-code handling done.
     */
    @Override
    public void onSuccess(Object restultObj, int resultCode) {
        hideProgress();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        switch (resultCode) {
            case 0:
                FollowDataBean followDataBean = (FollowDataBean) restultObj;
                // The list or the empty view is chosen by the server's total, not by the size of
                // the page received.
                if (followDataBean.getTotal() > 0) {
                    empty_layout.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    empty_layout.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }

                lookAndFollowAdapter.upDatas(followDataBean.getRecords());
                // The header count comes from two sources. For LookMe it is fetched separately
                // through lookToday under code 3 and arrives in case 3 below. For FollowMe it is
                // the list total, set directly.
                switch (channelID) {
                    case channelID_LookMe://看过我的人
                        mePresenter.lookToday(3);
                        break;
                    case channelID_MeLook://我看过的人
                        break;
                    case channelID_FollowMe://关注me的人
                        lookAndFollowAdapter.upDataHead(followDataBean.getTotal());
                        break;
                    case channelID_MeFollow://我关注的人
                        break;
                }

                // Load-more ends when the page just shown is the last one. For example, with
                // getPages() 3, page 3 calls finishLoadMoreWithNoMoreData while pages 1 and 2 keep
                // load-more enabled.
                if (pageNum >= followDataBean.getPages()) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.setEnableLoadMore(true);
                }
                break;
            case 1:
                FollowDataBean followDataBean1 = (FollowDataBean) restultObj;
                // A load-more page is appended to the rows already shown, using the same last-page
                // check as a refresh.
                lookAndFollowAdapter.addDatas(followDataBean1.getRecords());
                if (pageNum >= followDataBean1.getPages()) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.setEnableLoadMore(true);
                }
                break;
            case 2:
                viptip_layout.setVisibility(View.GONE);
                break;
            case 3:
                // The result for code 3 must be an Integer for this cast and unboxing to succeed.
                int totalFrientCount = (int) restultObj;
                lookAndFollowAdapter.upDataHead(totalFrientCount);
                break;
            case 5:
                lookAndFollowAdapter.removeDataChanged();
                ToastUtil.showToast("访问记录删除成功");
                break;
        }
    }

    @Override
    public void ErrorMsg(String message, int resultCode) {
        // Once an avatar upload has succeeded, an error for the avatar update (result code 2) only
        // hides the progress view and skips the per-code handling below.
        if(isUpload && resultCode == 2){
            hideProgress();
        }else{
            // Code 0 marks the refresh as failed and shows the empty view while pageNum is 1,
            // which loadData sets before every code-0 request. Code 1 undoes the page increment.
            // Codes 3 and 4, code 2 while isUpload is false, and any other unlisted code show a
            // generic failure toast.
            switch (resultCode) {
                case 0:
                    refreshLayout.finishRefresh(false);
                    if (pageNum == 1)
                        empty_layout.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    refreshLayout.finishLoadMore(false);
                    pageNum--;
                    break;
                case 5:
                    ToastUtil.showToast("访问记录删除失败");
                    break;
                default:
                    ToastUtil.showToast("请求失败");
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LogUtil.e("权限选择成功 = " + requestCode + " , " + permissions.length + " , " + grantResults.length);
        switch (requestCode) {
            case 1100:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onCamera();
                } else {
                    //用户拒绝了权限请求
                    SystemData.setPermissionsClose(1100);
                }
                break;
            case 1200:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onGallery();
                } else {
                    //用户拒绝了权限请求
                    SystemData.setPermissionsClose(1200);
                }
                break;
        }
    }


    @Override
    public void onDestroy() {
        // Both presenters are unbound after the base cleanup, reversing the bindView calls made in
        // initPresenter.
        super.onDestroy();
        personalDataPresenter.unBindView();
        mePresenter.unBindView();
    }
}
