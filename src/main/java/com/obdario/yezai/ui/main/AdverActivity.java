/*
 * Shows the splash screen for about 1.5 seconds, then routes the user: a logged-in user with a
 * complete profile goes to MainActivity, one with a gap goes to AddPersonalDataActivity for one
 * randomly chosen missing item, and a logged-out user sees the agreement dialog that leads to one
 * of two login screens. Dagger fills the two presenters in initModules before initPresenter binds
 * them. initData then fetches user info on a background thread while the interval timer runs. The
 * timer disposable is shared by the tick handler, ErrorMsg and onDestroy, and each of them
 * disposes it and sets it to null.
 */
package com.obdario.yezai.ui.main;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.obdario.yezai.MainApplication;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.activity.H5Activity;
import com.obdario.yezai.common.dialog.PrivacyDialog;
import com.obdario.yezai.common.entity.UserBean;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.ui.login.LoginPresenter;
import com.obdario.yezai.ui.login.ui.MainLoginActivity;
import com.obdario.yezai.ui.login.ui.OneLoginActivity;
import com.obdario.yezai.ui.me.DaggerMeModule;
import com.obdario.yezai.ui.me.MePresenter;
import com.obdario.yezai.ui.personaldata.activity.AddPersonalDataActivity;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.StatusBarUtil;
import com.obdario.yezai.utils.StringUtil;
import com.obdario.yezai.utils.ToastUtil;
import com.obdario.yezai.weight.CountTimeView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 开屏广告
 */
public class AdverActivity extends BaseActivity implements BaseView {

    @BindView(R.id.img_start_adver)
    ImageView img_start;//图片
    @BindView(R.id.countTimeView)
    CountTimeView countTimeView;

    @Inject
    LoginPresenter loginPresenter;//登录信息
    @Inject
    MePresenter mePresenter;//登录信息

    /**
     * Holds the running timer subscription, and is null once any of the three places that dispose
     * it has stopped the timer.
     */
    private Disposable disposable;//倒计时转存
    private boolean isClick = false;//记录是否点击

    /**
     * Loaded from UserData in initView and reset to 0 when isNewDay returns true.
     */
    private int openIndex=0;//打开次数

    @Override
    protected void initModules() {
        // Builds the component and injects mePresenter and loginPresenter; both stay null until
        // this runs, so initPresenter relies on it having run first.
        DaggerMeModule.builder()
                .netWorkModule(new NetWorkModule())
                .baseActivityModule(new BaseActivityModule(this))
                .serverModule(new ServerModule())
                .preferencesModule(new PreferencesModule(this))
                .peeloffModule(new PeeloffModule(this)).build().inject(this);
    }

    @Override
    public void initPresenter() {
        // Binds this activity as the view, so presenter results arrive at onSuccess and ErrorMsg.
        mePresenter.bindView(this);
        loginPresenter.bindView(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_adver;
    }

    @Override
    protected void onEventMsg(EventMsg msg) {

    }

    @Override
    protected void initView() {
        //无导航状态栏，状态栏文字正常颜色
        StatusBarUtil.setTranslucentStatus(this);
        openIndex= UserData.getOpenIndex();
        // isNewDay also rewrites the stored lastTime as a side effect, so calling it changes what
        // the next call sees.
        if(isNewDay()){
            openIndex=0;
        }
        // 每10毫秒计一次，满150次后进入下一页
        disposable = Observable.interval(10, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> runOnUiThread(() -> {
                    // Disposing before toActivity stops later ticks (151, 152, …) from opening the
                    // next screen again, and the null check skips ticks already queued on the UI
                    // thread after disposal.
                    if (l >= 150 && disposable != null) {
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                            disposable = null;
                        }
                        toActivity();
                    }
                }));

    }

    private void toActivity() {
        LogUtil.e("时间到进入主页....................");
        // Both flags are cleared on every exit from the splash screen, before either branch runs.
        getDataPool().putBoolean( "isUpdataPersonalData", false);
        UserData.setAgreement(false);

        if (UserData.isLogin()) {
            MainApplication.getInstance().initData();
            MainApplication.getInstance().initHx();
            // isIntegralMaterial both tests and navigates: when it returns false it has already
            // opened AddPersonalDataActivity and finished this activity, so only the true case
            // starts MainActivity here.
            if(isIntegralMaterial()){
                startInActivity(MainActivity.class);
                finishActivity();
            }

        } else {
            // A logged-out user must answer the agreement dialog; every choice except opening a
            // policy page leaves this activity.
            showPrivacyDialog();
        }
    }

    /**
     * 用户协议弹框
     */
    private void showPrivacyDialog() {
        PrivacyDialog dialog = new PrivacyDialog(this);
        dialog.setBtnClickLister(new PrivacyDialog.OnBtnClickLister() {
            @Override
            public void onAgree() {
                //同意
                MainApplication.getInstance().initData();
                MainApplication.getInstance().initHx();
                toOneLoginActivity();

            }

            // Unlike onAgree, only initHx runs, and the user lands on MainLoginActivity instead of
            // OneLoginActivity.
            @Override
            public void onNoAgree() {
                //不同意
                MainApplication.getInstance().initHx();
                Bundle bundle = new Bundle();
                bundle.putBoolean("isPermissions", true);
                startInActivity(bundle,MainLoginActivity.class);
                finishActivity();
            }

            @Override
            public void onPrivacy(int type) {
                //点击协议
                Bundle bundle = new Bundle();
                // Type 0 opens the service agreement page and 1 the personal information policy;
                // any other type still opens H5Activity, with an empty bundle.
                switch (type) {
                    case 0:
                        //使用协议
                        bundle.putString("key_title", "服务协议及隐私保护");
                        bundle.putString("key_url", "http://i.host.example/pages/log/protocal/protocal");
                        break;
                    case 1:
                        //隐私保护
                        bundle.putString("key_title", "个人信息保护政策");
                        bundle.putString("key_url", "http://i.host.example/pages/log/protection/protection");
                        break;
                    default:
                        break;
                }
                startInActivity(bundle, H5Activity.class);
            }
        }).show();
    }

    private void toOneLoginActivity(){
        Bundle bundle = new Bundle();
        bundle.putBoolean("isPermissions", true);
        startInActivity(bundle,OneLoginActivity.class);
        finishActivity();
    }

    /**
     * 判断资料是否完整。
     */
    private boolean isIntegralMaterial(){
        // Collects one code for each missing profile item, from 1100 to 1117.
        List<Integer> list=new ArrayList<>();
        UserBean userBean= UserData.getUser();
        if(userBean!=null){
            // A height below 50 counts as missing, as does a weight below 10 further down.
            if(StringUtil.isEmpty(""+userBean.getHeight()) || userBean.getHeight()<50){
                list.add(1100);
            }
            if(StringUtil.isEmpty(userBean.getMonthIncome())){
                list.add(1101);
            }
            // Work address counts as missing only when province and city are both empty;
            // occupation and native place follow the same rule below.
            if(StringUtil.isEmpty(userBean.getWorkAddrProvinceName()) && StringUtil.isEmpty(userBean.getWorkAddrCityName())){
                list.add(1102);
            }
            if(StringUtil.isEmpty(userBean.getEducation())){
                list.add(1103);
            }
            if(StringUtil.isEmpty(userBean.getMaritalStatus())){
                list.add(1104);
            }
            if(StringUtil.isEmpty(userBean.getExistsChildren())){
                list.add(1105);
            }
            if(StringUtil.isEmpty(userBean.getWantChildren())){
                list.add(1106);
            }
            if(StringUtil.isEmpty(userBean.getOccBigCategory()) && StringUtil.isEmpty(userBean.getOccSmallCategory())){
                list.add(1107);
            }

            if(StringUtil.isEmpty(userBean.getHouseStatus())){
                list.add(1108);
            }
            if(StringUtil.isEmpty(userBean.getBuyCarStatus())){
                list.add(1109);
            }
            if(StringUtil.isEmpty(userBean.getNativePlaceProvinceName()) && StringUtil.isEmpty(userBean.getNativePlaceCityName())){
                list.add(1110);
            }
            if(StringUtil.isEmpty(""+userBean.getWeight()) || userBean.getWeight()<10){
                list.add(1111);
            }
            if(StringUtil.isEmpty(userBean.getShape())){
                list.add(1112);
            }
            if(StringUtil.isEmpty(userBean.getDoSmake())){
                list.add(1113);
            }
            if(StringUtil.isEmpty(userBean.getDoDrink())){
                list.add(1114);
            }
            if(StringUtil.isEmpty(userBean.getConstellatory())){
                list.add(1115);
            }
            if(StringUtil.isEmpty(userBean.getNation())){
                list.add(1116);
            }
            if(StringUtil.isEmpty(userBean.getMarriedTime())){
                list.add(1117);
            }
        }else {
            // With no stored user, every one of the 18 codes is added, so the random pick below
            // can land on any item.
            list.add(1100);
            list.add(1101);
            list.add(1102);
            list.add(1103);
            list.add(1104);
            list.add(1105);
            list.add(1106);
            list.add(1107);
            list.add(1108);
            list.add(1109);
            list.add(1110);
            list.add(1111);
            list.add(1112);
            list.add(1113);
            list.add(1114);
            list.add(1115);
            list.add(1116);
            list.add(1117);
        }
        // One code is picked at random; for example, if only 1101 and 1108 were added, nextInt(2)
        // returns 0 or 1, so type is 1101 or 1108, and this activity then finishes.
        if(list.size()>0){
            int index = new Random().nextInt(list.size());
            int type=list.get(index);
            Bundle mBundle=new Bundle();
            mBundle.putInt("type",type);
            startInActivity(mBundle,AddPersonalDataActivity.class);
            finishActivity();
            return false;
        }

        return true;
    }

    /**
     * Compares the day of year of now with that of the stored lastTime and returns true only when
     * they match, in which case it stores now plus 24 hours; e.g. stored day 120 and today day 120
     * gives true and sets lastTime to tomorrow, so a later call the same day sees 121 against 120
     * and returns false.
     */
    private boolean isNewDay(){
        Calendar dateTime= Calendar.getInstance();
        int dateOfCurrentMonth = dateTime.get(Calendar.DAY_OF_YEAR);
        long lastTime=dateTime.getTimeInMillis();
        long oneDay=24L*60*60*1000;
        dateTime.setTimeInMillis(getDataPool().getLong("lastTime"));
        int cTemp=dateTime.get(Calendar.DAY_OF_YEAR);
        if(cTemp==dateOfCurrentMonth){
            getDataPool().putLong("lastTime",lastTime+oneDay);
            return true;
        }else {
            return false;
        }
    }

    @Override
    protected void initData() {
        // User info is fetched only for a logged-in user with a token, off the UI thread, while
        // the timer keeps counting.
        if (UserData.isLogin() && !StringUtil.isEmpty(UserData.getToken())) {
            new Thread(() -> {
                mePresenter.getUserInfor(0);
            }).start();
        }

    }

    @Override
    public void onSuccess(Object restultObj, int resultCode) {
        // Success only logs; routing is still decided by the timer.
        LogUtil.e("基本信息获取成功....................");
    }

    @Override
    public void ErrorMsg(String msg, int resultCode) {
        // A message equal to the result code as text (code 401 with msg "401", say) is handled as
        // an expired login: the timer is stopped first so it cannot navigate as well, then
        // MainLoginActivity opens.
        if(msg.equals(""+resultCode)){
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
                disposable = null;
            }
            MainApplication.getInstance().initData();
            MainApplication.getInstance().initHx();
            ToastUtil.showToast("登录已过期,请重新登陆");
            startInActivity(MainLoginActivity.class);
            finishActivity();
        }else {
            // Any other error is only shown as a toast, and the timer continues.
            ToastUtil.showToast(msg);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding the presenters and disposing the timer stop callbacks and navigation from
        // reaching a destroyed activity.
        mePresenter.unBindView();
        loginPresenter.unBindView();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }



}
