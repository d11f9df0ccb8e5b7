/*
 * Presenter that turns actions on the recommend, search and confession screens into RxJava
 * requests on the injected proxies, and reports each reply to one shared BaseView. Every public
 * request method tags its callbacks with the caller's resultCode, so a screen that fires several
 * requests can tell which reply it is handling. A reply with code 0 goes to onSuccess and any
 * other code sends the server message to ErrorMsg, while thrown errors are logged through
 * showThrowableMsg. Methods that need a second token call loginProxy.getToken first and chain the
 * real request inside flatMap. getRecommend likewise updates the confession flag in UserData
 * before it loads recommendations.
 */
package com.obdario.yezai.ui.recommend;

import com.obdario.yezai.base.BasePresenter;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.entity.AssistBody;
import com.obdario.yezai.common.entity.ConfessionBody;
import com.obdario.yezai.common.entity.ConfessionResultBean;
import com.obdario.yezai.common.entity.PersonalDataDraft;
import com.obdario.yezai.ui.chat.activity.ChatActivity;
import com.obdario.yezai.ui.login.LoginProxy;
import com.obdario.yezai.ui.me.MeProxy;
import com.obdario.yezai.ui.personaldata.PersonalDataProxy;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.StringUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class RecommendPresenter extends BasePresenter<BaseView> {

    RecommendProxy recommendProxy;
    LoginProxy loginProxy;
    PersonalDataProxy personalDataProxy;
    MeProxy meProxy;

    @Inject
    public RecommendPresenter(RecommendProxy recommendProxy, LoginProxy loginProxy, PersonalDataProxy personalDataProxy,MeProxy meProxy) {
        this.recommendProxy = recommendProxy;
        this.loginProxy = loginProxy;
        this.personalDataProxy = personalDataProxy;
        this.meProxy = meProxy;
    }

    /**
     * Runs two requests in sequence, first the confession lookup for the current user and then the
     * recommendation list; only the second reply reaches the view.
     */
    public void getRecommend(int resultCode) {
        addSubscription(meProxy.getConfessionForId(UserData.getToken(),UserData.getUserID())
                .observeOn(Schedulers.io())
                .flatMap(bean -> {
                    // The flag changes only when the lookup returns code 0 with data: a
                    // checkResult of "1" stores true and any other value stores false. On any
                    // other code the stored flag keeps its old value, and the recommendation
                    // request still goes ahead.
                    if(bean.getCode()==0&&bean.getData()!=null){
                        UserData.setIsConfessionSucess(((ConfessionResultBean) bean.getData()).getCheckResult().equals("1"));
                    }
                    // This runs on the io scheduler chosen just above, and
                    // recommendProxy.getRecommend also subscribes on io, so both requests stay off
                    // the main thread until observeOn switches back for the view callbacks.
                    return recommendProxy.getRecommend(UserData.getToken());
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(bean -> {
                    // Code 0 sends the data list to onSuccess; any other code sends the server's
                    // msg to ErrorMsg, and both calls carry the same resultCode.
                    if (bean.getCode() == 0) {
                        getView().onSuccess(bean.getData(),resultCode);
                    } else {
                        getView().ErrorMsg(bean.getMsg(),resultCode);
                    }
                }).doOnError(e -> {
                    // A thrown error is printed, logged and handed to ErrorMsg with this resultCode.
                    e.printStackTrace();
                    // showThrowableMsg only writes to the log, and this handler makes no view
                    // call, so a thrown error here leaves the view without a callback for this
                    // resultCode.
                    showThrowableMsg(e.toString());
                }));
    }

    /**
     * Asks whether the current user follows memberID and passes the server data through unchanged;
     * a thrown error reaches ErrorMsg as the exception's toString text, which is its class name
     * followed by its message.
     */
    public void isFollow(String memberID,int resultCode) {
        addSubscription(personalDataProxy.isFollow(UserData.getToken(), memberID)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(bean -> {
                    if (bean.getCode() == 0) {
                        getView().onSuccess(bean.getData(),resultCode);
                    } else {
                        getView().ErrorMsg(bean.getMsg(),resultCode);
                    }
                }).doOnError(e -> {
                    e.printStackTrace();
                    showThrowableMsg(e.toString());
                    getView().ErrorMsg(e.toString(), resultCode);
                }));
    }

    /**
     * Same flow as isFollow, for the like status of memberID.
     */
    public void isLike(String memberID,int resultCode) {
        addSubscription(personalDataProxy.isLike(UserData.getToken(),memberID)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(bean -> {
                    if (bean.getCode() == 0) {
                        getView().onSuccess(bean.getData(),resultCode);
                    } else {
                        getView().ErrorMsg(bean.getMsg(),resultCode);
                    }
                }).doOnError(e -> {
                    e.printStackTrace();
                    showThrowableMsg(e.toString());
                    getView().ErrorMsg(e.toString(), resultCode);
                }));
    }

    /**
     * Fetches a new token from loginProxy first and sends it as the second argument, next to the
     * stored header token. If that fetch fails, the shield request is never made and the error
     * goes to doOnError.
     */
    public void shield(String memberID, int opFlag,int resultCode){
        addSubscription(loginProxy.getToken()
                .observeOn(Schedulers.io())
                .flatMap(bean -> recommendProxy.shield(UserData.getToken(), bean.getData(), memberID, opFlag + ""))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(bean -> {
                    if (bean.getCode() == 0) {
                        getView().onSuccess(bean.getData(),resultCode);
                    } else {
                        getView().ErrorMsg(bean.getMsg(),resultCode);
                    }
                }).doOnError(e -> {
                    e.printStackTrace();
                    showThrowableMsg(e.toString());
                    getView().ErrorMsg(e.toString(), resultCode);
                }));
    }
    /**
     * Cleans the draft before searching so that blank criteria go out as null instead of empty
     * strings.
     */
    public void SearchList(PersonalDataDraft personalDataDraft,int resultCode) {
        // Changes the caller's draft in place and must run before findMember, because the same
        // object is sent. A screen that reuses the draft will afterwards see null where it had
        // empty strings.
        setPersonalDataDraft(personalDataDraft);
        addSubscription(recommendProxy.findMember(UserData.getToken(), personalDataDraft)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(bean -> {
                    if (bean.getCode() == 0) {
                        getView().onSuccess(bean.getData(),resultCode);
                    } else {
                        getView().ErrorMsg(bean.getMsg(),resultCode);
                    }
                }).doOnError(e -> {
                    e.printStackTrace();
                    showThrowableMsg(e.toString());
                    getView().ErrorMsg(e.toString(),resultCode);
                }));
    }


    /**
     * Paged search by flag; pageNum and pageSize reach the proxy unchanged, so their base and
     * limits are whatever the server accepts.
     */
    public void findMemberForFlag(String flag,int pageNum,int pageSize,int resultCode) {
        addSubscription(recommendProxy.findMemberForFlag(UserData.getToken(), flag,pageNum,pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(bean -> {
                    if (bean.getCode() == 0) {
                        getView().onSuccess(bean.getData(),resultCode);
                    } else {
                        getView().ErrorMsg(bean.getMsg(),resultCode);
                    }
                }).doOnError(e -> {
                    e.printStackTrace();
                    showThrowableMsg(e.toString());
                    getView().ErrorMsg(e.toString(),resultCode);
                }));
    }


    public void getSecurityQuestion(int resultCode) {
        // The second argument is fixed at 1 and reaches the api as its limit parameter.
        addSubscription(recommendProxy.getSecurityQuestion(UserData.getToken(),1)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(bean -> {
                    if (bean.getCode() == 0) {
                        getView().onSuccess(bean.getData(),resultCode);
                    } else {
                        getView().ErrorMsg(bean.getMsg(),resultCode);
                    }
                }).doOnError(e -> {
                    e.printStackTrace();
                    showThrowableMsg(e.toString());
                    getView().ErrorMsg(e.toString(), resultCode);
                }));
    }


    /**
     * Publishes a confession with a newly fetched token, then forwards the first created entry to
     * chat before it tells the view.
     */
    public void publishConfession(ConfessionBody confessionBody,int resultCode) {
        addSubscription(loginProxy.getToken()
                .observeOn(Schedulers.io())
                .flatMap(bean -> recommendProxy.publishConfession(UserData.getToken(), bean.getData(), confessionBody))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(bean -> {
                    if (bean.getCode() == 0) {
                        // The first entry goes to ChatActivity only when the list is non-null and
                        // non-empty; an empty list still counts as success and still reaches
                        // onSuccess.
                        if(bean.getData()!=null&&bean.getData().size()>0){
                            ChatActivity.sendConfessionMsg(bean.getData().get(0));
                        }
                        getView().onSuccess(bean.getData(),resultCode);
                    } else {
                        getView().ErrorMsg(bean.getMsg(),resultCode);
                    }
                }).doOnError(e -> {
                    e.printStackTrace();
                    showThrowableMsg(e.toString());
                    getView().ErrorMsg(e.toString(), resultCode);
                }));
    }

    /**
     * Loads one page of confessions for memberId; the paging values pass through unchanged.
     */
    public void getConfessionList(String memberId,int pageNum,int pageSize,int resultCode) {
        addSubscription(recommendProxy.getConfessionList(UserData.getToken(), memberId, pageNum, pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(bean -> {
                    if (bean.getCode() == 0) {
                        getView().onSuccess(bean.getData(),resultCode);
                    } else {
                        getView().ErrorMsg(bean.getMsg(),resultCode);
                    }
                }).doOnError(e -> {
                    e.printStackTrace();
                    showThrowableMsg(e.toString());
                    getView().ErrorMsg(e.toString(),resultCode);
                }));
    }

    /**
     * Wraps the id in a new AssistBody, then sends it with a newly fetched token, in the same way
     * as shield.
     */
    public void assist(String id,int resultCode) {
        AssistBody body = new AssistBody();
        body.setId(id);
        addSubscription(loginProxy.getToken()
                .observeOn(Schedulers.io())
                .flatMap(bean -> recommendProxy.assist(UserData.getToken(), bean.getData(), body))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(bean -> {
                    if (bean.getCode() == 0) {
                        // Unlike the other methods, success hands the view the server's msg rather
                        // than data, so the onSuccess handler for this resultCode receives that
                        // message string.
                        getView().onSuccess(bean.getMsg(),resultCode);
                    } else {
                        getView().ErrorMsg(bean.getMsg(),resultCode);
                    }
                }).doOnError(e -> {
                    e.printStackTrace();
                    showThrowableMsg(e.toString());
                    getView().ErrorMsg(e.toString(), resultCode);
                }));
    }

    /**
     * 封装一个统一异常说明的方法
     *
     * @param throwableMsg throwable的字符串信息 调试用
     */
    private void showThrowableMsg(String throwableMsg) {
        // Logs the raw text, then replaces it with a fixed message picked by the first substring
        // test below that matches. The result is logged again at the end and is never returned or
        // shown.
        LogUtil.e("异常 throwableMsg = " + throwableMsg);
        //断网异常
        if (throwableMsg.indexOf("NoNetworkException") != -1) {
            throwableMsg = "网络链接已断开！";
        } else if (throwableMsg.indexOf("ConnectException") != -1 || throwableMsg.indexOf("UnknownHostException") != -1) {
            // The tests run in order and the first match wins; for example,
            // "java.net.UnknownHostException: no host" fails the first test, matches this one, and
            // takes this message.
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
            // The "1@" test runs only when no earlier test matched, and the text must start with
            // it. replace then removes every occurrence, so "1@a1@b" becomes "ab".
            throwableMsg = throwableMsg.replace("1@", "");
        }

        // throwableMsg is a local copy of the argument, so the rewritten text exists only in this
        // log line; callers still pass the raw e.toString() to ErrorMsg.
        LogUtil.e("异常 throwableMsg = " + throwableMsg);
    }



    /**
     * 将条件搜索中为空的条件置为null
     */
    private void setPersonalDataDraft(PersonalDataDraft personalDataDraft) {
        // A null draft is left as it is and goes to findMember as null.
        if (personalDataDraft != null) {
            // Each field that StringUtil.isEmpty reports as empty becomes null; non-empty values
            // are left untouched.
            if (StringUtil.isEmpty(personalDataDraft.getNickName()))
                personalDataDraft.setNickName(null);
            if (StringUtil.isEmpty(personalDataDraft.getBuyCarStatus()))
                personalDataDraft.setBuyCarStatus(null);
            if (StringUtil.isEmpty(personalDataDraft.getConstellatory()))
                personalDataDraft.setConstellatory(null);
            if (StringUtil.isEmpty(personalDataDraft.getDoDrink()))
                personalDataDraft.setDoDrink(null);
            if (StringUtil.isEmpty(personalDataDraft.getDoSmake()))
                personalDataDraft.setDoSmake(null);
            if (StringUtil.isEmpty(personalDataDraft.getHouseStatus()))
                personalDataDraft.setHouseStatus(null);
            if (StringUtil.isEmpty(personalDataDraft.getMarriedTime()))
                personalDataDraft.setMarriedTime(null);
            if (StringUtil.isEmpty(personalDataDraft.getNation()))
                personalDataDraft.setNation(null);
            // For place fields the test reads only the name, and an empty name also clears the
            // matching id even if it held a value. For example, an empty province name with id
            // "11" leaves both null, while a non-empty name keeps its id as it is.
            if (StringUtil.isEmpty(personalDataDraft.getNativePlaceProvinceName())) {
                personalDataDraft.setNativePlaceProvinceName(null);
                personalDataDraft.setNativePlaceProvinceId(null);
            }
            if (StringUtil.isEmpty(personalDataDraft.getNativePlaceCityName())) {
                personalDataDraft.setNativePlaceCityName(null);
                personalDataDraft.setNativePlaceCityId(null);
            }
            if (StringUtil.isEmpty(personalDataDraft.getNativePlaceDistrictName())) {
                personalDataDraft.setNativePlaceDistrictName(null);
                personalDataDraft.setNativePlaceDistrictId(null);
            }
            if (StringUtil.isEmpty(personalDataDraft.getWorkAddrProvinceName())) {
                personalDataDraft.setWorkAddrProvinceName(null);
                personalDataDraft.setWorkAddrProvinceId(null);
            }
            if (StringUtil.isEmpty(personalDataDraft.getWorkAddrCityName())) {
                personalDataDraft.setWorkAddrCityName(null);
                personalDataDraft.setWorkAddrCityId(null);
            }
            if (StringUtil.isEmpty(personalDataDraft.getWorkAddrDistrictName())) {
                personalDataDraft.setWorkAddrDistrictName(null);
                personalDataDraft.setWorkAddrDistrictId(null);
            }
            if (StringUtil.isEmpty(personalDataDraft.getOccBigCategory()))
                personalDataDraft.setOccBigCategory(null);
            if (StringUtil.isEmpty(personalDataDraft.getOccSmallCategory()))
                personalDataDraft.setOccSmallCategory(null);
            if (StringUtil.isEmpty(personalDataDraft.getShape()))
                personalDataDraft.setShape(null);
            if (StringUtil.isEmpty(personalDataDraft.getWantChildren()))
                personalDataDraft.setWantChildren(null);
            if (StringUtil.isEmpty(personalDataDraft.getExistsChildren()))
                personalDataDraft.setExistsChildren(null);
            if (StringUtil.isEmpty(personalDataDraft.getEducation()))
                personalDataDraft.setEducation(null);
            // Range bounds are cleared one at a time, so ageMin can keep its value while an empty
            // ageMax becomes null.
            if (StringUtil.isEmpty(personalDataDraft.getAgeMax()))
                personalDataDraft.setAgeMax(null);
            if (StringUtil.isEmpty(personalDataDraft.getAgeMin()))
                personalDataDraft.setAgeMin(null);
            if (StringUtil.isEmpty(personalDataDraft.getMonthIncome()))
                personalDataDraft.setMonthIncome(null);
            if (StringUtil.isEmpty(personalDataDraft.getMonthIncomeMax()))
                personalDataDraft.setMonthIncomeMax(null);
            if (StringUtil.isEmpty(personalDataDraft.getMonthIncomeMin()))
                personalDataDraft.setMonthIncomeMin(null);
            if (StringUtil.isEmpty(personalDataDraft.getHeight()))
                personalDataDraft.setHeight(null);
            if (StringUtil.isEmpty(personalDataDraft.getHeightMax()))
                personalDataDraft.setHeightMax(null);
            if (StringUtil.isEmpty(personalDataDraft.getHeightMin()))
                personalDataDraft.setHeightMin(null);
            if (StringUtil.isEmpty(personalDataDraft.getWeight()))
                personalDataDraft.setWeight(null);
            if (StringUtil.isEmpty(personalDataDraft.getMaritalStatus()))
                personalDataDraft.setMaritalStatus(null);
        }

    }
}
