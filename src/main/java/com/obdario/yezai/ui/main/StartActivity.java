/*
 * Runs the launch screen. It asks the injected PersonalDataPresenter for the version configuration
 * (request code 0) and, from the answer, either starts an APK download or moves on to
 * AdverActivity. Results come back through onSuccess or ErrorMsg. When the answer arrives within
 * 1000 ms of initData, both handlers wait about 0.8 s before calling toActivity, which opens the
 * next screen and finishes this one. The interval timer in disposable is disposed when it fires or
 * in onDestroy.
 */
package com.obdario.yezai.ui.main;

import android.content.Intent;

import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.SystemData;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.config.UpdateConfig;
import com.obdario.yezai.common.entity.ConfigBean;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.network.oss.OssService;
import com.obdario.yezai.ui.me.DaggerMeModule;
import com.obdario.yezai.ui.personaldata.PersonalDataPresenter;
import com.obdario.yezai.utils.DateUtil;
import com.obdario.yezai.utils.DownloadManager;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.StatusBarUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 欢迎界面
 */
public class StartActivity extends BaseActivity implements BaseView {

    @Inject
    PersonalDataPresenter personalDataPresenter;
    /**
     * Delay timer started by onSuccess or ErrorMsg; null when no timer is pending.
     */
    private Disposable disposable;
    private int openIndex = 0;
    private String adverImg = "";
    private boolean isUpdata = false;
    /**
     * Number of 10 ms ticks to wait. Ticks are numbered from 0 and the first arrives after 10 ms,
     * so tick 80 arrives about 810 ms after subscribing.
     */
    private int time = 80;
    private long lastTime = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    protected void initModules() {
        // Fills the @Inject field. initPresenter uses personalDataPresenter, so this must run
        // first.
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
        openIndex = UserData.getOpenIndex();
        if (isNewDay()) {
            openIndex = 0;
        }
    }


    /**
     * Returns true when the stored "lastTime" falls on today's day of the year, and then stores
     * now plus 86,400,000 ms, so a later call on the same day compares against tomorrow and
     * returns false. Only the day of the year is compared, not the year.
     */
    private boolean isNewDay() {
        Calendar time = Calendar.getInstance();
        int oldD = time.get(Calendar.DAY_OF_YEAR);
        long oldTime = time.getTimeInMillis();
        time.setTimeInMillis(getDataPool().getLong("lastTime"));
        if (time.get(Calendar.DAY_OF_YEAR) == oldD) {
            getDataPool().putLong("lastTime", oldTime + 24 * 3600 * 1000);
            return true;
        }
        return false;
    }

    @Override
    protected void initData() {
        SystemData.setPushLikeEachOne(true);
        // Taken just before the request so the handlers can measure how long the response took.
        lastTime = System.currentTimeMillis();
        personalDataPresenter.getVersionConfig(0);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onSuccess(Object restultObj, int resultCode) {
        if (resultCode == 0) {
            ConfigBean configBean = (ConfigBean) restultObj;
            if (configBean != null) {
                UpdateConfig config = new UpdateConfig();
                // The remark is expected as "flag_versionCode". For "1_62", the flag "1" makes the
                // upgrade forced and 62 becomes vCode.
                String[] remarks = configBean.getRemark().split("_");
                String updata = remarks[0];
                int vCode = Integer.parseInt(remarks[1]);
                config.setForcedUpgrade(updata.equals("1"));
                config.setShowNotification(true);
                // When the update dialog reports status 0 or 1, the app continues to the next
                // screen; other statuses leave this screen open.
                config.setButtonClickListener(status -> {
                    if (status == 0 || status == 1) {
                        toActivity();
                        LogUtil.e("**********1111-toActivity()");
                    }
                });
                // A version code above 61 starts the download and does not navigate here; leaving
                // this screen then depends on the button listener above.
                if (vCode > 61) {
                        LogUtil.e(updata + "_" + vCode);
                        DownloadManager manager = DownloadManager.getInstance(this);
                        OssService ossService = new OssService(StartActivity.this);
                        String apkUrl = ossService.getDownloadApkUrl("yezai.apk");
                        manager.setApkName("yezai_" + configBean.getConfigValue() + ".apk")
                            .setApkUrl(apkUrl)
                            .setSmallIcon(R.drawable.ic_small_logo)
                            .setApkVersionName(configBean.getConfigValue())
                            .setConfiguration(config)
                            .setApkVersionCode(vCode)
                            .setApkDescription(getString(R.string.updateApkDescription))
                            .download();
                } else {
                    LogUtil.e("用时 = " + (System.currentTimeMillis() - lastTime));
                    // Fast answers are padded: under 1000 ms, navigation waits for tick 80 instead
                    // of happening at once.
                    if (System.currentTimeMillis() - lastTime < 1000) {
                        disposable = Observable.interval(10, TimeUnit.MILLISECONDS)
                                .subscribeOn(AndroidSchedulers.mainThread())
                                .subscribe(aLong -> {
                                    // Observable.interval emits on RxJava's computation scheduler
                                    // whatever subscribeOn says, so the check and navigation are
                                    // posted to the main thread.
                                    runOnUiThread(() -> {
                                        if (aLong >= time) {
                                            // Disposed on the first tick at or past 80, so the
                                            // timer stops producing ticks.
                                            if (disposable != null && !disposable.isDisposed()) {
                                                disposable.dispose();
                                                disposable = null;
                                            }
                                            LogUtil.e("**********2222-toActivity()");
                                            toActivity();
                                        }
                                    });
                                });

                    } else {
                        toActivity();
                    }
                }
            }
        }
    }

    @Override
    public void ErrorMsg(String msg, int resultCode) {
        // A failed config request still leads to the next screen, with the same under-1000 ms
        // delay rule.
        if (resultCode == 0) {
            if (System.currentTimeMillis() - lastTime < 1000) {
                disposable = Observable.interval(10, TimeUnit.MILLISECONDS)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            runOnUiThread(() -> {
                                if (aLong >= time) {
                                    if (disposable != null && !disposable.isDisposed()) {
                                        disposable.dispose();
                                        disposable = null;
                                    }
                                    LogUtil.e("**********111-toActivity()");
                                    toActivity();
                                }
                            });
                        });
            } else {
                toActivity();
            }
        }
    }

    @Override
    protected void onEventMsg(EventMsg msg) {
        switch (msg.getEventType()) {
            default:
                break;
        }
    }

    /**
     * The second overridePendingTransition, called after finish, sets the animation used as this
     * activity closes.
     */
    private void toActivity() {
        LogUtil.e("当前月" + DateUtil.getDateMonth());
        startActivity(new Intent(this, AdverActivity.class));
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
        overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        personalDataPresenter.unBindView();
        // Disposes a pending timer so its ticks cannot call toActivity after destruction.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

}
