/*
 * Shows a single-choice menu list, writes the tapped item into a personal-data draft, and then
 * either saves the draft or skips to the main screen. initView takes the draft from the activity's
 * data pool, or creates one, and wires list taps into its wantChildren value. The next button
 * sends the draft through the injected presenter. The presenter answers on onSuccess, which opens
 * MainActivity and closes this screen, or on ErrorMsg, which shows a toast and stays.
 */
package com.obdario.yezai.ui.personaldata.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.config.MenuConfig;
import com.obdario.yezai.common.entity.MenuBean;
import com.obdario.yezai.common.entity.PersonalDataDraft;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.ui.main.MainActivity;
import com.obdario.yezai.ui.personaldata.DaggerPersonalDataModule;
import com.obdario.yezai.ui.personaldata.PersonalDataPresenter;
import com.obdario.yezai.ui.personaldata.adapter.PersonalDataAdapter;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.StatusBarUtil;
import com.obdario.yezai.utils.ToastUtil;

import java.util.List;

import javax.inject.Inject;

public class PersonalData8Activity extends BaseActivity implements BaseView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private PersonalDataAdapter personalDataAdapter;
    @Inject
    PersonalDataPresenter personalDataPresenter;

    /**
     * Read from the launching intent in initView with true as the default, so it is true unless
     * the caller passes false.
     */
    private boolean isHandOn = false;
    /**
     * Shared with the data pool when one was stored there, so choices made here land on the same
     * draft object other screens see.
     */
    private PersonalDataDraft personalDataDraft;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_data8;
    }

    @Override
    protected void initModules() {
        DaggerPersonalDataModule.builder().netWorkModule(new NetWorkModule())
                .baseActivityModule(new BaseActivityModule(this))
                .serverModule(new ServerModule())
                .preferencesModule(new PreferencesModule(this))
                .peeloffModule(new PeeloffModule(this))
                .build().inject(this);
    }

    @Override
    protected void initPresenter() {
        personalDataPresenter.bindView(this);
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        // Any caller that omits the "isHandOn" extra gets true.
        isHandOn = getIntent().getBooleanExtra("isHandOn", true);

        // The pool is keyed by the draft's class name. A missing entry yields a fresh empty draft,
        // so the tap handler and the save call never see null.
        personalDataDraft = (PersonalDataDraft) getDataPool().get(PersonalDataDraft.class.getName());
        if (personalDataDraft == null) {
            personalDataDraft = new PersonalDataDraft();
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Every item's isSel flag is cleared before the adapter gets the list, so the screen opens
        // with nothing shown as selected.
        List<MenuBean> list = MenuConfig.getWantChildrenMenus();
        for (MenuBean bean : list) {
            bean.isSel = false;
        }

        personalDataAdapter = new PersonalDataAdapter(list, menuBean -> {
            LogUtil.e(menuBean.toString());
            // An id of -1 stores an empty string in the draft. Any other id is stored as its
            // decimal text, for example id 3 becomes "3".
            if (menuBean.id == -1) {
                personalDataDraft.setWantChildren("");
            } else {
                personalDataDraft.setWantChildren(menuBean.id + "");
            }
        });
        recyclerView.setAdapter(personalDataAdapter);
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.tv_jump)
    public void onJumpClick(View view) {
        // A second tap that lands too soon after the first is dropped, so the main screen is not
        // opened twice.
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }

        toMain();
    }

    @OnClick(R.id.btn_next)
    public void onNextClick(View view) {
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }
        // Sends the whole draft; if no item was tapped, its wantChildren value is whatever the
        // draft already held.
        personalDataPresenter.updateUserInfor(personalDataDraft, 1);
    }

    /**
     * Opens MainActivity with an empty bundle and then finishes this activity, so Back does not
     * return here.
     */
    private void toMain() {
        startInActivity(new Bundle(), MainActivity.class);
        finishActivity();
    }

    /**
     * Any successful update moves on to the main screen; the returned data and index are not
     * inspected.
     */
    @Override
    public void onSuccess(Object data, int index) {
        hideProgress();
        toMain();
    }

    /**
     * The screen stays open after a failure, so the user can retry with the same draft.
     */
    @Override
    public void ErrorMsg(String msg, int index) {
        hideProgress();
        ToastUtil.showToast(msg);
    }

    @Override
    protected void onEventMsg(EventMsg msg) {
        switch (msg.getEventType()) {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with bindView in initPresenter; it runs after the superclass teardown.
        personalDataPresenter.unBindView();
    }
}
