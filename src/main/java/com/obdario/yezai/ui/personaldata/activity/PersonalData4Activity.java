/*
 * Collects the user's height as one step of a chained personal-data flow, loading the choices from
 * a bundled JSON asset into a RecyclerView. A pick is recorded in a PersonalDataDraft that is read
 * from the shared data pool and written back to it, so each step edits the same draft. The
 * isHandOn extra picks the next move. When it is true, the draft goes on to PersonalData5Activity.
 * When it is false, the draft is sent through the presenter, and onSuccess opens MainActivity.
 */
package com.obdario.yezai.ui.personaldata.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.entity.PersonalDataDraft;
import com.obdario.yezai.common.entity.YearAndHeightBean;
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
import com.obdario.yezai.ui.personaldata.adapter.HeightAdapter;
import com.obdario.yezai.utils.AssetUtils;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.StatusBarUtil;
import com.obdario.yezai.utils.ToastUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PersonalData4Activity extends BaseActivity implements BaseView {


    @Inject
    PersonalDataPresenter personalDataPresenter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_data4;
    }

    /**
     * True hands the draft on to the next step; false submits it or leaves. initView overwrites
     * this default from the intent, falling back to true when the extra is absent.
     */
    private boolean isHandOn = false;

    private HeightAdapter heightAdapter;
    /**
     * Draft shared with the other steps through the data pool under the class name key; it goes
     * back into the pool only when toStep5 runs.
     */
    private PersonalDataDraft personalDataDraft;

    @Override
    protected void initModules() {
        // personalDataPresenter stays null until inject runs here, so initPresenter relies on this
        // having run first.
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
        isHandOn = getIntent().getBooleanExtra("isHandOn",true);
        personalDataDraft= (PersonalDataDraft) this.getDataPool().get(PersonalDataDraft.class.getName());
        // With no draft in the pool, a fresh empty one is used instead.
        if(personalDataDraft==null) {
            personalDataDraft=new PersonalDataDraft();
        }
    }

    @Override
    protected void initData() {
        String jsonString = AssetUtils.getJson("json/height.json",this);
        Type type = new TypeToken<List<YearAndHeightBean>>() {}.getType();
        // The TypeToken keeps the List<YearAndHeightBean> element type that erasure would drop, so
        // Gson builds beans rather than maps.
        ArrayList<YearAndHeightBean> heightBeanArrayList = new Gson().fromJson(jsonString, type);
        // The listener gets the tapped cell's height (YearAndHeightAdapter parses it), so tapping
        // 175 saves "175".
        heightAdapter = new HeightAdapter(heightBeanArrayList, (view, position) -> {
            // The same integer goes to refresh and, as its decimal string, into the draft, so 5 is
            // saved as "5".
            heightAdapter.refresh(position);
            personalDataDraft.setHeight(""+position);
            // Only a pick sets this flag; the jump button leaves it untouched.
            getDataPool().putBoolean("isUpdataPersonalData",true);
            toStep5();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(heightAdapter);
        // Opens the list with the entry at adapter index 3 scrolled into view rather than the
        // first.
        recyclerView.scrollToPosition(3);

    }
    @OnClick(R.id.tv_jump)
    public void onJumpClick(View view) {
        // Taps that isFastDoubleClick flags are dropped, so one burst of taps cannot start two
        // screens or two submits.
        if(KeyboardUtil.isFastDoubleClick()){
            return;
        }
        if(isHandOn){
            toStep5();
        }else{
            // With isHandOn false, skipping opens MainActivity without submitting the draft.
            toMain();
        }
    }
    private void toStep5() {
        getDataPool().put(PersonalDataDraft.class.getName(),personalDataDraft);
        if(isHandOn){
            Bundle bundle=new Bundle();
            bundle.putBoolean("isHandOn",isHandOn);
            startInActivity(bundle, PersonalData5Activity.class);
        }else{
            personalDataPresenter.updateUserInfor(personalDataDraft,1);
        }

    }

    private void toMain() {
        startInActivity(new Bundle(), MainActivity.class);
        finishActivity();
    }


    @Override
    public void onSuccess(Object restultObj, int resultCode) {
        //更新个人信息成功,进入主页
        toMain();
    }

    @Override
    public void ErrorMsg(String msg, int resultCode) {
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
