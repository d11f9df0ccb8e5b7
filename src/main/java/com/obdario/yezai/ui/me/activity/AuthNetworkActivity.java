/*
 * Shows the network-credential screen with a styled title bar and loads no data. initData is
 * empty, so the injected presenter is bound and later unbound without any request. Success and
 * error callbacks both hide the progress indicator, and errors also show a toast. Only
 * chat-message events raise a dialog.
 */
package com.obdario.yezai.ui.me.activity;

import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.common.fragment.FragmentTitle;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.ui.me.DaggerMeModule;
import com.obdario.yezai.ui.me.MePresenter;
import com.obdario.yezai.utils.StatusBarUtil;
import com.obdario.yezai.utils.ToastUtil;

import javax.inject.Inject;

public class AuthNetworkActivity extends BaseActivity implements BaseView {

    @Override
    protected int getLayoutId() {
        // The layout must include the fragment_title fragment that initView casts to
        // FragmentTitle.
        return R.layout.activity_auth_network;
    }

    @Inject
    MePresenter mePresenter;

    FragmentTitle fragmentTitle;

    @Override
    protected void initView() {
        // The status bar is made translucent, and the title bar is pushed down by its height so it
        // stays visible.
        StatusBarUtil.setTranslucentStatus(this);
        fragmentTitle = (FragmentTitle) getSupportFragmentManager().findFragmentById(R.id.fragment_title);
        fragmentTitle.setConstraintLayoutTop(StatusBarUtil.getStatusBarHeight(this));
        fragmentTitle.setTitleBarColor(R.color.transparent);
        fragmentTitle.setTitleColor(R.color.black);
        fragmentTitle.setBackIcon(R.mipmap.ic_titlebar_back_);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initModules() {
        // Same component setup as AuthMainActivity; it has to run before initPresenter uses
        // mePresenter.
        DaggerMeModule.builder().netWorkModule(new NetWorkModule())
                .baseActivityModule(new BaseActivityModule(this))
                .serverModule(new ServerModule())
                .preferencesModule(new PreferencesModule(this))
                .peeloffModule(new PeeloffModule(this))
                .build().inject(this);
    }

    @Override
    public void initPresenter() {
        mePresenter.bindView(this);
    }


    @Override
    public void onSuccess(Object restultObj, int resultCode) {
        // Hides the progress indicator and ignores the result object and code.
        hideProgress();
    }

    @Override
    public void ErrorMsg(String message, int resultCode) {
        hideProgress();
        ToastUtil.showToast(message);
    }

    @Override
    protected void onEventMsg(EventMsg eventMsg) {
        // Task-completion events are not handled on this screen.
        switch (eventMsg.getEventType()) {
            case EVENT_TYPE_CHAT_MSG:
                //来消息时的通知弹框
                showUnreadMsgDialog(AuthNetworkActivity.this, eventMsg.getContactsBean());
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the binding made in initPresenter.
        mePresenter.unBindView();
    }
}
