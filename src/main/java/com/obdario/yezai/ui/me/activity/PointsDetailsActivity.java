/*
 * Shows the points history as three swipeable pages (all, income and expense) under a TabLayout
 * with custom text tabs. Each page is a PointsDetailsFragment built with index 0, 1 or 2. initView
 * fills the title list and fragment list in matching order and hands both to BaseFragmentAdapter.
 * It then links the tabs to the pager, gives every tab a custom view, and keeps the text colors in
 * step with the selection through a listener. The activity makes no requests of its own.
 */
package com.obdario.yezai.ui.me.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseFragmentAdapter;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.common.fragment.FragmentTitle;
import com.obdario.yezai.ui.me.fragment.PointsDetailsFragment;
import com.obdario.yezai.utils.StatusBarUtil;
import com.obdario.yezai.weight.MyViewPager;

import java.util.ArrayList;

/**
 * @Description 积分明细
 */
public class PointsDetailsActivity extends BaseActivity {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    MyViewPager viewPager;
    FragmentTitle fragmentTitle;
    private BaseFragmentAdapter baseFragmentAdapter;
    private ArrayList<Fragment> baseFragments;
    private ArrayList<String> mTabTitles;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_points_details;
    }

    @Override
    protected void initView() {
        //沉浸式
        StatusBarUtil.setTranslucentStatus(this);
        // The title bar is a fragment placed in the layout, so it is fetched from the fragment
        // manager. It is pushed down by the status bar height because the status bar was just made
        // translucent.
        fragmentTitle = (FragmentTitle) getSupportFragmentManager().findFragmentById(R.id.fragment_title);
        fragmentTitle.setConstraintLayoutTop(StatusBarUtil.getStatusBarHeight(this));
        fragmentTitle.setTitleBarColor(R.color.transparent);
        fragmentTitle.setTitleColor(R.color.black);
        fragmentTitle.setBackIcon(R.mipmap.ic_titlebar_back_);


        // Titles and fragments are paired by index, so both lists must keep the same order and
        // length: index 1 holds the income title and the fragment made with 1.
        mTabTitles = new ArrayList<>();
        baseFragments = new ArrayList<>();
        mTabTitles.add("全部");
        mTabTitles.add("收入");
        mTabTitles.add("支出");
        baseFragments.add(PointsDetailsFragment.createInstance(0));
        baseFragments.add(PointsDetailsFragment.createInstance(1));
        baseFragments.add(PointsDetailsFragment.createInstance(2));
        baseFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), baseFragments, mTabTitles);
        //Adapter
        viewPager.setAdapter(baseFragmentAdapter);
        viewPager.toggleScroll();
        tabLayout.setupWithViewPager(viewPager);
        // Runs after setupWithViewPager has created one tab per adapter page, so each tab i gets a
        // custom view whose text comes from mTabTitles at i.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);

            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
        }
        // Custom views start gray, so the tab selected at this point, the pager's current page, is
        // turned black once here; later changes arrive through the listener below.
        updateTabTextView(tabLayout.getTabAt(tabLayout.getSelectedTabPosition()), true);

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
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initModules() {

    }

    @Override
    protected void initData() {

    }

    /**
     * currentPosition must be below the size of mTabTitles.
     */
    private View getTabView(int currentPosition) {
        View view = LayoutInflater.from(this).inflate(R.layout.view_tab_text_left, null);
        TextView textView = view.findViewById(R.id.tv_tab_title);
        textView.setTextSize(15);
        textView.setTextColor(getResources().getColor(R.color.color_999999));
        textView.setText(mTabTitles.get(currentPosition));
        return view;
    }


    /**
     * Needs a tab carrying a custom view from getTabView. The text is reset from the tab's own
     * text, and only the color differs between the two states: black when selected, gray
     * otherwise.
     */
    private void updateTabTextView(TabLayout.Tab tab, boolean isSelect) {
        if (isSelect) {
            TextView tabTextView = tab.getCustomView().findViewById(R.id.tv_tab_title);
            tabTextView.setTextSize(15);
            tabTextView.setTextColor(getResources().getColor(R.color.black));
            tabTextView.setText(tab.getText());
        } else {
            TextView tabTextView = tab.getCustomView().findViewById(R.id.tv_tab_title);
            tabTextView.setTextSize(15);
            tabTextView.setTextColor(getResources().getColor(R.color.color_999999));
            tabTextView.setText(tab.getText());
        }
    }

    @Override
    protected void onEventMsg(EventMsg eventMsg) {
    }
}
