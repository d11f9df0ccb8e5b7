/*
 * Shows the security settings screen. Three switches mirror the privacy protection, big-data and
 * personalised recommendation flags kept in SystemData, and a notice text carries a tappable link
 * to account deletion. initData first copies the stored flags onto the switches, and after that
 * each switch change writes its new state straight back, so the switches and SystemData stay in
 * step. The link opens one of two deletion screens, depending on the user's status. The presenter
 * is injected and bound, but this screen sends it no request, so onSuccess and ErrorMsg only hide
 * progress and report errors.
 */
package com.obdario.yezai.ui.me.activity;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.SystemData;
import com.obdario.yezai.common.UserData;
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

/**
 * 个人中心-安全设置
 */
public class SecurityAccountActivity extends BaseActivity implements BaseView {

    @BindView(R.id.sw_protection)
    Switch sw_protection;
    @BindView(R.id.sw_data)
    Switch sw_data;
    @BindView(R.id.sw_recommend)
    Switch sw_recommend;
    @BindView(R.id.tv_logout)
    TextView tv_logout;
    @Inject
    MePresenter mePresenter;
    FragmentTitle fragmentTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_security_account;
    }

    @Override
    protected void initModules() {
        //注入需要依赖的Component
        DaggerMeModule.builder()
                .netWorkModule(new NetWorkModule())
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
    protected void initView() {

        StatusBarUtil.setTranslucentStatus(this);

        fragmentTitle = (FragmentTitle) getSupportFragmentManager()
                .findFragmentById(R.id.fragment_title);
        fragmentTitle.setConstraintLayoutTop(StatusBarUtil.getStatusBarHeight(this));
        fragmentTitle.setTitleBarColor(R.color.transparent);
        fragmentTitle.setTitleColor(R.color.black);
        fragmentTitle.setBackIcon(R.mipmap.ic_titlebar_back_);
    }

    @Override
    protected void initData() {
        initCheck();
        initLogout();
    }


    /**
     * If the change listener is already attached, setChecked triggers OnCheckedChanged, which only
     * writes the value just read back into SystemData.
     */
    private void initCheck() {
        sw_protection.setChecked(SystemData.isProtection());
        sw_data.setChecked(SystemData.isDataOpen());
        sw_recommend.setChecked(SystemData.isRecommend());
    }

    @OnCheckedChanged({R.id.sw_protection, R.id.sw_data, R.id.sw_recommend})
    public void OnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()){
            case R.id.sw_protection:
                SystemData.setProtection(isChecked);//隐私保护
                break;
            case R.id.sw_data:
                SystemData.setDataOpen(isChecked);//开启大数据
                break;
            case R.id.sw_recommend:
                SystemData.setRecommend(isChecked);//个性化推荐
                break;
        }
    }

    @Override
    public void onSuccess(Object restultObj, int resultCode) {
        // This screen requests nothing, so a reply only has to hide the progress indicator.
        hideProgress();

    }

    @Override
    public void ErrorMsg(String message, int resultCode) {
        hideProgress();

        ToastUtil.showToast(message);
    }

    @Override
    protected void onEventMsg(EventMsg event) {
        switch (event.getEventType()) {
            case EVENT_TYPE_CHAT_MSG:
                //接收到聊天消息
                showUnreadMsgDialog(this, event.getContactsBean());
                break;
            default:
                break;
        }
    }

    private void initLogout() {
        String logout = "账号注销";
        String tips = "如果您希望注销当前账号，可以选择 " + logout +
                "，账号注销后将不可恢复，请谨慎操作。";
        SpannableString spannableString = new SpannableString(tips);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // A status of exactly "1" leads to Logout1Activity; any other value leads to
                // LogoutActivity.
                if(UserData.getUser().getDeSingleStatus().equals("1")){
                    startInActivity(Logout1Activity.class);
                }else{
                    startInActivity(LogoutActivity.class);
                }

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Colours and underlines only the linked words, so they stand out from the rest of
                // the notice as a link.
                ds.setColor(getResources().getColor(R.color.toolbar));
                ds.setUnderlineText(true);//设置下划线
            }
        };
        // The span runs from 17, the length of the text before the link, to that length plus the
        // four characters of logout, which is 21, so it covers exactly the link words. 17 is
        // hard-coded, so editing the lead-in text means changing it too.
        spannableString.setSpan(clickableSpan, 17,
                ("如果您希望注销当前账号，可以选择 " + logout).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_logout.setText(spannableString);
        //需要设置此属性才可以点击
        tv_logout.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with bindView in initPresenter.
        mePresenter.unBindView();
    }
}
