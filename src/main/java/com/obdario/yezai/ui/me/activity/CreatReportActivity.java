/*
 * Builds a report form with a reason, an optional name and phone, and images and videos taken or
 * picked with PictureSelector. Each pick is shown at once in its grid and uploaded through
 * personalDataPresenter. The returned path goes to imagesPath or videosPath by the shared isImage
 * flag, and into uploadedPaths for later deletes. Submit is enabled only while the reason has text
 * and an image upload has succeeded. Submitting fills a ReportBody and sends it through
 * mePresenter, whose answer arrives in onSuccess or ErrorMsg. Four permission request codes let
 * onRequestPermissionsResult resume the picker that asked.
 */
package com.obdario.yezai.ui.me.activity;

import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.SystemData;
import com.obdario.yezai.common.adapter.AddImgAdapter;
import com.obdario.yezai.common.dialog.ConfirmDialog;
import com.obdario.yezai.common.entity.ReportBody;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.common.fragment.FragmentTitle;
import com.obdario.yezai.common.fragment.UploadHeadFragment;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.network.oss.OssService;
import com.obdario.yezai.ui.me.DaggerMeModule;
import com.obdario.yezai.ui.me.MePresenter;
import com.obdario.yezai.ui.personaldata.PersonalDataPresenter;
import com.obdario.yezai.utils.FileUtils;
import com.obdario.yezai.utils.GlideUtils;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.PictureSelectorStyle;
import com.obdario.yezai.utils.StatusBarUtil;
import com.obdario.yezai.utils.StringUtil;
import com.obdario.yezai.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 建立举报
 */
public class CreatReportActivity extends BaseActivity implements BaseView {

    /**
     * Sends the finished report; its answer comes back to this activity as BaseView, in onSuccess
     * or ErrorMsg.
     */
    @Inject
    MePresenter mePresenter;
    /**
     * Upper bound on images, handed to the image grid's adapter; 6 images fill two rows of the
     * three-column grid.
     */
    public final static int IMAGES_MAX = 6;
    /**
     * Upper bound on videos for the video grid's adapter; 3 videos fill one row of its
     * three-column grid.
     */
    private final static int VIDEOS_MAX = 3;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.recyclerViewImg)
    RecyclerView recyclerViewImg;
    @BindView(R.id.recyclerViewVideo)
    RecyclerView recyclerViewVideo;
    AddImgAdapter addImgAdapter;
    AddImgAdapter addVideoAdapter;
    /**
     * Picked images in pick order, the list the image grid shows; an item is added before its
     * upload starts, so it may have no uploaded path yet.
     */
    ArrayList<LocalMedia> images = null;
    /**
     * Paths returned by successful image uploads, in completion order; these, not the picked
     * items, decide the submit button and go into the report.
     */
    ArrayList<String> imagesPath = null;
    /**
     * Video counterparts of images and imagesPath, filled by the video pickers and emptied by the
     * video grid's delete in the same way.
     */
    ArrayList<LocalMedia> videos = null;
    ArrayList<String> videosPath = null;
    /**
     * Maps each picked item to its uploaded path, keyed by the first item of each pick result;
     * deletes use it to find which path to remove, since an index in images need not match one in
     * imagesPath.
     */
    private final Map<LocalMedia, String> uploadedPaths = new HashMap<>();
    /**
     * Uploads picked media; bound alongside mePresenter in initPresenter and unbound in onDestroy.
     */
    @Inject
    PersonalDataPresenter personalDataPresenter;
    @BindView(R.id.ed_content)
    EditText ed_content;
    @BindView(R.id.tv_comtent_num)
    TextView tv_comtent_num;
    @BindView(R.id.ed_name)
    EditText ed_name;
    @BindView(R.id.ed_phone)
    EditText ed_phone;
    @BindView(R.id.tv_submit)
    TextView tv_submit;

    @BindView(R.id.tv_tel)
    TextView tv_tel;

    @BindView(R.id.tv_email)
    TextView tv_email;

    /**
     * Created in initView with the report type from the intent; OnSubmitClick fills the remaining
     * fields before sending.
     */
    private ReportBody reportParams;

    FragmentTitle fragmentTitle;
    /**
     * Set by whichever grid's add button was tapped last; startUploadImage reads it when an upload
     * finishes to choose imagesPath or videosPath, so it is one flag for the whole screen rather
     * than one per upload.
     */
    boolean isImage = true;
    /**
     * Slide-in and slide-out animation used by the image pickers only; the video pickers do not
     * set it.
     */
    private PictureWindowAnimationStyle mWindowAnimationStyle =
            PictureWindowAnimationStyle.ofCustomWindowAnimationStyle(R.anim.slide_in_right, R.anim.slide_out_right);
    /**
     * True from initView until a report is sent; while true, leaving with input present asks for
     * confirmation first.
     */
    private boolean isEdit = false;//编辑状态

    /**
     * Builds the injection component with its modules and injects this activity; mePresenter and
     * personalDataPresenter stay null until this runs, so it has to come before initPresenter.
     */
    @Override
    protected void initModules() {
        DaggerMeModule.builder().netWorkModule(new NetWorkModule())
                .baseActivityModule(new BaseActivityModule(this))
                .serverModule(new ServerModule())
                .preferencesModule(new PreferencesModule(this))
                .peeloffModule(new PeeloffModule(this))
                .build().inject(this);
    }

    @Override
    public void initPresenter() {
        mePresenter.bindView(this);
        personalDataPresenter.bindView(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_creat_report;
    }

    @Override
    protected void initView() {
        isEdit = true;
        StatusBarUtil.setTranslucentStatus(this);
        // Title bar fragment from the layout; it is pushed down by the status bar height because
        // the status bar was just made translucent.
        fragmentTitle = (FragmentTitle) this.getSupportFragmentManager().findFragmentById(R.id.fragment_title);
        fragmentTitle.setConstraintLayoutTop(StatusBarUtil.getStatusBarHeight(this));
        fragmentTitle.setTitleBarColor(R.color.transparent);
        fragmentTitle.setTitleColor(R.color.black);
        fragmentTitle.setBackIcon(R.mipmap.ic_titlebar_back_);
        // Back finishes at once when the reason is empty and no image has uploaded; otherwise it
        // asks for confirmation while isEdit is true, and finishes at once after a report has been
        // sent. Videos do not enter this check.
        fragmentTitle.setOnBackClickListener(() -> {
            if (StringUtil.isEmpty(getString(ed_content)) && imagesPath.size() <= 0) {
                finishActivity();
            } else {
                if (isEdit) {
                    new ConfirmDialog(this, "是否放弃举报？", "", "取消", "确定"
                            , new ConfirmDialog.OnclickViewListener() {
                        @Override
                        public void onConfirm() { finishActivity(); }

                        @Override
                        public void onCancle() { }
                    }).show();
                } else {
                    finishActivity();
                }
            }
        });
        // Nested scrolling is left to the outer scroll view; the two grids have it off and do not
        // take focus in touch mode, so drags inside a grid scroll the whole form.
        nestedScrollView.setNestedScrollingEnabled(true);
        recyclerViewImg.setHasFixedSize(true);
        recyclerViewImg.setNestedScrollingEnabled(false);
        recyclerViewImg.setFocusableInTouchMode(false);
        recyclerViewVideo.setHasFixedSize(true);
        recyclerViewVideo.setNestedScrollingEnabled(false);
        recyclerViewVideo.setFocusableInTouchMode(false);

        // The report type is read from the intent here; the reported id is read later, at each
        // submit.
        reportParams=new ReportBody();
        reportParams.setInformType(getIntent().getStringExtra("reportType"));

        images = new ArrayList<>();
        imagesPath = new ArrayList<>();
        // The adapter is given images and the cap of 6; after each add or delete the list is
        // passed again through upDatas to refresh the grid.
        addImgAdapter = new AddImgAdapter(images, IMAGES_MAX);
        recyclerViewImg.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerViewImg.setAdapter(addImgAdapter);
        addImgAdapter.setAddImageListener(new AddImgAdapter.OnAddImageListener() {
            @Override
            public void onAddClick() {
                // Marks this add as an image add so the next finished upload lands in imagesPath.
                isImage = true;
                // Opens a sheet offering camera or gallery; each choice checks its permission
                // before opening a picker.
                UploadHeadFragment.createInstance(false, new UploadHeadFragment.ItemOnClickListenter() {
                    @Override
                    public void onCameraClick() {
                        // Below Android 6.0 permissions are granted at install time, so the camera
                        // opens directly.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            int selfPermission = ContextCompat.checkSelfPermission(CreatReportActivity.this,
                                    "android.permission.CAMERA");
                            if (selfPermission != PackageManager.PERMISSION_GRANTED) {
                                // When SystemData.isPermissions returns true for code 1100, an
                                // explanation dialog is shown before the system prompt; otherwise
                                // the prompt is requested at once. Either way the answer arrives
                                // in onRequestPermissionsResult under 1100.
                                boolean isGetCameraPermissions = SystemData.isPermissions(1100);
                                if (isGetCameraPermissions) {
                                    runOnUiThread(() -> new ConfirmDialog(CreatReportActivity.this,
                                            "为了您能更好的体验拍照功能，" + getString(R.string.app_name) + "需要申请相机权限。如您拒绝授权，不影响您使用APP其他功能。",
                                            false, "确定", new ConfirmDialog.OnclickViewListener() {
                                        @Override
                                        public void onConfirm() {
                                            ActivityCompat.requestPermissions(CreatReportActivity.this,
                                                    new String[]{"android.permission.CAMERA"}, 1100);
                                        }

                                        @Override
                                        public void onCancle() {

                                        }
                                    }).show());
                                } else {
                                    ActivityCompat.requestPermissions(CreatReportActivity.this,
                                            new String[]{"android.permission.CAMERA"},
                                            1100);
                                }
                            } else {
                                // Permission is already held, so the picker opens now.
                                onCamera();
                            }
                        } else {
                            onCamera();
                        }
                    }

                    @Override
                    public void onGalleryClick() {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // Same flow as the camera, for reading storage, under code 1200 so the
                            // result handler reopens the image gallery.
                            int selfPermission = ContextCompat.checkSelfPermission(CreatReportActivity.this, "android.permission.READ_EXTERNAL_STORAGE");
                            if (selfPermission != PackageManager.PERMISSION_GRANTED) {
                                boolean isGetCameraPermissions = SystemData.isPermissions(1200);
                                if (isGetCameraPermissions) {
                                    runOnUiThread(() -> new ConfirmDialog(CreatReportActivity.this,
                                            "为了您能更好的体验相册功能，" + getString(R.string.app_name) + "需要申请本地读写权限。如您拒绝授权，不影响您使用APP其他功能。",
                                            false, "确定", new ConfirmDialog.OnclickViewListener() {
                                        @Override
                                        public void onConfirm() {
                                            ActivityCompat.requestPermissions(CreatReportActivity.this,
                                                    new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 1200);
                                        }

                                        @Override
                                        public void onCancle() { }
                                    }).show());
                                } else {
                                    ActivityCompat.requestPermissions(CreatReportActivity.this,
                                            new String[]{"android.permission.READ_EXTERNAL_STORAGE"},
                                            1200);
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

            // The path must be removed before the item, since the lookup reads images at postion;
            // if that item's upload has not finished, the map returns null and imagesPath keeps
            // its size.
            @Override
            public void onDeleteClick(int postion) {
                // The uploaded path is looked up by the picked image, because images are added to
                // the grid when picked, but their paths are added only when the upload succeeds.
                imagesPath.remove(uploadedPaths.remove(images.get(postion)));
                images.remove(postion);
                addImgAdapter.upDatas(images);
                // Re-applies the submit rule: after deleting the only uploaded image, submit is
                // disabled even with text present.
                if (getString(ed_content).length()>0&&imagesPath.size()>0){
                    tv_submit.setEnabled(true);
                }else {
                    tv_submit.setEnabled(false);
                }
            }

            @Override
            public void onShowBig(int postion) {
            }
        });

        videos = new ArrayList<>();
        videosPath = new ArrayList<>();
        addVideoAdapter = new AddImgAdapter(videos, VIDEOS_MAX);
        recyclerViewVideo.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerViewVideo.setAdapter(addVideoAdapter);
        addVideoAdapter.setAddImageListener(new AddImgAdapter.OnAddImageListener() {
            @Override
            public void onAddClick() {
                // Marks this add as a video add so the next finished upload lands in videosPath.
                isImage = false;
                UploadHeadFragment.createInstance(false, new UploadHeadFragment.ItemOnClickListenter() {
                    @Override
                    public void onCameraClick() {
                        // Same permission flow as the image grid, with codes 1101 for the camera
                        // and 1201 for storage so the result handler reopens the video pickers.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            int selfPermission = ContextCompat.checkSelfPermission(CreatReportActivity.this,
                                    "android.permission.CAMERA");
                            if (selfPermission != PackageManager.PERMISSION_GRANTED) {
                                boolean isGetCameraPermissions = SystemData.isPermissions(1101);
                                if (isGetCameraPermissions) {
                                    runOnUiThread(() -> new ConfirmDialog(CreatReportActivity.this,
                                            "为了您能更好的体验拍照功能，" + getString(R.string.app_name) + "需要申请相机权限。如您拒绝授权，不影响您使用APP其他功能。",
                                            false, "确定", new ConfirmDialog.OnclickViewListener() {
                                        @Override
                                        public void onConfirm() {
                                            ActivityCompat.requestPermissions(CreatReportActivity.this,
                                                    new String[]{"android.permission.CAMERA"}, 1101);
                                        }

                                        @Override
                                        public void onCancle() {

                                        }
                                    }).show());
                                } else {
                                    ActivityCompat.requestPermissions(CreatReportActivity.this,
                                            new String[]{"android.permission.CAMERA"},
                                            1101);
                                }
                            } else {
                                onCamera1();
                            }
                        } else {
                            onCamera1();
                        }
                    }

                    @Override
                    public void onGalleryClick() {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            int selfPermission = ContextCompat.checkSelfPermission(CreatReportActivity.this, "android.permission.READ_EXTERNAL_STORAGE");
                            if (selfPermission != PackageManager.PERMISSION_GRANTED) {
                                boolean isGetCameraPermissions = SystemData.isPermissions(1201);
                                if (isGetCameraPermissions) {
                                    runOnUiThread(() -> new ConfirmDialog(CreatReportActivity.this,
                                            "为了您能更好的体验相册功能，" + getString(R.string.app_name) + "需要申请本地读写权限。如您拒绝授权，不影响您使用APP其他功能。",
                                            false, "确定", new ConfirmDialog.OnclickViewListener() {
                                        @Override
                                        public void onConfirm() {
                                            ActivityCompat.requestPermissions(CreatReportActivity.this,
                                                    new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 1201);
                                        }

                                        @Override
                                        public void onCancle() { }
                                    }).show());
                                } else {
                                    ActivityCompat.requestPermissions(CreatReportActivity.this,
                                            new String[]{"android.permission.READ_EXTERNAL_STORAGE"},
                                            1201);
                                }
                            } else {
                                onGallery1();
                            }
                        } else {
                            onGallery1();
                        }
                    }
                }).show(getSupportFragmentManager());
            }

            @Override
            public void onDeleteClick(int postion) {
                // The uploaded path is looked up by the picked video. Deleting a video never
                // changes the submit button.
                videosPath.remove(uploadedPaths.remove(videos.get(postion)));
                // As with images, a video whose upload has not finished yields null from the map
                // and leaves videosPath unchanged.
                videos.remove(postion);
                addVideoAdapter.upDatas(videos);
            }

            @Override
            public void onShowBig(int postion) {
            }
        });
    }
    @Override
    protected void initData() {
        // Fixed contact lines shown under the form.
        tv_tel.setText("违法不良信息举报电话：4000-000-000");
        tv_email.setText("违法不良信息举报邮箱：report@mail.example");
    }

    /**
     * Runs after every edit of the reason: the trimmed length drives both the counter and the
     * submit rule, e.g. "ab" with one uploaded image gives 2/500 and an enabled button, while
     * three spaces give 0/500 and a disabled one.
     */
    @OnTextChanged(value = R.id.ed_content,
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onAccountAfterTextChange(Editable editable) {
        int length = editable.toString().trim().length();
        if (length>0&&imagesPath.size()>0){
            tv_submit.setEnabled(true);
        }else {
            tv_submit.setEnabled(false);
        }
        tv_comtent_num.setText(length + "/500");

    }

    @OnClick(R.id.tv_submit)
    public void OnSubmitClick(View view){
        // Drops a tap that KeyboardUtil.isFastDoubleClick reports as too soon after the last one,
        // so one tap sequence does not send the report twice.
        if (KeyboardUtil.isFastDoubleClick()) return;

        String content=getString(ed_content);
        String name=getString(ed_name);
        String phone=getString(ed_phone);
        // Phone is optional; only a non-empty value must pass the format check, and a failure
        // stops the submit before any field is written.
        if (!StringUtil.isEmpty(phone)){
            if (!StringUtil.isPhoneNumberValid(phone)){
                ToastUtil.showToast("电话号码格式不正确");
                return;
            }
        }

        reportParams.setInformReason(content);
        reportParams.setCellphone(phone);
        reportParams.setRealName(name);
        // The target id comes from the intent at each submit, alongside the type set in initView.
        reportParams.setInformedId(getIntent().getStringExtra("reportId"));
        // Joins uploaded image paths with commas: paths a and b build "a,b," and then become
        // "a,b"; with no paths the field is an empty string.
        StringBuffer imgs=new StringBuffer();
        for (String item:imagesPath){
            imgs.append(item).append(",");
        }
        // drop the trailing comma
        reportParams.setImgUrl(imgs.length() > 0 ? imgs.substring(0, imgs.length() - 1) : "");

        // Result code 0 tags this call; onSuccess and ErrorMsg do not read it.
        mePresenter.report(reportParams,0);
    }

    /**
     * Opens the camera for one photo; the result is appended to images, shown, then uploaded. The
     * callback reads result.get(0), so it relies on PictureSelector returning at least one item.
     */
    final void onCamera() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .setPictureWindowAnimationStyle(mWindowAnimationStyle)
                .imageEngine(GlideUtils.createGlideEngine())// 外部传入图片加载引擎，必传项
                .setPictureUIStyle(PictureSelectorStyle.ofSelectNumberStyle(this)) // 动态自定义相册主题
                .setLanguage(0)
                .selectionMode(1)
                .isOriginalImageControl(true)
                .isSingleDirectReturn(true)
                .isAndroidQTransform(true)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Logs the raw path and the path resolved from it as a URI.
                        LogUtil.e(""+result.get(0).getPath());
                        LogUtil.e(FileUtils.getRealPathFromURI(CreatReportActivity.this, Uri.parse(result.get(0).getPath())));
                        // Grid first, upload second: the item appears at once, and submit stays
                        // off until the upload's path arrives.
                        images.addAll(result);
                        addImgAdapter.upDatas(images);
                        startUploadImage(result);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }


    /**
     * Same as onCamera but picks one existing image from the gallery, with the in-picker camera
     * hidden.
     */
    final void onGallery() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .setPictureWindowAnimationStyle(mWindowAnimationStyle)
                .imageEngine(GlideUtils.createGlideEngine())// 外部传入图片加载引擎，必传项
                .setPictureUIStyle(PictureSelectorStyle.ofSelectNumberStyle(this)) // 动态自定义相册主题
                .setLanguage(0)
                .selectionMode(1)
                .isCamera(false)
                .isSingleDirectReturn(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        LogUtil.e(""+result.get(0).getPath());
                        LogUtil.e(FileUtils.getRealPathFromURI(CreatReportActivity.this, Uri.parse(result.get(0).getPath())));
                        images.addAll(result);
                        addImgAdapter.upDatas(images);
                        startUploadImage(result);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }


    /**
     * Video counterpart of onCamera: records one video, appends it to videos and uploads it
     * through the same startUploadImage.
     */
    final void onCamera1() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofVideo())
                .imageEngine(GlideUtils.createGlideEngine())// 外部传入图片加载引擎，必传项
                .setPictureUIStyle(PictureSelectorStyle.ofSelectNumberStyle(this)) // 动态自定义相册主题
                .setLanguage(0)
                .selectionMode(1)
                .isSingleDirectReturn(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        LogUtil.e(""+result.get(0).getPath());
                        LogUtil.e(FileUtils.getRealPathFromURI(CreatReportActivity.this, Uri.parse(result.get(0).getPath())));
                        videos.addAll(result);
                        addVideoAdapter.upDatas(videos);
                        startUploadImage(result);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Video counterpart of onGallery: picks one existing video, with the in-picker camera hidden.
     */
    final void onGallery1() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .imageEngine(GlideUtils.createGlideEngine())// 外部传入图片加载引擎，必传项
                .setPictureUIStyle(PictureSelectorStyle.ofSelectNumberStyle(this)) // 动态自定义相册主题
                .setLanguage(0)
                .selectionMode(1)
                .isCamera(false)
                .isSingleDirectReturn(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        LogUtil.e(""+result.get(0).getPath());
                        LogUtil.e(FileUtils.getRealPathFromURI(CreatReportActivity.this, Uri.parse(result.get(0).getPath())));
                        videos.addAll(result);
                        addVideoAdapter.upDatas(videos);
                        startUploadImage(result);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }


    /**
     * Shows progress and uploads the items through personalDataPresenter with the report-image
     * type for both images and videos; only the first item is mapped, which fits the
     * single-selection pickers.
     */
    private void startUploadImage(List<LocalMedia> result) {
        showProgress();
        personalDataPresenter.uploadFile(this, result,
                OssService.FileType.TYPE_REPORT_IMG, new OssService.UpLoadCallback() {
            @Override
            public void onUploadSuccess(String path) {
                hideProgress();
                // Keyed by the item object, so the delete handlers find it again through images or
                // videos.
                uploadedPaths.put(result.get(0), path);
                // isImage is read now, when the upload finishes, not when it started.
                if (isImage){
                    imagesPath.add(path);
                    // Enables submit once the reason has text; nothing here disables it, since
                    // adding a path cannot break the rule.
                    if (getString(ed_content).length()>0){
                        tv_submit.setEnabled(true);
                    }
                } else {
                    videosPath.add(path);
                }
            }

            @Override
            public void onUploadEnd() {
                hideProgress();
            }
        });
    }

    /**
     * Report accepted: clears isEdit so Back no longer asks for confirmation; the screen itself
     * stays open.
     */
    @Override
    public void onSuccess(Object restultObj, int resultCode) {
        hideProgress();
        ToastUtil.showToast("举报成功！");
        isEdit=false;
    }

    /**
     * Shows the error message passed back by either presenter.
     */
    @Override
    public void ErrorMsg(String error, int resultCode) {
        hideProgress();
        ToastUtil.showToast(error);
    }

    /**
     * Only chat-message events are handled, by showing the unread-message dialog for that contact;
     * other event types are ignored.
     */
    @Override
    protected void onEventMsg(EventMsg eventMsg) {
        switch (eventMsg.getEventType()) {
            case EVENT_TYPE_CHAT_MSG:
                showUnreadMsgDialog(this, eventMsg.getContactsBean());
                break;
            default:
                break;
        }
    }

    /**
     * Resumes the picker that asked, keyed by request code: 1100 image camera, 1200 image gallery,
     * 1101 video camera, 1201 video gallery. A denial is recorded with
     * SystemData.setPermissionsClose under the same code, and storage denials also show a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LogUtil.e("权限选择成功 = " + requestCode + " , " + permissions.length + " , " + grantResults.length);
        switch (requestCode) {
            case 1100:
                // An empty grantResults, as when the prompt is interrupted, counts as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onCamera();
                } else {
                    SystemData.setPermissionsClose(1100);
                }
                break;
            case 1200:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onGallery();
                } else {
                    SystemData.setPermissionsClose(1200);
                    ToastUtil.showToast(R.string.picture_jurisdiction);
                }
                break;
            case 1101:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onCamera1();
                } else {
                    SystemData.setPermissionsClose(1101);
                }
                break;

            case 1201:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onGallery1();
                } else {
                    SystemData.setPermissionsClose(1201);
                    ToastUtil.showToast(R.string.picture_jurisdiction);
                }
                break;

        }
    }


    /**
     * Unbinds the two presenters bound in initPresenter once the activity is torn down.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mePresenter.unBindView();
        personalDataPresenter.unBindView();
    }

}
