/*
 * Edits the user's self-introduction and saves it through personalDataPresenter, then keeps the
 * cached user in UserData in step with the saved text. initView fills the box from the cached user
 * and wires the title bar's save action. The save action checks a minimum length and skips the
 * request if the text is unchanged. A text watcher keeps the counter and the save button's enabled
 * state current. The presenter reports back through onSuccess, which updates the cache and closes
 * the screen, or through ErrorMsg, which also closes it.
 */
package com.obdario.yezai.ui.me.activity;

import android.text.Editable;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.entity.PersonalDataDraft;
import com.obdario.yezai.common.entity.UserBean;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.common.fragment.FragmentTitle;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.ui.me.DaggerMeModule;
import com.obdario.yezai.ui.me.MePresenter;
import com.obdario.yezai.ui.personaldata.PersonalDataPresenter;
import com.obdario.yezai.utils.StatusBarUtil;
import com.obdario.yezai.utils.StringUtil;
import com.obdario.yezai.utils.ToastUtil;

import javax.inject.Inject;

/**
 * @desc内心独白
 */
public class InternalMonologueActivity extends BaseActivity implements BaseView {

    /**
     * Sends the updated introduction; like mePresenter, it is set only by the injection in
     * initModules.
     */
    @Inject
    PersonalDataPresenter personalDataPresenter;
    @Inject
    MePresenter mePresenter;

    @BindView(R.id.ed_content)
    EditText ed_content;
    @BindView(R.id.tv_comtent_num)
    TextView tv_comtent_num;

    FragmentTitle fragmentTitle;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_internal_monologue;
    }

    @Override
    protected void initModules() {
        // Injects both presenters before initPresenter binds them to this view.
        DaggerMeModule.builder()
                .netWorkModule(new NetWorkModule())
                .baseActivityModule(new BaseActivityModule(this))
                .serverModule(new ServerModule())
                .preferencesModule(new PreferencesModule(this))
                .peeloffModule(new PeeloffModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initPresenter() {
        mePresenter.bindView(this);
        personalDataPresenter.bindView(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        // fragmentTitle must be assigned before the setText calls below, because that text change
        // fires onAccountAfterTextChange, which uses fragmentTitle.
        fragmentTitle = (FragmentTitle) getSupportFragmentManager().findFragmentById(R.id.fragment_title);
        fragmentTitle.setConstraintLayoutTop(StatusBarUtil.getStatusBarHeight(this));
        fragmentTitle.setTitleBarColor(R.color.transparent);
        fragmentTitle.setTitleColor(R.color.black);
        fragmentTitle.setBackIcon(R.mipmap.ic_titlebar_back_);
        fragmentTitle.setTextAndClick(getString(R.string.set_pw_save), view -> {
            // Input shorter than 20 characters is rejected with a toast and the screen stays open;
            // for example, 19 characters sends nothing.
            if (getString(ed_content).length() < 20) {
                ToastUtil.showToast("内心独白不能少于20个字");
                return;
            }
            String content  = getString(ed_content);
            // If the text matches the stored introduction, nothing has changed, so the screen
            // closes without a request. An empty stored introduction always takes the save path.
            if (!StringUtil.isEmpty(UserData.getUser().getIntroduce()) && UserData.getUser().getIntroduce().equals(content)){
                finishActivity();
            }else {
                PersonalDataDraft draft = new PersonalDataDraft();
                draft.setIntroduce(content);
                // The progress indicator shown here is hidden again in onSuccess or ErrorMsg.
                showProgress();
                personalDataPresenter.updateCheckForUserInfor(draft, 0);
            }



        });
        fragmentTitle.setTextColor(R.color.color_333333);
        // Both branches set text, so the watcher always runs once here and the counter and save
        // state match the prefilled introduction.
        if (StringUtil.isEmpty(UserData.getUser().getIntroduce())) {
            ed_content.setText("");
        } else {
            ed_content.setText(UserData.getUser().getIntroduce());
        }
    }

    @OnTextChanged(value = {R.id.ed_content}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onAccountAfterTextChange(Editable s) {
        // Counts trimmed characters, so save is enabled for any non-blank text even though the
        // click handler requires at least 20 characters.
        int length = s.toString().trim().length();
        if (length > 0) {
            fragmentTitle.setTextEnabled(true);
        } else {
            fragmentTitle.setTextEnabled(false);
        }
        tv_comtent_num.setText(length + "/1500");
    }

    @Override
    public void onSuccess(Object restultObj, int resultCode) {
        hideProgress();
        // The cached user receives the box's text once the server accepts it, so the next visit
        // prefills the saved value and the unchanged check can skip an identical save.
        UserBean user = UserData.getUser();
        user.setIntroduce(getString(ed_content));
        UserData.setUser(user);
        ToastUtil.showToast("保存成功");
        finishActivity();
    }

    @Override
    public void ErrorMsg(String message, int resultCode) {
        hideProgress();
        // Shows a fixed failure message instead of the server's, then closes the screen, so the
        // unsaved edit is lost.
        ToastUtil.showToast("保存失败！");
        finishActivity();
    }

    @Override
    protected void onEventMsg(EventMsg msg) {
        switch (msg.getEventType()) {
            case EVENT_TYPE_CHAT_MSG:
                //未读聊天消息
                showUnreadMsgDialog(this,msg.getContactsBean());
                break;
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both presenters are unbound so neither keeps a reference to the destroyed activity.
        personalDataPresenter.unBindView();
        mePresenter.unBindView();
    }
}
