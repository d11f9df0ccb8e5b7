/*
 * First step of the personal data flow, where the user picks a sex by tapping one of two images.
 * The tap records "0" for male or "1" for female in a fresh PersonalDataDraft. The draft is stored
 * in the shared data pool under the draft's class name, and PersonalData2Activity starts with the
 * isHandOn flag passed along. The presenter is injected and bound, but its callbacks do nothing on
 * this screen.
 */
package com.obdario.yezai.ui.personaldata.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.entity.PersonalDataDraft;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.ui.personaldata.DaggerPersonalDataModule;
import com.obdario.yezai.ui.personaldata.PersonalDataPresenter;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.StatusBarUtil;

import javax.inject.Inject;

public class PersonalData1Activity extends BaseActivity implements BaseView {
  @BindView(R.id.img_male)
  ImageView img_male;
  @BindView(R.id.img_female)
  ImageView img_female;
  @Inject
  PersonalDataPresenter personalDataPresenter;
  private PersonalDataDraft personalDataDraft;
  /**
   * The initial false is always replaced in initView, and it becomes true when the launching
   * intent carries no isHandOn extra.
   */
  private boolean isHandOn=false;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_personal_data1;
  }

  @Override
  protected void initView() {
    StatusBarUtil.setTranslucentStatus(this);
    isHandOn = getIntent().getBooleanExtra("isHandOn", true);
    // One new draft per screen creation; both click handlers write into it, so it has to exist
    // before any tap is handled.
    personalDataDraft=new PersonalDataDraft();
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
  protected void initData() {


  }

  @OnClick(R.id.img_male)
  public void onMaleClick(View v){
    // Ignores taps that KeyboardUtil counts as a fast double click, so a rapid second tap does not
    // start the next step again.
    if (KeyboardUtil.isFastDoubleClick() ) {
      return;
    }
    //男
    personalDataDraft.setSex("0");
    toStep2();
  }

  @OnClick(R.id.img_female)
  public void onFemaleClick(View v){
    if (KeyboardUtil.isFastDoubleClick() ) {
      return;
    }
    //女
    personalDataDraft.setSex("1");
    toStep2();
  }

  private void toStep2(){
    // The draft reaches the next screen through the data pool, keyed by the draft's class name;
    // only isHandOn travels in the bundle.
    getDataPool().put(PersonalDataDraft.class.getName(),personalDataDraft);
    Bundle bundle = new Bundle();
    bundle.putBoolean("isHandOn",isHandOn);
    startInActivity(bundle,PersonalData2Activity.class);
  }

  @Override
  protected void onEventMsg(EventMsg msg) {
    msg.getEventType().ordinal();
  }

  @Override
  public void onSuccess(Object restultObj, int resultCode) {

  }

  @Override
  public void ErrorMsg(String restultObj, int resultCode) {

  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    personalDataPresenter.unBindView();
  }
}
