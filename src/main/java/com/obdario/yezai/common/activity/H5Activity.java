/*
 * Displays a web page inside an H5Fragment under a transparent title bar, using two intent extras:
 * KEY_TITLE for the bar text and KEY_URL for the page. initView finds both fragments and sets the
 * title, then initData loads the URL into the fragment it found, so the lookup must come first.
 */
package com.obdario.yezai.common.activity;

import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.common.fragment.FragmentTitle;
import com.obdario.yezai.common.fragment.H5Fragment;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.StatusBarUtil;

/**
 * 富文本，网页
 */
public class H5Activity extends BaseActivity {
    /**
     * Extra keys the launching screen must use; a missing extra gives a null title or URL.
     */
    public static final String KEY_TITLE = "key_title";
    public static final String KEY_URL = "key_url";

    private FragmentTitle fragmentTitle;
    private H5Fragment mH5Fragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h5;
    }

    @Override
    protected void initModules() {
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        fragmentTitle = (FragmentTitle) getSupportFragmentManager().findFragmentById(R.id.fragment_title);
        fragmentTitle.setConstraintLayoutTop(StatusBarUtil.getStatusBarHeight(this));
        fragmentTitle.setTitleBarColor(R.color.transparent);
        fragmentTitle.setTitleColor(R.color.black);
        fragmentTitle.setBackIcon(R.mipmap.ic_titlebar_back_);


        // The page fragment is fetched here so that initData can call loadUrl on it.
        mH5Fragment = (H5Fragment) getSupportFragmentManager().findFragmentById(R.id.h5_fragment);
        fragmentTitle.setTitle(getIntent().getStringExtra(KEY_TITLE));
        LogUtil.e(getIntent().getStringExtra(KEY_TITLE) + " , " + getIntent().getStringExtra(KEY_URL));

    }

    @Override
    protected void initData() {
        mH5Fragment.loadUrl(getIntent().getStringExtra(KEY_URL));

    }


    /**
     * Back press goes to the base class finishActivity instead of the default back handling.
     */
    @Override
    public void onBackPressed() {
        finishActivity();
    }


    /**
     * 处理EventBus通信
     */
    @Override
    protected void onEventMsg(EventMsg msg) {
        // Only chat events get a response, which opens the unread-message dialog.
        switch (msg.getEventType()) {
            case EVENT_TYPE_CHAT_MSG:
                showUnreadMsgDialog(this, msg.getContactsBean());
                break;
        }
    }
}
