/*
 * Collects the education level in the personal-data flow, listing MenuConfig's education entries
 * with the first removed. A pick writes the entry's id into the draft shared through the data
 * pool, sets the update flag and calls toStep6. The jump button calls toStep6 directly whatever
 * isHandOn holds. toStep6 puts the draft back and opens PersonalData6Activity when isHandOn is
 * true, otherwise MainActivity. No presenter call is made on either path, so the BaseView
 * callbacks stay empty.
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

import java.util.List;

import javax.inject.Inject;

public class PersonalData5Activity extends BaseActivity implements BaseView {


    @Inject
    PersonalDataPresenter personalDataPresenter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_data5;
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
        // An absent extra counts as true, so opening this screen without the flag continues the
        // chain.
        isHandOn = getIntent().getBooleanExtra("isHandOn",true);
        personalDataDraft= (PersonalDataDraft) this.getDataPool().get(PersonalDataDraft.class.getName());
        if(personalDataDraft==null) {
            personalDataDraft=new PersonalDataDraft();
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        List<MenuBean> educationMenus = MenuConfig.getEducationMenus();
        // Drops the first menu entry and clears isSel on the rest before they reach the adapter;
        // remove(0) throws IndexOutOfBoundsException if the list is empty.
        educationMenus.remove(0);
        for(MenuBean bean:educationMenus){
            bean.isSel=false;
        }
        personalDataAdapter=new PersonalDataAdapter(educationMenus, bean -> {
            LogUtil.e(bean.toString());
            // Stored as the id's decimal string, so an entry with id 3 saves "3".
            personalDataDraft.setEducation(""+bean.id);
            getDataPool().putBoolean("isUpdataPersonalData",true);
            toStep6();
        });
        recyclerView.setAdapter(personalDataAdapter);
    }

    @Override
    protected void initData() {

    }
    @OnClick(R.id.tv_jump)
    public void onJumpClick(View view) {
        if(KeyboardUtil.isFastDoubleClick()){
            return;
        }
        // Skipping leaves education unchanged but still writes the draft back to the pool.
        toStep6();
    }

    private void toStep6() {
        // Written back before navigating so the next screen's initView finds the same draft under
        // this key.
        getDataPool().put(PersonalDataDraft.class.getName(),personalDataDraft);
        if(isHandOn){
            Bundle bundle=new Bundle();
            bundle.putBoolean("isHandOn",isHandOn);
            startInActivity(bundle, PersonalData6Activity.class);
        }else{
            // Starts MainActivity with no extras; the draft is not sent to the presenter on this
            // path.
            startInActivity(MainActivity.class);
        }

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
        personalDataPresenter.unBindView();
    }
}
