/*
 * Turns the mind-test screens' requests into RxJava chains and reports each outcome to the
 * attached BaseView. Read calls go straight to MindTestProxy with the stored user token. The two
 * write calls first fetch a second token from LoginProxy and only then send their body. Every
 * chain switches to the main thread. A response with code 0 goes to onSuccess, any other code goes
 * to ErrorMsg, and a thrown error is logged and then sent to ErrorMsg, always with the caller's
 * resultCode echoed back. Chains are handed to BasePresenter's addSubscription rather than
 * subscribed here.
 */
package com.obdario.yezai.ui.mindtest;

import com.obdario.yezai.base.BasePresenter;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.entity.AnswersBean;
import com.obdario.yezai.common.entity.AnswersBody;
import com.obdario.yezai.common.entity.BaseBean;
import com.obdario.yezai.common.entity.QuestionsDataBean;
import com.obdario.yezai.common.entity.TestOtherBean;
import com.obdario.yezai.common.entity.TestResultBean;
import com.obdario.yezai.common.entity.UserPointBean;
import com.obdario.yezai.common.entity.UserPointListsBean;
import com.obdario.yezai.common.entity.ViewPointBody;
import com.obdario.yezai.ui.login.LoginProxy;
import com.obdario.yezai.utils.LogUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Holds no per-request state. The two proxies are set once by the constructor and shared by every
 * call, so overlapping requests are told apart only by the resultCode each one echoes.
 */
public class MindTestPresenter extends BasePresenter<BaseView> {

    MindTestProxy mindTestProxy;
    LoginProxy loginProxy;

    /**
     * Dagger reaches this constructor through MindTestPresenter_Factory, which supplies both
     * proxies from its providers.
     */
    @Inject
    public MindTestPresenter(MindTestProxy mindTestProxy, LoginProxy loginProxy) {
        this.mindTestProxy = mindTestProxy;
        this.loginProxy = loginProxy;
    }

    /**
     * Loads the question list. The literal "0" is passed as the memberId argument of
     * getMindTestLists instead of a caller-supplied id.
     */
    public void getQuestionsList(final int resultCode) {
        Observable<BaseBean<ArrayList<QuestionsDataBean>>> observable =
                mindTestProxy.getMindTestLists(UserData.getToken(), "0");
        // observeOn sits before doOnNext and doOnError, so both view callbacks run on the Android
        // main thread, while the request itself keeps the io scheduler set inside MindTestProxy.
        observable = observable.observeOn(AndroidSchedulers.mainThread())
                .doOnNext(bean -> {
                    if (bean.getCode() == 0) {
                        getView().onSuccess(bean.getData(), resultCode);
                    } else {
                        getView().ErrorMsg(bean.getMsg(), resultCode);
                    }
                }).doOnError(e -> {
                    e.printStackTrace();
                    showThrowableMsg(e.toString());
                    // The view receives the raw e.toString(), not the text showThrowableMsg maps
                    // it to. That mapped text goes only to the log.
                    getView().ErrorMsg(e.toString(), resultCode);
                });

        addSubscription(observable);
    }

    /**
     * Wraps the answers in an AnswersBody and posts them behind loginProxy.getToken(). flatMap
     * issues the save only after the token response arrives and passes that response's data as the
     * token argument. If getToken fails, the answers are never sent and the failure reaches
     * doOnError.
     */
    public void saveMindTest(ArrayList<AnswersBean> data, final int resultCode) {
        AnswersBody answersBody = new AnswersBody();
        answersBody.setEmotionVOS(data);
        // observeOn(Schedulers.io()) moves the flatMap that builds the save request off whatever
        // thread delivered the token response.
        Observable<BaseBean<String>> observable = loginProxy.getToken()
                .observeOn(Schedulers.io())
                .flatMap(bean -> mindTestProxy.saveMindTest(UserData.getToken(), bean.getData(), answersBody));

        observable = observable.observeOn(AndroidSchedulers.mainThread())
                .doOnNext(bean -> {
                    if (bean.getCode() == 0) {
                        getView().onSuccess(bean.getData(), resultCode);
                    } else {
                        getView().ErrorMsg(bean.getMsg(), resultCode);
                    }
                }).doOnError(e -> {
                    e.printStackTrace();
                    showThrowableMsg(e.toString());
                    getView().ErrorMsg(e.toString(), resultCode);
                });

        addSubscription(observable);
    }

    public void getMindTestResult(String memberId, final int resultCode) {
        Observable<BaseBean<ArrayList<TestResultBean>>> observable =
                mindTestProxy.getMindTestResult(UserData.getToken(), memberId);

        observable = observable.observeOn(AndroidSchedulers.mainThread())
                .doOnNext(bean -> {
                    if (bean.getCode() == 0) {
                        getView().onSuccess(bean.getData(), resultCode);
                    } else {
                        getView().ErrorMsg(bean.getMsg(), resultCode);
                    }
                }).doOnError(e -> {
                    e.printStackTrace();
                    showThrowableMsg(e.toString());
                    getView().ErrorMsg(e.toString(), resultCode);
                });

        addSubscription(observable);
    }

    /**
     * Same shape as getMindTestResult, but the payload is a single TestOtherBean rather than a
     * list.
     */
    public void getMindTestOtherResult(String memberId, final int resultCode) {
        Observable<BaseBean<TestOtherBean>> observable =
                mindTestProxy.getMindTestOtherResult(UserData.getToken(), memberId);

        observable = observable.observeOn(AndroidSchedulers.mainThread())
                .doOnNext(bean -> {
                    if (bean.getCode() == 0) {
                        getView().onSuccess(bean.getData(), resultCode);
                    } else {
                        getView().ErrorMsg(bean.getMsg(), resultCode);
                    }
                }).doOnError(e -> {
                    e.printStackTrace();
                    showThrowableMsg(e.toString());
                    getView().ErrorMsg(e.toString(), resultCode);
                });

        addSubscription(observable);
    }

    /**
     * Makes no request. It calls onSuccess at once, on the caller's thread, with an empty string,
     * so the view takes its normal success path for resultCode.
     */
    public void getResult(final int resultCode) {
        getView().onSuccess("", resultCode);
    }

    /**
     * Fetches a UserPointBean list for memberId. getViewpointLists below fetches one
     * UserPointListsBean for the same member instead.
     */
    public void getViewpoint(String memberId, final int resultCode){
        Observable<BaseBean<ArrayList<UserPointBean>>> observable =
                mindTestProxy.getViewpoint(UserData.getToken(), memberId);

        observable = observable.observeOn(AndroidSchedulers.mainThread())
                .doOnNext(bean -> {
                    if (bean.getCode() == 0) {
                        getView().onSuccess(bean.getData(), resultCode);
                    } else {
                        getView().ErrorMsg(bean.getMsg(), resultCode);
                    }
                }).doOnError(e -> {
                    e.printStackTrace();
                    showThrowableMsg(e.toString());
                    getView().ErrorMsg(e.toString(), resultCode);
                });

        addSubscription(observable);
    }

    public void getViewpointLists(String memberId, final int resultCode){
        Observable<BaseBean<UserPointListsBean>> observable =
                mindTestProxy.getViewpointLists(UserData.getToken(), memberId);

        observable = observable.observeOn(AndroidSchedulers.mainThread())
                .doOnNext(bean -> {
                    if (bean.getCode() == 0) {
                        getView().onSuccess(bean.getData(), resultCode);
                    } else {
                        getView().ErrorMsg(bean.getMsg(), resultCode);
                    }
                }).doOnError(e -> {
                    e.printStackTrace();
                    showThrowableMsg(e.toString());
                    getView().ErrorMsg(e.toString(), resultCode);
                });

        addSubscription(observable);
    }

    /**
     * Like saveMindTest, this sends the body only after LoginProxy.getToken() emits and uses that
     * response's data as the token argument. A getToken failure skips the update and ends in
     * ErrorMsg.
     */
    public void updataViewpoint(ViewPointBody viewPointBody, final int resultCode){
        Observable<BaseBean<String>> observable = loginProxy.getToken()
                .observeOn(Schedulers.io())
                .flatMap(bean -> mindTestProxy.updataViewpoint(UserData.getToken(), bean.getData(), viewPointBody));


        observable = observable.observeOn(AndroidSchedulers.mainThread())
                .doOnNext(bean -> {
                    if (bean.getCode() == 0) {
                        getView().onSuccess(bean.getData(), resultCode);
                    } else {
                        getView().ErrorMsg(bean.getMsg(), resultCode);
                    }
                }).doOnError(e -> {
                    e.printStackTrace();
                    showThrowableMsg(e.toString());
                    getView().ErrorMsg(e.toString(), resultCode);
                });

        addSubscription(observable);
    }

    /**
     * Logs the raw text, rewrites it to a short fixed message by searching for exception class
     * names, and logs the result again. The rewritten text goes only to the log. Branches are
     * tested in order and the first match wins. For example, "java.net.SocketTimeoutException:
     * timeout" contains "TimeoutException" but none of the earlier names, so it maps to the
     * timeout message.
     */
    private void showThrowableMsg(String throwableMsg) {
        LogUtil.e("异常 throwableMsg = " + throwableMsg);
        if (throwableMsg.indexOf("NoNetworkException") != -1) {
            throwableMsg = "网络链接已断开！";
        } else if (throwableMsg.indexOf("ConnectException") != -1 || throwableMsg.indexOf("UnknownHostException") != -1) {
            throwableMsg = "网络请求失败！";
        } else if (throwableMsg.indexOf("TimeoutException") != -1) {
            throwableMsg = "网络请求超时！";
        } else if (throwableMsg.indexOf("NullPointerException") != -1) {
            throwableMsg = "返回数据为null！";
        } else if (throwableMsg.indexOf("IndexOutOfBoundsException") != -1) {
            throwableMsg = "数组越界异常！";
        } else if (throwableMsg.indexOf("OutOfMemoryError") != -1) {
            throwableMsg = "内存溢出异常！";
        } else if (throwableMsg.indexOf("ClassCastException") != -1) {
            throwableMsg = "类型转换异常！";
        } else if (throwableMsg.indexOf("IllegalStateException") != -1) {
            throwableMsg = "IllegalStateException异常！";
        } else if (throwableMsg.indexOf("ActivityNotFoundException") != -1) {
            throwableMsg = "ActivityNotFound异常！";
        } else if (throwableMsg.startsWith("1@")) {
            throwableMsg = throwableMsg.replace("1@", "");
        }
        LogUtil.e("异常 throwableMsg = " + throwableMsg);
    }
}
