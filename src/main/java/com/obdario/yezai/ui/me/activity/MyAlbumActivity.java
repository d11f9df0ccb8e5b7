/*
 * Shows the signed-in user's photo album as a three-column grid and lets them page through it,
 * preview and delete photos, and upload new ones from the camera or gallery. Each album request
 * goes through the injected PersonalDataPresenter with an integer code, and results come back to
 * onSuccess or ErrorMsg, which switch on that same code. Code 0 is a first-page refresh, 1 is the
 * next page, 2 is saving uploaded images and 3 is a delete. The paging counter, the gallery
 * selection limit and the photo awaiting deletion are shared between the request side and these
 * callbacks.
 */
package com.obdario.yezai.ui.me.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.SystemData;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.dialog.ConfirmDialog;
import com.obdario.yezai.common.entity.PersonalDataDraft;
import com.obdario.yezai.common.entity.UserAlbumsBean;
import com.obdario.yezai.common.entity.UserAlbumsDataBean;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.common.fragment.FragmentTitle;
import com.obdario.yezai.common.fragment.ShowImageFragment;
import com.obdario.yezai.common.fragment.UploadImageFragment;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.network.oss.OssService;
import com.obdario.yezai.ui.me.DaggerMeModule;
import com.obdario.yezai.ui.me.adapter.AlbumAdapter;
import com.obdario.yezai.ui.personaldata.PersonalDataPresenter;
import com.obdario.yezai.utils.GlideUtils;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.PictureSelectorStyle;
import com.obdario.yezai.utils.StatusBarUtil;
import com.obdario.yezai.utils.ToastUtil;
import com.obdario.yezai.wxapi.WXPayEntryActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyAlbumActivity extends BaseActivity implements BaseView {

    /**
     * Looked up from the layout in initView rather than bound with BindView, so it is null until
     * initView runs.
     */
    FragmentTitle fragmentTitle;

    @Inject
    PersonalDataPresenter personalDataPresenter;

    @BindView(R.id.noalbum_layout)
    View noalbum_layout;

    @BindView(R.id.viptip_layout)
    View viptip_layout;

    @BindView(R.id.img_upload)
    ImageView img_upload;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Holds the rows currently shown; both the preview fragment and the delete handling read and
     * change its list.
     */
    private AlbumAdapter albumAdapter;
    /**
     * At most one preview is open at a time: a new tap dismisses the old one, and onDestroy
     * dismisses whatever is left.
     */
    private ShowImageFragment showImageFragment;

    /**
     * Caps how many images the gallery picker allows in one batch; recalculated in onSuccess once
     * the whole album fits on the first page.
     */
    private int maxImgSize = 9;

    /**
     * One-based page index: reset to 1 on refresh, increased before a load-more request, and
     * stepped back by ErrorMsg if that request fails.
     */
    private int pageNum = 1;
    private int pageSize = 15;

    /**
     * Collects the remote paths returned during one upload batch; cleared at the start of each
     * batch.
     */
    private ArrayList<String> imagesPath = null;
    private PersonalDataDraft personalDataDraft;

    /**
     * Builds the MeModule component and injects personalDataPresenter; this must run before
     * initPresenter, which calls that field.
     */
    @Override
    protected void initModules() {
        DaggerMeModule.builder()
                .netWorkModule(new NetWorkModule())
                .baseActivityModule(new BaseActivityModule(this))
                .serverModule(new ServerModule())
                .preferencesModule(new PreferencesModule(this))
                .peeloffModule(new PeeloffModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initPresenter() {
        personalDataPresenter.bindView(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_photo_album;
    }

    @Override
    protected void initView() {
        // The status bar is made translucent, so the title fragment is pushed down by the status
        // bar height to keep it clear of it.
        StatusBarUtil.setTranslucentStatus(this);

        fragmentTitle = (FragmentTitle) (getSupportFragmentManager().findFragmentById(R.id.fragment_title));
        fragmentTitle.setConstraintLayoutTop(StatusBarUtil.getStatusBarHeight(this));
        fragmentTitle.setTitleBarColor(R.color.transparent);
        fragmentTitle.setTitleColor(R.color.black);
        fragmentTitle.setBackIcon(R.mipmap.ic_titlebar_back_);

        // The VIP prompt is chosen once, when the view is built; it is not refreshed if membership
        // changes while this screen is open.
        if (UserData.isVip()) {
            viptip_layout.setVisibility(View.GONE);
        } else {
            viptip_layout.setVisibility(View.VISIBLE);
        }

        // Created here so startUploadAlbumImg can clear and fill it without a null check.
        imagesPath = new ArrayList<>();

        // Pull-down sends a fresh first-page request (code 0); swipe-up asks for the next page
        // (code 1).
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
        //加载列表
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // A tap on a grid cell opens a full-screen preview starting at the tapped index, over the
        // adapter's current list.
        albumAdapter = new AlbumAdapter(new ArrayList<>(), (bean, i) -> {
            if (showImageFragment != null) {
                showImageFragment.dismiss();
                showImageFragment = null;
            }
            showImageFragment = ShowImageFragment.createInstance(i, albumAdapter.getDatas(), true, new ShowImageFragment.OnViewClickListener() {
                @Override
                public void onDelete(UserAlbumsBean albumsBean) {
                    LogUtil.e(albumsBean.toString());
                    // An image with imgFlag 1 cannot be deleted from here; the user gets a toast
                    // and no dialog.
                    if (albumsBean.getImgFlag() == 1) {
                        ToastUtil.showCenterToast("无法删除头像，上传其他头像照片替换当前头像后即可删除");
                    } else {
                        new ConfirmDialog(MyAlbumActivity.this, "是否确认删除?", "删除后将无法恢复", "取消", "删除", new ConfirmDialog.OnclickViewListener() {
                            @Override
                            public void onConfirm() {
                                // The photo is remembered before the request, because the delete
                                // success callback (code 3) needs it to update the grid and the
                                // preview.
                                deleteAlbumBean = albumsBean;
                                //删除用户上传的相册图片
                                personalDataPresenter.deleteUserAlbum(albumsBean.getId(), 3);
                            }

                            @Override
                            public void onCancle() {
                                // Cleared on cancel so a later success callback cannot remove this
                                // photo.
                                deleteAlbumBean = null;
                            }
                        }).show();
                    }
                }

                @Override
                public void onFollow() {
                }
            });
            showImageFragment.show(getSupportFragmentManager());
        });
        recyclerView.setAdapter(albumAdapter);
    }

    @Override
    protected void initData() {
        loadData(false);
    }

    /**
     * Asks the presenter for one page of pageSize items; the trailing 0 or 1 selects which branch
     * of onSuccess/ErrorMsg handles the reply.
     */
    private void loadData(boolean isMore) {
        if (isMore) {
            // Pre-increments, so with pageNum 1 the request is for page 2; ErrorMsg undoes this if
            // the request fails.
            personalDataPresenter.getUserAlbum("", ++pageNum, pageSize, 1);
        } else {
            pageNum = 1;
            personalDataPresenter.getUserAlbum("", pageNum, pageSize, 0);
        }
    }

    @OnClick({R.id.img_upload, R.id.btn_upload, R.id.tv_openvip})
    public void OnViewClick(View view) {
        // Quick repeat taps are ignored, so a double tap cannot open two pickers or two payment
        // screens.
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }
        if (personalDataDraft != null) {
            personalDataDraft = null;
        }
        // A new draft is created on every accepted click, whichever button was pressed.
        personalDataDraft = new PersonalDataDraft();
        switch (view.getId()) {
            case R.id.img_upload:
            case R.id.btn_upload:
                uploadAlbumImg();
                break;
            case R.id.tv_openvip:
                startInActivity(WXPayEntryActivity.class);
                break;
            default:
                break;
        }
    }

    // 上传相册图片
    private void uploadAlbumImg() {
        // Opens a chooser; each choice checks its runtime permission before opening the picker,
        // and onRequestPermissionsResult finishes any flow that had to ask first.
        UploadImageFragment uploadImageFragment = UploadImageFragment.createInstance(new UploadImageFragment.ItemOnClickListenter() {
            @Override
            public void onCameraClick() {
                // Runtime permissions exist only from Android 6.0; on older releases the camera
                // opens at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //检查相机权限
                    int weiboPermissionResult = ContextCompat.checkSelfPermission(MyAlbumActivity.this, Manifest.permission.CAMERA);
                    if (weiboPermissionResult != PackageManager.PERMISSION_GRANTED) {
                        // Depending on SystemData's state for request code 1100, an explanation
                        // dialog is shown first and the request is made only after the user
                        // confirms it; otherwise the system prompt is shown directly.
                        if (SystemData.isPermissions(1100)) {
                            //申请相机权限
                            runOnUiThread(() -> new ConfirmDialog(MyAlbumActivity.this, "为了您能更好的体验拍照功能，" + getString(R.string.app_name) + "需要申请相机权限。如您拒绝授权，不影响您使用APP其他功能。", false, "确定", new ConfirmDialog.OnclickViewListener() {
                                @Override
                                public void onConfirm() {
                                    //申请相机权限
                                    ActivityCompat.requestPermissions(MyAlbumActivity.this,
                                            new String[]{Manifest.permission.CAMERA}, 1100);
                                }

                                @Override
                                public void onCancle() {

                                }
                            }).show());

                        } else {
                            //申请相机权限
                            ActivityCompat.requestPermissions(MyAlbumActivity.this,
                                    new String[]{Manifest.permission.CAMERA},
                                    1100);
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
                    //检查读写存储权限
                    int weiboPermissionResult = ContextCompat.checkSelfPermission(MyAlbumActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
                    if (weiboPermissionResult != PackageManager.PERMISSION_GRANTED) {
                        // Same two-path flow as the camera branch, keyed on request code 1200 and
                        // read access to external storage.
                        if (SystemData.isPermissions(1200)) {
                            //申请读写存储权限
                            runOnUiThread(() -> new ConfirmDialog(MyAlbumActivity.this, "为了您能更好的体验相册功能，" + getString(R.string.app_name) + "需要申请本地读写权限。如您拒绝授权，不影响您使用APP其他功能。", false, "确定", new ConfirmDialog.OnclickViewListener() {
                                @Override
                                public void onConfirm() {
                                    //读写存储权限
                                    ActivityCompat.requestPermissions(MyAlbumActivity.this,
                                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                                            1200);
                                }

                                @Override
                                public void onCancle() {

                                }
                            }).show());

                        } else {
                            //申请读写存储权限
                            ActivityCompat.requestPermissions(MyAlbumActivity.this,
                                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                                    1200);
                        }
                    } else {
                        onGallery();
                    }
                } else {
                    onGallery();
                }
            }
        });
        uploadImageFragment.show(getSupportFragmentManager());
    }

    /**
     * Takes a single photo (selection mode 1, returned directly without a confirm step), without
     * cropping, and hands it to the upload flow; cancelling does nothing.
     */
    final void onCamera() {
        PictureSelector.create(this).openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideUtils.createGlideEngine())
                .setPictureUIStyle(PictureSelectorStyle.ofSelectNumberStyle(this))
                .setLanguage(0)
                .selectionMode(1)
                .isSingleDirectReturn(true)
                //是否开启图片裁剪功能
                .isEnableCrop(false)
                .withAspectRatio(1, 1)
                //显示是否可拖动裁剪框(示例为是)
                .freeStyleCropEnabled(true)
                .showCropFrame(true)
                .cutOutQuality(90)
                .minimumCompressSize(500)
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
     * Multi-select gallery (mode 2), capped at maxImgSize and without an in-picker camera; the
     * chosen images go to the same upload flow as the camera.
     */
    final void onGallery() {
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideUtils.createGlideEngine())
                .setPictureUIStyle(PictureSelectorStyle.ofSelectNumberStyle(this))
                .setLanguage(0)
                .selectionMode(2)
                .maxSelectNum(maxImgSize)
                .isCamera(false)
                //是否开启图片裁剪功能
                .isEnableCrop(false)
                .withAspectRatio(1, 1)
                //显示是否可拖动裁剪框(示例为是)
                .freeStyleCropEnabled(true)
                .showCropFrame(true)
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .isSingleDirectReturn(true)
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
     * 开始上传相册图片
     */
    private void startUploadAlbumImg(List<LocalMedia> result) {
        //先上传LocalMedia的图片
        showProgress();
        // Clears paths left over from an earlier batch so they are not saved again.
        imagesPath.clear();
        // A progress indicator is shown before the upload and hidden by onSuccess or ErrorMsg once
        // the save request (code 2) returns.
        personalDataPresenter.uploadFile(this, result, OssService.FileType.TYPE_NORMAL, new OssService.UpLoadCallback() {
            @Override
            public void onUploadSuccess(String path) {
                // Only successful uploads are added, so a failed file is simply missing from the
                // saved list.
                imagesPath.add(path);
            }

            @Override
            public void onUploadEnd() {
                // Joins the collected paths with commas, e.g. paths a, b, c become "a,b,c", then
                // saves them in one request.
                StringBuffer buffer = new StringBuffer();
                if (imagesPath != null) {
                    if (imagesPath.size() > 0) {
                        for (int i = 0; i < imagesPath.size(); i++) {
                            if (i > 0) {
                                buffer.append(",");
                            }
                            buffer.append(imagesPath.get(i));
                        }
                    }
                }
                //保存相册图片
                personalDataPresenter.addUserAlbum(buffer.toString(), 2);
            }
        });
    }

    /**
     * Handles every successful presenter reply, keyed by the code given when the request was sent.
     */
    @Override
    public void onSuccess(Object restultObj, int resultCode) {
        hideProgress();
        switch (resultCode) {
            case 0:
            case 1:
                // Both animations are stopped, because the same branch serves pull-to-refresh and
                // load-more.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Records are copied into UserAlbumsBean rows, with the numeric id turned into a
                // string.
                UserAlbumsDataBean albumsDataBean = (UserAlbumsDataBean) restultObj;
                ArrayList<UserAlbumsBean> albumsBeans = new ArrayList<>();
                if (albumsDataBean.getRecords() != null && albumsDataBean.getRecords().size() > 0) {
                    for (int i = 0; i < albumsDataBean.getRecords().size(); i++) {
                        albumsBeans.add(new UserAlbumsBean("" + albumsDataBean.getRecords().get(i).getId(), albumsDataBean.getRecords().get(i).getImgUrl(), albumsDataBean.getRecords().get(i).getImgFlag(), albumsDataBean.getRecords().get(i).getAppStatus()));
                    }
                    // A refresh replaces the grid contents; a load-more appends to them.
                    switch (resultCode) {
                        case 0:
                            albumAdapter.upDatas(albumsBeans);
                            break;
                        case 1:
                            albumAdapter.addDatas(albumsBeans);
                            break;
                    }
                    // When the current page is the last (or beyond), load-more is switched off. If
                    // the whole album arrived in one refresh, the upload limit becomes pageSize
                    // minus the count, capped at 9: 4 photos gives 15 - 4 = 11, capped to 9; 10
                    // photos gives 5.
                    if (pageNum >= albumsDataBean.getPages()) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                        if (resultCode == 0) {
                            //上传图片数量限制
                            maxImgSize = pageSize - albumsBeans.size() > 9 ? 9 : pageSize - albumsBeans.size();
                        }
                        // Upload stays available on the last page; on earlier pages it is hidden
                        // for non-VIP users.
                        img_upload.setVisibility(View.VISIBLE);
                    } else {
                        if (UserData.isVip()) {
                            img_upload.setVisibility(View.VISIBLE);
                        } else {
                            img_upload.setVisibility(View.INVISIBLE);
                        }
                        refreshLayout.setEnableLoadMore(true);
                    }
                    noalbum_layout.setVisibility(View.GONE);
                } else {
                    // An empty first page shows the no-album layout; an empty later page only ends
                    // paging.
                    if (resultCode == 0) {
                        noalbum_layout.setVisibility(View.VISIBLE);
                    }
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
            case 2:
                // After a successful save the album is reloaded from page 1, so the new images and
                // the recalculated upload limit appear.
                initData();
                ToastUtil.showToast("上传成功！");
                break;
            case 3:
                ToastUtil.showToast("删除成功！");

                // The row and the preview page are removed only if a delete was confirmed;
                // showImageFragment is assumed to still be open here.
                if (deleteAlbumBean != null) {
                    albumAdapter.deleteDatas(deleteAlbumBean);
                    showImageFragment.delete();
                }
                if (UserData.isVip()) {
                    img_upload.setVisibility(View.VISIBLE);
                } else {
                    // Non-VIP users see the upload button again only while the grid holds fewer
                    // than pageSize (15) items.
                    if (albumAdapter.getItemCount() < pageSize) {
                        img_upload.setVisibility(View.VISIBLE);
                    } else {
                        img_upload.setVisibility(View.INVISIBLE);
                    }
                }
                break;
        }
    }

    /**
     * Set when a delete is confirmed and read in the code-3 success branch.
     */
    UserAlbumsBean deleteAlbumBean = null;

    /**
     * Error counterpart of onSuccess: stops any refresh animation, hides progress and shows a
     * toast for the failed request code.
     */
    @Override
    public void ErrorMsg(String s, int resultCode) {
        hideProgress();
        switch (resultCode) {
            case 0:
            case 1:
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Rolls back the increment from loadData so the next load-more asks for the same
                // page again.
                if (resultCode == 1) {
                    pageNum--;
                }
                ToastUtil.showToast("获取相册失败！");
                break;
            case 2:
                ToastUtil.showToast("上传失败！");
                break;
            case 3:
                ToastUtil.showToast("删除失败！");
                break;
            // Codes this screen does not handle show the presenter's message as it is.
            default:
                ToastUtil.showToast(s);
                break;
        }
    }

    /**
     * An incoming chat message opens the unread-message dialog while this screen is showing.
     */
    @Override
    protected void onEventMsg(EventMsg eventMsg) {
        switch (eventMsg.getEventType()) {
            case EVENT_TYPE_CHAT_MSG:
                showUnreadMsgDialog(MyAlbumActivity.this, eventMsg.getContactsBean());
                break;
            default:
                break;
        }
    }

    /**
     * Resumes the camera or gallery flow after the system permission prompt; the request codes
     * match those used in uploadAlbumImg.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LogUtil.e("权限选择成功 = " + requestCode + " , " + permissions.length + " , " + grantResults.length);
        switch (requestCode) {
            // If granted, the camera opens; if refused, SystemData records the refusal for code
            // 1100, which feeds the isPermissions check on the next camera tap.
            case 1100:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //获取相机权限成功
                    onCamera();
                } else {
                    //获取相机权限失败
                    SystemData.setPermissionsClose(1100);
                }
                break;
            // The gallery is opened whatever the result, and a refusal is recorded under code
            // 1200.
            case 1200:
                onGallery();
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    //获取本地存储权限失败
                    SystemData.setPermissionsClose(1200);
                }
                break;
        }
    }

    /**
     * Detaches the presenter so late replies do not reach a destroyed activity, and dismisses any
     * open preview.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        personalDataPresenter.unBindView();
        if (showImageFragment != null) {
            showImageFragment.dismiss();
            showImageFragment = null;
        }
    }
}
