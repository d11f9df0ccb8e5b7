/*
 * Third step of the personal-data flow: lists birth years from a bundled JSON asset, and a tap on
 * one stores it as a January 1 birthday in the PersonalDataDraft shared through the data pool,
 * then opens PersonalData4Activity. The draft is read from the pool in initView and written back
 * in toStep4 under the same class-name key, and isHandOn is passed on unchanged. The presenter is
 * bound and unbound, but this step sends no request, so its result callbacks do nothing.
 */
package com.obdario.yezai.ui.personaldata.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.entity.PersonalDataDraft;
import com.obdario.yezai.common.entity.YearAndHeightBean;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.ui.personaldata.DaggerPersonalDataModule;
import com.obdario.yezai.ui.personaldata.PersonalDataPresenter;
import com.obdario.yezai.ui.personaldata.adapter.YearAdapter;
import com.obdario.yezai.utils.AssetUtils;
import com.obdario.yezai.utils.StatusBarUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PersonalData3Activity extends BaseActivity implements BaseView {

    @Inject
    PersonalDataPresenter personalDataPresenter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private PersonalDataDraft personalDataDraft;
    private YearAdapter yearAdapter;

    /**
     * Set from the intent in initView, where a missing extra gives true, and only passed on to the
     * next step.
     */
    private boolean isHandOn = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_data3;
    }

    @Override
    protected void initModules() {
        DaggerPersonalDataModule.builder()
                .netWorkModule(new NetWorkModule())
                .baseActivityModule(new BaseActivityModule(this))
                .serverModule(new ServerModule())
                .preferencesModule(new PreferencesModule(this))
                .peeloffModule(new PeeloffModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initPresenter() {
        personalDataPresenter.bindView(this);
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        isHandOn = getIntent().getBooleanExtra("isHandOn", true);

        // With no pool entry the step starts from an empty draft that holds no earlier choices.
        personalDataDraft = (PersonalDataDraft) getDataPool().get(PersonalDataDraft.class.getName());
        if (personalDataDraft == null) {
            personalDataDraft = new PersonalDataDraft();
        }
    }

    @Override
    protected void initData() {
        String yearJson = AssetUtils.getJson("json/year.json", this);
        Type listType = new TypeToken<List<YearAndHeightBean>>() {
        }.getType();
        ArrayList<YearAndHeightBean> yearList = new Gson().fromJson(yearJson, listType);
        // The adapter is refreshed with the tapped value first. A value of 1990 then becomes the
        // birthday "1990-01-01", and the flow moves on at once with no separate confirm.
        yearAdapter = new YearAdapter(yearList, (itemView, data) -> {
            yearAdapter.refresh(data);
            personalDataDraft.setBirthday(data + "-01-01");
            toStep4();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(yearAdapter);
        recyclerView.scrollToPosition(1);
    }

    private void toStep4() {
        // Saved before starting the next step, so that step reads the new birthday from the pool.
        getDataPool().put(PersonalDataDraft.class.getName(), personalDataDraft);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isHandOn", isHandOn);
        startInActivity(bundle, PersonalData4Activity.class);
    }

    @Override
    public void onSuccess(Object restultObj, int resultCode) {

    }

    @Override
    public void ErrorMsg(String msg, int resultCode) {

    }

    @Override
    protected void onEventMsg(EventMsg msg) {
        switch (msg.getEventType()) {
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        personalDataPresenter.unBindView();
    }
}
