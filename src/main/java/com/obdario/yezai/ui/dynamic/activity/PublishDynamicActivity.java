/*
 * Screen for composing and publishing a post made of text, up to nine images, or one video, with
 * an optional topic, location and a "cover video" switch. Launch extras seed the shared
 * DynamicBody and the images list, and user actions update them: picker results, topic and
 * location pickers, video recording and preview deletion. Every change calls updatePublishBtn to
 * enable or disable the publish control. Publishing first uploads media through
 * PersonalDataPresenter, then fills DynamicBody and sends it through DynamicPresenter. The server
 * reply comes back in onSuccess, where result code 0 means published and 1 means a hot-topic
 * lookup.
 */
package com.obdario.yezai.ui.dynamic.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.SystemData;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.activity.H5Activity;
import com.obdario.yezai.common.activity.PlayerActivity;
import com.obdario.yezai.common.adapter.AddImgAdapter;
import com.obdario.yezai.common.dialog.ConfirmDialog;
import com.obdario.yezai.common.entity.DynamicBody;
import com.obdario.yezai.common.entity.TopicBean;
import com.obdario.yezai.common.entity.UserBean;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.common.event.EventMsgType;
import com.obdario.yezai.common.fragment.DynamicImageFragment;
import com.obdario.yezai.common.fragment.UploadHeadFragment;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.network.oss.OssService;
import com.obdario.yezai.ui.dynamic.DaggerDynamicModule;
import com.obdario.yezai.ui.dynamic.DynamicPresenter;
import com.obdario.yezai.ui.personaldata.PersonalDataPresenter;
import com.obdario.yezai.ui.video.activity.RecordVideoActivity;
import com.obdario.yezai.utils.FileUtils;
import com.obdario.yezai.utils.GlideUtils;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.PictureSelectorStyle;
import com.obdario.yezai.utils.StatusBarUtil;
import com.obdario.yezai.utils.StringUtil;
import com.obdario.yezai.utils.ToastUtil;
import com.obdario.yezai.weight.CustomItemView;
import com.obdario.yezai.weight.PublishItemView;
import com.obdario.yezai.weight.alivideo.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class PublishDynamicActivity extends BaseActivity implements BaseView {

    @BindView(R.id.civ_location)
    CustomItemView civ_location;
    @BindView(R.id.ed_content)
    EditText ed_content;
    @BindView(R.id.recyclerViewImg)
    RecyclerView recyclerView;
    @BindView(R.id.tv_comtent_num)
    TextView tv_comtent_num;
    @BindView(R.id.sw_coverVideo)
    Switch sw_coverVideo;
    @BindView(R.id.tv_policy)
    TextView tv_policy;
    @BindView(R.id.tv_topic)
    TextView tv_topic;
    @BindView(R.id.topic_item)
    View topic_item;
    @BindView(R.id.tv_topicTip)
    TextView tv_topicTip;
    @BindView(R.id.topic_layout)
    View topic_layout;
    @BindView(R.id.video_layout)
    View video_layout;
    @BindView(R.id.title_bar)
    RelativeLayout title_bar;
    @BindView(R.id.tv_bar_back)
    TextView tv_bar_back;
    @BindView(R.id.tv_bar_publish)
    PublishItemView tv_bar_publish;
    @BindView(R.id.img_pic)
    ImageView img_pic;
    @BindView(R.id.img_addImg)
    ImageView img_addImg;
    @BindView(R.id.img_play)
    ImageView img_play;

    /**
     * Injected by the Dagger component built in initModules, so it is null until that method runs
     * and it must not be used before then.
     */
    @Inject
    DynamicPresenter dynamicPresenter;
    @Inject
    PersonalDataPresenter personalDataPresenter;
    /**
     * Built in initView over the same images list that this activity edits, so callers must push
     * changes with upDatas or notifyDataSetChanged after touching images.
     */
    AddImgAdapter addImgAdapter;
    /**
     * Request body shared by every path that sets topic, location, cover flag, text and media
     * before publishing. It is created in setData and never replaced afterwards.
     */
    private DynamicBody dynamicBody = null;
    /**
     * Selected images, either passed in through the "imgs" extra or started empty. The adapter and
     * the preview fragment are given this same list, and the upload path reads it.
     */
    ArrayList<LocalMedia> images = null;
    /**
     * Collects the URL from each image upload callback and is cleared before each batch upload.
     * onUploadEnd joins it into the comma-separated pubImg.
     */
    private ArrayList<String> imagesPath = null;
    /**
     * Holds at most one open preview; onShowBig dismisses any earlier instance before creating a
     * new one.
     */
    DynamicImageFragment dynamicImageFragment;
    private PictureWindowAnimationStyle mWindowAnimationStyle = PictureWindowAnimationStyle.ofCustomWindowAnimationStyle(R.anim.slide_in_right,R.anim.slide_out_right);
    /**
     * Empty means no video. A non-empty value, together with a visible video_layout, makes
     * publishing take the video upload path.
     */
    private String videoPath = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_public_dynamic;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initModules() {
        // Builds the dynamic-feature component and injects both presenters into this activity;
        // initPresenter's bindView calls depend on these fields being set.
        DaggerDynamicModule.builder()
                .netWorkModule(new NetWorkModule())
                .baseActivityModule(new BaseActivityModule(this))
                .serverModule(new ServerModule())
                .preferencesModule(new PreferencesModule(this))
                .peeloffModule(new PeeloffModule(this))
                .build().inject(this);
    }

    @Override
    public void initPresenter() {
        // Binds both presenters to this view so their results arrive in onSuccess and ErrorMsg;
        // onDestroy unbinds them.
        dynamicPresenter.bindView(this);
        personalDataPresenter.bindView(this);
    }

    @Override
    protected void initView() {
        // With a translucent status bar the content draws under it, so the title bar gets a top
        // margin equal to the status bar height. The cast assumes the title bar's parent is a
        // ConstraintLayout.
        StatusBarUtil.setTranslucentStatus(this);
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) title_bar.getLayoutParams();
        layoutParams.topMargin = statusBarHeight;
        title_bar.setLayoutParams(layoutParams);

        tv_bar_publish.setOnPublishClickListener(() -> {
            publishDynamic();
        });
        // Must run before the adapter is created: setData is what assigns the images list, which
        // is still null until then.
        setData();

        // Limit of nine items in a three-column grid; the same nine appears in onGallery's
        // remaining-count calculation.
        addImgAdapter = new AddImgAdapter(images, 9, true);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(addImgAdapter);
        addImgAdapter.setAddImageListener(new AddImgAdapter.OnAddImageListener() {
            @Override
            public void onAddClick() {
                // Opens the camera/gallery chooser. Each branch checks its runtime permission on
                // API 23 and above, and older versions go straight to the picker.
                UploadHeadFragment.createInstance(false, new UploadHeadFragment.ItemOnClickListenter() {
                    @Override
                    public void onCameraClick() {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (ContextCompat.checkSelfPermission(PublishDynamicActivity.this,
                                    Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                // SystemData.isPermissions decides whether to show an explanation
                                // dialog before the system request. Code 1100 ties this request to
                                // the camera branch of onRequestPermissionsResult.
                                if (SystemData.isPermissions(1100)) {
                                    runOnUiThread(() -> new ConfirmDialog(PublishDynamicActivity.this, "为了您能更好的体验拍照功能，"+ getString(R.string.app_name)+"需要申请相机权限。如您拒绝授权，不影响您使用APP其他功能。", false, "确定", new ConfirmDialog.OnclickViewListener() {
                                        @Override
                                        public void onConfirm() {
                                            ActivityCompat.requestPermissions(PublishDynamicActivity.this, new String[]{Manifest.permission.CAMERA}, 1100);
                                        }

                                        @Override
                                        public void onCancle() {

                                        }
                                    }).show());
                                } else {
                                    ActivityCompat.requestPermissions(PublishDynamicActivity.this, new String[]{Manifest.permission.CAMERA}, 1100);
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
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (ContextCompat.checkSelfPermission(PublishDynamicActivity.this,
                                    Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                // Same flow as the camera branch, but for storage read permission
                                // under request code 1200, which onRequestPermissionsResult routes
                                // to onGallery.
                                if (SystemData.isPermissions(1200)) {
                                    runOnUiThread(() -> new ConfirmDialog(PublishDynamicActivity.this, "为了您能更好的体验相册功能，"+ getString(R.string.app_name)+"需要申请本地读写权限。如您拒绝授权，不影响您使用APP其他功能。", false, "确定", new ConfirmDialog.OnclickViewListener() {
                                        @Override
                                        public void onConfirm() {
                                            ActivityCompat.requestPermissions(PublishDynamicActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1200);
                                        }

                                        @Override
                                        public void onCancle() {

                                        }
                                    }).show());
                                } else {
                                    ActivityCompat.requestPermissions(PublishDynamicActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1200);
                                }
                            } else {
                                onGallery();
                            }
                        } else {
                            onGallery();
                        }

                    }
                }).show(getSupportFragmentManager());
            }

            @Override
            public void onShowBig(int postion) {
                LogUtil.e(postion + "");
                if(dynamicImageFragment != null){
                    dynamicImageFragment.dismiss();
                    dynamicImageFragment = null;
                }
                dynamicImageFragment = DynamicImageFragment.createInstance(postion, images, true, new DynamicImageFragment.OnViewClickListener() {
                    @Override
                    public void onDelete(LocalMedia localMedia) {
                        new ConfirmDialog(PublishDynamicActivity.this, "是否确认删除?", "", "取消", "删除", new ConfirmDialog.OnclickViewListener() {
                            @Override
                            public void onConfirm() {
                                // Removes by object rather than index because the preview can be
                                // at a different position than the grid.
                                images.remove(localMedia);
                                dynamicImageFragment.delete();
                                addImgAdapter.notifyDataSetChanged();
                                updatePublishBtn();
                            }

                            @Override
                            public void onCancle() {
                            }
                        }).show();
                    }
                });
                dynamicImageFragment.show(getSupportFragmentManager());
            }

            @Override
            public void onDeleteClick(int postion) {
                // Removes by grid index. upDatas hands the list back to the adapter, and the
                // publish button may turn off if this was the last image.
                images.remove(postion);
                addImgAdapter.upDatas(images);
                updatePublishBtn();
            }
        });

        setServicePolicy();
    }

    /**
     * Multi-select image gallery. The number of picks allowed is what is left of nine: with four
     * images already chosen, maxSelectNum is 9 - 4 = 5. Results are appended to images, and the
     * grid and publish button are refreshed.
     */
    final void onGallery() {
        PictureSelector.create(PublishDynamicActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideUtils.createGlideEngine())
                .setPictureUIStyle(PictureSelectorStyle.ofSelectNumberStyle(PublishDynamicActivity.this))
                .setLanguage(0)
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(9 - images.size())
                .isCamera(false)
                .isEnableCrop(false)
                .withAspectRatio(1, 1)
                .freeStyleCropEnabled(true)
                .showCropFrame(true)
                .cutOutQuality(90)//压缩图片
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .isSingleDirectReturn(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Appends rather than replaces, so earlier selections are kept.
                        images.addAll(result);
                        addImgAdapter.upDatas(images);
                        updatePublishBtn();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Takes a single photo with the camera, using the slide animations from mWindowAnimationStyle,
     * and appends it to images the same way the gallery does.
     */
    final void onCamera() {
        PictureSelector.create(PublishDynamicActivity.this)
                .openCamera(PictureMimeType.ofImage())
                .setPictureWindowAnimationStyle(mWindowAnimationStyle)
                .imageEngine(GlideUtils.createGlideEngine())
                .setPictureUIStyle(PictureSelectorStyle.ofSelectNumberStyle(PublishDynamicActivity.this))
                .setLanguage(0)
                .selectionMode(PictureConfig.SINGLE)
                .isOriginalImageControl(true)
                .isSingleDirectReturn(true)
                .isAndroidQTransform(true)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Reads element 0, so this relies on the picker returning at least one
                        // item on success.
                        LogUtil.e("" + result.get(0).getPath());
                        LogUtil.e(FileUtils.getRealPathFromURI(PublishDynamicActivity.this, Uri.parse(result.get(0).getPath())));
                        images.addAll(result);
                        addImgAdapter.upDatas(images);
                        updatePublishBtn();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }


    /**
     * Initializes state from the launch Intent. Recognized extras are "imgs", "address" with
     * "lat"/"lng", "topicTitle" with "topicId", "video" with "isCover", and "isText". Each block
     * sets both the DynamicBody field and the matching views.
     */
    private void setData () {
        dynamicBody = new DynamicBody();
        imagesPath = new ArrayList<>();
        if(getIntent().hasExtra("imgs")){
            images = getIntent().getParcelableArrayListExtra("imgs");
        } else {
            images = new ArrayList<>();
        }
        if(getIntent().hasExtra("address")&& !TextUtils.isEmpty(getIntent().getStringExtra("address"))){
            dynamicBody.setPubAddr(getIntent().getStringExtra("address"));
            // If a lat or lng extra is absent, the default comes from parsing the stored UserData
            // value, so that value must be a parseable number.
            dynamicBody.setLat(getIntent().getDoubleExtra("lat",Double.parseDouble(UserData.getLongitude())));
            dynamicBody.setLng(getIntent().getDoubleExtra("lng",Double.parseDouble(UserData.getLongitude())));
            civ_location.setTitle(getIntent().getStringExtra("address"));
        }

        // With a preset topic, its title is shown and its id stored. Without one, a hot-topic
        // request is made and its reply preselects the first topic in onSuccess case 1.
        if(getIntent().hasExtra("topicTitle") && !TextUtils.isEmpty(getIntent().getStringExtra("topicTitle"))) {
            tv_topicTip.setVisibility(View.GONE);
            topic_item.setVisibility(View.VISIBLE);
            tv_topic.setText(getIntent().getStringExtra("topicTitle"));
            dynamicBody.setTopicId(getIntent().getStringExtra("topicId"));
        } else {
            tv_topicTip.setVisibility(View.VISIBLE);
            topic_item.setVisibility(View.GONE);
            dynamicPresenter.hotTopic(1,1);
        }

        // A video extra switches the screen to video mode: the image grid and add button are
        // hidden and the cover and play icon are shown. The cover flag is set from "isCover" as 1
        // or 0.
        if(getIntent().hasExtra("video")&& !TextUtils.isEmpty(getIntent().getStringExtra("video"))){
            videoPath = getIntent().getStringExtra("video");
            video_layout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            img_pic.setVisibility(View.VISIBLE);
            img_play.setVisibility(View.VISIBLE);
            img_addImg.setVisibility(View.GONE);
            boolean isCover =  getIntent().getBooleanExtra("isCover", false);
            sw_coverVideo.setChecked(isCover);
            dynamicBody.setIsCoverVideo(isCover ? 1 : 0);
            GlideUtils.displayVideoCover(this, videoPath, img_pic);
        } else {
            video_layout.setVisibility(View.GONE);
            // Text-only mode hides the image grid; a missing or false "isText" keeps it visible.
            if(getIntent().hasExtra("isText") ) {
                if (getIntent().getBooleanExtra("isText", false)) {
                    recyclerView.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                }
            } else {
                recyclerView.setVisibility(View.VISIBLE);
            }
            sw_coverVideo.setChecked(false);
            // Without a video the cover flag is set to null rather than 0.
            dynamicBody.setIsCoverVideo(null);
        }
        updatePublishBtn();
    }

    @OnTextChanged(value = R.id.ed_content, callback =  OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onAccountAfterTextChange(Editable text) {
        int length = text.toString().trim().length();
        tv_comtent_num.setText(length+"/300");
        updatePublishBtn();
    }

    @OnClick({R.id.tv_bar_back})
    public void onBarClick(View view) {
        if(KeyboardUtil.isFastDoubleClick()){
            return;
        }
        if(getString(ed_content).length() > 0 || (images!=null && images.size()>0)){
            new ConfirmDialog(this, "退出此次编辑？", "", "取消", "退出", new ConfirmDialog.OnclickViewListener() {
                @Override
                public void onConfirm() {
                    finishActivity();
                }

                @Override
                public void onCancle() {
                }
            }).show();
        } else {
            finishActivity();
        }
    }

    @OnClick({R.id.img_clear, R.id.img_play, R.id.topic_layout,R.id.img_addImg, R.id.civ_location})
    public void onClick(View view) {
        if(KeyboardUtil.isFastDoubleClick()){
            return;
        }
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.civ_location:
                startInActivityForResult(bundle,SigninActivity.class,1002);
                break;
            case R.id.img_clear:
                // Clearing the topic nulls the id so it is left out of the published body, and the
                // "choose topic" hint comes back.
                dynamicBody.setTopicId(null);
                tv_topicTip.setVisibility(View.VISIBLE);
                topic_item.setVisibility(View.GONE);
                break;
            case R.id.topic_layout:
                bundle.putBoolean("isSelect", true);
                startInActivityForResult(bundle,TopicListsActivity.class, 1001);
                break;
            case R.id.img_addImg:
                startInActivityForResult(bundle, RecordVideoActivity.class, 1000);
                break;
            case R.id.img_play:
                // The player is opened with delete enabled. A deletion there is picked up through
                // PlayerActivity.isDelete in onResume.
                bundle.putString("videoPath", videoPath);
                bundle.putBoolean("isDelete", true);
                startInActivity(bundle, PlayerActivity.class);
                break;
        }
    }

    @OnCheckedChanged({R.id.sw_coverVideo})
    public void OnCheckedChanged(CompoundButton view, boolean isChecked) {
        dynamicBody.setIsCoverVideo(isChecked ? 1 : 0);
    }

    /**
     * Uses the same priority as updatePublishBtn: the video first, then images, then text. A
     * text-only post is sent right away with pubType "7" and no media; the media paths upload
     * first and publish from their callbacks.
     */
    private void publishDynamic () {
        if(video_layout.getVisibility()==View.VISIBLE && !StringUtil.isEmpty(videoPath)){
            showProgress();
            uploadFile(videoPath);
        } else if(images != null && images.size() > 0){
            showProgress();
            uploadFile(images);
        }else if(getString(ed_content).length() > 0) {
            showProgress();
            dynamicBody.setPubImg(null);
            dynamicBody.setPubText(getString(ed_content));
            dynamicBody.setPubType("7");
            dynamicPresenter.publishDynamic(dynamicBody, 0);
        } else {
            ToastUtil.showToast("没有内容可以发布");
        }
    }

    /**
     * Uploads the video and then publishes with pubType "1". The id returned by the upload becomes
     * pubImg. A failure goes to ErrorMsg, which hides the progress indicator.
     */
    private void uploadFile (String videoPath) {
        personalDataPresenter.uploadShortVideo(this, videoPath, new OssService.UpLoadVideoCallback() {
            @Override
            public void onUploadProgress(double percentage) {

                LogUtil.e("progress = " + percentage );
            }

            @Override
            public void onUploadSuccess(String vid) {
                dynamicBody.setPubImg(vid);
                // An empty string is sent rather than leaving an earlier text value in place.
                if(getString(ed_content).length() > 0){
                    dynamicBody.setPubText(getString(ed_content));
                } else {
                    dynamicBody.setPubText("");
                }
                dynamicBody.setPubType("1");
                dynamicPresenter.publishDynamic(dynamicBody, 0);
            }

            @Override
            public void onUploadFail() {
                ErrorMsg("上传失败！", 0);
            }
        });
    }

    /**
     * Uploads all images. Each success adds one URL, and onUploadEnd publishes with pubType "7"
     * whatever the number of successes.
     */
    private void uploadFile (List<LocalMedia> list) {
        imagesPath.clear();
        personalDataPresenter.uploadFile(this, list, OssService.FileType.TYPE_NORMAL, new OssService.UpLoadCallback() {
            @Override
            public void onUploadSuccess(String url) {
                imagesPath.add(url);
            }

            @Override
            public void onUploadEnd() {
                // Joins URLs with commas and no trailing separator: ["a", "b"] gives "a,b". If no
                // uploads succeeded, pubImg becomes an empty string.
                StringBuffer text= new StringBuffer();
                if(imagesPath != null && imagesPath.size() > 0 ){
                    for(int i=0;i<imagesPath.size();i++){
                        if(i > 0){
                            text.append(",");
                        }
                        text.append(imagesPath.get(i));
                    }
                }
                dynamicBody.setPubImg(text.toString());
                if(getString(ed_content).length() > 0){
                    dynamicBody.setPubText(getString(ed_content));
                } else {
                    dynamicBody.setPubText("");
                }
                dynamicBody.setPubType("7");
                dynamicPresenter.publishDynamic(dynamicBody, 0);
            }
        });
    }

    @Override
    public void onSuccess(Object restultObj, int resultCode) {
        hideProgress();
        switch (resultCode) {
            case 0:
                ToastUtil.showToast("发布成功");

                // After a successful video post with the cover switch on, the uploaded video id is
                // stored as the cached user's cover video.
                if(!TextUtils.isEmpty(videoPath) && sw_coverVideo.isChecked() && dynamicBody!= null){
                    UserBean user = UserData.getUser();
                    user.setCoverVideo(dynamicBody.getPubImg());
                    UserData.setUser(user);
                }
                String json = (String) restultObj;
                // Parses only text that looks like a JSON object. When task_result is true, a task
                // event is posted with the integral value, and the message differs for video and
                // image/text posts. The screen finishes whether or not parsing succeeds.
                if (json.startsWith("{") && json.endsWith("}")) {//判断获取是否为json格式
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        if (jsonObject.getBoolean("task_result")) {
                            if(!TextUtils.isEmpty(videoPath)){
                                EventMsg.postEvent(new EventMsg(EventMsgType.EVENT_TYPE_TASK_MSG, "已发布一条视频", jsonObject.getInt("integral")));
                            } else {
                                EventMsg.postEvent(new EventMsg(EventMsgType.EVENT_TYPE_TASK_MSG, "已发布优质图文动态", jsonObject.getInt("integral")));
                            }
                        } else {
                            LogUtil.e("发布动态成功");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                finishActivity();
                break;
            case 1:
                ArrayList<TopicBean> list = (ArrayList<TopicBean>) restultObj;
                // Only the first topic is used. An empty or null list leaves the hint visible.
                if(list != null && list.size() > 0){
                    TopicBean topic = list.get(0);
                    dynamicBody.setTopicId(topic.getId());
                    tv_topic.setText(topic.getTitle());
                    tv_topicTip.setVisibility(View.GONE);
                    topic_item.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void ErrorMsg(String msg, int resultCode) {
        hideProgress();
        ToastUtil.showToast(msg);
    }

    @Override
    protected void onEventMsg(EventMsg eventMsg) {
        // Only chat messages are handled here, by showing the unread-message dialog; other event
        // types are ignored.
        switch (eventMsg.getEventType()) {
            case EVENT_TYPE_CHAT_MSG:
                showUnreadMsgDialog(this, eventMsg.getContactsBean());
                break;
        }
    }


    /**
     * 个人动态服务协议链接
     */
    private void setServicePolicy() {
        String service = "已阅读并同意示例网的"+"个人动态服务协议";
        // The span runs from the start of the agreement phrase to the end of the string, so only
        // that phrase is colored, underlined and clickable.
        int start = service.indexOf("个人动态服务协议");
        int end = service.length();
        SpannableString spannableString = new SpannableString(service);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {//设置文字的点击事件
                Bundle bundle = new Bundle();
                bundle.putString("key_title", "个人动态服务协议");
                bundle.putString("key_url", "http://app.example/pages/log/disclaime/disclaime");
                startInActivity(bundle, H5Activity.class);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {//设置文字的颜色
                ds.setColor(getResources().getColor(R.color.toolbar));
                ds.setUnderlineText(true);//显示下划线
            }
        };
        spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_policy.setText(spannableString);
        // A ClickableSpan receives taps only when the TextView has LinkMovementMethod set.
        tv_policy.setMovementMethod(LinkMovementMethod.getInstance());//设置TextView可点击
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1000:
                if (requestCode == 1000) {
                    if(data != null) {
                        int recordType = data.getIntExtra("result_type", 0);
                        // Result type 4001 reads the path from "crop_path" and also logs the
                        // duration. 4002 reads it from "output_path". Both switch the screen into
                        // video mode, and 0 shows the cancelled toast.
                        if (recordType == 4001) {
                            videoPath = data.getStringExtra("crop_path");
                            long duration = data.getLongExtra("duration", 0);
                            LogUtil.e("time = " + DateTimeUtils.formatMs(duration));
                            LogUtil.e("path = " + videoPath);
                            video_layout.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                            img_pic.setVisibility(View.VISIBLE);
                            img_play.setVisibility(View.VISIBLE);
                            img_addImg.setVisibility(View.GONE);
                            GlideUtils.displayVideoCover(this, videoPath, img_pic);
                        } else if(recordType == 4002){
                            videoPath = data.getStringExtra("output_path");
                            LogUtil.e("path = " + videoPath);
                            video_layout.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                            img_pic.setVisibility(View.VISIBLE);
                            img_play.setVisibility(View.VISIBLE);
                            img_addImg.setVisibility(View.GONE);
                            GlideUtils.displayVideoCover(this, videoPath, img_pic);
                        } else if(recordType == 0) {
                            ToastUtil.showToast(R.string.alivc_snap_record_cancel);
                        }
                    }
                }
                break;
            case 1001:
                if (requestCode == 1001) {
                    if(data != null) {
                        dynamicBody.setTopicId(data.getStringExtra("id"));
                        tv_topic.setText(data.getStringExtra("title"));
                        tv_topicTip.setVisibility(View.GONE);
                        topic_item.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 1002:
                if (requestCode == 1002) {
                    if(data != null) {
                        double lng = data.getDoubleExtra("lng", 0);
                        // A longitude of 0, which is also the default when the extra is absent, is
                        // treated as no location: the title is reset, and lat, lng and address in
                        // DynamicBody are left as they were.
                        if(lng == 0){
                            civ_location.setTitle(getString(R.string.signin));
                            break;
                        }
                        dynamicBody.setLat(data.getDoubleExtra("lat", 0));
                        dynamicBody.setLng(data.getDoubleExtra("lng", 0));
                        dynamicBody.setPubAddr(data.getStringExtra("title"));
                        civ_location.setTitle(data.getStringExtra("title"));
                    }
                }
                break;
        }
        updatePublishBtn();
    }

    /**
     * Enables publishing when there is a visible video with a non-empty path, or at least one
     * image, or non-empty content text. Otherwise it disables publishing.
     */
    private void updatePublishBtn(){
        if(video_layout.getVisibility()==View.VISIBLE && !StringUtil.isEmpty(videoPath)){
            tv_bar_publish.setIsPublish(true);
        } else if(images != null && images.size() > 0){
            tv_bar_publish.setIsPublish(true);
        } else {
            if(getString(ed_content).length() > 0){
                tv_bar_publish.setIsPublish(true);
            } else {
                tv_bar_publish.setIsPublish(false);
            }
        }
    }

    //权限申请结果回调
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The camera opens only on a grant. A denial is recorded through
        // SystemData.setPermissionsClose, which affects the isPermissions check used before the
        // next request.
        if (requestCode == 1100) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onCamera();
            } else {
                SystemData.setPermissionsClose(1100);
            }
        } else if (requestCode == 1200) {
            // The gallery is opened whatever the result, and a denial is still recorded for code
            // 1200.
            onGallery();
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                SystemData.setPermissionsClose(1200);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The static flag is set elsewhere when the video is deleted in the player. It is reset
        // here so it is handled once; the video path is cleared, the add-video button returns, and
        // the publish state is recomputed.
        if (PlayerActivity.isDelete){
            PlayerActivity.isDelete = false;
            videoPath = "";
            img_pic.setVisibility(View.GONE);
            img_play.setVisibility(View.GONE);
            img_addImg.setVisibility(View.VISIBLE);
            updatePublishBtn();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinds both presenters so that later results are not delivered to a destroyed activity.
        personalDataPresenter.unBindView();
        dynamicPresenter.unBindView();
    }
}
