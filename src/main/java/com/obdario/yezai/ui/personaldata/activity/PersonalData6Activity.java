/*
 * Collects marital status in the personal-data flow, using MenuConfig's marital entries minus the
 * first. The draft is read from the shared data pool, or created empty, and the picked entry's id
 * is written into it. toStep7 then puts the draft back and always opens PersonalData7Activity,
 * passing isHandOn on unchanged. There is no jump button and no presenter call, so a choice is the
 * only way forward and the BaseView callbacks stay empty.
 */
package com.obdario.yezai.ui.personaldata.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import com.obdario.yezai.ui.personaldata.DaggerPersonalDataModule;
import com.obdario.yezai.ui.personaldata.PersonalDataPresenter;
import com.obdario.yezai.ui.personaldata.adapter.PersonalDataAdapter;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.StatusBarUtil;

import java.util.List;

import javax.inject.Inject;

public class PersonalData6Activity extends BaseActivity implements BaseView {


    @Inject
    PersonalDataPresenter personalDataPresenter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_data6;
    }

    private boolean isHandOn = false;

    private PersonalDataAdapter personalDataAdapter;
    private PersonalDataDraft personalDataDraft;

    @Override
    protected void initModules() {
        // personalDataPresenter is null until inject runs here, and initPresenter uses it.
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
        // Read only so it can be forwarded to step 7; defaults to true when the extra is missing.
        isHandOn = getIntent().getBooleanExtra("isHandOn",true);
        personalDataDraft= (PersonalDataDraft) this.getDataPool().get(PersonalDataDraft.class.getName());
        if(personalDataDraft==null) {
            personalDataDraft=new PersonalDataDraft();
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        List<MenuBean> maritalMenus = MenuConfig.getMaritalMenus();
        // Removes the first entry and clears isSel on the others; an empty list would make
        // remove(0) throw IndexOutOfBoundsException.
        maritalMenus.remove(0);
        for(MenuBean bean:maritalMenus){
            bean.isSel=false;
        }
        personalDataAdapter=new PersonalDataAdapter(maritalMenus, bean -> {
            LogUtil.e(bean.toString());
            // Saves the id as a decimal string, so id 2 becomes "2". Unlike steps 4, 5 and 7, this
            // listener does not set isUpdataPersonalData.
            personalDataDraft.setMaritalStatus(""+bean.id);
            toStep7();
        });
        recyclerView.setAdapter(personalDataAdapter);
    }

    @Override
    protected void initData() {

    }

    private void toStep7() {
        // Putting the draft back under the class name key lets PersonalData7Activity's initView
        // pick up the marital status set here.
        getDataPool().put(PersonalDataDraft.class.getName(),personalDataDraft);
        Bundle bundle=new Bundle();
        bundle.putBoolean("isHandOn",isHandOn);
        startInActivity(bundle,PersonalData7Activity.class);
    }

    @Override
    public void onSuccess(Object restultObj, int resultCode) {}

    @Override
    public void ErrorMsg(String msg, int resultCode) {}

    @Override
    protected void onEventMsg(EventMsg event) {
        EventMsgType msg = event.getEventType();
        switch (msg){

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the bindView made in initPresenter.
        personalDataPresenter.unBindView();
    }
}
