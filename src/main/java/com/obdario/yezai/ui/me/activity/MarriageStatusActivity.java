/*
 * Shows and changes the user's relationship status. initData asks PersonalDataPresenter for the
 * current status with result code 0, and the presenter answers through the BaseView callbacks
 * onSuccess or ErrorMsg. A reply with code 0 sets isMarriageStatus from the server value, while
 * any other code is taken as a confirmed change and flips the flag. Each reply refreshes the
 * labels through updateStatus and writes the status into the cached UserBean via UserData. The
 * button opens a ConfirmDialog whose confirm sends setMarriageStatus with code 1, so that answer
 * lands in the change branch.
 */
package com.obdario.yezai.ui.me.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdario.yezai.MainApplication;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.SystemData;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.dialog.ConfirmDialog;
import com.obdario.yezai.common.entity.DeSingleStatusBean;
import com.obdario.yezai.common.entity.UserBean;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.common.fragment.FragmentTitle;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.ui.me.DaggerMeModule;
import com.obdario.yezai.ui.personaldata.PersonalDataPresenter;
import com.obdario.yezai.utils.GlideUtils;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.StatusBarUtil;
import com.obdario.yezai.utils.ToastUtil;
import com.obdario.yezai.weight.CircleImageView;

import javax.inject.Inject;

public class MarriageStatusActivity extends BaseActivity implements BaseView {
    @BindView(R.id.img_myhead)
    CircleImageView img_myhead;
    @BindView(R.id.tv_stutas)
    TextView tv_stutas;
    @BindView(R.id.btn_next)
    Button btn_next;
    FragmentTitle fragmentTitle;

    /**
     * Null until the inject call in initModules runs; initPresenter binds this view to it and
     * onDestroy releases it.
     */
    @Inject
    PersonalDataPresenter personalDataPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_marriage_status;
    }

    @Override
    protected void initModules() {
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
        personalDataPresenter.bindView(this);
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        fragmentTitle = (FragmentTitle) getSupportFragmentManager().findFragmentById(R.id.fragment_title);
        fragmentTitle.setConstraintLayoutTop(StatusBarUtil.getStatusBarHeight(this));
        fragmentTitle.setTitleBarColor(R.color.transparent);
        fragmentTitle.setTitleColor(R.color.black);
        fragmentTitle.setBackIcon(R.mipmap.ic_titlebar_back_);
        // With no usable avatar, a bundled picture is chosen by sex: "0" selects the boy image and
        // any other value the girl image; otherwise the stored avatar URL is loaded.
        if (MainApplication.isAvatarEmpty(UserData.getUser().getAvatar())) {
            if(UserData.getUser().getSex().equals("0")){
                GlideUtils.displayAvatar(this,R.mipmap.ic_head_boy, img_myhead);
            }else {
                GlideUtils.displayAvatar(img_myhead.getContext(), R.mipmap.ic_head_girl, img_myhead);
            }
        } else {
            GlideUtils.displayAvatar(this, UserData.getUser().getAvatar(), img_myhead);
        }
    }

    @Override
    protected void initData() {
        personalDataPresenter.getMarriageStatus(UserData.getUserID(), 0);
    }

    /**
     * True when the server status is "0", which updateStatus shows as single; false shows the
     * in-a-relationship labels. It stays false until the first reply arrives.
     */
    private boolean isMarriageStatus = false;

    /**
     * Rewrites the status text and the button's text, text color and background from
     * isMarriageStatus alone; it reads no other state.
     */
    private void updateStatus() {
        if (isMarriageStatus) {
            tv_stutas.setText("当前感情状态：单身");
            btn_next.setText("我己脱单");
            btn_next.setTextColor(getResources().getColor(R.color.white));
            btn_next.setBackgroundResource(R.drawable.personal_select_sel_shap);
        } else {
            tv_stutas.setText("当前感情状态：恋爱中");
            btn_next.setText("恢复单身");
            btn_next.setTextColor(getResources().getColor(R.color.toolbar));
            btn_next.setBackgroundResource(R.drawable.personal_select_nor_shap);
        }
    }

    @OnClick({R.id.btn_next})
    public void OnClickView(View view) {
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }
        // From single, the change is offered only when SystemData.isSetMarriageStatus allows it,
        // and otherwise a toast states a once-a-day limit; going back to single has no such check.
        if (isMarriageStatus) {
            if (SystemData.isSetMarriageStatus()) {
                new ConfirmDialog(this,
                        "将感情状态修改为“恋爱中”吗", "",
                        "取消",
                        "确定",
                        new ConfirmDialog.OnclickViewListener() {
                            @Override
                            public void onConfirm() {
                                // Sends "1", the value that maps to the relationship state; result
                                // code 1 routes the reply to the change branch of onSuccess.
                                personalDataPresenter.setMarriageStatus(UserData.getUserID(), "1", 1);
                            }

                            @Override
                            public void onCancle() {
                            }
                        })
                        .show();
            } else {
                ToastUtil.showCenterToast("一天只能修改一次");
            }
        } else {

            new ConfirmDialog(this,
                    "将感情状态修改为“单身”吗", "有些人，一旦错过了，就再也回不来了",
                    "取消",
                    "恢复单身",
                    new ConfirmDialog.OnclickViewListener() {
                        @Override
                        public void onConfirm() {
                            // Sends "0", the single value, with the same result code 1.
                            personalDataPresenter.setMarriageStatus(UserData.getUserID(), "0", 1);
                        }

                        @Override
                        public void onCancle() {
                        }
                    })
                    .show();
        }
    }

    @Override
    public void onSuccess(Object restultObj, int resultCode) {
        hideProgress();
        // Code 0 is the initial query. A DeSingleStatusBean status of "0" means single, so a reply
        // of "1", for example, sets the flag false and shows the relationship labels.
        if (resultCode == 0) {
            DeSingleStatusBean deSingleStatusBean = (DeSingleStatusBean) restultObj;
            isMarriageStatus = deSingleStatusBean.getDesingleStatus().equals("0");
            updateStatus();
            UserBean userBean = UserData.getUser();
            userBean.setDeSingleStatus(deSingleStatusBean.getDesingleStatus());
            UserData.setUser(userBean);
        } else {
            // The change time is stored only when leaving single, the same direction that
            // SystemData.isSetMarriageStatus gates.
            if (isMarriageStatus) {
                SystemData.setMarriageStatusTime();
            }
            // The flag is flipped rather than read from the reply, and the cached user then gets
            // "0" when the new flag is true and "1" when it is false; for example, single (true)
            // becomes false and stores "1".
            isMarriageStatus = !isMarriageStatus;
            UserBean userBean = UserData.getUser();
            userBean.setDeSingleStatus(!isMarriageStatus ? "1" : "0");
            UserData.setUser(userBean);
            updateStatus();
            ToastUtil.showToast("修改成功！");
        }
    }

    @Override
    public void ErrorMsg(String msg, int resultCode) {
        // Errors from either request only hide progress and show the message; the flag and the
        // labels keep their last values.
        hideProgress();
        ToastUtil.showToast(msg);
    }

    @Override
    protected void onEventMsg(EventMsg msg) {
        switch (msg.getEventType()) {
            case EVENT_TYPE_CHAT_MSG:
                showUnreadMsgDialog(this, msg.getContactsBean());
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the view bound in initPresenter.
        personalDataPresenter.unBindView();
    }
}
