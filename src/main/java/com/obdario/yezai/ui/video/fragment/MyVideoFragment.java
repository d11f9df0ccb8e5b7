/*
 * Shows the signed-in user's own videos in a two-column staggered grid with pull-to-refresh and
 * paging, along with the user's avatar and a video count, and starts recording a new video to
 * publish. Loads go through VideoPresenter, which answers through onSuccess or ErrorMsg with a
 * model code: 0 for a fresh first page, 1 for a further page and 2 for the count. The adapter
 * contents and pageNum are state shared by these callbacks. Each first-page result asks for the
 * count again, and so does each delete event from EventBus. Recording runs through a permission
 * check and SnapMediaActivity, then passes the resulting file path to PublishDynamicActivity.
 */
package com.obdario.yezai.ui.video.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.obdario.yezai.MainApplication;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseFragment;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.SystemData;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.config.AppConfig;
import com.obdario.yezai.common.dialog.ConfirmDialog;
import com.obdario.yezai.common.entity.VideoBean;
import com.obdario.yezai.common.entity.VideoDataBean;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.ui.dynamic.DynamicPresenter;
import com.obdario.yezai.ui.dynamic.activity.PublishDynamicActivity;
import com.obdario.yezai.ui.video.DaggerVideoModule;
import com.obdario.yezai.ui.video.VideoPresenter;
import com.obdario.yezai.ui.video.activity.MyVideoPlayerListActivity;
import com.obdario.yezai.ui.video.activity.SnapMediaActivity;
import com.obdario.yezai.ui.video.adapter.MyVideoAdapter;
import com.obdario.yezai.utils.GlideUtils;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.ToastUtil;
import com.obdario.yezai.weight.alivideo.DateTimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyVideoFragment extends BaseFragment implements BaseView {
    /**
     * Both presenters are set by the Dagger component in initModules and stay null until then.
     */
    @Inject VideoPresenter videoPresenter;
    @Inject DynamicPresenter dynamicPresenter;

    @BindView(R.id.smartRefreshLayout) SmartRefreshLayout refreshLayout;
    @BindView(R.id.scrollView) NestedScrollView scrollView;
    @BindView(R.id.head_layout) View head_layout;
    @BindView(R.id.img_head) ImageView img_head;
    @BindView(R.id.tv_video_num) TextView tv_video_num;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.empty_layout) View empty_layout;
    @BindView(R.id.img_empty) ImageView img_empty;
    @BindView(R.id.tv_empty) TextView tv_empty;
    @BindView(R.id.img_public) LottieAnimationView img_public;


    /**
     * Created in initView, so it is null before that; onEventMsg checks for this.
     */
    private MyVideoAdapter videoAdapter;
    /**
     * pageNum is the 1-based page last requested; a load-more raises it before the request and a
     * failed load-more lowers it again. Every request asks for pageSize (20) items.
     */
    private int pageNum = 1, pageSize = 20;

    public static MyVideoFragment createInstance() {
        MyVideoFragment orderPage = new MyVideoFragment();
        return orderPage;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_video;
    }

    @Override
    public void initModules() {
        // The hosting activity is cast to BaseActivity for three of the modules, so this fragment
        // must sit in a BaseActivity or the cast throws ClassCastException. inject(this) fills the
        // @Inject fields.
        DaggerVideoModule.builder()
                .netWorkModule(new NetWorkModule())
                .baseActivityModule(new BaseActivityModule((BaseActivity) getActivity()))
                .serverModule(new ServerModule())
                .preferencesModule(new PreferencesModule((BaseActivity) getActivity()))
                .peeloffModule(new PeeloffModule((BaseActivity) getActivity()))
                .build()
                .inject(this);

    }

    @Override
    public void initPresenter() {
        // Needs videoPresenter already injected by initModules; once bound, the presenter's
        // results arrive in onSuccess and ErrorMsg.
        videoPresenter.bindView(this);
    }

    @Override
    protected void initView() {

        // Pulling down reloads from page 1 as model 0; pulling up at the end requests the next
        // page as model 1.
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

        // With no usable avatar a default picture is chosen by sex: "0" gets the boy icon and any
        // other value gets the girl icon.
        if (MainApplication.isAvatarEmpty(UserData.getUser().getAvatar())) {
            if (UserData.getUser().getSex().equals("0")) {
                GlideUtils.displayAvatar(getActivity(), R.mipmap.ic_head_boy, img_head);
            } else {
                GlideUtils.displayAvatar(getActivity(), R.mipmap.ic_head_girl, img_head);
            }
        } else {
            GlideUtils.displayAvatar(getActivity(), UserData.getUser().getAvatar(), img_head);
        }
        // The grid sits inside the NestedScrollView, so its own nested scrolling is turned off and
        // the outer view scrolls the header and grid together; the grid also cannot take focus in
        // touch mode.
        scrollView.setNestedScrollingEnabled(true);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

        // A tap opens the list player with every loaded item, the current pageNum and the tapped
        // position. The "postion" key is spelled this way and must match what the player reads.
        // The cast assumes getDatas returns an ArrayList.
        videoAdapter = new MyVideoAdapter(new ArrayList<>(), (bean, position) -> {

            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("datas", (ArrayList<? extends Parcelable>) videoAdapter.getDatas());
            bundle.putInt("pageNum", pageNum);
            bundle.putInt("postion", position);
            startInActivity(bundle, MyVideoPlayerListActivity.class);
        });
        recyclerView.setAdapter(videoAdapter);
        // A video deleted in the list player comes back as an event.
        EventBus.getDefault().register(this);

        LogUtil.e("**********VideoFragment类*****initView");
    }

    @Override
    protected void initData() {
        loadData(false);
        LogUtil.e("**********MyVideoFragment类*****initData");
    }


    /**
     * For example, with pageNum 1 a load-more asks for page 2 as model 1, while a refresh sets
     * pageNum back to 1 and asks as model 0.
     */
    private void loadData(boolean isMore) {

        if (isMore) {
            videoPresenter.myVideoLists(null, ++pageNum, pageSize, 1);
        } else {
            pageNum = 1;
            videoPresenter.myVideoLists(null, pageNum, pageSize, 0);
        }
    }


    @OnClick({R.id.img_public})
    public void OnClik(View view) {

        // A second tap that comes too soon after the first is dropped.
        if (KeyboardUtil.isFastDoubleClick()) return;

        int id = view.getId();
        if (id == R.id.img_public) {
            // On API 23 and above, recording starts at once only if all four permissions (audio,
            // camera, storage read and write) are already granted; otherwise they are requested.
            // Below 23 recording starts directly.
            if (Build.VERSION.SDK_INT >= 23) {
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                    onRecord();
                } else {
                    // SystemData.isPermissions(1300) decides whether an explanation dialog comes
                    // first, with its confirm button sending the request and its cancel button
                    // doing nothing; otherwise the request goes out directly. Either way the
                    // result comes back to onRequestPermissionsResult under code 1300.
                    if (SystemData.isPermissions(1300)) {
                        getActivity().runOnUiThread(() -> new ConfirmDialog(getActivity(),
                                "为了您能更好的体验拍照、录制视频等功能，" + getString(R.string.app_name) + "需要申请相机、录音、本地读写权限。如您拒绝授权，不影响您使用APP其他功能。", false, "确定", new ConfirmDialog.OnclickViewListener() {
                            @Override
                            public void onConfirm() {
                                requestPermissions(
                                        new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                        1300);
                            }

                            @Override
                            public void onCancle() {

                            }
                        }).show());
                    } else {
                        requestPermissions(
                                new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                1300);
                    }
                }
            } else {
                onRecord();
            }
        }
    }

    /**
     * Passes the capture and crop settings from AppConfig.MediaConfig as extras; request code 1000
     * sends the result to onActivityResult.
     */
    private void onRecord() {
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
    public void onSuccess(Object restultObj, int model) {
        // Model 2 carries the count as an Integer. Any other model is a page of videos: both the
        // refresh and load-more indicators are ended first, whichever one was running.
        if (model == 2) {
            int num = (int) restultObj;
            tv_video_num.setText(num + "");
        } else {

            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            VideoDataBean bean = (VideoDataBean) restultObj;
            if (bean != null) {
                List<VideoBean> temp = bean.getRecords();
                if (temp != null) {
                    // Model 0 replaces the contents and shows the empty view only when the page
                    // has no records; model 1 appends and leaves the empty view as it is.
                    if (model == 0) {
                        videoAdapter.upDatas(temp);
                        if (temp.size() > 0) {
                            empty_layout.setVisibility(View.GONE);
                        } else {
                            empty_layout.setVisibility(View.VISIBLE);
                        }
                    } else if (model == 1) {
                        videoAdapter.addDatas(temp);
                    }
                }

                // For example, if getPages() is 3, page 2 leaves load-more on, but at page 3
                // pageNum 3 >= 3 marks the end. A null bean also ends paging.
                if (pageNum >= bean.getPages()) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.setEnableLoadMore(true);
                }
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }

            // Every first-page result, whether from the initial load or a refresh, updates the
            // count.
            if (model == 0) {
                videoPresenter.getVideoNum(null, 2);
            }
        }
    }

    @Override
    public void ErrorMsg(String msg, int restultCode) {
        // The code follows the model code: 0 is a failed first page, which shows the empty view
        // and still asks for the count. 1 is a failed load-more, which lowers pageNum (for example
        // from 2 back to 1) so the next pull asks for the same page again. Any other code, such as
        // a failed count, only shows the message.
        if (restultCode == 0) {
            refreshLayout.finishRefresh(false);
            empty_layout.setVisibility(View.VISIBLE);
            videoPresenter.getVideoNum(null, 2);
        } else if (restultCode == 1) {
            pageNum--;
            refreshLayout.finishLoadMore(false);
        } else {
            ToastUtil.showToast(msg);
        }
    }

    /**
     * Runs on the main thread. A delete event removes that video from the adapter, redraws it and
     * asks for the count again. The null check covers events that come before initView has built
     * the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMsg(EventMsg msg) {
        switch (msg.getEventType()) {
            case EVENT_TYPE_DELETE_VIDEO://删除视频成功
                if (videoAdapter != null) {
                    videoAdapter.removeItem(msg.getVideoBean());
                    videoAdapter.notifyDataSetChanged();
                    videoPresenter.getVideoNum(null, 2);
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1000) {
            if (requestCode == 1000) {
                // A result with no data is ignored. result_type defaults to 0 when it is absent,
                // and 0 shows the cancel toast.
                if (data != null) {
                    int type = data.getIntExtra("result_type", 0);

                    if (type == 4001) {// 裁剪
                        String path = data.getStringExtra("crop_path");
                        // The duration defaults to 0 and is only logged.
                        long duration = data.getLongExtra("duration", 0);
                        LogUtil.e("time = " + DateTimeUtils.formatMs(duration));
                        LogUtil.e("path = " + path);

                        // Both the crop result and the edit result open the publish screen with
                        // the file path under "video" and isCover false; only the extra holding
                        // the path differs.
                        Bundle bundle = new Bundle();
                        bundle.putString("video", path);
                        bundle.putBoolean("isCover", false);
                        startInActivity(bundle, PublishDynamicActivity.class);

                    } else if (type == 4002) {// 编辑
                        String outputPath = data.getStringExtra("output_path");
                        LogUtil.e("path = " + outputPath);

                        Bundle bundle = new Bundle();
                        bundle.putString("video", outputPath);
                        bundle.putBoolean("isCover", false);
                        startInActivity(bundle, PublishDynamicActivity.class);

                    } else if (type == 0) {
                        ToastUtil.showToast(R.string.alivc_snap_record_cancel);
                    }
                }
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LogUtil.e("权限选择成功 = " + requestCode + " , " + permissions.length + " , " + grantResults.length);
        // Only the first result is checked, which is RECORD_AUDIO in the request order. If it is
        // missing or not granted, SystemData.setPermissionsClose(1300) is called. onRecord then
        // runs after either outcome.
        if (requestCode == 1300) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            } else {
                SystemData.setPermissionsClose(1300);
            }
            onRecord();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        LogUtil.e("**********MyVideoFragment类*****onResume");
    }

    @Override
    public void onDestroy() {
        // Unbinds the presenter and unregisters from EventBus, balancing initPresenter and the
        // registration in initView.
        super.onDestroy();
        videoPresenter.unBindView();
        EventBus.getDefault().unregister(this);
        LogUtil.e("**********MyVideoFragment类*****onDestroy");
    }

}
