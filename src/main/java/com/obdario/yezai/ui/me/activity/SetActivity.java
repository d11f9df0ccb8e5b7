/*
 * Settings screen: shows a password-risk hint and the current cache size, opens other screens or
 * web pages for each settings row, clears the cache behind a confirmation dialog, and logs the
 * user out. Logout runs in two stages: loginPresenter.exit reports back through onSuccess or
 * ErrorMsg, and either one calls exit(), which logs out of the EMClient chat client and then
 * resets the local login state and restarts at OneLoginActivity. loginPresenter is injected in
 * initModules, bound to this view in initPresenter and unbound in onDestroy.
 */
package com.obdario.yezai.ui.me.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.obdario.yezai.MainApplication;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.activity.H5Activity;
import com.obdario.yezai.common.dialog.ConfirmDialog;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.common.fragment.FragmentTitle;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.ui.login.LoginPresenter;
import com.obdario.yezai.ui.login.ui.OneLoginActivity;
import com.obdario.yezai.ui.me.DaggerMeModule;
import com.obdario.yezai.utils.DataCleanManager;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.StatusBarUtil;
import com.obdario.yezai.utils.StringUtil;
import com.obdario.yezai.weight.CustomItemView;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

/**
 * Function:设置
 */
public class SetActivity extends BaseActivity implements BaseView {
  @BindView(R.id.civ_set_photo) CustomItemView civ_set_photo;
  @BindView(R.id.civ_set_password) CustomItemView civ_set_password;
  @BindView(R.id.civ_set_safe) CustomItemView civ_set_safe;
  @BindView(R.id.civ_set_cache) CustomItemView civ_set_cache;
  @BindView(R.id.civ_set_feedback) CustomItemView civ_set_feedback;
  @BindView(R.id.civ_set_report) CustomItemView civ_set_report;
  @BindView(R.id.civ_set_infor) CustomItemView civ_set_infor;
  @BindView(R.id.civ_set_3sdk) CustomItemView civ_set_3sdk;
  @BindView(R.id.civ_set_about) CustomItemView civ_set_about;
  /**
   * Not bound through BindView; initView fetches it from the fragment manager by the
   * fragment_title id.
   */
  FragmentTitle fragmentTitle;
  @Inject LoginPresenter loginPresenter;

  @Override protected int getLayoutId() {
    return R.layout.activity_set;
  }

  /**
   * Fills loginPresenter through the component's inject call; until this runs the field is null,
   * so initPresenter depends on it having run first.
   */
  @Override protected void initModules() {
    DaggerMeModule.builder()
        .netWorkModule(new NetWorkModule())
        .baseActivityModule(new BaseActivityModule(this))
        .serverModule(new ServerModule())
        .preferencesModule(new PreferencesModule(this))
        .peeloffModule(new PeeloffModule(this))
        .build()
        .inject(this);
  }

  @Override public void initPresenter() {
    loginPresenter.bindView(this);
  }

  @Override protected void initView() {
    StatusBarUtil.setTranslucentStatus(this);
    fragmentTitle = (FragmentTitle) getSupportFragmentManager().findFragmentById(R.id.fragment_title);
    // The translucent status bar lets content draw beneath it, so the title bar is pushed down by
    // the status bar height.
    fragmentTitle.setConstraintLayoutTop(StatusBarUtil.getStatusBarHeight(this));
    fragmentTitle.setTitleBarColor(R.color.transparent);
    fragmentTitle.setTitleColor(R.color.black);
    fragmentTitle.setBackIcon(R.mipmap.ic_titlebar_back_);

  }

  @Override protected void initData() {
    // Only a checkPassWord result of exactly 1 shows the risk warning; a result of 0 or 2, for
    // example, leaves the row text empty.
    if (StringUtil.checkPassWord(UserData.getPassword()) != 1) {
      civ_set_password.setText("", getResources().getColor(R.color.toolbar), 13);
    } else {
      civ_set_password.setText("当前密码风险较高", getResources().getColor(R.color.toolbar), 13);
    }
    // If reading the cache size throws, the trace is printed and the row keeps whatever text it
    // had.
    try {
      civ_set_cache.setText(DataCleanManager.getTotalCacheSize(SetActivity.this),
          getResources().getColor(R.color.toolbar), 13);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @OnClick({
      R.id.civ_set_photo, R.id.civ_set_password, R.id.civ_set_safe, R.id.civ_set_cache,
      R.id.civ_set_feedback, R.id.civ_set_report, R.id.civ_set_about, R.id.btn_exit,
      R.id.civ_set_infor, R.id.civ_set_3sdk
  }) public void onclick(View view) {
    // Returns early on a rapid repeat click, on top of the debouncing already done by the click
    // binding.
    if (KeyboardUtil.isFastDoubleClick())
      return;
    switch (view.getId()) {
      case R.id.civ_set_3sdk://第三方权限
        // H5Activity receives its page title and address through the key_title and key_url extras.
        Bundle bundle2 = new Bundle();
        bundle2.putString("key_title", getString(R.string.me_set_3SDK));
        bundle2.putString("key_url", "https://i.app.example/pages/log/androidSDK/androidSDK");
        startInActivity(bundle2, H5Activity.class);
        break;
      case R.id.civ_set_infor://个人信息
        Bundle bundle = new Bundle();
        bundle.putString("key_title", getString(R.string.me_set_infor));
        bundle.putString("key_url", "https://i.app.example/pages/log/personallInfo/personallInfo");
        startInActivity(bundle, H5Activity.class);
        break;
      case R.id.civ_set_photo://更换手机号
        startInActivity(ModifyPhoneActivity.class);
        break;
      case R.id.civ_set_password://修改密码
        startInActivity(ModifyPasswordActivity.class);
        break;
      case R.id.civ_set_safe://账号与安全
        startInActivity(SecurityAccountActivity.class);
        break;
      case R.id.civ_set_cache://清除缓存
        new ConfirmDialog(this, "清除本地缓存？", "", "取消", "确定", new ConfirmDialog.OnclickViewListener() {
          @Override public void onConfirm() {
            // The progress indicator stays up until the delayed task below hides it.
            showProgress();
            DataCleanManager.clearAllCache(SetActivity.this);
            // After 2000 ms the cache size is read again; Timer runs its task on its own
            // background thread, so the view update is posted back with runOnUiThread.
            new Timer().schedule(new TimerTask() {
              @Override public void run() {
                runOnUiThread(new Runnable() {
                  @Override public void run() {
                    try {
                      hideProgress();
                      civ_set_cache.setText(DataCleanManager.getTotalCacheSize(SetActivity.this),
                          getResources().getColor(R.color.toolbar), 13);
                    } catch (Exception e) {
                      e.printStackTrace();
                    }
                    // UI代码
                  }
                });
              }
            }, 2000);
          }

          @Override public void onCancle() {

          }
        }).show();
        break;
      case R.id.civ_set_feedback://意见反馈
        startInActivity(FeedbackActivity.class);
        break;
      case R.id.civ_set_report://举报不良信息
        startInActivity(ReportBadInforActivity.class);
        break;
      case R.id.civ_set_about://关于我们
        startInActivity(AboutActivity.class);
        break;
      case R.id.btn_exit://退出登录
        new ConfirmDialog(this, "确定要退出也在App", "", "取消", "确定", new ConfirmDialog.OnclickViewListener() {
          @Override public void onConfirm() {
            // Both completion and failure lead to exit() through onSuccess or ErrorMsg, so the
            // user is logged out locally either way.
            loginPresenter.exit(0);
          }

          @Override public void onCancle() {

          }
        }).show();
        break;
      default:
        break;
    }
  }

  /**
   * The result and code are ignored; reaching here always proceeds to exit().
   */
  @Override public void onSuccess(Object restultObj, int resultCode) {
    exit();
  }

  @Override public void ErrorMsg(String message, int resultCode) {
    exit();
  }

  //消息监听
  @Override protected void onEventMsg(EventMsg msg) {
    // Only new chat messages are handled, by showing the unread-message dialog; other event types
    // are ignored.
    switch (msg.getEventType()) {
      case EVENT_TYPE_CHAT_MSG://新消息回调
        showUnreadMsgDialog(this, msg.getContactsBean());
        break;
      default:
        break;
    }
  }

  /**
   * Both the success and error callbacks of the chat logout clear the login flag and token and
   * open OneLoginActivity, so a failed chat logout still ends the local session.
   */
  private void exit() {
    EMClient.getInstance().logout(true, new EMCallBack() {
      @Override public void onSuccess() {
        UserData.setIsLogin(false);
        UserData.setToken("");
        // This activity is finished first, then every activity tracked by the activity manager,
        // and only then is the login screen started.
        finishActivity();
        MainApplication.getActivityManager().finishAllActivity();
        startInActivity(OneLoginActivity.class);
        finishActivity();
      }

      @Override public void onError(int code, String message) {
        UserData.setIsLogin(false);
        UserData.setToken("");
        finishActivity();
        MainApplication.getActivityManager().finishAllActivity();
        startInActivity(OneLoginActivity.class);
      }

      @Override public void onProgress(int progress, String status) {

      }
    });
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Pairs with bindView in initPresenter.
    loginPresenter.unBindView();
  }

}
