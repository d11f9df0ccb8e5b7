/*
 * Shows a two-page screen whose MyViewPager holds two ConfessionFragment instances, with two
 * groups of tab labels that swap as the page changes. initView first pushes the title bar below
 * the translucent status bar, then builds the pages and widens every tab label. onPageSelected
 * keeps the tab background image and the visible label group in step with the current page. OnBack
 * handles the back button and routes tab clicks to a page. ConfessionListsActivity_ViewBinding
 * fills the annotated fields and forwards clicks and page changes to these two methods.
 */
package com.obdario.yezai.ui.dynamic.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnPageChange;

import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseFragmentAdapter;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.ui.dynamic.fragment.ConfessionFragment;
import com.obdario.yezai.utils.DisplayUtil;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.StatusBarUtil;
import com.obdario.yezai.weight.MyViewPager;

import java.util.ArrayList;

public class ConfessionListsActivity extends BaseActivity implements BaseView {

    /**
     * Container whose background image is switched between two images by onPageSelected.
     */
    @BindView(R.id.tab_bg_layout)
    FrameLayout tab_bg_layout;
    /**
     * Label group shown while page 0 is current; tab_layout2 is the group shown for any other
     * page.
     */
    @BindView(R.id.tab_layout1)
    FrameLayout tab_layout1;
    @BindView(R.id.tv_tab_happiness1)
    TextView tv_tab_happiness1;
    @BindView(R.id.tv_tab_confession1)
    TextView tv_tab_confession1;
    @BindView(R.id.tab_layout2)
    FrameLayout tab_layout2;
    @BindView(R.id.tv_tab_happiness2)
    TextView tv_tab_happiness2;
    @BindView(R.id.tv_tab_confession2)
    TextView tv_tab_confession2;
    @BindView(R.id.title_bar)
    RelativeLayout title_bar;
    @BindView(R.id.viewPager)
    MyViewPager viewPager;

    private BaseFragmentAdapter baseFragmentAdapter;
    /**
     * List order is page order: index 0 is createInstance(1) and index 1 is createInstance(2).
     */
    private ArrayList<Fragment> baseFragments;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confession_lists;
    }

    /**
     * Runs the status-bar adjustment, pager setup and label sizing. It reads the bound fields, so
     * they must already be filled by the view binding.
     */
    @Override
    protected void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        // The cast requires title_bar's parent to be a ConstraintLayout, otherwise this line
        // throws ClassCastException. The top margin equal to the status bar height keeps the bar
        // from sitting under the translucent status bar.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) title_bar.getLayoutParams();
        layoutParams.topMargin = statusBarHeight;
        title_bar.setLayoutParams(layoutParams);
        baseFragments = new ArrayList<>();
        baseFragments.add(ConfessionFragment.createInstance(1));
        baseFragments.add(ConfessionFragment.createInstance(2));
        baseFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), baseFragments);
        viewPager.setAdapter(baseFragmentAdapter);
        viewPager.toggleScroll();
        // Half the screen width plus DisplayUtil.dip2px(this, 10). The division is integer, so a
        // 1081-pixel-wide screen gives 540 before the added amount.
        int screenWidth = DisplayUtil.getScreenWidth(this) / 2+DisplayUtil.dip2px(this,10);

        // Each of the four casts requires that label to sit directly inside a FrameLayout. All
        // four labels receive the same width.
        FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) tv_tab_happiness1.getLayoutParams();
        layoutParams1.width = screenWidth;
        tv_tab_happiness1.setLayoutParams(layoutParams1);
        tv_tab_happiness1.requestFocus();

        FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) tv_tab_confession1.getLayoutParams();
        layoutParams2.width = screenWidth;
        tv_tab_confession1.setLayoutParams(layoutParams2);
        tv_tab_confession1.requestFocus();

        FrameLayout.LayoutParams layoutParams3 = (FrameLayout.LayoutParams) tv_tab_happiness2.getLayoutParams();
        layoutParams3.width = screenWidth;
        tv_tab_happiness2.setLayoutParams(layoutParams3);
        tv_tab_happiness2.requestFocus();

        FrameLayout.LayoutParams layoutParams4 = (FrameLayout.LayoutParams) tv_tab_confession2.getLayoutParams();
        layoutParams4.width = screenWidth;
        tv_tab_confession2.setLayoutParams(layoutParams4);
        tv_tab_confession2.requestFocus();

        // Sets the page-0 background up front, the same image onPageSelected uses for position 0,
        // so the tabs look right before any page change happens.
        tab_bg_layout.setBackgroundResource(R.mipmap.ic_confession_tab_bg);
    }


    /**
     * This hook and the ones below are left empty: the screen loads no data itself and ignores any
     * presenter results or events.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void onEventMsg(EventMsg eventMsg) {

    }

    @Override
    protected void initModules() {

    }


    @Override
    public void onSuccess(Object restultObj, int position) {

    }

    @Override
    public void ErrorMsg(String message, int resultCode) {

    }

    /**
     * Any position other than 0 is treated as the second page. For example, position 1 shows
     * tab_layout2 over the second background image.
     */
    @OnPageChange(R.id.viewPager)
    public void onPageSelected(int position) {
        if (position == 0) {
            tab_bg_layout.setBackgroundResource(R.mipmap.ic_confession_tab_bg);
            tab_layout1.setVisibility(View.VISIBLE);
            tab_layout2.setVisibility(View.GONE);
        } else {
            tab_bg_layout.setBackgroundResource(R.mipmap.ic_confession_tab_bg1);
            tab_layout1.setVisibility(View.GONE);
            tab_layout2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clicks for which isFastDoubleClick returns true are dropped. Both happiness labels select
     * page 1 and both confession labels select page 0, whichever label group is visible.
     */
    @OnClick({R.id.title_back_btn, R.id.tv_tab_happiness1, R.id.tv_tab_confession1,R.id.tv_tab_happiness2, R.id.tv_tab_confession2})
    public void OnBack(View view) {
        if (KeyboardUtil.isFastDoubleClick())
            return;
        switch (view.getId()) {
            case R.id.title_back_btn:
                finishActivity();
                break;
            case R.id.tv_tab_happiness1:
            case R.id.tv_tab_happiness2:
                viewPager.setCurrentItem(1);
                break;
            case R.id.tv_tab_confession1:
            case R.id.tv_tab_confession2:
                viewPager.setCurrentItem(0);
                break;
        }
    }


    /**
     * Only delegates to the superclass; nothing extra is released here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
