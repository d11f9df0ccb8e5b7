/*
 * Lists exchange records under four tabs: 全部 (all), 待使用 (to use), 已使用 (used) and 已过期 (expired).
 * Each tab shows an ExchangeRecordsFragment created with its tab index. initView builds the title
 * list and the fragment list in the same order and gives both to one adapter, and the TabLayout
 * takes its tabs from that pager. Each tab then gets a custom text view. The selected tab's text
 * is black and the others are grey, and a selection listener updates the colors.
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
import com.obdario.yezai.ui.me.fragment.ExchangeRecordsFragment;
import com.obdario.yezai.utils.StatusBarUtil;
import com.obdario.yezai.weight.MyViewPager;

import java.util.ArrayList;

/**
 * 兑换记录
 */
public class ExchangeRecordsActivity extends BaseActivity {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    MyViewPager viewPager;
    /**
     * These lists are parallel: the fragment at index i appears under the title at index i. Both
     * are built only in initView.
     */
    private ArrayList<Fragment> baseFragments;
    private ArrayList<String> mTabTitles;
    private BaseFragmentAdapter baseFragmentAdapter;
    FragmentTitle fragmentTitle;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange_records;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initModules() {

    }

    @Override
    protected void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        fragmentTitle = (FragmentTitle) getSupportFragmentManager().findFragmentById(R.id.fragment_title);
        fragmentTitle.setConstraintLayoutTop(StatusBarUtil.getStatusBarHeight(this));
        fragmentTitle.setTitleBarColor(R.color.transparent);
        fragmentTitle.setTitleColor(R.color.black);
        fragmentTitle.setBackIcon(R.mipmap.ic_titlebar_back_);
        mTabTitles = new ArrayList<>();
        baseFragments = new ArrayList<>();
        mTabTitles.add("全部");
        mTabTitles.add("待使用");
        mTabTitles.add("已使用");
        mTabTitles.add("已过期");
        // Each fragment receives its tab position, 0 to 3. That index matches the title added at
        // the same position above.
        baseFragments.add(ExchangeRecordsFragment.createInstance(0));
        baseFragments.add(ExchangeRecordsFragment.createInstance(1));
        baseFragments.add(ExchangeRecordsFragment.createInstance(2));
        baseFragments.add(ExchangeRecordsFragment.createInstance(3));
        // The adapter gets the titles too, which is where the tab text from setupWithViewPager
        // comes from.
        baseFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), baseFragments, mTabTitles);
        viewPager.setAdapter(baseFragmentAdapter);
        //切换是否可滑动
        viewPager.toggleScroll();
        // Creates one tab per adapter page, so there are four tabs, and each tab's text is the
        // adapter's page title.
        tabLayout.setupWithViewPager(viewPager);
        //自定义tabView
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab mTab = tabLayout.getTabAt(i);
            if (mTab != null) {
                // The custom view must exist before updateTabTextView runs, because that method
                // calls findViewById on getCustomView without a null check.
                mTab.setCustomView(getTabView(i));
            }
        }
        //更新当前选中tab的状态
        updateTabTextView(tabLayout.getTabAt(tabLayout.getSelectedTabPosition()), true);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //选中tab状态
                updateTabTextView(tab, true);
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                //未选中状态
                updateTabTextView(tab, false);
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
    /**
     * 创建自定义tab视图
     *
     */
    private View getTabView(int currentPosition) {
        // The tab layout is inflated with no parent, so root layout params in view_tab_text_left
        // are not applied. The TabLayout supplies its own params when the view becomes the tab's
        // custom view.
        View view = LayoutInflater.from(this).inflate(R.layout.view_tab_text_left, null);
        TextView txt_title = view.findViewById(R.id.tv_tab_title);
        txt_title.setTextSize(15f);
        txt_title.setTextColor(getResources().getColor(R.color.color_999999));
        // The initial text comes from mTabTitles. updateTabTextView later rewrites it with
        // tab.getText(), the adapter title for the same position.
        txt_title.setText(mTabTitles.get(currentPosition));
        return view;
    }

    /**
     * 更新TabTextView
     * @param tab
     * @param selected
     */
    private void updateTabTextView(TabLayout.Tab tab, boolean selected) {
        // Both branches set size 15 and the tab text, so only the color differs: black when
        // selected, color_999999 otherwise. The tab must carry a custom view containing
        // tv_tab_title.
        if (selected) {
            TextView txt_title = tab.getCustomView().findViewById(R.id.tv_tab_title);
            txt_title.setTextSize(15f);
            txt_title.setTextColor(getResources().getColor(R.color.black));
            txt_title.setText(tab.getText());
        } else {
            TextView txt_title = tab.getCustomView().findViewById(R.id.tv_tab_title);
            txt_title.setTextSize(15f);
            txt_title.setTextColor(getResources().getColor(R.color.color_999999));
            txt_title.setText(tab.getText());
        }
    }
    @Override
    protected void initData() {

    }

    @Override
    protected void onEventMsg(EventMsg msg) {

    }
}
