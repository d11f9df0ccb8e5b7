/*
 * Wraps each personal-data endpoint of the injected Api in the same three-step pipeline. The Api
 * method builds the request Observable. subscribeOn moves the subscription onto the RxJava io
 * scheduler. map then passes each raw response through PeeloffModule.post before a subscriber sees
 * it. The methods keep no state beyond the two injected collaborators, so they can be called in
 * any order. No observeOn is applied here, so callers that update views must pick the thread
 * themselves.
 */
package com.obdario.yezai.ui.personaldata;

import com.obdario.yezai.common.entity.BaseBean;
import com.obdario.yezai.common.entity.DeSingleStatusBean;
import com.obdario.yezai.common.entity.FollowStatusBean;
import com.obdario.yezai.common.entity.LoginBean;
import com.obdario.yezai.common.entity.NickNameBean;
import com.obdario.yezai.common.entity.PersonalDataDraft;
import com.obdario.yezai.common.entity.ProvinceBean;
import com.obdario.yezai.common.entity.PushHiBean;
import com.obdario.yezai.common.entity.UserAlbumsBean;
import com.obdario.yezai.common.entity.UserAlbumsDataBean;
import com.obdario.yezai.common.entity.UserDataBean;
import com.obdario.yezai.common.entity.UserInforStatusBean;
import com.obdario.yezai.common.entity.WorkTypeBean;
import com.obdario.yezai.network.Api;
import com.obdario.yezai.network.module.PeeloffModule;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

public class PersonalDataProxy {

    /**
     * Source of every request Observable and shared by all methods; only the constructor assigns
     * it.
     */
    Api api;
    /**
     * Every method routes its response through post on this object, so a change to it affects all
     * endpoints at once.
     */
    PeeloffModule peeloffMould;

    /**
     * Dagger calls this constructor and supplies both collaborators; nothing else in the class
     * reassigns them.
     */
    @Inject
    public PersonalDataProxy(Api api, PeeloffModule peeloffMould){
        this.api = api;
        this.peeloffMould = peeloffMould;
    }

    /**
     * subscribeOn only decides where the upstream Api work starts, so map after it runs on the
     * thread the Api stream emits on. That is the io thread unless the Api stream switches threads
     * itself.
     */
    public Observable<BaseBean<String>> updataIp(String header) {
        return api.updataIp(header)
                .subscribeOn(Schedulers.io())
                .map(response -> peeloffMould.post(response));
    }

    /**
     * sex and num are forwarded as strings with no checks here; the Api decides which values are
     * accepted.
     */
    public Observable<BaseBean<ArrayList<NickNameBean>>> randomName(String header,String sex,String num) {
        return api.randomName(header,sex,num)
                .subscribeOn(Schedulers.io())
                .map(response -> peeloffMould.post(response));
    }

    /**
     * The only call here that sends no header argument.
     */
    public Observable<BaseBean<ArrayList<ProvinceBean>>> getProvince() {
        return api.getProvince()
                .subscribeOn(Schedulers.io())
                .map(response -> peeloffMould.post(response));
    }

    public Observable<BaseBean<ArrayList<WorkTypeBean>>> getWorkType(String header, String dictKey) {
        return api.getWorkType(header, dictKey)
                .subscribeOn(Schedulers.io())
                .map(response -> peeloffMould.post(response));
    }

    /**
     * Takes the same header, token and draft as updateCheckForUserInfor and updateSelection; the
     * three differ only in which Api endpoint receives the draft.
     */
    public Observable<BaseBean<String>> updateUserInfor(String header, String token, PersonalDataDraft personalDataDraft) {
        return api.updateUserInfor(header, token, personalDataDraft)
                .subscribeOn(Schedulers.io())
                .map(response -> peeloffMould.post(response));
    }

    public Observable<BaseBean<DeSingleStatusBean>> getMarriageStatus(String header, String memberID) {
        return api.getMarriageStatus(header, memberID)
                .subscribeOn(Schedulers.io())
                .map(response -> peeloffMould.post(response));
    }

    public Observable<BaseBean<String>> setMarriageStatus(String header, String token, String memberID, String status) {
        return api.setMarriageStatus(header, token, memberID, status)
                .subscribeOn(Schedulers.io())
                .map(response -> peeloffMould.post(response));
    }

    /**
     * Two overloads: this one sends the draft object and the next sends a prepared string, and
     * both yield a LoginBean wrapper.
     */
    public Observable<BaseBean<LoginBean>> registerUserInfor(PersonalDataDraft personalDataDraft) {
        return api.registerUserInfor(personalDataDraft)
                .subscribeOn(Schedulers.io())
                .map(response -> peeloffMould.post(response));
    }

    public Observable<BaseBean<LoginBean>> registerUserInfor(String data) {
        return api.registerUserInfor(data)
                .subscribeOn(Schedulers.io())
                .map(response -> peeloffMould.post(response));
    }

    public Observable<BaseBean<String>> updateCheckForUserInfor(String header, String token, PersonalDataDraft personalDataDraft) {
        return api.updateCheckForUserInfor(header, token, personalDataDraft)
                .subscribeOn(Schedulers.io())
                .map(response -> peeloffMould.post(response));
    }

    public Observable<BaseBean<UserInforStatusBean>> checkForUserInforStatus(String header, String memberId) {
        return api.checkForUserInforStatus(header, memberId)
                .subscribeOn(Schedulers.io())
                .map(response -> peeloffMould.post(response));
    }

    /**
     * Declared as ObservableSource rather than Observable, so callers get only subscribe unless
     * they wrap it, for example inside flatMap or with Observable.wrap.
     */
    public ObservableSource<BaseBean<String>> updateSelection(String header, String token, PersonalDataDraft personalDataDraft) {
        return api.updateSelection(header, token, personalDataDraft)
                .subscribeOn(Schedulers.io())
                .map(response -> peeloffMould.post(response));
    }

    /**
     * Delegates to the Api method getUserInforForId with the same header and memberId, despite the
     * different name.
     */
    public Observable<BaseBean<UserDataBean>> getPersonalData(String header,String memberId) {
        return api.getUserInforForId(header,memberId)
                .subscribeOn(Schedulers.io())
                .map(response -> peeloffMould.post(response));
    }

    /**
     * size is forwarded unchanged; no bounds are enforced here.
     */
    public Observable<BaseBean<ArrayList<PushHiBean>>> getPushHiList(String header,int size) {
        return api.getPushHiList(header,size)
                .subscribeOn(Schedulers.io())
                .map(response -> peeloffMould.post(response));
    }

    public Observable<BaseBean<String>> look(String header, String memberId) {
        return api.look(header, memberId)
                .subscribeOn(Schedulers.io())
                .map(response -> peeloffMould.post(response));
    }

    public Observable<BaseBean<FollowStatusBean>> isFollow(String header,String memberID) {
        return api.isFollow(header, memberID)
                .subscribeOn(Schedulers.io())
                .map(response -> peeloffMould.post(response));
    }

    public Observable<BaseBean<FollowStatusBean>> isLike(String header,String memberID) {
        return api.isLike(header, memberID)
                .subscribeOn(Schedulers.io())
                .map(response -> peeloffMould.post(response));
    }

    /**
     * pageNum and pageSize are passed as given, so which page number comes first is up to the
     * server.
     */
    public Observable<BaseBean<UserAlbumsDataBean>> getUserAlbum(String header, String memberId, int pageNum, int pageSize) {
        return api.getUserAlbum(header, memberId, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .map(response -> peeloffMould.post(response));
    }

    /**
     * All image URLs travel in one string; the caller decides how several are joined.
     */
    public Observable<BaseBean<ArrayList<UserAlbumsBean>>> addUserAlbum(String header, String token, String imgUrls) {
        return api.addUserAlbum(header, token, imgUrls)
                .subscribeOn(Schedulers.io())
                .map(response -> peeloffMould.post(response));
    }

    public Observable<BaseBean<UserAlbumsBean>> deleteUserAlbum(String header, String token,String id) {
        return api.deleteUserAlbum(header, token,id)
                .subscribeOn(Schedulers.io())
                .map(response -> peeloffMould.post(response));
    }
}
