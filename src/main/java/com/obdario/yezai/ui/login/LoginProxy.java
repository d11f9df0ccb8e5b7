/*
 * Thin adapter over the Api interface: each method makes one Api call, subscribes it on the io
 * scheduler so network work leaves the calling thread, and maps every response through
 * peeloffMould.post, whose result reaches the caller as a BaseBean of the stated type. Callers
 * choose their own observing thread.
 */
package com.obdario.yezai.ui.login;

import com.obdario.yezai.common.entity.BaseBean;
import com.obdario.yezai.common.entity.ConfigBean;
import com.obdario.yezai.common.entity.LoginBean;
import com.obdario.yezai.common.entity.LoginBody;
import com.obdario.yezai.network.Api;
import com.obdario.yezai.network.module.PeeloffModule;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class LoginProxy {

    /**
     * Both fields are set only by the injected constructor and shared by all calls.
     */
    Api api;
    PeeloffModule peeloffMould;

    @Inject
    public LoginProxy(Api api, PeeloffModule peeloffMould) {
        this.api = api;
        this.peeloffMould = peeloffMould;
    }

    public Observable<BaseBean<String>> getToken() {
        return api.getToken().subscribeOn(Schedulers.io()).map(response -> peeloffMould.post(response));
    }

    public Observable<BaseBean<ConfigBean>> getConfig(String token,String configKey){
        return api.getConfig(token,configKey).subscribeOn(Schedulers.io()).map(response -> peeloffMould.post(response));
    }

    /**
     * This overload hands the LoginBody object to api.login and the next one a prepared string;
     * LoginPresenter uses the string form for password and SMS login and the object form for
     * oneLogin.
     */
    public Observable<BaseBean<LoginBean>> Login(LoginBody body) {
        return api.login(body).subscribeOn(Schedulers.io()).map(response -> peeloffMould.post(response));
    }

    public Observable<BaseBean<LoginBean>> Login(String data) {
        return api.login(data).subscribeOn(Schedulers.io()).map(response -> peeloffMould.post(response));
    }

    public Observable<BaseBean<String>> getPhone(String secKey,String token) {
        return api.getPhone(secKey,token).subscribeOn(Schedulers.io()).map(response -> peeloffMould.post(response));
    }

    public Observable<BaseBean<Integer>> vaildPhone(String token,String data) {
        return api.vaildPhone(token,data).subscribeOn(Schedulers.io()).map(response -> peeloffMould.post(response));
    }

    /**
     * Forwards codeType and phone separately; the one-argument overload below takes a single
     * prepared string instead.
     */
    public Observable<BaseBean<String>> getVerifyCode(String codeType, String phone) {
        return api.getVerifyCode(codeType, phone).subscribeOn(Schedulers.io()).map(response -> peeloffMould.post(response));
    }

    public Observable<BaseBean<String>> getVerifyCode(String data) {
        return api.getVerifyCode(data).subscribeOn(Schedulers.io()).map(response -> peeloffMould.post(response));
    }

    public Observable<BaseBean<String>> checkVerifyCode(String code) {
        return api.checkVerifyCode(code).subscribeOn(Schedulers.io()).map(response -> peeloffMould.post(response));
    }

    public Observable<BaseBean<String>> checkImageCode(String code) {
        return api.checkImageCode(code).subscribeOn(Schedulers.io()).map(response -> peeloffMould.post(response));
    }

    /**
     * Fixes the fourth Api argument to "2", the value LoginPresenter puts under "source" in its
     * encrypted body.
     */
    public Observable<BaseBean<String>> resetPassword(String token, String newPwd, String againPwd, String phonenumber) {
        return api.resetPassword(token, newPwd, againPwd, "2", phonenumber).subscribeOn(Schedulers.io()).map(response -> peeloffMould.post(response));
    }

    public Observable<BaseBean<String>> resetPassword(String token, String data) {
        return api.resetPassword(token, data).subscribeOn(Schedulers.io()).map(response -> peeloffMould.post(response));
    }

    /**
     * In LoginPresenter the second key for logout and exit comes from a preceding getToken call.
     */
    public Observable<BaseBean<String>> logout(String token,String tokenKey) {
        return api.logout(token,tokenKey).subscribeOn(Schedulers.io()).map(response -> peeloffMould.post(response));
    }

    public Observable<BaseBean<String>> exit(String token,String tokenKey) {
        return api.exit(token,tokenKey).subscribeOn(Schedulers.io()).map(response -> peeloffMould.post(response));
    }

}
