/*
 * Shows a screen with two choices that each open another screen: one starts Logout1Activity and
 * the other starts MarriageStatusActivity. BaseActivity drives setup through getLayoutId,
 * initModules, initPresenter, initView and initData, and here only the injector build and the
 * title-bar styling do any work. Clicks reach onclick through ButterKnife's @OnClick binding.
 * onResume closes the screen when the application-wide isHotDynamic flag has been raised
 * elsewhere, and chat-message events open an unread-message dialog.
 */
package com.obdario.yezai.ui.me.activity;

import android.view.View;

import butterknife.OnClick;

import com.obdario.yezai.MainApplication;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.common.fragment.FragmentTitle;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.ui.me.DaggerMeModule;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.StatusBarUtil;

public class LogoutActivity extends BaseActivity {
    FragmentTitle fragmentTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logout;
    }

    @Override
    protected void initModules() {
        // The component is built with every module it asks for, although this class declares no
        // @Inject fields of its own.
        DaggerMeModule.builder()
                .netWorkModule(new NetWorkModule())
                .baseActivityModule(new BaseActivityModule(this))
                .serverModule(new ServerModule())
                .preferencesModule(new PreferencesModule(this))
                .peeloffModule(new PeeloffModule(this))
                .build().inject(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void initPresenter() {
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        // The title bar is a fragment placed in the layout; the cast throws if R.id.fragment_title
        // holds a different fragment type.
        fragmentTitle = (FragmentTitle) getSupportFragmentManager().findFragmentById(R.id.fragment_title);
        // Pushing the title down by the status-bar height keeps it clear of the translucent status
        // bar set just above.
        fragmentTitle.setConstraintLayoutTop(StatusBarUtil.getStatusBarHeight(this));
        fragmentTitle.setTitleBarColor(R.color.transparent);
        fragmentTitle.setTitleColor(R.color.black);
        fragmentTitle.setBackIcon(R.mipmap.ic_titlebar_back_);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.tv_logout, R.id.tv_notSingle})
    public void onclick(View view) {
        // Taps that KeyboardUtil.isFastDoubleClick reports as too quick are dropped, on top of the
        // DebouncingOnClickListener that the binding installs.
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }
        // Both views share this handler and are told apart by id; any other id does nothing.
        switch (view.getId()) {
            case R.id.tv_logout:
                startInActivity(Logout1Activity.class);
                break;
            case R.id.tv_notSingle:
                startInActivity(MarriageStatusActivity.class);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before finishing, so only the first screen that checks it after it
        // is raised closes because of it.
        if (MainApplication.getInstance().isHotDynamic) {
            MainApplication.getInstance().isHotDynamic = false;
            finishActivity();
        }
    }

    @Override
    protected void onEventMsg(EventMsg msg) {
        // Only EVENT_TYPE_CHAT_MSG is handled; any other event type falls through the switch and
        // is ignored.
        switch (msg.getEventType()) {
            case EVENT_TYPE_CHAT_MSG:
                showUnreadMsgDialog(this, msg.getContactsBean());
                break;
        }
    }
}
