/*
 * Runs a post feed screen: three swipeable feed tabs, a strip of hot topics above each tab, and
 * the entry points for publishing a post. initModules injects the presenter and initView wires the
 * tabs, headers and publish menus. initData asks the presenter for hot topics, and onSuccess takes
 * the first one as topicBean, the topic attached to every publish route. Camera, gallery, video
 * and sign-in routes first check a runtime permission, may show an explanation dialog, and resume
 * in onRequestPermissionsResult or onActivityResult before opening PublishDynamicActivity with a
 * Bundle. Scroll callbacks from each tab resize and fade that tab's header, and mCurrItem picks
 * which header is visible once paging settles.
 */
package com.obdario.yezai.ui.dynamic.fragment;

import android.Manifest;
import android.animation.Animator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.obdario.yezai.MainApplication;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseFragment;
import com.obdario.yezai.base.BaseFragmentAdapter;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.SystemData;
import com.obdario.yezai.common.config.AppConfig;
import com.obdario.yezai.common.dialog.ConfirmDialog;
import com.obdario.yezai.common.entity.TopicBean;
import com.obdario.yezai.common.fragment.PublishDynamicFragment;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.ui.dynamic.DaggerDynamicModule;
import com.obdario.yezai.ui.dynamic.DynamicPresenter;
import com.obdario.yezai.ui.dynamic.activity.PublishDynamicActivity;
import com.obdario.yezai.ui.dynamic.activity.SigninActivity;
import com.obdario.yezai.ui.dynamic.activity.TopicDynamicActivity;
import com.obdario.yezai.ui.dynamic.activity.TopicListsActivity;
import com.obdario.yezai.ui.dynamic.adapter.TopicHeaderAdapter;
import com.obdario.yezai.ui.video.activity.SnapMediaActivity;
import com.obdario.yezai.utils.DisplayUtil;
import com.obdario.yezai.utils.GlideUtils;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.PictureSelectorStyle;
import com.obdario.yezai.utils.StatusBarUtil;
import com.obdario.yezai.utils.ToastUtil;
import com.obdario.yezai.weight.MyViewPager;
import com.obdario.yezai.weight.PublishDynamicView;
import com.obdario.yezai.weight.alivideo.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Serves as the BaseView the presenter reports to: onSuccess receives results keyed by result
 * code, and ErrorMsg receives failures.
 */
public class DynamicFragment extends BaseFragment implements BaseView {
    /**
     * Filled by the Dagger component built in initModules and null until then, so initPresenter
     * and initData depend on that injection having run first.
     */
    @Inject
    DynamicPresenter dynamicPresenter;

    @BindView(R.id.rg_main)
    RelativeLayout rg_main;
    @BindView(R.id.tv_dynamic_topic)
    TextView tv_dynamic_topic;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.topic_layout1)
    View topic_layout1;
    @BindView(R.id.topic_layout2)
    View topic_layout2;
    @BindView(R.id.topic_layout3)
    View topic_layout3;
    @BindView(R.id.topic_view1)
    View topic_view1;
    @BindView(R.id.topic_view2)
    View topic_view2;
    @BindView(R.id.topic_view3)
    View topic_view3;
    @BindView(R.id.topic_recyclerView1)
    RecyclerView topic_recyclerView1;
    @BindView(R.id.topic_recyclerView2)
    RecyclerView topic_recyclerView2;
    @BindView(R.id.topic_recyclerView3)
    RecyclerView topic_recyclerView3;
    @BindView(R.id.viewPager)
    MyViewPager viewPager;

    @BindView(R.id.dynamic_public_layout)
    View dynamic_public_layout;
    @BindView(R.id.an_dynamic)
    LottieAnimationView an_dynamic;

    @BindView(R.id.publishDynamicView)
    PublishDynamicView publishDynamicView;

    /**
     * One adapter instance is set on all three header RecyclerViews, so a single upDatas call in
     * onSuccess refreshes the strip above every tab.
     */
    private TopicHeaderAdapter topicHeaderAdapter;
    /**
     * First topic of the latest non-empty hot-topic result. It stays null until one arrives, and
     * while it is null every publish Bundle is built without topicId and topicTitle.
     */
    private TopicBean topicBean = null;

    /**
     * Indexed in step with baseFragments; getTabView reads title i for tab i, so both lists must
     * keep the same order and length.
     */
    private ArrayList<String> mTabTitles;
    private ArrayList<Fragment> baseFragments;
    private BaseFragmentAdapter baseFragmentAdapter;

    /**
     * Kept so initData can refresh the first tab directly; it is null before initView creates it,
     * which initData checks.
     */
    private DynamicTabFragment dynamicTabFragment1;
    private DynamicTabFragment dynamicTabFragment2;
    private DynamicTabFragment dynamicTabFragment3;

    /**
     * Publish menu sheet created in intPublicDynamic. onSuccess also pushes the current hot topic
     * into it, so it must exist before the first topic result is handled.
     */
    private PublishDynamicFragment publishDynamicFragment;

    /**
     * Takes no arguments; all setup happens later in the lifecycle hooks.
     */
    public static DynamicFragment createInstance() {
        return new DynamicFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dynamic;
    }

    @Override
    public void initModules() {
        // Every module that needs a context gets the host activity cast to BaseActivity, so this
        // fragment works only inside a BaseActivity subclass; any other host makes the cast throw.
        DaggerDynamicModule.builder()
                .netWorkModule(new NetWorkModule())
                .baseActivityModule(new BaseActivityModule((BaseActivity) getActivity()))
                .serverModule(new ServerModule())
                .preferencesModule(new PreferencesModule((BaseActivity) getActivity()))
                .peeloffModule(new PeeloffModule((BaseActivity) getActivity()))
                .build()
                .inject(DynamicFragment.this);
    }

    @Override
    public void initPresenter() {
        // Registers this fragment as the presenter's callback target; unBindView in onDestroy
        // undoes it.
        dynamicPresenter.bindView(this);
    }

    @Override
    protected void initView() {
        // Uses the status bar height as the top margin of rg_main so the bar starts just below the
        // status bar; the cast requires rg_main's parent to be a RelativeLayout.
        int statusHeight = StatusBarUtil.getStatusBarHeight(getActivity());
        RelativeLayout.LayoutParams toolbar_params = (RelativeLayout.LayoutParams) rg_main.getLayoutParams();
        toolbar_params.topMargin = statusHeight;
        rg_main.setLayoutParams(toolbar_params);

        // Both lists are created fresh in initView, so titles and fragments always start from
        // empty lists here.
        mTabTitles = new ArrayList<>();
        baseFragments = new ArrayList<>();


        mTabTitles.add("热门");
        mTabTitles.add("附近");
        mTabTitles.add("关注");
        // Tabs are paired by index: positions 0, 1 and 2 each get a DynamicTabFragment and the
        // matching header scroll listener. Those listener fields are set by their initializers
        // when the fragment object is constructed, so they already exist by this point.
        baseFragments.add(dynamicTabFragment1 = DynamicTabFragment.createInstance(3, recyclerViewScroll1));
        baseFragments.add(dynamicTabFragment2 = DynamicTabFragment.createInstance(1, recyclerViewScroll2));
        baseFragments.add(dynamicTabFragment3 = DynamicTabFragment.createInstance(2, recyclerViewScroll3));
        // The child fragment manager scopes the tab fragments to this fragment's lifecycle rather
        // than the activity's.
        baseFragmentAdapter = new BaseFragmentAdapter(getChildFragmentManager(), baseFragments, mTabTitles);
        viewPager.setAdapter(baseFragmentAdapter);
        viewPager.toggleScroll();

        // Links tabs and pages, so tapping a tab changes the page and swiping changes the selected
        // tab; this call creates the tabs that the loop below customizes.
        tabLayout.setupWithViewPager(viewPager);


        // Replaces each tab's view with the inflated title view. updateTabTextView looks up
        // tv_tab_title inside the custom view, so this loop must run before any call to it.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
        }
        // Styles the initially selected tab. At start, position 0 becomes 19sp black, while
        // positions 1 and 2 keep the 17sp grey from getTabView until they are first unselected and
        // drop to 15sp.
        updateTabTextView(tabLayout.getTabAt(tabLayout.getSelectedTabPosition()), true);


        // Keeps the selected style in step with the selection; reselecting the current tab changes
        // nothing.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabTextView(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabTextView(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        // mCurrItem is written when a page is selected and read when scrolling stops, so the
        // header switch happens only once the pager reaches the idle state.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mCurrItem = position;
                // Only the first tab sets the shared topic-running flag to true; selecting any
                // other page clears it.
                if (mCurrItem == 0) {
                    runTopic(true);
                } else {
                    runTopic(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                LogUtil.e("onPageScrollStateChanged =  "+mCurrItem);
                // At idle, exactly one of the three headers is visible, the one at mCurrItem.
                // After a swipe from tab 0 to tab 1, onPageSelected sets mCurrItem to 1 and calls
                // runTopic(false); at idle topic_layout2 is shown and topic_layout1 and
                // topic_layout3 are gone.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    switch (mCurrItem) {
                        case 0:
                            topic_layout1.setVisibility(View.VISIBLE);
                            topic_layout2.setVisibility(View.GONE);
                            topic_layout3.setVisibility(View.GONE);
                            break;
                        case 1:
                            topic_layout2.setVisibility(View.VISIBLE);
                            topic_layout1.setVisibility(View.GONE);
                            topic_layout3.setVisibility(View.GONE);
                            break;
                        case 2:
                            topic_layout3.setVisibility(View.VISIBLE);
                            topic_layout2.setVisibility(View.GONE);
                            topic_layout1.setVisibility(View.GONE);
                            break;
                    }
                }
            }
        });


        // These create topicHeaderAdapter and publishDynamicFragment, which onSuccess later writes
        // hot-topic data into.
        intAnimator();
        intHotTipoc();
        intPublicDynamic();
        LogUtil.e("****************DynamicFragment类*****initView");
    }


    /**
     * Adds a listener that only logs the start and end of the banner animation; it changes no
     * state.
     */
    private void intAnimator() {
        LogUtil.e("动画时间"+an_dynamic.getDrawingTime() + " , "+an_dynamic.getRepeatCount());
        an_dynamic.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                LogUtil.e("动画开始了");
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                LogUtil.e("动画结束了");
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    /**
     * Builds a custom tab view in the unselected 17sp grey style with the title at the same index
     * in mTabTitles. The parent passed is null, so the view is not attached while inflating.
     */
    private View getTabView(int mCurrentPosition) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_tab_text, null);
        TextView tv = (TextView) view.findViewById(R.id.tv_tab_title);
        tv.setTextSize(17);
        tv.setTextColor(getResources().getColor(R.color.color_666666));
        tv.setText(mTabTitles.get(mCurrentPosition));
        return view;
    }

    /**
     * 设置当前tab page
     */
    private void updateTabTextView(TabLayout.Tab tab, boolean isSelect) {
        // Selected tabs get 19sp black and unselected tabs 15sp grey. Both branches rewrite the
        // text from tab.getText(), and both need the custom view holding tv_tab_title that
        // initView installs.
        if (isSelect) {
            TextView selectTextView = (TextView) tab.getCustomView().findViewById(R.id.tv_tab_title);
            selectTextView.setTextSize(19);
            selectTextView.setTextColor(getResources().getColor(R.color.black));
            selectTextView.setText(tab.getText());
        } else {
            TextView normalTextView = (TextView) tab.getCustomView().findViewById(R.id.tv_tab_title);
            normalTextView.setTextSize(15);
            normalTextView.setTextColor(getResources().getColor(R.color.color_666666));
            normalTextView.setText(tab.getText());
        }
    }

    @Override
    protected void initData() {
        // Restarts the banner: its layout is shown and the Lottie animation is rewound and played
        // once without looping. The floating publish view is hidden, the reverse of what the close
        // button does.
        dynamic_public_layout.setVisibility(View.VISIBLE);
        an_dynamic.setProgress(0);
        an_dynamic.loop(false);
        an_dynamic.playAnimation();
        publishDynamicView.hide();
        // The resulting hot-topic list is handled in onSuccess under result code 0.
        dynamicPresenter.hotTopic(5, 0);
        // Skipped while initView has not created the tabs; otherwise the topic flag is set for the
        // first tab and that tab reloads its data.
        if (dynamicTabFragment1 != null) {
            runTopic(true);
            dynamicTabFragment1.refreshData();
        }
        LogUtil.e("****************DynamicFragment类*****initData");
    }

    private void intHotTipoc() {

        // Each header list gets its own horizontal LinearLayoutManager, because a layout manager
        // can belong to only one RecyclerView, unlike the adapter, which all three share.
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity());
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        topic_recyclerView1.setLayoutManager(linearLayoutManager1);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity());
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        topic_recyclerView2.setLayoutManager(linearLayoutManager2);

        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(getActivity());
        linearLayoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL);
        topic_recyclerView3.setLayoutManager(linearLayoutManager3);

        // Tapping a topic chip opens TopicDynamicActivity with that topic's id and title. The list
        // starts empty and is filled by onSuccess.
        topicHeaderAdapter = new TopicHeaderAdapter(new ArrayList<>(), (bean, i) -> {
            Bundle bundle = new Bundle();
            bundle.putString("topicId", bean.getId());
            bundle.putString("topicTitle", bean.getTitle());
            startInActivity(bundle, TopicDynamicActivity.class);
        });

        topic_recyclerView1.setAdapter(topicHeaderAdapter);
        topic_recyclerView2.setAdapter(topicHeaderAdapter);
        topic_recyclerView3.setAdapter(topicHeaderAdapter);
    }

    private void intPublicDynamic() {

        // Both publish entry points, this menu sheet and the floating PublishDynamicView, end in
        // onClickPublishDynamic, so each menu choice behaves the same from either one.
        publishDynamicFragment = PublishDynamicFragment.createInstance(dynamic -> {
            onClickPublishDynamic(dynamic);
        });

        // The cast selects the PublishDynamicView listener type for the lambda; the floating menu
        // is collapsed before the chosen action runs.
        publishDynamicView.setOnClickListener((PublishDynamicView.OnClickPublishMenuListener) dynamic -> {
            LogUtil.e("---img_camera-" + String.valueOf(dynamic));
            publishDynamicView.hideMenu();
            onClickPublishDynamic(dynamic);
        });


    }

    /**
     * Routes a publish menu choice. Topic and text go straight to PublishDynamicActivity, while
     * camera, gallery, video and sign-in first need a runtime permission. When the permission is
     * missing, the request is sent with a code that onRequestPermissionsResult switches on. Below
     * API 23 (M), permissions are granted at install, so the action runs directly.
     */
    private void onClickPublishDynamic(PublishDynamicFragment.Dynamic dynamic) {
        Bundle bundle = new Bundle();
        switch (dynamic) {
            case DynamicTopic:
                if (topicBean != null) {
                    bundle.putString("topicId", topicBean.getId());
                    bundle.putString("topicTitle", topicBean.getTitle());
                }
                startInActivity(bundle, PublishDynamicActivity.class);
                break;
            case DynamicText:
                // Same as DynamicTopic, except that isText is set to true, a flag the topic route
                // leaves out.
                bundle.putBoolean("isText", true);
                if (topicBean != null) {
                    bundle.putString("topicId", topicBean.getId());
                    bundle.putString("topicTitle", topicBean.getTitle());
                }
                startInActivity(bundle, PublishDynamicActivity.class);
                break;
            case DynamicCamera:
                //相机权限
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Camera permission: when it is missing, SystemData.isPermissions(1100)
                    // decides whether an explanation ConfirmDialog is shown first, with the
                    // request sent on confirm; otherwise the request goes out at once. Code 1100
                    // brings the answer back to the 1100 case in onRequestPermissionsResult.
                    int permission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
                    if (permission != PackageManager.PERMISSION_GRANTED) {
                        if (SystemData.isPermissions(1100)) {
                            // Posts the dialog onto the main thread; getActivity() must be
                            // non-null at this point.
                            getActivity().runOnUiThread(() -> {
                                ConfirmDialog dialog = new ConfirmDialog(getActivity(), "为了您能更好的体验拍照功能，" + getString(R.string.app_name) + "需要申请相机权限。如您拒绝授权，不影响您使用APP其他功能。", false, "确定", new ConfirmDialog.OnclickViewListener() {
                                    @Override
                                    public void onConfirm() {
                                        // This is the fragment's own requestPermissions, so the
                                        // answer is delivered to this fragment's
                                        // onRequestPermissionsResult; cancelling the dialog sends
                                        // no request.
                                        requestPermissions(new String[]{Manifest.permission.CAMERA}, 1100);
                                    }

                                    @Override
                                    public void onCancle() {

                                    }
                                });
                                dialog.show();
                            });
                        } else {
                            requestPermissions(new String[]{Manifest.permission.CAMERA}, 1100);
                        }
                    } else {
                        onCamera();
                    }
                } else {
                    onCamera();
                }
                break;
            case DynamicGallery:
                //本地读写权限
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Gallery follows the camera pattern with READ_EXTERNAL_STORAGE and code 1200.
                    int permission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);
                    if (permission != PackageManager.PERMISSION_GRANTED) {
                        if (SystemData.isPermissions(1200)) {
                            getActivity().runOnUiThread(() -> {
                                ConfirmDialog dialog = new ConfirmDialog(getActivity(), "为了您能更好的体验相册功能，" + getString(R.string.app_name) + "需要申请本地读写权限。如您拒绝授权，不影响您使用APP其他功能。", false, "确定", new ConfirmDialog.OnclickViewListener() {
                                    @Override
                                    public void onConfirm() {
                                        requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1200);
                                    }

                                    @Override
                                    public void onCancle() {

                                    }
                                });
                                dialog.show();
                            });
                        } else {
                            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1200);
                        }
                    } else {
                        onGallery();
                    }
                } else {
                    onGallery();
                }
                break;
            case DynamicVideo:
                //本地读写权限 + 相机 + 录音
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Video checks RECORD_AUDIO but requests audio, camera and both storage
                    // permissions together under code 1300. Unlike the other routes, it shows the
                    // explanation dialog whenever RECORD_AUDIO is missing, with no
                    // SystemData.isPermissions check.
                    int permission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO);
                    if (permission != PackageManager.PERMISSION_GRANTED) {
                        getActivity().runOnUiThread(() -> {
                            ConfirmDialog dialog = new ConfirmDialog(getActivity(), "为了您能更好的体验录制视频，" + getString(R.string.app_name) + "需要申请相机、录音、本地读写权限读写权限。如您拒绝授权，不影响您使用APP其他功能。", false, "确定", new ConfirmDialog.OnclickViewListener() {
                                @Override
                                public void onConfirm() {
                                    requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1300);
                                }

                                @Override
                                public void onCancle() {

                                }
                            });
                            dialog.show();
                        });
                    } else {
                        onRecord();
                    }
                } else {
                    onRecord();
                }
                break;
            case DynamicSignin:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Sign-in needs fine location. When it is already granted, SigninActivity is
                    // opened for result 1002, and the chosen place comes back in onActivityResult.
                    int permission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION);
                    if (permission != PackageManager.PERMISSION_GRANTED) {
                        if (SystemData.isPermissions(1000)) {
                            getActivity().runOnUiThread(() -> {
                                ConfirmDialog dialog = new ConfirmDialog(getActivity(), "为了您能更好的体验动态功能，获取附近数据。" + getString(R.string.app_name) + "需要申请定位权限。如您拒绝授权，不影响您使用APP其他功能。", false, "确定", new ConfirmDialog.OnclickViewListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Asks for fine and coarse location together under code
                                        // 1000. The video recorder's activity request also uses
                                        // 1000, but permission answers and activity results arrive
                                        // in separate callbacks, so the two do not collide.
                                        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1000);
                                    }

                                    @Override
                                    public void onCancle() {

                                    }
                                });
                                dialog.show();
                            });
                        } else {
                            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1000);
                        }
                    } else {
                        startInActivityForResult(bundle, SigninActivity.class, 1002);
                    }
                } else {
                    startInActivityForResult(bundle, SigninActivity.class, 1002);
                }
                break;
        }
    }


    @OnClick({R.id.tv_topic_square, R.id.img_dynamic_close, R.id.tv_dynamic_plush})
    public void onClick(View view) {
        // Drops a click that KeyboardUtil reports as a fast double click, so a quick double tap
        // cannot open two screens.
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_topic_square:
                Bundle bundle = new Bundle();
                bundle.putBoolean("isSelect", false);
                startInActivity(bundle, TopicListsActivity.class);
                break;
            case R.id.tv_dynamic_plush:
                // Showing the sheet only when it is not already visible keeps a second tap from
                // adding it twice.
                if (publishDynamicFragment != null && !publishDynamicFragment.isVisible()) {
                    publishDynamicFragment.show(getChildFragmentManager());
                }
                break;
            case R.id.img_dynamic_close:
                // Closing the banner swaps the publish entries: the banner layout hides, its
                // animation pauses, and the floating PublishDynamicView appears, the reverse of
                // initData.
                dynamic_public_layout.setVisibility(View.GONE);
                an_dynamic.loop(false);
                an_dynamic.pauseAnimation();
                publishDynamicView.show();
                break;
        }
    }

    /**
     * Opens the camera for a single image and returns right after capture. The result list goes to
     * PublishDynamicActivity as the imgs extra together with the current topic; cancelling does
     * nothing.
     */
    private void onCamera() {
        //打开相机
        PictureSelector
                .create(getActivity())
                .openCamera(PictureMimeType.ofImage())
                .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofCustomWindowAnimationStyle(R.anim.slide_in_right, R.anim.slide_out_right))// 自定义拍照、相册、动画
                .imageEngine(GlideUtils.createGlideEngine())
                .setPictureUIStyle(PictureSelectorStyle.ofSelectNumberStyle(getActivity()))//设置样式
                .setLanguage(0)//语言
                .selectionMode(1)//多选 or 单选
                .isOriginalImageControl(true)//是否显示原图控制
                .isSingleDirectReturn(true)//单选可以直接返回，无需点击确定按钮
                .isAndroidQTransform(true)//处理Android 10 拷贝应用外沙盒图片的问题
                .minimumCompressSize(100)//小于100kb的图片不压缩
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("imgs", (ArrayList<? extends Parcelable>) result);
                        if (topicBean != null) {
                            bundle.putString("topicId", topicBean.getId());
                            bundle.putString("topicTitle", topicBean.getTitle());
                        }
                        startInActivity(bundle, PublishDynamicActivity.class);
                    }

                    @Override
                    public void onCancel() {

                    }

                });
    }

    /**
     * Opens the image picker for up to nine images, with no camera button and cropping turned off.
     * As in onCamera, the chosen items go to PublishDynamicActivity under imgs with the current
     * topic, and cancelling does nothing.
     */
    private void onGallery() {
        // 进入相册
        PictureSelector.create(getActivity())
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideUtils.createGlideEngine())
                .setPictureUIStyle(PictureSelectorStyle.ofSelectNumberStyle(getActivity()))//设置样式
                .setLanguage(0)//语言
                .selectionMode(2)//多选 or 单选
                .maxSelectNum(9)// 最大图片选择数量 int
                .isCamera(false)// 是否显示拍照按钮 true or false
                .isEnableCrop(false)// 是否裁剪 true or false
                .withAspectRatio(1, 1)// int 裁剪比例
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(100)//小于100kb的图片不压缩
                .isSingleDirectReturn(true)//单选可以直接返回，无需点击确定按钮
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("imgs", (ArrayList<? extends Parcelable>) result);
                        if (topicBean != null) {
                            bundle.putString("topicId", topicBean.getId());
                            bundle.putString("topicTitle", topicBean.getTitle());
                        }
                        startInActivity(bundle, PublishDynamicActivity.class);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void onRecord() {
        // Starts the recorder with every setting read from AppConfig.MediaConfig and need_record
        // set to false; the outcome returns to onActivityResult under request code 1000.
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
    public void onSuccess(Object restultObj, int resultCode) {
        // Only result code 0, the hot-topic list, is handled; any other code is ignored.
        switch (resultCode) {
            case 0://热门话题
                List<TopicBean> mList = (ArrayList<TopicBean>) restultObj;
                // A null or empty list keeps the previous topic and header. Otherwise the first
                // topic becomes the default attached to posts, is pushed to the menu sheet, fills
                // the shared header adapter, and is shown with a leading #, so a title Music
                // displays as #Music.
                if (mList != null && mList.size() > 0) {
                    topicBean = mList.get(0);
                    publishDynamicFragment.setTopic(topicBean);
                    topicHeaderAdapter.upDatas(mList);
                    tv_dynamic_topic.setText("#" + topicBean.getTitle());
                }
                break;
        }
    }

    @Override
    public void ErrorMsg(String msg, int resultCode) {
        // Every error is shown as a toast whatever its code; no view state is changed.
        ToastUtil.showToast(msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles screens opened for a result: 1000 comes from the recorder started in onRecord,
        // and 1002 comes from SigninActivity.
        switch (requestCode) {
            case 1000://动态-视频
                if (requestCode == 1000 && data != null) {
                    String path;
                    // result_type defaults to 0 when the extra is absent, which leads to the
                    // cancel toast. 4001 publishes the video at crop_path and 4002 the one at
                    // output_path, both with isCover false and the current topic; any other value
                    // does nothing.
                    int resultType = data.getIntExtra("result_type", 0);
                    if (resultType == 4001) {
                        path = data.getStringExtra("crop_path");

                        Bundle bundle = new Bundle();
                        // The duration is formatted only for the log line and is not passed on.
                        String time = DateTimeUtils.formatMs(data.getLongExtra("duration", 0));
                        LogUtil.e("time = " + time);
                        LogUtil.e("path = " + path);
                        bundle.putString("video", path);
                        bundle.putBoolean("isCover", false);
                        if (topicBean != null) {
                            bundle.putString("topicId", topicBean.getId());
                            bundle.putString("topicTitle", topicBean.getTitle());
                        }
                        startInActivity(bundle, PublishDynamicActivity.class);
                    } else if (resultType == 4002) {
                        path = data.getStringExtra("output_path");
                        LogUtil.e("path = " + path);
                        Bundle bundle = new Bundle();
                        bundle.putString("video", path);
                        bundle.putBoolean("isCover", false);
                        if (topicBean != null) {
                            bundle.putString("topicId", topicBean.getId());
                            bundle.putString("topicTitle", topicBean.getTitle());
                        }
                        startInActivity(bundle, PublishDynamicActivity.class);
                    } else if (resultType == 0) {
                        ToastUtil.showToast(R.string.alivc_snap_record_cancel);
                    }
                }
                break;
            case 1002:
                if (requestCode == 1002 && data != null) {
                    Bundle b = new Bundle();
                    // Location is attached only when lng is non-zero, since getDoubleExtra returns
                    // the default 0 when the extra is absent. With lng 0, the Bundle carries only
                    // the topic keys; with lng 116.4, it also gets lat, lng, and the title extra
                    // as address.
                    if (data.getDoubleExtra("lng", 0) != 0) {
                        b.putDouble("lat", data.getDoubleExtra("lat", 0));
                        b.putDouble("lng", data.getDoubleExtra("lng", 0));
                        b.putString("address", data.getStringExtra("title"));
                    }
                    if (topicBean != null) {
                        b.putString("topicId", topicBean.getId());
                        b.putString("topicTitle", topicBean.getTitle());
                    }
                    // The publish screen opens whenever data is non-null, even with neither a
                    // location nor a topic in the Bundle.
                    startInActivity(b, PublishDynamicActivity.class);
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LogUtil.e("权限选择成功 = " + requestCode + " , " + permissions.length + " , " + grantResults.length);
        switch (requestCode) {
            case 1100:
                // A camera grant opens the camera right away. A denial is recorded with
                // SystemData.setPermissionsClose(1100), the same code that isPermissions is asked
                // about before the next camera request.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onCamera();
                } else {
                    SystemData.setPermissionsClose(1100);
                }
                break;
            case 1200:
                onGallery();
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                } else {
                    SystemData.setPermissionsClose(1200);
                }
                break;
            case 1000:
                startInActivityForResult(new Bundle(), SigninActivity.class, 1002);
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                } else {
                    SystemData.setPermissionsClose(1000);
                }
                break;
            case 1300:
                onRecord();
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                } else {
                    SystemData.setPermissionsClose(1300);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.e("****************DynamicFragment类*****onResume");
        // isHotDynamic is a one-shot request held on the application object; it is cleared before
        // use, so each time it is set the pager jumps to the first tab once.
        if (MainApplication.getInstance().isHotDynamic) {
            MainApplication.getInstance().isHotDynamic = false;
            viewPager.setCurrentItem(0);
        }
    }

    public void runTopic(boolean isRun) {
        // Stores the flag on the application object, where code outside this fragment can read it;
        // the log line shows which state was set.
        MainApplication.getInstance().isTopicRun = isRun;
        LogUtil.e("****************DynamicFragment类***** isTopicRun = " + (MainApplication.getInstance().isTopicRun ? "滚动" : "暂停"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches this view from the presenter when the fragment is destroyed, pairing with
        // bindView in initPresenter.
        dynamicPresenter.unBindView();
        LogUtil.e("****************DynamicFragment类*****onDestroy");
    }

    /**
     * 动态滚动布局
     */
    private int mCurrItem = 0;

    /**
     * Drives tab 0's header from its list's scroll reports. dy is clamped to scrollSize and
     * becomes the height of topic_view1, and dy/scrollSize becomes the alpha of both topic_view1
     * and topic_recyclerView1. At density 3, scrollSize is 144, so dy 72 gives height 72 and alpha
     * 0.5, and dy 300 is clamped to 144 for alpha 1.
     */
    DynamicTabFragment.RecyclerViewScrollListener recyclerViewScroll1 = new DynamicTabFragment.RecyclerViewScrollListener() {
        @Override
        public void onScrolled(int dx2, int dy2) {
            int dy = dy2;
            // The full range of the effect: 48dp converted to pixels for the current screen.
            final int scrollSize = DisplayUtil.dip2px(getActivity(), 48);
            if (dy > scrollSize) {
                dy = scrollSize;
            }
            if (dy <= scrollSize) {
                LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) topic_view1.getLayoutParams();
                params1.height = dy;
                topic_view1.setLayoutParams(params1);
                topic_view1.requestLayout();

                // value runs from 1 at dy 0 down to 0 at dy equal to scrollSize, so the applied
                // alpha, 1 - value, grows with dy.
                float value = 1 - Math.abs((float) dy) / Math.abs((float) scrollSize);
                int alpha = (int) (255 * value);
                if (alpha < 6) alpha = 0;//有时滚动偏差
                if (alpha >= 0 && alpha < 256) {
                    topic_view1.setAlpha(1 - value);
                    topic_recyclerView1.setAlpha(1 - value);
                }
            }
        }
    };

    /**
     * Same calculation as recyclerViewScroll1, applied to tab 1's topic_view2 and
     * topic_recyclerView2.
     */
    DynamicTabFragment.RecyclerViewScrollListener recyclerViewScroll2 = new DynamicTabFragment.RecyclerViewScrollListener() {
        @Override
        public void onScrolled(int dx2, int dy2) {
            int dy = dy2;
            final int scrollSize = DisplayUtil.dip2px(getActivity(), 48);
            if (dy > scrollSize) {
                dy = scrollSize;
            }
            if (dy <= scrollSize) {
                LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) topic_view2.getLayoutParams();
                params1.height = dy;
                topic_view2.setLayoutParams(params1);
                topic_view2.requestLayout();

                float value = 1 - Math.abs((float) dy) / Math.abs((float) scrollSize);
                int alpha = (int) (255 * value);
                if (alpha < 6) alpha = 0;//有时滚动偏差
                if (alpha >= 0 && alpha < 256) {
                    topic_view2.setAlpha(1 - value);
                    topic_recyclerView2.setAlpha(1 - value);
                }
            }
        }
    };

    /**
     * Same calculation as recyclerViewScroll1, applied to tab 2's topic_view3 and
     * topic_recyclerView3.
     */
    DynamicTabFragment.RecyclerViewScrollListener recyclerViewScroll3 = new DynamicTabFragment.RecyclerViewScrollListener() {
        @Override
        public void onScrolled(int dx2, int dy2) {
            int dy = dy2;
            final int scrollSize = DisplayUtil.dip2px(getActivity(), 48);
            if (dy > scrollSize) {
                dy = scrollSize;
            }
            if (dy <= scrollSize) {
                LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) topic_view3.getLayoutParams();
                params1.height = dy;
                topic_view3.setLayoutParams(params1);
                topic_view3.requestLayout();

                float value = 1 - Math.abs((float) dy) / Math.abs((float) scrollSize);
                int alpha = (int) (255 * value);
                if (alpha < 6) alpha = 0;//有时滚动偏差
                if (alpha >= 0 && alpha < 256) {
                    topic_view3.setAlpha(1 - value);
                    topic_recyclerView3.setAlpha(1 - value);
                }
            }
        }
    };

}
