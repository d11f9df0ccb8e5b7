/*
 * Collects the monthly income range in the personal-data flow, built from MenuConfig's income
 * entries minus the first. A pick writes the entry id into the draft shared through the data pool,
 * sets the update flag and calls toNickName. With isHandOn true, toNickName opens
 * PersonalNickNameActivity. With it false, the draft goes to the presenter, and the BaseView
 * callbacks either open MainActivity or show the error message. The jump button follows the same
 * split, but with isHandOn false it opens MainActivity without submitting.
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
import com.obdario.yezai.common.event.EventMsgType;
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

/**
 * 更新资料
 */
public class PersonalData7Activity extends BaseActivity implements BaseView {


    @Inject
    PersonalDataPresenter personalDataPresenter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_data7;
    }

    private boolean isHandOn = false;

    private PersonalDataAdapter personalDataAdapter;
    private PersonalDataDraft personalDataDraft;

    @Override
    protected void initModules() {
        DaggerPersonalDataModule.builder()
                .netWorkModule(new NetWorkModule())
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
        // Defaults to true when the intent carries no isHandOn extra.
        isHandOn = getIntent().getBooleanExtra("isHandOn",true);
        personalDataDraft= (PersonalDataDraft) this.getDataPool().get(PersonalDataDraft.class.getName());
        if(personalDataDraft==null) {
            personalDataDraft=new PersonalDataDraft();
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        List<MenuBean> incomeIntervalMenus = MenuConfig.getIncomeIntervalMenus();
        // The first entry is dropped and isSel cleared on the rest; remove(0) throws
        // IndexOutOfBoundsException if the list is empty.
        incomeIntervalMenus.remove(0);
        for(MenuBean bean:incomeIntervalMenus){
            bean.isSel=false;
        }
        personalDataAdapter=new PersonalDataAdapter(incomeIntervalMenus, bean -> {
            LogUtil.e(bean.toString());
            // An id of -1 is stored as an empty string instead of "-1"; any other id is stored as
            // its decimal string, so id 4 saves "4".
            if(bean.id==-1){
                personalDataDraft.setMonthIncome("");
            }else{
                personalDataDraft.setMonthIncome(""+bean.id);
            }
            getDataPool().putBoolean("isUpdataPersonalData",true);
            toNickName();
        });
        recyclerView.setAdapter(personalDataAdapter);
    }

    @Override
    protected void initData() {
    }

    @OnClick(R.id.tv_jump)
    public void onJumpClick(View view) {
        // Taps flagged by isFastDoubleClick are ignored, so a quick double tap cannot navigate or
        // submit twice.
        if(KeyboardUtil.isFastDoubleClick()){
            return;
        }
        if(isHandOn){
            toNickName();
        }else{
            toMain();
        }
    }


    private void toNickName() {
        // Written back first so the nickname screen, or the submit below, works from the same
        // pooled draft.
        getDataPool().put(PersonalDataDraft.class.getName(),personalDataDraft);
        if(isHandOn){
            Bundle bundle=new Bundle();
            bundle.putBoolean("isHandOn",isHandOn);
            startInActivity(bundle, PersonalNickNameActivity.class);
        }else{
            // Submits the draft with the argument 1 instead of opening another step.
            personalDataPresenter.updateUserInfor(personalDataDraft,1);
        }

    }
    private void toMain() {
        startInActivity(new Bundle(), MainActivity.class);
        finishActivity();
    }
    @Override
    public void onSuccess(Object restultObj, int resultCode) {
        //更新成功
        hideProgress();
        // Hides any progress indicator before leaving for MainActivity; ErrorMsg hides it too but
        // keeps this screen open so another entry can be picked.
        toMain();
    }

    @Override
    public void ErrorMsg(String msg, int resultCode) {
        hideProgress();
        ToastUtil.showToast(msg);
    }

    @Override
    protected void onEventMsg(EventMsg event) {
        EventMsgType msg = event.getEventType();
        switch (msg){

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        personalDataPresenter.unBindView();
    }
}
