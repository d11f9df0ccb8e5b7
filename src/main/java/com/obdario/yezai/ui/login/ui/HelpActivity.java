/*
 * Shows the help screen from the activity_help layout under a translucent status bar, with a title
 * fragment styled in initView; the other BaseActivity hooks do nothing.
 */
package com.obdario.yezai.ui.login.ui;

import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.common.fragment.FragmentTitle;
import com.obdario.yezai.utils.StatusBarUtil;

public class HelpActivity extends BaseActivity {


    FragmentTitle fragmentTitle;

    @Override
    protected void initView() {


        StatusBarUtil.setTranslucentStatus(this);
        // The layout must contain a FragmentTitle with id fragment_title, or this cast or the
        // calls below fail.
        fragmentTitle = (FragmentTitle) getSupportFragmentManager().findFragmentById(R.id.fragment_title);
        // Moves the title down by the status bar height, since the translucent bar now overlaps
        // the content.
        fragmentTitle.setConstraintLayoutTop(StatusBarUtil.getStatusBarHeight(HelpActivity.this));
        fragmentTitle.setTitleColor(R.color.black);
        fragmentTitle.setTitleBarColor(R.color.transparent);
        fragmentTitle.setBackIcon(R.mipmap.ic_titlebar_back_);

    }

    @Override
    protected void initModules() {

    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onEventMsg(EventMsg event) {

    }

    @Override
    protected int getLayoutId() {

        return R.layout.activity_help;


    }
}
