/*
 * Drives the login screens' network work: each public method builds a request, often as Gson JSON
 * encrypted with AESGCMUtil, gets an Observable from the injected LoginProxy, moves results to the
 * Android main thread and hands the chain to addSubscription. Every outcome reaches the view
 * through onSuccess or ErrorMsg along with the caller's resultCode, so one view can tell replies
 * apart. Login and phone lookups write the token and account into the shared UserData store, which
 * later calls read back. Several calls first fetch a key with getToken and chain the real request
 * after it with flatMap.
 */
package com.obdario.yezai.ui.login;

import com.google.gson.Gson;
import com.obdario.yezai.base.BasePresenter;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.entity.LoginBody;
import com.obdario.yezai.utils.AESGCMUtil;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.RomUtils;
import com.obdario.yezai.utils.StringUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class LoginPresenter extends BasePresenter<BaseView> {

    /**
     * Set once by the injected constructor; every request goes through it, and its methods already
     * subscribe on the io scheduler.
     */
    LoginProxy loginProxy;

    @Inject
    public LoginPresenter(LoginProxy loginProxy) {
        this.loginProxy = loginProxy;
    }

    /**
     * Loads the advert config for a screen width, e.g. a width of 1080 asks for key
     * "android_advert_1080" with the stored token. Code 0 passes the data on, code 2 reports the
     * resultCode itself as the message text, and any other code passes the server message.
     */
    public void getAdImgConfig(int phoneWidth,int resultCode) {
        addSubscription(loginProxy.getConfig(UserData.getToken(), "android_advert_" + phoneWidth)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(bean -> {
                    if(bean.getCode() == 0){
                        getView().onSuccess(bean.getData(), resultCode);
                    }else if(bean.getCode() == 2){
                        getView().ErrorMsg(resultCode+"", resultCode);
                    }else{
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
     * Fetches a key without any user token; on code 0 the returned string goes to the view
     * unchanged.
     */
    public void getToken(int resultCode) {
        addSubscription(loginProxy.getToken()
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

    /**
     * Two steps: getToken runs first and its data string becomes the second argument of
     * loginProxy.getPhone, next to the stored user token. The second request is built on the io
     * scheduler, and only the final reply moves to the main thread. If getToken fails, flatMap
     * never runs and doOnError reports that failure.
     */
    public void getPhone(int resultCode) {
        addSubscription(loginProxy.getToken()
                .observeOn(Schedulers.io())
                .flatMap(bean -> loginProxy.getPhone(UserData.getToken(),bean.getData()))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(bean -> {
                    if (bean.getCode() == 0) {
                        // Saved before the view is told, so onSuccess can already read the account
                        // from UserData.
                        UserData.setAccount(bean.getData());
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
     * Sends {"busType": codeType, "phonenumber": phone} as encrypted JSON; on code 0 the whole
     * reply bean, not just its data, goes to onSuccess.
     */
    public void getVerifyCode(String phone,String codeType,int resultCode) {
        // If building or encrypting the body throws, the exception is only printed: no request
        // starts and the view gets no callback.
        try {
            Map<String, String> jsonMap = new HashMap<>();
            jsonMap.put("busType", codeType);
            jsonMap.put("phonenumber", phone);

            String data = AESGCMUtil.encrypt(new Gson().toJson(jsonMap));
            addSubscription(loginProxy.getVerifyCode(data)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(bean -> {
                        if (bean.getCode() == 0) {
                            getView().onSuccess(bean, resultCode);
                        } else {
                            getView().ErrorMsg(bean.getMsg(), resultCode);
                        }
                    })
                    .doOnError(throwable -> {
                        throwable.printStackTrace();
                        showThrowableMsg(throwable.toString());
                        getView().ErrorMsg(throwable.toString(), resultCode);
                    }));
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Sends the code as given, without JSON or encryption, and passes the whole reply bean to
     * onSuccess on code 0.
     */
    public void checkVerifyCode(String code,int resultCode) {
        addSubscription(loginProxy.checkVerifyCode(code)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(bean -> {
                    if (bean.getCode() == 0) {
                        getView().onSuccess(bean, resultCode);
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
     * Same shape as checkVerifyCode, but against the image-code endpoint.
     */
    public void checkImageCode(String code,int resultCode) {
        addSubscription(loginProxy.checkImageCode(code)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(bean -> {
                    if (bean.getCode() == 0) {
                        getView().onSuccess(bean, resultCode);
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
     * Password login: fills a LoginBody with loginMethod "P", the device id from RomUtils.getIMEI
     * and fixed source and type values, then serializes and encrypts it. On code 0 the access
     * token is stored in UserData before the view is told, so requests started from onSuccess
     * already carry it.
     */
    public void login(String account, String pwd,int resultCode) {
        LoginBody loginBody = new LoginBody();
        try{
            loginBody.setAccount(account);
            loginBody.setPassword(pwd);
            loginBody.setLoginMethod("P");
            loginBody.setLoginSource("1");
            loginBody.setLoginType("M");
            loginBody.setImelCode(RomUtils.getIMEI());
            // Coordinates go into the body only when the stored latitude is not exactly the string
            // "0.0"; otherwise lat and lng stay unset.
            if(!UserData.getLatitude().equals("0.0")){
                loginBody.setLat(UserData.getLatitude());
                loginBody.setLng(UserData.getLongitude());
            }


            String data = AESGCMUtil.encrypt(new Gson().toJson(loginBody));
            addSubscription(loginProxy.Login(data)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(bean -> {
                        if (bean.getCode() == 0) {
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
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * SMS-code login with loginMethod "S"; unlike login it always sends the stored coordinates,
     * and the view receives a boolean instead of reply data.
     */
    public void loginForCode(String account, String code,int resultCode) {
        LoginBody loginBody = new LoginBody();
        try{
            loginBody.setAccount(account);
            loginBody.setSmsCode(code);
            loginBody.setLoginMethod("S");
            loginBody.setLoginSource("1");
            loginBody.setLoginType("M");
            loginBody.setImelCode(RomUtils.getIMEI());
            loginBody.setLat(UserData.getLatitude());
            loginBody.setLng(UserData.getLongitude());


            String data = AESGCMUtil.encrypt(new Gson().toJson(loginBody));
            addSubscription(loginProxy.Login(data)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(bean -> {
                        // Code 0 stores token and phone number and reports false. Code 1 reports
                        // true only when the reply's status code is "9001", after saving the phone
                        // number but no token; code 1 with null data, an empty status code or any
                        // other status goes to ErrorMsg, as does every other code.
                        switch (bean.getCode()) {
                            case 0:
                                UserData.setToken(bean.getData().getAccess_token());
                                UserData.setAccount(bean.getData().getMobilephone());
                                getView().onSuccess(false, resultCode);
                                break;
                            case 1:
                                if (bean.getData()!=null && !StringUtil.isEmpty(bean.getData().getStatusCode())) {
                                    if (bean.getData().getStatusCode().equals("9001")) {
                                        UserData.setAccount(bean.getData().getMobilephone());
                                        getView().onSuccess(true, resultCode);
                                    } else {
                                        getView().ErrorMsg(bean.getMsg(), resultCode);
                                    }
                                } else {
                                    getView().ErrorMsg(bean.getMsg(), resultCode);
                                }
                                break;
                            default:
                                getView().ErrorMsg(bean.getMsg(), resultCode);
                                break;
                        }
                    })
                    .doOnError(throwable -> {
                        throwable.printStackTrace();
                        showThrowableMsg(throwable.toString());
                        getView().ErrorMsg(throwable.toString(), resultCode);
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same reply handling as loginForCode, with loginMethod "T" and token, authcode and processId
     * in the body. The body goes to the LoginBody overload of Login as an object rather than
     * encrypted JSON, and with no try block any exception while building it reaches the caller.
     */
    public void oneLogin(String account, String token,String authcode,String processId,int resultCode) {
        LoginBody loginBody = new LoginBody();
        loginBody.setToken(token);
        loginBody.setAuthcode(authcode);
        loginBody.setProcessId(processId);
        loginBody.setLoginMethod("T");
        loginBody.setLoginSource("1");
        loginBody.setLoginType("M");
        loginBody.setImelCode(RomUtils.getIMEI());
        loginBody.setLat(UserData.getLatitude());
        loginBody.setLng(UserData.getLongitude());

        addSubscription(loginProxy.Login(loginBody)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(bean -> {
                    switch (bean.getCode()) {
                        case 0:
                            UserData.setToken(bean.getData().getAccess_token());
                            UserData.setAccount(bean.getData().getMobilephone());
                            getView().onSuccess(false, resultCode);
                            break;
                        case 1:
                            if (bean.getData()!=null && !StringUtil.isEmpty(bean.getData().getStatusCode())) {
                                if (bean.getData().getStatusCode().equals("9001")) {
                                    UserData.setAccount(bean.getData().getMobilephone());
                                    getView().onSuccess(true, resultCode);
                                } else {
                                    getView().ErrorMsg(bean.getMsg(), resultCode);
                                }
                            } else {
                                getView().ErrorMsg(bean.getMsg(), resultCode);
                            }
                            break;
                        default:
                            getView().ErrorMsg(bean.getMsg(), resultCode);
                            break;
                    }
                })
                .doOnError(throwable -> {
                    throwable.printStackTrace();
                    showThrowableMsg(throwable.toString());
                    getView().ErrorMsg(throwable.toString(), resultCode);
                }));
    }

    /**
     * Sends encrypted {"phonenumber": ...} with the stored user token and passes the reply's
     * Integer data to onSuccess on code 0.
     */
    public void vaildPhone(String phonenumber,int resultCode) {
        try{
            Map<String, String> jsonMap = new HashMap<>();
            jsonMap.put("phonenumber", phonenumber);

            String data = AESGCMUtil.encrypt(new Gson().toJson(jsonMap));
            addSubscription(loginProxy.vaildPhone(UserData.getToken(),data)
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
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * The body is encrypted first, holding both passwords as given, the number and a fixed source
     * "2"; then getToken supplies a key that flatMap passes as the token argument of
     * resetPassword.
     */
    public void resetPassword(String newPwd,String againPwd,String account,int resultCode) {
        try{
            Map<String, String> jsonMap = new HashMap<>();
            jsonMap.put("newPwd", newPwd);
            jsonMap.put("againPwd", againPwd);
            jsonMap.put("source", "2");
            jsonMap.put("phonenumber", account);

            String data = AESGCMUtil.encrypt(new Gson().toJson(jsonMap));
            addSubscription(loginProxy.getToken()
                    .observeOn(Schedulers.io())
                    .flatMap(bean -> loginProxy.resetPassword(bean.getData(), data))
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
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Fetches a key with getToken, then calls logout with the stored user token and that key; the
     * reply's data goes to onSuccess on code 0.
     */
    public void logout(int resultCode) {
        addSubscription(loginProxy.getToken()
                .observeOn(Schedulers.io())
                .flatMap(bean -> loginProxy.logout(UserData.getToken(), bean.getData()))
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

    /**
     * Follows the same two-step path as logout against the exit endpoint; UserData is not changed
     * by this method.
     */
    public void exit(int resultCode) {
        addSubscription(loginProxy.getToken()
                .observeOn(Schedulers.io())
                .flatMap(bean -> loginProxy.exit(UserData.getToken(), bean.getData()))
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

    /**
     * Turns a throwable's toString text into a user-facing message by substring checks in order,
     * and the first match wins: "java.net.SocketTimeoutException: ..." contains "TimeoutException"
     * and gets the timeout message. Text matching nothing keeps its raw form. The result is logged
     * before and after, then sent to the view with the fixed code 1000, apart from the caller's
     * resultCode.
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
        }else if (throwableMsg.startsWith("1@")) {
            throwableMsg = throwableMsg.replace("1@", "");
        }
        LogUtil.e("异常 throwableMsg = " + throwableMsg);
        getView().ErrorMsg(throwableMsg, 1000);
    }

}
