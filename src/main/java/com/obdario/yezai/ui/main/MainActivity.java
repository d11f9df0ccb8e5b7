package com.obdario.yezai.ui.main;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.hyphenate.chat.EMClient;
import com.obdario.yezai.MainApplication;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseFragmentAdapter;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.dialog.TaskCompelteDialog;
import com.obdario.yezai.common.entity.PushHiBean;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.common.fragment.RecommendMoreFragment;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.ui.chat.activity.ChatActivity;
import com.obdario.yezai.ui.chat.fragment.ContactsFragment;
import com.obdario.yezai.ui.dynamic.activity.PublishDynamicActivity;
import com.obdario.yezai.ui.dynamic.fragment.DynamicFragment;
import com.obdario.yezai.ui.me.MePresenter;
import com.obdario.yezai.ui.me.fragment.MeFragment;
import com.obdario.yezai.ui.personaldata.DaggerPersonalDataModule;
import com.obdario.yezai.ui.personaldata.PersonalDataPresenter;
import com.obdario.yezai.ui.recommend.adapter.RecommendCardAdapter;
import com.obdario.yezai.ui.recommend.fragment.RecommendFragment;
import com.obdario.yezai.ui.video.activity.SnapMediaActivity;
import com.obdario.yezai.ui.video.fragment.VideoFragment;
import com.obdario.yezai.utils.StatusBarUtil;
import com.obdario.yezai.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnPageChange;
import pl.droidsonroids.gif.GifImageView;

/**
 * 首页：推荐、视频、动态、消息、我的 五个 Tab
 */
public class MainActivity extends BaseActivity implements BaseView {

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.bottom_layout)
    View bottom_layout;
    @BindView(R.id.rg_main)
    RadioGroup radioGroup;
    @BindView(R.id.layout_recommend)
    View layout_recommend;
    @BindView(R.id.layout_img_recommend)
    View layout_img_recommend;
    @BindView(R.id.tab_an_recommend)
    GifImageView tab_an_recommend;
    @BindView(R.id.tab_tv_recommend)
    TextView tab_tv_recommend;
    @BindView(R.id.layout_video)
    View layout_video;
    @BindView(R.id.layout_add_video)
    View layout_add_video;
    @BindView(R.id.tab_im_video)
    ImageView tab_im_video;
    @BindView(R.id.layout_dynamic)
    View layout_dynamic;
    @BindView(R.id.layout_img_dynamic)
    View layout_img_dynamic;
    @BindView(R.id.tab_an_dynamic)
    GifImageView tab_an_dynamic;
    @BindView(R.id.tab_tv_dynamic)
    TextView tab_tv_dynamic;
    @BindView(R.id.layout_message)
    View layout_message;
    @BindView(R.id.layout_img_message)
    View layout_img_message;
    @BindView(R.id.tab_an_message)
    GifImageView tab_an_message;
    @BindView(R.id.tab_tv_message)
    TextView tab_tv_message;
    @BindView(R.id.layout_me)
    View layout_me;
    @BindView(R.id.layout_img_me)
    View layout_img_me;
    @BindView(R.id.tab_an_me)
    GifImageView tab_an_me;
    @BindView(R.id.tab_tv_me)
    TextView tab_tv_me;
    @BindView(R.id.line_divider)
    View line_divider;
    @BindView(R.id.tv_msgNum)
    TextView tv_msgNum;
    @BindView(R.id.animationView)
    View an_View;//引导层
    @BindView(R.id.an_leftslide)
    LottieAnimationView an_leftslide;
    @BindView(R.id.an_upslide)
    LottieAnimationView an_upslide;
    @BindView(R.id.an_sayhi)
    LottieAnimationView an_sayhi;
    @BindView(R.id.tv_sayhi)
    TextView tv_sayhi;

    @Inject
    PersonalDataPresenter personalDataPresenter;
    @Inject
    MePresenter mePresenter;

    private static final int TAB_RECOMMEND = 0;
    private static final int TAB_VIDEO = 1;
    private static final int TAB_DYNAMIC = 2;
    private static final int TAB_MESSAGE = 3;
    private static final int TAB_ME = 4;
    private static final int CODE_PUSH_LIST = 100;
    /** 中间按钮选视频：权限申请码（同"我的视频"的发布按钮）与选取视频的请求码 */
    private static final int CODE_VIDEO_PERMISSIONS = 1300;
    private static final int CODE_PICK_VIDEO = 1000;
    private static final String[] VIDEO_PERMISSIONS = {Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private RecommendFragment recommendFragment;
    private VideoFragment videoFragment;
    private DynamicFragment dynamicFragment;
    private ContactsFragment contactsFragment;
    private int currentTab = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initModules() {
        DaggerPersonalDataModule.builder()
                .netWorkModule(new NetWorkModule())
                .baseActivityModule(new BaseActivityModule(this))
                .serverModule(new ServerModule())
                .preferencesModule(new PreferencesModule(this))
                .peeloffModule(new PeeloffModule(this)).build().inject(this);
    }

    @Override
    protected void initPresenter() {
        personalDataPresenter.bindView(this);
        mePresenter.bindView(this);
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(recommendFragment = RecommendFragment.createInstance(new RecommendCardAdapter.OnScrollChangeListener() {
            @Override
            public void onSwipeView(boolean left) {
                // 划过一张卡片后，不再显示滑动引导
                if (an_View.getVisibility() == View.VISIBLE) {
                    hideGuide();
                }
            }

            @Override
            public void OnIsShowTab(boolean isShow) {
                bottom_layout.setVisibility(isShow ? View.VISIBLE : View.GONE);
                line_divider.setVisibility(isShow ? View.VISIBLE : View.GONE);
            }
        }));
        fragments.add(videoFragment = VideoFragment.createInstance());
        fragments.add(dynamicFragment = DynamicFragment.createInstance());
        fragments.add(contactsFragment = ContactsFragment.createInstance());
        fragments.add(MeFragment.createInstance());
        viewPager.setAdapter(new BaseFragmentAdapter(getSupportFragmentManager(), fragments));
        viewPager.setOffscreenPageLimit(fragments.size());
        selectTab(TAB_RECOMMEND);
        // 新账号第一次打开时显示左滑、上滑、打招呼引导，并记录打开次数
        int openIndex = UserData.getOpenIndex();
        UserData.setOpenIndex(openIndex + 1);
        if (openIndex == 0) {
            an_View.setVisibility(View.VISIBLE);
            an_leftslide.playAnimation();
            an_upslide.playAnimation();
            an_sayhi.playAnimation();
        } else {
            an_View.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        MainApplication.getInstance().isRecomendShow = true;
        updateUnreadNum();
        mePresenter.getHelperMsg();
        personalDataPresenter.getPushList(CODE_PUSH_LIST);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 其他页面设置的跳转标志；isHotDynamic 由 DynamicFragment 自己清除
        MainApplication application = MainApplication.getInstance();
        if (application.isHotDynamic) {
            selectTab(TAB_DYNAMIC);
        } else if (application.isVideo) {
            application.isVideo = false;
            selectTab(TAB_VIDEO);
        } else if (application.isConfession) {
            application.isConfession = false;
            selectTab(TAB_RECOMMEND);
        }
        updateUnreadNum();
        if (currentTab == TAB_VIDEO) {
            videoFragment.onBackground(false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 离开首页时视频暂停
        videoFragment.onBackground(true);
    }

    @Override
    protected void onEventMsg(EventMsg eventMsg) {
        switch (eventMsg.getEventType()) {
            case EVENT_TYPE_MESSAGE:
                updateUnreadNum();
                break;
            case EVENT_TYPE_CHAT_MSG:
                if (currentTab != TAB_MESSAGE) {
                    showUnreadMsgDialog(this, eventMsg.getContactsBean());
                }
                break;
            case EVENT_TYPE_TASK_MSG:
                new TaskCompelteDialog(this, eventMsg.getTaskName(), eventMsg.getTaskScore()).show();
                break;
            default:
                break;
        }
    }

    @OnPageChange(R.id.viewPager)
    void onPageSelected(int position) {
        selectTab(position);
    }

    @OnClick({R.id.layout_recommend, R.id.layout_img_recommend, R.id.layout_video, R.id.layout_add_video,
            R.id.layout_dynamic, R.id.layout_img_dynamic, R.id.layout_message, R.id.layout_img_message,
            R.id.layout_me, R.id.layout_img_me})
    void setAnimationClick(View view) {
        int id = view.getId();
        if (id == R.id.layout_recommend || id == R.id.layout_img_recommend) {
            if (currentTab == TAB_RECOMMEND) {
                recommendFragment.onRefresh();
            }
            selectTab(TAB_RECOMMEND);
        } else if (id == R.id.layout_video) {
            selectTab(TAB_VIDEO);
        } else if (id == R.id.layout_add_video) {
            // 已在视频页时，中间按钮选取视频去发布
            if (currentTab == TAB_VIDEO) {
                pickVideo();
            } else {
                selectTab(TAB_VIDEO);
            }
        } else if (id == R.id.layout_dynamic || id == R.id.layout_img_dynamic) {
            selectTab(TAB_DYNAMIC);
        } else if (id == R.id.layout_message || id == R.id.layout_img_message) {
            if (currentTab == TAB_MESSAGE) {
                contactsFragment.refreshData(true);
            }
            selectTab(TAB_MESSAGE);
        } else if (id == R.id.layout_me || id == R.id.layout_img_me) {
            selectTab(TAB_ME);
        }
    }

    @OnClick(R.id.animationView)
    void onLeftslideClick(View view) {
        hideGuide();
    }

    private void hideGuide() {
        an_leftslide.cancelAnimation();
        an_upslide.cancelAnimation();
        an_sayhi.cancelAnimation();
        an_View.setVisibility(View.GONE);
    }

    /**
     * 切换 Tab：页面、文字颜色、图标选中状态
     */
    private void selectTab(int tab) {
        if (viewPager.getCurrentItem() != tab) {
            viewPager.setCurrentItem(tab, false);
        }
        if (currentTab == tab) {
            return;
        }
        currentTab = tab;
        // 视频只在视频页可见时播放
        videoFragment.onBackground(tab != TAB_VIDEO);
        // 切到消息 Tab 时加载会话列表（已在该 Tab 时再点一次同样刷新）
        if (tab == TAB_MESSAGE) {
            contactsFragment.refreshData(true);
        }
        setTabState(tab_an_recommend, tab_tv_recommend, tab == TAB_RECOMMEND);
        setTabState(tab_an_dynamic, tab_tv_dynamic, tab == TAB_DYNAMIC);
        setTabState(tab_an_message, tab_tv_message, tab == TAB_MESSAGE);
        setTabState(tab_an_me, tab_tv_me, tab == TAB_ME);
        tab_im_video.setSelected(tab == TAB_VIDEO);
        // 视频页为深色背景
        bottom_layout.setBackgroundColor(ContextCompat.getColor(this, tab == TAB_VIDEO ? R.color.black : R.color.white));
        // 动态页话题轮播只在当前页时滚动
        dynamicFragment.runTopic(tab == TAB_DYNAMIC);
        if (tab != TAB_RECOMMEND) {
            recommendFragment.hideRecommendOne();
        }
    }

    private void setTabState(GifImageView gifImageView, TextView textView, boolean isSelected) {
        gifImageView.setSelected(isSelected);
        textView.setSelected(isSelected);
        textView.setTextColor(ContextCompat.getColor(this, isSelected ? R.color.color_333333 : R.color.color_999999));
    }

    /**
     * 有相机、录音、存储权限时打开视频选取，否则先申请
     */
    private void pickVideo() {
        for (String permission : VIDEO_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, VIDEO_PERMISSIONS, CODE_VIDEO_PERMISSIONS);
                return;
            }
        }
        startActivityForResult(new Intent(this, SnapMediaActivity.class), CODE_PICK_VIDEO);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CODE_VIDEO_PERMISSIONS) {
            startActivityForResult(new Intent(this, SnapMediaActivity.class), CODE_PICK_VIDEO);
        }
    }

    /**
     * 选好的视频带去发布页；取消时提示
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CODE_PICK_VIDEO && data != null) {
            int type = data.getIntExtra("result_type", 0);
            if (type == SnapMediaActivity.RESULT_TYPE_CROP) {
                Bundle bundle = new Bundle();
                bundle.putString("video", data.getStringExtra("crop_path"));
                bundle.putBoolean("isCover", false);
                startInActivity(bundle, PublishDynamicActivity.class);
            } else if (type == SnapMediaActivity.RESULT_TYPE_CANCEL) {
                ToastUtil.showToast(R.string.alivc_snap_record_cancel);
            }
        }
    }

    /**
     * 消息 Tab 上的未读数
     */
    private void updateUnreadNum() {
        int unread = EMClient.getInstance().chatManager().getUnreadMessageCount();
        if (unread > 0) {
            tv_msgNum.setVisibility(View.VISIBLE);
            tv_msgNum.setText(unread > 99 ? "99+" : String.valueOf(unread));
        } else {
            tv_msgNum.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess(Object restultObj, int resultCode) {
        if (resultCode == CODE_PUSH_LIST) {
            ArrayList<PushHiBean> beans = (ArrayList<PushHiBean>) restultObj;
            if (beans == null || beans.isEmpty()) {
                return;
            }
            // 批量打招呼
            RecommendMoreFragment.createInstance(beans, new RecommendMoreFragment.ItemOnClickListenter() {
                @Override
                public void onStartRecommendOne() {
                    if (MainApplication.getInstance().isRecomendShow) {
                        recommendFragment.showRecommendOne();
                    }
                }

                @Override
                public void onHiClick(List<String> memberIds) {
                    for (String memberId : memberIds) {
                        ChatActivity.sayHello(memberId);
                    }
                }
            }).show(getSupportFragmentManager(), "RecommendMoreFragment");
        }
    }

    @Override
    public void ErrorMsg(String message, int resultCode) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        personalDataPresenter.unBindView();
        mePresenter.unBindView();
    }
}
