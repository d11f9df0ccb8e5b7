/*
 * Screen that shows a member's nickname in its title bar. It builds the PersonalDataModule
 * component to inject a PersonalDataPresenter, then binds itself as that presenter's view. A
 * UserDataBean delivered to onSuccess with code 0 is rendered. A missing user closes the screen
 * with a toast, and errors show their message. The presenter is unbound in onDestroy.
 */
package com.obdario.yezai.ui.personaldata.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.entity.UserDataBean;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.common.fragment.FragmentTitle;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.ui.personaldata.DaggerPersonalDataModule;
import com.obdario.yezai.ui.personaldata.PersonalDataPresenter;
import com.obdario.yezai.utils.StatusBarUtil;
import com.obdario.yezai.utils.StringUtil;
import com.obdario.yezai.utils.ToastUtil;

import javax.inject.Inject;

public class HelperDetailsActivity extends BaseActivity implements BaseView {
  @BindView(R.id.img_head)
  ImageView img_head;
  @Inject
  PersonalDataPresenter personalDataPresenter;
  @BindView(R.id.title_name)
  TextView title_name;
  private UserDataBean userDataBean;
  private String memberId = "";
  /**
   * Last nickname shown; stays empty when the user has none.
   */
  private String memberName = "";
  FragmentTitle fragmentTitle;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_helper_details;
  }

  @Override
  protected void initModules() {
    // Each call builds the component with fresh module instances. personalDataPresenter stays null
    // until inject runs, so this must happen before initPresenter calls bindView.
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
    // findFragmentById returns null if the layout holds no fragment with this id, and the calls
    // below would then throw.
    fragmentTitle = (FragmentTitle) getSupportFragmentManager().findFragmentById(R.id.fragment_title);
    // Offsets the title bar's top by the status bar height so it sits below the status bar area.
    fragmentTitle.setConstraintLayoutTop( StatusBarUtil.getStatusBarHeight(this));
    fragmentTitle.setTitleColor(R.color.black);
    fragmentTitle.setTitleBarColor(R.color.transparent);
    fragmentTitle.setBackIcon(R.mipmap.ic_titlebar_back_);
    memberId = "10000";
  }

  @Override
  protected void initData() {

  }

  @Override
  protected void onEventMsg(EventMsg msg) {

  }

  @Override
  public void onSuccess(Object restultObj, int resultCode) {
    // Hidden on every callback before the code is checked, so unhandled codes still clear the
    // progress indicator.
    hideProgress();
    // Only result code 0 is handled; any other code is ignored once the progress indicator is
    // hidden.
    if (resultCode == 0) {
      userDataBean = (UserDataBean) restultObj;
      if (userDataBean!=null && userDataBean.getUser() != null) {
        // A nickname that StringUtil.isEmpty rejects becomes an empty string, so the title is
        // cleared rather than left with an old value.
        memberName = StringUtil.isEmpty(userDataBean.getUser().getNickName()) ? "" : userDataBean.getUser().getNickName();
        title_name.setText(memberName);
      } else {
        // A null bean or a bean without a user is treated as a hidden profile: the toast says this
        // user has hidden their personal information, and the screen closes.
        ToastUtil.showToast("此用户已隐藏个人信息！");
        finishActivity();
      }
    }
  }

  @Override
  public void ErrorMsg(String message, int resultCode) {
    hideProgress();
    ToastUtil.showToast(message);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Unbinding after the activity is destroyed stops the presenter from calling back into a dead
    // view.
    personalDataPresenter.unBindView();
  }
}
