/*
 * Shows the signed-in user's own posts in a paged, pull-to-refresh list and offers ways to publish
 * a new post by text, topic, check-in, camera, gallery or video recording. Dagger injection in
 * initModules supplies the DynamicPresenter, and initPresenter then binds this fragment to it as
 * its BaseView. List, count, topic and comment requests all go through the presenter and come back
 * to onSuccess or ErrorMsg with an integer result code that picks the branch. pageNum is the
 * paging state shared by loadData and both result handlers. Publishing either opens
 * PublishDynamicActivity directly or first goes through a permission request, a picker or a
 * recorder whose result then opens it.
 */
package com.obdario.yezai.ui.dynamic.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseFragment;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.SystemData;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.config.AppConfig;
import com.obdario.yezai.common.dialog.ConfirmDialog;
import com.obdario.yezai.common.dialog.TaskCompelteDialog;
import com.obdario.yezai.common.entity.CommentBody;
import com.obdario.yezai.common.entity.CommentEventBean;
import com.obdario.yezai.common.entity.DynamicAndVideoBean;
import com.obdario.yezai.common.entity.DynamicBean;
import com.obdario.yezai.common.entity.DynamicDataBean;
import com.obdario.yezai.common.entity.MenuBean;
import com.obdario.yezai.common.entity.TopicBean;
import com.obdario.yezai.common.entity.UserAlbumsBean;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.common.event.EventMsgType;
import com.obdario.yezai.common.fragment.PublishCommentFragment;
import com.obdario.yezai.common.fragment.PublishDynamicFragment;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.ui.dynamic.DaggerDynamicModule;
import com.obdario.yezai.ui.dynamic.DynamicPresenter;
import com.obdario.yezai.ui.dynamic.activity.DynamicDetailActivity;
import com.obdario.yezai.ui.dynamic.activity.DynamicImageActivity;
import com.obdario.yezai.ui.dynamic.activity.PublishDynamicActivity;
import com.obdario.yezai.ui.dynamic.activity.SigninActivity;
import com.obdario.yezai.ui.dynamic.activity.TopicDynamicActivity;
import com.obdario.yezai.ui.dynamic.activity.TopicListsActivity;
import com.obdario.yezai.ui.dynamic.adapter.DynamicAdapter;
import com.obdario.yezai.ui.personaldata.activity.PersonalDetailsActivity;
import com.obdario.yezai.ui.video.activity.SnapMediaActivity;
import com.obdario.yezai.ui.video.activity.VideoPlayerActivity;
import com.obdario.yezai.utils.GlideUtils;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.PictureSelectorStyle;
import com.obdario.yezai.utils.ToastUtil;
import com.obdario.yezai.weight.PublishDynamicView;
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

public class MyDynamicFragment extends BaseFragment implements BaseView{

    /**
     * Factory with no arguments; every setting comes from UserData and the presenter once the
     * fragment's lifecycle runs.
     */
    public  static MyDynamicFragment createInstance(){
        return new MyDynamicFragment();
    }

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.publishDynamicView)
    PublishDynamicView publishDynamicView;
    @BindView(R.id.tip_layout)
    View tip_layout;
    /**
     * Stays null until initModules calls inject(this), so initPresenter and every request depend
     * on injection having run first.
     */
    @Inject
    DynamicPresenter dynamicPresenter;

    private DynamicAdapter myDynamicAdapter;
    /**
     * The user id is read once in initView and used as the query key for the post list and the
     * counts, and as the member id in comment events.
     */
    private String memberId = "";
    private String memberName = "";
    private String memberAvatar = "";

    /**
     * One-based page index. A load-more request increments it before sending, a refresh resets it
     * to 1, and a failed load-more decrements it again.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * Holds the most recent completion dialog; showCompleteDialog replaces it on each call.
     */
    TaskCompelteDialog taskCompelteDialog;
    /**
     * First topic from a topic-list result (code 3); the DynamicTopic publish path reads its id
     * and title.
     */
    private TopicBean topicBean=null;
    /**
     * Id of the post whose comment dialog was opened last; the code 5 success branch puts it into
     * the comment event.
     */
    private String dynamicId=null;

    @Override
    public void initModules() {
        // getActivity() is cast to BaseActivity for three modules, so the host activity must be a
        // BaseActivity or a ClassCastException is thrown here.
        DaggerDynamicModule.builder()
                .netWorkModule(new NetWorkModule())
                .baseActivityModule(new BaseActivityModule((BaseActivity) getActivity()))
                .serverModule(new ServerModule())
                .preferencesModule(new PreferencesModule((BaseActivity) getActivity()))
                .peeloffModule(new PeeloffModule((BaseActivity) getActivity()))
                .build().inject(this);
        LogUtil.e("***************");
    }

    @Override
    public void initPresenter() {
        dynamicPresenter.bindView(this);
        LogUtil.e("***************");
    }

    @Override
    protected void initView() {
        // UserData.getUser() is dereferenced twice, so a user record must exist before the view is
        // set up.
        memberId = UserData.getUserID();
        memberName = UserData.getUser().getNickName();
        memberAvatar = UserData.getUser().getAvatar();

        // Pull-up and pull-down both go through loadData; the flag picks append mode (result code
        // 1) or refresh mode (result code 0).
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
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts empty and is filled only by onSuccess, with upDatas for a refresh and
        // addDatas for load-more.
        myDynamicAdapter = new DynamicAdapter(new ArrayList<>(), new DynamicAdapter.ItemOnClickListenter() {

            @Override
            public void ItemHeaderOnClick(MenuBean age, int postion) {

            }

            @Override
            public void ItemTopicOnClick(TopicBean topic, int postion) {
                // Position -1 marks the general topic entry rather than a specific topic, so the
                // full topic list opens with isSelect false; any other position opens that topic's
                // feed.
                if (postion==-1){
                    Bundle bundle=new Bundle();
                    bundle.putBoolean("isSelect",false);
                    startInActivity(bundle, TopicListsActivity.class);
                }else{
                    Bundle bundle=new Bundle();
                    bundle.putString("topicId",topic.getId());
                    bundle.putString("topicTitle",topic.getTitle());
                    startInActivity(bundle, TopicDynamicActivity.class);
                }
            }

            @Override
            public void ItemOnClick(DynamicBean dynamic, int postion, int view) {
                Bundle bundle=new Bundle();
                // Value 0 opens the post detail and value 1 opens the poster's profile; any other
                // value builds the bundle but starts nothing.
                switch (view) {
                    case 0:
                        // The "" + concatenation turns each id into a string, so a null id arrives
                        // as the text "null" rather than as a missing extra.
                        bundle.putString("dynamicId","" + dynamic.getId());
                        bundle.putString("memberId","" + dynamic.getMemberId());
                        bundle.putString("memberName","" + dynamic.getNickName());
                        startInActivity(bundle, DynamicDetailActivity.class);
                        break;
                    case 1:
                        bundle.putString("memberId","" + dynamic.getMemberId());
                        startInActivity(bundle, PersonalDetailsActivity.class);
                        break;
                }
            }

            @Override
            public void onPlayVideo(DynamicBean dynamicBean, int postion) {
                // Only posts whose pubType is "1" open the player. The bundle carries the current
                // user's id and name, not the poster's, along with the whole bean.
                if (dynamicBean.getPubType().equals("1")){
                    Bundle bundle=new Bundle();
                    bundle.putString("dynamicId","" + dynamicBean.getId());
                    bundle.putString("memberId","" + memberId);
                    bundle.putString("memberName","" + memberName);
                    bundle.putSerializable("dynamicBean",dynamicBean);
                    startInActivity(bundle, VideoPlayerActivity.class);
                }
            }

            @Override
            public void onShowImgs(DynamicBean dynamic, ArrayList<UserAlbumsBean> imgs, int postion) {
                Bundle bundle=new Bundle();
                bundle.putSerializable("dynamicBean",dynamic);
                bundle.putSerializable("images",imgs);
                bundle.putInt("postion",postion);
                startInActivity(bundle,DynamicImageActivity.class);
            }

            @Override
            public void like(String memberID, String dynamicId,boolean isLike) {
                // A like is never sent to the presenter here; the user only sees a toast saying
                // they cannot interact with themselves.
                ToastUtil.showToast("不能和自己互动");
            }

            @Override
            public void comment(String memberID, String objId) {
                // objId is stored before the dialog opens because the success callback (code 5)
                // has no other way to learn which post was commented on.
                MyDynamicFragment.this.dynamicId=objId;
                PublishCommentFragment.createInstance(false, "", new PublishCommentFragment.ItemOnClickListenter() {
                    @Override
                    public void onTextChange(CharSequence data) {

                    }

                    @Override
                    public void onSubmitClick(String comment) {
                        // VIP and trial users get the same CommentBody with objType "0", sent
                        // under result code 5. Anyone else is sent to WXPayEntryActivity and no
                        // comment is posted.
                        if (UserData.isVip()) {
                            CommentBody commentBody = new CommentBody();
                            commentBody.setPmemberId(memberID);
                            commentBody.setObjId(objId);
                            commentBody.setObjType("0");
                            commentBody.setPubContent(comment);
                            dynamicPresenter.comment(commentBody, 5);
                        }else {
                            if (UserData.isTryOn()){
                                CommentBody commentBody = new CommentBody();
                                commentBody.setPmemberId(memberID);
                                commentBody.setObjId(objId);
                                commentBody.setObjType("0");
                                commentBody.setPubContent(comment);
                                dynamicPresenter.comment(commentBody, 5);
                            }else {
                                startInActivity(WXPayEntryActivity.class);
                            }
                        }
                    }

                    @Override
                    public void onDismiss() {

                    }
                }).show(getChildFragmentManager());
            }

            @Override
            public void followview(String memberID, boolean isFollow) {

            }
        });
        recyclerView.setAdapter(myDynamicAdapter);
        // Selects the adapter's header variant for the user's own list.
        myDynamicAdapter.showHeader(DynamicAdapter.HeadType.HeadType_My);

        publishDynamicView.hide();
        publishDynamicView.show();
        // Closes the menu before dispatching so it is not left open behind the activity being
        // launched.
        publishDynamicView.setOnClickListener(new PublishDynamicView.OnClickPublishMenuListener() {
            @Override
            public void onClickMenu(PublishDynamicFragment.Dynamic dynamic) {
                publishDynamicView.hideMenu();
                OnClickPublicDynamic(dynamic);
            }
        });
    }

    @Override
    protected void initData() {
        // The first load is a refresh: pageNum becomes 1 and the result comes back as code 0.
        loadData(false);
    }


    /**
     * Permission-gated kinds share one pattern. On API 23 and later, a missing permission leads
     * either to a rationale ConfirmDialog (when SystemData.isPermissions is true for that request
     * code) or to a direct request, and onRequestPermissionsResult continues from there. A granted
     * permission, or an older API level, goes straight to the action.
     */
    private void OnClickPublicDynamic(PublishDynamicFragment.Dynamic dynamic) {
        Bundle bundle=new Bundle();
        switch (dynamic){
            case DynamicTopic:
                // Reads topicBean, which only a code 3 topic-list result in onSuccess assigns.
                bundle.putString("topicId",topicBean.getId());
                bundle.putString("topicTitle",topicBean.getTitle());
                startInActivity(bundle,PublishDynamicActivity.class);
                break;
            case DynamicText:
                startInActivity(bundle,PublishDynamicActivity.class);
                break;
            case DynamicSignin:
                // Below API 23, permissions are granted at install time, so no runtime check is
                // made.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        if (SystemData.isPermissions(1000)) {
                            getActivity().runOnUiThread(() -> {
                                // The dialog is built on the UI thread. Declining only closes it,
                                // and no permission request is made.
                                new ConfirmDialog(getActivity(), "为了您能更好的体验也在动态功能，" + getString(R.string.app_name) + "需要申请定位权限。如您拒绝授权，不影响您使用APP其他功能。", false, "确定", new ConfirmDialog.OnclickViewListener() {
                                    @Override
                                    public void onConfirm() {
                                        requestPermissions(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION},1000);
                                    }
                                    @Override
                                    public void onCancle() {
                                    }
                                }).show();
                            });
                        } else {
                            requestPermissions(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION},1000);
                        }
                    } else {
                        // Request code 1002 is handled in onActivityResult, which opens the
                        // publish screen with the chosen location.
                        startInActivityForResult(bundle, SigninActivity.class,1002);
                    }
                }else{
                    startInActivityForResult(bundle, SigninActivity.class,1002);
                }
                break;
            case DynamicCamera:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Camera path uses permission request code 1100; a grant in
                    // onRequestPermissionsResult calls onCamera.
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        if (SystemData.isPermissions(1100)) {
                            getActivity().runOnUiThread(() -> {
                                new ConfirmDialog(getActivity(), "为了您能更好的体验拍照功能，" + getString(R.string.app_name) + "需要申请相机权限。如您拒绝授权，不影响您使用APP其他功能。", false, "确定", new ConfirmDialog.OnclickViewListener() {
                                    @Override
                                    public void onConfirm() {
                                        requestPermissions(new String[]{Manifest.permission.CAMERA},1100);
                                    }
                                    @Override
                                    public void onCancle() {
                                    }
                                }).show();
                            });
                        } else {
                            requestPermissions(new String[]{Manifest.permission.CAMERA},1100);
                        }
                    } else {
                        onCamera();
                    }
                }else{
                    onCamera();
                }
                break;
            case DynamicGallery: //相册
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Gallery path checks only READ_EXTERNAL_STORAGE, under request code 1200.
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        if (SystemData.isPermissions(1200)) {
                            getActivity().runOnUiThread(() -> {
                                new ConfirmDialog(getActivity(), "为了您能更好的体验相册功能，" + getString(R.string.app_name) + "需要申请本地读写权限。如您拒绝授权，不影响您使用APP其他功能。", false, "确定", new ConfirmDialog.OnclickViewListener() {
                                    @Override
                                    public void onConfirm() {
                                        requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},1200);
                                    }
                                    @Override
                                    public void onCancle() {
                                    }
                                }).show();
                            });
                        } else {
                            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},1200);
                        }
                    } else {
                        onGallery();
                    }
                }else{
                    onGallery();
                }

                break;
            case DynamicVideo://录制视频
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Only RECORD_AUDIO is checked. When it is missing, the rationale dialog
                    // appears without consulting SystemData.isPermissions, and confirming asks for
                    // audio, camera and both storage permissions under code 1300.
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                        getActivity().runOnUiThread(() -> {
                            new ConfirmDialog(getActivity(), "为了您能更好的体验录制视频，" + getString(R.string.app_name) + "需要申请相机、录音、本地读写权限读写权限。如您拒绝授权，不影响您使用APP其他功能。", false, "确定", new ConfirmDialog.OnclickViewListener() {
                                @Override
                                public void onConfirm() {
                                    requestPermissions(new
                                            String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE},1300);
                                }
                                @Override
                                public void onCancle() {
                                }
                            }).show();
                        });
                    }else{
                        onRecord();
                    }
                }else{
                    onRecord();
                }
                break;
        }
    }

    // result code 0 refreshes the list, 1 loads the next page
    private void loadData(boolean addmode) {
        // Pre-increment means the next page is requested: with pageNum at 1, load-more asks for
        // page 2 and pageNum stays 2 afterwards.
        if (addmode) {
            dynamicPresenter.getDynamicList(memberId, ++pageNum, pageSize, 1);
        } else {
            pageNum = 1;
            dynamicPresenter.getDynamicList(memberId, pageNum, pageSize, 0);
        }
    }

    @Override
    public void onSuccess(Object resultObj, int resultCode) {
        // Codes 0 and 1 share the paging bookkeeping and differ only in whether records replace or
        // extend the adapter's data.
        switch (resultCode){
            case 0:
            case 1:
                // Both indicators are finished whichever gesture started the request, so neither
                // stays spinning.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                DynamicDataBean dynamicResultBeans = (DynamicDataBean) resultObj;
                if (dynamicResultBeans!=null) {
                    List<DynamicBean> dynamicBeans = dynamicResultBeans.getRecords();
                    if (dynamicBeans!=null) {
                        switch (resultCode){
                            case 1:
                                myDynamicAdapter.addDatas(dynamicBeans);
                                break;
                            case 0:
                                myDynamicAdapter.upDatas(dynamicBeans);
                                // The empty-state tip is toggled only on a refresh: zero records
                                // on page 1 show it, and any records hide it.
                                if (dynamicBeans.size() > 0) {
                                    tip_layout.setVisibility(View.GONE);
                                } else {
                                    tip_layout.setVisibility(View.VISIBLE);
                                }
                                break;
                        }
                    }
                    // With getPages() returning 3, loading page 3 leaves pageNum at 3, so 3 >= 3
                    // disables further loading; after page 2, load-more is switched back on. This
                    // check runs even when getRecords() was null.
                    if (pageNum >= dynamicResultBeans.getPages()) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshLayout.setEnableLoadMore(true);
                    }
                } else {
                    // A null response body is treated as the end of the list.
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }

                // Counts are fetched only after a refresh, so paging does not repeat the request;
                // the answer arrives as code 2.
                if (resultCode==0) {
                    dynamicPresenter.getDynamicAndVideoNum(memberId, 2);
                }
                break;
            case 2: // dynamic count
                DynamicAndVideoBean datas = (DynamicAndVideoBean) resultObj;
                // Only the post count is passed; the second argument is always 0 here.
                myDynamicAdapter.setDynaminAndVideNum(datas.getDynamicNum(),0);
                break;
            case 3: // topic list
                // Unchecked cast from the presenter result. An empty or null list leaves any
                // earlier topic in place.
                ArrayList<TopicBean> topicBeans= (ArrayList<TopicBean>) resultObj;
                if (topicBeans!=null && topicBeans.size()>0) {
                    this.topicBean= topicBeans.get(0);
                }
                break;
            case 5: // comment published
                // Hides the soft keyboard opened for the comment dialog once the comment has been
                // accepted.
                KeyboardUtil.hideSoftInput(getActivity(),getActivity().getWindow());
                // When the adapter returns a holder, its comment counter is bumped and the new
                // total is posted as an EVENT_TYPE_COMMENT event tagged with the post id stored by
                // the comment callback.
                DynamicAdapter.ItemViewHolder viewholder=(DynamicAdapter.ItemViewHolder) myDynamicAdapter.getViewHolder();
                if (viewholder!=null) {
                    viewholder.likeview.addCommentNum();
                    CommentEventBean commentEventBean = new CommentEventBean();
                    commentEventBean.setMemberId(memberId);
                    commentEventBean.setObjId(dynamicId);
                    commentEventBean.setCommentNum(viewholder.likeview.getCommentNum());
                    EventMsg.postEvent(new EventMsg(EventMsgType.EVENT_TYPE_COMMENT, commentEventBean));
                }
                String result = (String) resultObj;
                // The reply is parsed only if it looks like a JSON object. A true task_result
                // posts EVENT_TYPE_TASK_MSG with the integral value, which onEventMsg turns into a
                // completion dialog; a missing key raises JSONException, which is only printed.
                if (result.startsWith("{") && result.endsWith("}")) {
                    try {
                        JSONObject jsonObject = new JSONObject((String) resultObj);
                        if (jsonObject.getBoolean("task_result")) {
                            EventMsg.postEvent(new EventMsg(EventMsgType.EVENT_TYPE_TASK_MSG,"已完成3次评论",jsonObject.getInt("integral")));
                        }else {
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
        // A failed refresh still requests the counts. A failed load-more rolls the page back: if
        // page 3 fails, pageNum returns to 2, so the next pull asks for page 3 again. Every other
        // code just shows the message.
        switch (resultCode) {
            case 0:
                refreshLayout.finishRefresh(false);
                dynamicPresenter.getDynamicAndVideoNum(memberId, 2);
                break;
            case 1:
                refreshLayout.finishLoadMore(false);
                if (pageNum > 1) {
                    pageNum--;
                }
                break;
            default:
                ToastUtil.showToast(msg);
                break;
        }
    }

    private void onCamera(){
        // Takes one photo with a square, freely adjustable crop and returns at once; the result
        // list goes to the publish screen under the key "imgs".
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
                        Bundle bundle = new Bundle();
                        // The cast needs the selector's result to actually be an ArrayList;
                        // putParcelableArrayList accepts no other list type.
                        bundle.putParcelableArrayList("imgs", (ArrayList<? extends Parcelable>) result);
                        startInActivity(bundle, PublishDynamicActivity.class);
                    }
                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void onGallery(){
        // Multi-select of up to 9 images with no camera tile and no cropping; the selection
        // reaches the publish screen the same way as a camera shot.
        PictureSelector.create(getActivity())
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideUtils.createGlideEngine())
                .setPictureUIStyle(PictureSelectorStyle.ofSelectNumberStyle(getActivity()))
                .setLanguage(0)
                .selectionMode(2)
                .maxSelectNum(9)
                .isCamera(false)
                .isEnableCrop(false)
                .withAspectRatio(1, 1)
                .freeStyleCropEnabled(true)
                .showCropFrame(true)
                .cutOutQuality(90)
                .minimumCompressSize(100)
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

    private void onRecord(){
        // Every recorder setting comes from AppConfig.MediaConfig. Activity request code 1000 is
        // separate from the location permission request code 1000, because the two arrive through
        // different callbacks.
        Intent intent = new Intent(getActivity(), SnapMediaActivity.class);
        intent.putExtra("video_resolution", AppConfig.MediaConfig.mResolutionMode);
        intent.putExtra("video_ratio", AppConfig.MediaConfig.mRatioMode);
        intent.putExtra("need_record", false);
        intent.putExtra("video_quality", AppConfig.MediaConfig.mVideoQuality);
        intent.putExtra("video_gop", AppConfig.MediaConfig.mGop);
        intent.putExtra("video_framerate", AppConfig.MediaConfig.mFrame);
        intent.putExtra("crop_mode", AppConfig.MediaConfig.mCropMode);
        intent.putExtra("min_crop_duration", AppConfig.MediaConfig.mMinCropDuration);
        intent.putExtra("min_video_duration", AppConfig.MediaConfig.mMinVideoDuration);
        intent.putExtra("max_video_duration", AppConfig.MediaConfig.mMaxVideoDuration);
        intent.putExtra("sort_mode", AppConfig.MediaConfig.mSortMode);
        intent.putExtra("video_codec", AppConfig.MediaConfig.mVideoCodec);
        startActivityForResult(intent, 1000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 is the video recorder's result and 1002 the check-in screen's; a null Intent in
        // either case opens nothing.
        switch (requestCode) {
            case 1000:
                if (requestCode == 1000) {
                    if (data != null) {
                        // A missing result_type reads as 0 and is reported with the cancel toast,
                        // like an explicit cancel.
                        int type = data.getIntExtra("result_type", 0);
                        // 4001 cropped video, 4002 recorded video, 0 cancelled
                        if (type == 4001) {
                            String path = data.getStringExtra("crop_path");
                            long duration = data.getLongExtra("duration",0);
                            // The formatted duration is only logged; the publish screen receives
                            // just the path and isCover false.
                            String time=DateTimeUtils.formatMs(duration);
                            LogUtil.e("time = "+time);
                            LogUtil.e("path = "+path);
                            Bundle bundle = new Bundle();
                            bundle.putString("video", path);
                            bundle.putBoolean("isCover",false);
                            startInActivity(bundle,PublishDynamicActivity.class);
                        } else if (type == 4002) {
                            String path = data.getStringExtra("output_path");
                            LogUtil.e("path = "+path);
                            Bundle bundle = new Bundle();
                            bundle.putString("video", path);
                            bundle.putBoolean("isCover",false);
                            startInActivity(bundle,PublishDynamicActivity.class);
                        }else if (type == 0) {
                            ToastUtil.showToast(R.string.alivc_snap_record_cancel);
                        }
                    }
                }
                break;
            case 1002:
                if (requestCode == 1002) {
                    if (data != null) {
                        Bundle bundle = new Bundle();
                        // Location is attached only when lng is non-zero. A check-in returning lng
                        // 0 still opens the publish screen, but with an empty bundle.
                        if (data.getDoubleExtra("lng",0)!=0){
                            bundle.putDouble("lat", data.getDoubleExtra("lat",0));
                            bundle.putDouble("lng", data.getDoubleExtra("lng",0));
                            bundle.putString("address",data.getStringExtra("title"));
                        }
                        startInActivity(bundle, PublishDynamicActivity.class);
                    }
                }
                break;
            }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1100:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onCamera();
                } else {
                    SystemData.setPermissionsClose(1100);
                }
                break;
            case 1200:
                onGallery();
                if (grantResults.length <= 0
                        || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    SystemData.setPermissionsClose(1200);
                }
                break;
            case 1300:
                onRecord();
                if (grantResults.length <= 0
                        || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    SystemData.setPermissionsClose(1300);
                }
                break;
            case 1000:
                // The check-in screen is opened with request code 1002 whether or not location was
                // granted, so its result still comes back through onActivityResult.
                startInActivityForResult(new Bundle(), SigninActivity.class,1002);
                if (grantResults.length <= 0
                        || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    SystemData.setPermissionsClose(1000);
                }
                break;
        }
    }

    /**
     * Applies events posted elsewhere to this list: comment counts, deleted posts and
     * task-completion notices.
     */
    protected void onEventMsg(EventMsg event) {
        switch (event.getEventType()) {
            case EVENT_TYPE_COMMENT:
                myDynamicAdapter.notifyItemComment(event.getCommentEventBean());
                break;
            case EVENT_TYPE_DELETE_DYNAMIC:
                // Calls the adapter's overload that takes a post id, not RecyclerView's
                // position-based notifyItemRemoved.
                myDynamicAdapter.notifyItemRemoved(event.getDynamicId());
                break;
            case EVENT_TYPE_TASK_MSG://任务完成提示
                showCompleteDialog(event.getTaskName(), event.getTaskScore());
                break;
        }
    }

    /**
     * Each call builds and shows a new dialog with the given task name and score, and the field
     * then points to it.
     */
    public void showCompleteDialog(String taskName, int score) {
        if (taskCompelteDialog != null) {
            taskCompelteDialog = null;
        }
        taskCompelteDialog = new TaskCompelteDialog(getActivity(), taskName, score);
        taskCompelteDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with bindView in initPresenter so the presenter no longer holds this fragment as
        // its view.
        dynamicPresenter.unBindView();
        if (topicBean!=null){
            topicBean=null;
        }
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain every view bound with @BindView above, or the first access to
        // the missing view fails.
        return R.layout.fragment_my_dynamic;
    }
}
