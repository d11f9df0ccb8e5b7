/*
 * Shows two fragment pages in a swipeable pager, with tabs under a title bar that sits below a
 * translucent status bar. initView does all the setup: it offsets the title bar by the status bar
 * height, then builds lists of tab titles and fragments that line up by index. It hands both lists
 * to one adapter and links the tab layout to the pager. The back button closes the screen, and a
 * chat-message event opens the unread-message dialog.
 */
package com.obdario.yezai.ui.dynamic.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseFragmentAdapter;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.ui.dynamic.fragment.MyDynamicFragment;
import com.obdario.yezai.ui.video.fragment.MyVideoFragment;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.StatusBarUtil;
import com.obdario.yezai.weight.MyViewPager;

import java.util.ArrayList;

public class MyDynamicActivity extends BaseActivity {

    @BindView(R.id.viewPager)
    MyViewPager viewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.title_bar)
    RelativeLayout title_bar;
    private ArrayList<String> mTabTitles;
    private ArrayList<Fragment> baseFragments;
    private MyDynamicFragment myDynamicFragment;
    private MyVideoFragment myVideoFragment;
    private BaseFragmentAdapter baseFragmentAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_tablayout;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        // The cast assumes title_bar's parent in the layout is a ConstraintLayout; any other
        // parent type throws ClassCastException here.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) title_bar.getLayoutParams();
        // With a translucent status bar the content draws underneath it, so the margin pushes the
        // title bar down by exactly the bar's height.
        layoutParams.topMargin = statusBarHeight;
        title_bar.setLayoutParams(layoutParams);
        mTabTitles = new ArrayList<>();
        baseFragments = new ArrayList<>();

        // Titles and fragments are paired by position, so index 0 gets the first title and index 1
        // the second; adding a tab means appending to both lists in the same order.
        mTabTitles.add("我的动态");
        mTabTitles.add("我的视频");

        baseFragments.add(MyDynamicFragment.createInstance());
        baseFragments.add(MyVideoFragment.createInstance());
        viewPager.toggleScroll();
        baseFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), baseFragments, mTabTitles);
        viewPager.setAdapter(baseFragmentAdapter);
        viewPager.toggleScroll();
        // The tabs are built from the adapter's page titles, so this must come after setAdapter.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void initPresenter() {
    }

    @OnClick(R.id.iv_back)
    public void OnBack(View view) {
        // Taps that KeyboardUtil counts as a fast repeat are ignored.
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }
        finishActivity();
    }

    @Override
    protected void initModules() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onEventMsg(EventMsg event) {
        // Only chat-message events are handled; every other event type is dropped.
        switch (event.getEventType()) {
            case EVENT_TYPE_CHAT_MSG:
                showUnreadMsgDialog(this, event.getContactsBean());
                break;
            default:
                break;
        }
    }

}
