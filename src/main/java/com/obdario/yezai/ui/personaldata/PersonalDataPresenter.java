/*
 * Sends the personal-data screens' server requests through three proxies with RxJava and reports
 * each answer to the attached view, or to a callback, together with the caller's resultCode. Many
 * writes are two steps: a value fetched by loginProxy.getToken is passed along with the stored
 * UserData token, and a follow-up read then runs whose answer is cached in UserData. The static
 * UserData is the shared state. Its token is read by every request, and the user, status,
 * confession flag and token are written back after successful answers. File uploads skip the Rx
 * chain and go straight to OssService.
 */
package com.obdario.yezai.ui.personaldata;

import android.content.Context;

import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.obdario.yezai.base.BaseCallBack;
import com.obdario.yezai.base.BasePresenter;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.entity.BaseBean;
import com.obdario.yezai.common.entity.NickNameBean;
import com.obdario.yezai.common.entity.PersonalDataDraft;
import com.obdario.yezai.common.entity.UserDataBean;
import com.obdario.yezai.network.oss.OssService;
import com.obdario.yezai.ui.login.LoginProxy;
import com.obdario.yezai.ui.me.MeProxy;
import com.obdario.yezai.utils.AESGCMUtil;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.RomUtils;
import com.obdario.yezai.utils.StringUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Every request method keeps one contract: code 0 calls getView().onSuccess(data, resultCode) and
 * any other code calls getView().ErrorMsg(msg, resultCode). The resultCode comes back unchanged,
 * so a view running several requests can tell which one answered. Callbacks run after
 * observeOn(AndroidSchedulers.mainThread()), so a view may update widgets inside them.
 */
public class PersonalDataPresenter extends BasePresenter<BaseView> {

    //代理
    PersonalDataProxy personalDataProxy;
    LoginProxy loginProxy;
    MeProxy meProxy;

    /**
     * Called by PersonalDataPresenter_Factory. The three proxies are kept for the presenter's
     * lifetime, and each method uses whichever one owns its endpoint.
     */
    @Inject
    public PersonalDataPresenter(PersonalDataProxy personalDataProxy, LoginProxy loginProxy, MeProxy meProxy) {
        this.personalDataProxy = personalDataProxy;
        this.loginProxy = loginProxy;
        this.meProxy = meProxy;
    }

    /**
     * This is the one request whose error handler neither calls showThrowableMsg nor informs the
     * view. A thrown failure leaves the view with no callback at all, only a printed stack trace.
     */
    public void updataIp(final int resultCode) {
        addSubscription(personalDataProxy.updataIp(UserData.getToken())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(bean -> {
                    if (bean.getCode() == 0) {
                        getView().onSuccess(bean.getData(), resultCode);
                    } else {
                        getView().ErrorMsg(bean.getMsg(), resultCode);
                    }
                })
                .doOnError(throwable -> {
                    throwable.printStackTrace();
                }));
    }

    public void getVersionConfig(final int resultCode) {
        addSubscription(loginProxy.getConfig(UserData.getToken(), "android_version")
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(bean -> {
                    if (bean.getCode() == 0) {
                        getView().onSuccess(bean.getData(), resultCode);
                    } else if (bean.getCode() == 2) {
                        getView().ErrorMsg("" + resultCode, resultCode);
                    } else {
                        getView().ErrorMsg(bean.getMsg(), resultCode);
                    }
                })
                .doOnError(throwable -> {
                    throwable.printStackTrace();
                    getView().ErrorMsg(throwable.toString(), resultCode);
                }));
    }


    public void getWorkType(final int resultCode) {
        addSubscription(personalDataProxy.getWorkType(UserData.getToken(), "occ_category_big")
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(bean -> {
                    if (bean.getCode() == 0) {
                        getView().onSuccess(bean.getData(), resultCode);
                    } else {
                        getView().ErrorMsg(bean.getMsg(), resultCode);
                    }
                })
                .doOnError(throwable -> {
                    throwable.printStackTrace();
                    // showThrowableMsg only logs, so the view is also told through ErrorMsg.
                    showThrowableMsg(throwable.toString());
                    getView().ErrorMsg(throwable.toString(), resultCode);
                }));
    }


    public void getNickName(String sex, final int resultCode) {
        addSubscription(personalDataProxy.randomName(UserData.getToken(), sex, "1")
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(bean -> {
                    if (bean.getCode() == 0) {
                        // Code 0 with a null or empty list is still treated as a failure, with a
                        // fixed message, so onSuccess never receives a missing name. Only the
                        // first nickname is used: from a list of five, data.get(0) is sent and the
                        // other four are discarded.
                        ArrayList<NickNameBean> data = bean.getData();
                        if (data != null && data.size() > 0) {
                            getView().onSuccess(data.get(0).getNickname(), resultCode);
                        } else {
                            getView().ErrorMsg("昵称切换失败！", resultCode);
                        }
                    } else {
                        getView().ErrorMsg(bean.getMsg(), resultCode);
                    }
                })
                .doOnError(throwable -> {
                    throwable.printStackTrace();
                    showThrowableMsg(throwable.toString());
                    getView().ErrorMsg(throwable.toString(), resultCode);
                }));
    }

    /**
     * Runs three steps in order. It fetches a value from loginProxy.getToken, sends the update
     * with it, then reloads the user and caches it in UserData. An update the server refuses skips
     * the reload and goes on as it came, so its code and message reach ErrorMsg.
     */
    public void updateUserInfor(PersonalDataDraft personalDataDraft, final int resultCode) {
        // The failure branch re-emits the update response itself, cast through BaseBean<?> so both
        // branches share the BaseBean<UserDataBean> type. Its data is never read as a UserDataBean
        // because its code is non-zero. Each flatMap starts its request after
        // observeOn(Schedulers.io()). An error at any step skips the later steps and lands in
        // doOnError.
        addSubscription(
                loginProxy.getToken()
                        .observeOn(Schedulers.io())
                        .flatMap(bean ->
                                personalDataProxy.updateUserInfor(UserData.getToken(), bean.getData(), personalDataDraft))
                        .observeOn(Schedulers.io())
                        .flatMap(bean -> bean.getCode() == 0 ? meProxy.getUserInfor()
                                : Observable.just((BaseBean<UserDataBean>) (BaseBean<?>) bean))
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(bean -> {
                            if (bean.getCode() == 0) {
                                // The cached user is replaced before the view is told, so a view
                                // that reads UserData inside onSuccess already sees the reloaded
                                // user.
                                UserData.setUser(bean.getData().getUser());
                                LogUtil.e(getView().toString());
                                getView().onSuccess(bean.getData(), resultCode);
                            } else {
                                getView().ErrorMsg(bean.getMsg(), resultCode);
                            }
                        })
                        .doOnError(throwable -> {
                            throwable.printStackTrace();
                            showThrowableMsg(throwable.toString());
                            getView().ErrorMsg(throwable.toString(), resultCode);
                        }));
    }


    /**
     * Changes the caller's draft in place before sending it: the phone number comes from the
     * stored account, login source and remark get fixed values, and the device IMEI is added.
     * Everything before addSubscription runs on the caller's thread. An exception there therefore
     * leaves through the declared throws clause instead of reaching ErrorMsg.
     */
    public void registerUserInfor(PersonalDataDraft personalDataDraft, final int resultCode) throws Exception {
        personalDataDraft.setPhonenumber(UserData.getAccount());
        personalDataDraft.setLoginSource("1");
        personalDataDraft.setRemark("android");
        personalDataDraft.setImelCode(RomUtils.getIMEI());
        // The location is copied only when the stored latitude is not exactly the text "0.0". The
        // test compares strings, so "0" or "0.00" would still be copied.
        if (!UserData.getLatitude().equals("0.0")) {
            personalDataDraft.setLat(UserData.getLatitude());
            personalDataDraft.setLng(UserData.getLongitude());
        }
        // An empty height becomes "165". A non-empty value such as "172" is sent as given.
        if (StringUtil.isEmpty(personalDataDraft.getHeight()))
            personalDataDraft.setHeight("165");
        // The whole draft, including the fields set just above, is turned into JSON by Gson and
        // then encrypted. Only that string is sent, and no stored token goes with this request.
        String params = AESGCMUtil.encrypt(
                new Gson().toJson(personalDataDraft)
        );
        addSubscription(personalDataProxy.registerUserInfor(params)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(bean -> {
                    if (bean.getCode() == 0) {
                        // The new access token is stored before onSuccess runs. Every later
                        // request in this presenter reads UserData.getToken(), so they all use the
                        // new value.
                        UserData.setToken(bean.getData().getAccess_token());
                        getView().onSuccess(bean.getData(), resultCode);
                    } else {
                        getView().ErrorMsg(bean.getMsg(), resultCode);
                    }
                })
                .doOnError(throwable -> {
                    throwable.printStackTrace();
                    showThrowableMsg(throwable.toString());
                    getView().ErrorMsg(throwable.toString(), resultCode);
                }));
    }


    /**
     * Unlike updateUserInfor, this method does not inspect the update response's code. The user
     * reload runs after any update response that arrives, and the view sees only the reload's code
     * and message.
     */
    public void updatePersonalData(PersonalDataDraft personalDataDraft, final int resultCode) {
        addSubscription(loginProxy.getToken()
                .observeOn(Schedulers.io())
                .flatMap(bean -> personalDataProxy.updateUserInfor(UserData.getToken(), bean.getData(), personalDataDraft))
                .observeOn(Schedulers.io())
                .flatMap(bean -> meProxy.getUserInfor())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(bean -> {
                    if (bean.getCode() == 0) {
                        UserData.setUser(bean.getData().getUser());
                        LogUtil.e(getView().toString());
                        getView().onSuccess(bean.getData(), resultCode);
                    } else {
                        getView().ErrorMsg(bean.getMsg(), resultCode);
                    }
                })
                .doOnError(throwable -> {
                    throwable.printStackTrace();
                    showThrowableMsg(throwable.toString());
                    getView().ErrorMsg(throwable.toString(), resultCode);
                }));
    }


    /**
     * The draft is sent for checking, and then the status is requested with an empty id. The
     * status answer decides success, and it is stored with UserData.setUserStatus before onSuccess
     * runs. The first response's code is not inspected.
     */
    public void updateCheckForUserInfor(PersonalDataDraft personalDataDraft, final int resultCode) {
        addSubscription(loginProxy.getToken()
                .observeOn(Schedulers.io())
                .flatMap(bean -> personalDataProxy.updateCheckForUserInfor(UserData.getToken(), bean.getData(), personalDataDraft))
                .observeOn(Schedulers.io())
                .flatMap(bean -> personalDataProxy.checkForUserInforStatus(UserData.getToken(), ""))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(bean -> {
                    if (bean.getCode() == 0) {
                        UserData.setUserStatus(bean.getData());
                        LogUtil.e(getView().toString());
                        getView().onSuccess(bean.getData(), resultCode);
                    } else {
                        getView().ErrorMsg(bean.getMsg(), resultCode);
                    }
                })
                .doOnError(throwable -> {
                    throwable.printStackTrace();
                    showThrowableMsg(throwable.toString());
                    getView().ErrorMsg(throwable.toString(), resultCode);
                }));
    }


    /**
     * Same chain as updateCheckForUserInfor, but it reports to baseCallBack instead of the view.
     * Thrown errors reach showThrowableMsg and baseCallBack.onErrorMsg.
     */
    public void updateCheckForAvatar(PersonalDataDraft personalDataDraft, BaseCallBack baseCallBack) {
        addSubscription(loginProxy.getToken()
                .observeOn(Schedulers.io())
                .flatMap(bean -> personalDataProxy.updateCheckForUserInfor(UserData.getToken(), bean.getData(), personalDataDraft))
                .observeOn(Schedulers.io())
                .flatMap(bean -> personalDataProxy.checkForUserInforStatus(UserData.getToken(), ""))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(bean -> {
                    if (bean.getCode() == 0) {
                        UserData.setUserStatus(bean.getData());
                        baseCallBack.onSuccess(bean.getData());
                    } else {
                        baseCallBack.onErrorMsg(bean.getMsg());
                    }
                })
                .doOnError(throwable -> {
                    throwable.printStackTrace();
                    showThrowableMsg(throwable.toString());
                    baseCallBack.onErrorMsg(throwable.toString());
                }));
    }

    public void checkForUserInforStatus(String id, final int resultCode) {
        addSubscription(personalDataProxy.checkForUserInforStatus(UserData.getToken(), id)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(bean -> {
                    if (bean.getCode() == 0) {
                        // The status is stored before the view is told, as in the two chained
                        // status paths. So after any of the three succeeds, UserData holds the
                        // latest status answer.
                        UserData.setUserStatus(bean.getData());
                        getView().onSuccess(bean.getData(), resultCode);
                    } else {
                        getView().ErrorMsg(bean.getMsg(), resultCode);
                    }
                })
                .doOnError(throwable -> {
                    throwable.printStackTrace();
                    showThrowableMsg(throwable.toString());
                    getView().ErrorMsg(throwable.toString(), resultCode);
                }));
    }


    public void updateSelection(PersonalDataDraft params, final int resultCode) {
        addSubscription(loginProxy.getToken()
                .observeOn(Schedulers.io())
                .flatMap(bean -> personalDataProxy.updateSelection(UserData.getToken(), bean.getData(), params))
                .observeOn(Schedulers.io())
                .flatMap(bean -> meProxy.getUserInfor())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(bean -> {
                    if (bean.getCode() == 0) {
                        UserData.setUser(bean.getData().getUser());
                        LogUtil.e(getView().toString());
                        getView().onSuccess(bean.getData(), resultCode);
                    } else {
                        getView().ErrorMsg(bean.getMsg(), resultCode);
                    }
                })
                .doOnError(throwable -> {
                    throwable.printStackTrace();
                    showThrowableMsg(throwable.toString());
                    getView().ErrorMsg(throwable.toString(), resultCode);
                }));
    }


    public void getPersonalData(String userID, int resultCode) {
        // The confession lookup uses the stored UserData.getUserID(), not the userID argument.
        // That argument only reaches getPersonalData.
        addSubscription(meProxy.getConfessionForId(UserData.getToken(), UserData.getUserID())
                .observeOn(Schedulers.io())
                .flatMap(bean -> {
                    // The cached flag is set true only when checkResult equals "1". A non-zero
                    // code or null data leaves the flag unchanged, and the personal-data request
                    // runs anyway. A null checkResult makes equals throw, which sends the chain to
                    // doOnError.
                    if (bean.getCode()==0&&bean.getData()!=null){
                        UserData.setIsConfessionSucess(bean.getData().getCheckResult().equals("1"));
                    }
                    return personalDataProxy.getPersonalData(UserData.getToken(), userID);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(bean -> {
                    if (bean.getCode() == 0) {
                        LogUtil.e(bean.getData().toString());
                        getView().onSuccess(bean.getData(), resultCode);
                    } else {
                        getView().ErrorMsg(bean.getMsg(), resultCode);
                    }
                })
                .doOnError(throwable -> {
                    throwable.printStackTrace();
                    showThrowableMsg(throwable.toString());
                    getView().ErrorMsg(throwable.toString(), resultCode);
                }));
    }

    public void getMarriageStatus(String userID, int resultCode) {
        addSubscription(personalDataProxy.getMarriageStatus(UserData.getToken(), userID)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(bean -> {
                    if (bean.getCode() == 0) {
                        getView().onSuccess(bean.getData(), resultCode);
                    } else {
                        getView().ErrorMsg(bean.getMsg(), resultCode);
                    }
                })
                .doOnError(throwable -> {
                    throwable.printStackTrace();
                    showThrowableMsg(throwable.toString());
                    getView().ErrorMsg(throwable.toString(), resultCode);
                }));
    }

    public void setMarriageStatus(String userID,String status, int resultCode) {
        // Uses the same two-step start as the other writes, but no reload follows, so the view
        // receives the set request's own data. The status string is passed on unchanged.
        addSubscription(loginProxy.getToken()
                .observeOn(Schedulers.io())
                .flatMap(bean -> personalDataProxy.setMarriageStatus(UserData.getToken(), bean.getData(),userID,status))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(bean -> {
                    if (bean.getCode() == 0) {
                        getView().onSuccess(bean.getData(), resultCode);
                    } else {
                        getView().ErrorMsg(bean.getMsg(), resultCode);
                    }
                })
                .doOnError(throwable -> {
                    throwable.printStackTrace();
                    showThrowableMsg(throwable.toString());
                    getView().ErrorMsg(throwable.toString(), resultCode);
                }));
    }


    public void look(String userID, int resultCode) {
        addSubscription(personalDataProxy.look(UserData.getToken(), userID)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(bean -> {
                    if (bean.getCode() == 0) {
                        getView().onSuccess(bean.getData(), resultCode);
                    } else {
                        getView().ErrorMsg(bean.getMsg(), resultCode);
                    }
                })
                .doOnError(throwable -> {
                    throwable.printStackTrace();
                    showThrowableMsg(throwable.toString());
                    getView().ErrorMsg(throwable.toString(), resultCode);
                }));
    }

    //查看相册
    public void getUserAlbum(String userID, int page, int size, int resultCode) {
        // Page and size are passed to the server unchanged. No range check happens here.
        addSubscription(personalDataProxy.getUserAlbum(UserData.getToken(), userID, page, size)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(bean -> {
                    if (bean.getCode() == 0) {
                        getView().onSuccess(bean.getData(), resultCode);
                    } else {
                        getView().ErrorMsg(bean.getMsg(), resultCode);
                    }
                })
                .doOnError(throwable -> {
                    throwable.printStackTrace();
                    showThrowableMsg(throwable.toString());
                    getView().ErrorMsg(throwable.toString(), resultCode);
                }));
    }

    //添加相册
    public void addUserAlbum(String imgUrl, final int resultCode) {
        // The image URL is sent as given, and the view receives the add request's own response.
        // There is no album reload afterwards.
        addSubscription(loginProxy.getToken()
                .observeOn(Schedulers.io())
                .flatMap(bean -> personalDataProxy.addUserAlbum(UserData.getToken(), bean.getData(), imgUrl))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(bean -> {
                    if (bean.getCode() == 0) {
                        getView().onSuccess(bean.getData(), resultCode);
                    } else {
                        getView().ErrorMsg(bean.getMsg(), resultCode);
                    }
                })
                .doOnError(throwable -> {
                    throwable.printStackTrace();
                    showThrowableMsg(throwable.toString());
                    getView().ErrorMsg(throwable.toString(), resultCode);
                }));
    }

    //删除相册
    public void deleteUserAlbum(String id, final int resultCode) {
        // The id is passed unchanged. As with adding, no reload follows, so a view that lists
        // albums must refresh itself, for example with getUserAlbum.
        addSubscription(loginProxy.getToken()
                .observeOn(Schedulers.io())
                .flatMap(bean -> personalDataProxy.deleteUserAlbum(UserData.getToken(), bean.getData(), id))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(bean -> {
                    if (bean.getCode() == 0) {
                        getView().onSuccess(bean.getData(), resultCode);
                    } else {
                        getView().ErrorMsg(bean.getMsg(), resultCode);
                    }
                })
                .doOnError(throwable -> {
                    throwable.printStackTrace();
                    showThrowableMsg(throwable.toString());
                    getView().ErrorMsg(throwable.toString(), resultCode);
                }));
    }

    public void getPushList(final int resultCode) {
        addSubscription(personalDataProxy.getPushHiList(UserData.getToken(), 9)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(bean -> {
                    if (bean.getCode() == 0) {
                        getView().onSuccess(bean.getData(), resultCode);
                    } else {
                        getView().ErrorMsg(bean.getMsg(), resultCode);
                    }
                })
                .doOnError(throwable -> {
                    throwable.printStackTrace();
                    showThrowableMsg(throwable.toString());
                    getView().ErrorMsg(throwable.toString(), resultCode);
                }));
    }


    public void uploadFile(Context activity, List<LocalMedia> localMedias, OssService.FileType fileType, OssService.UpLoadCallback upLoadCallback) {
        for (int i = 0; i < localMedias.size(); i++) {
        }
        // Each call builds a new OssService on the given Context and hands it the whole list.
        // Nothing is passed to addSubscription and the view is not used, so progress and results
        // arrive only through upLoadCallback.
        new OssService(activity).uploadShortVideo(localMedias, fileType, upLoadCallback);
    }

    public void uploadShortVideo(Context activity,String videoPath, OssService.UpLoadVideoCallback upLoadCallback) {
        // The single-path overload takes a different callback type, UpLoadVideoCallback, which the
        // caller must implement instead of UpLoadCallback.
        new OssService(activity).uploadShortVideo(videoPath, upLoadCallback);
    }

    /**
     * Maps raw throwable text to a short message by substring search. The first matching branch
     * wins, in the order written. For example, "java.net.SocketTimeoutException: timeout" matches
     * no earlier name and so lands in the TimeoutException branch. The mapped text is only logged,
     * before and after mapping, and is never returned.
     */
    private void showThrowableMsg(String throwableMsg) {
        LogUtil.e("异常 throwableMsg = " + throwableMsg);
        if (throwableMsg.indexOf("NoNetworkException") != -1) {
            throwableMsg = "网络链接已断开！";
        } else if (throwableMsg.indexOf("ConnectException") != -1
                || throwableMsg.indexOf("UnknownHostException") != -1) {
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
