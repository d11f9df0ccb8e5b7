/*
 * Wraps the network Api for the recommend screens. Each method calls one endpoint, moves the
 * subscription onto the io scheduler, and passes the raw reply through peeloffMould.post to get
 * the typed BaseBean. The class keeps no state beyond the two injected objects, and each call
 * returns a new Observable chain built on the Api call.
 */
package com.obdario.yezai.ui.recommend;

import com.obdario.yezai.common.entity.AssistBody;
import com.obdario.yezai.common.entity.BaseBean;
import com.obdario.yezai.common.entity.ConfessionBody;
import com.obdario.yezai.common.entity.ConfessionDataBean;
import com.obdario.yezai.common.entity.PersonalDataDraft;
import com.obdario.yezai.common.entity.QuestionsDataBean;
import com.obdario.yezai.common.entity.SearchInforBean;
import com.obdario.yezai.common.entity.UserConfessionBean;
import com.obdario.yezai.common.entity.UserDataBean;
import com.obdario.yezai.network.Api;
import com.obdario.yezai.network.module.PeeloffModule;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

public class RecommendProxy {
    Api api;
    /**
     * Every method maps its reply through post, so the presenter sees only what post returns.
     */
    PeeloffModule peeloffMould;

    @Inject
    public RecommendProxy(Api api, PeeloffModule peeloffMould) {
        this.api = api;
        this.peeloffMould = peeloffMould;
    }

    public Observable<BaseBean<ArrayList<UserDataBean>>> getRecommend(String header) {
        // subscribeOn sets the thread the request starts on, so callers need no scheduler of their
        // own; the presenter's observeOn later moves the results to the main thread.
        return api.getRecommend(header)
                .subscribeOn(Schedulers.io())
                .map(response -> peeloffMould.post(response));
    }

    public Observable<BaseBean<SearchInforBean>> findMember(String header, PersonalDataDraft personalDataDraft) {
        return api.findMember(header, personalDataDraft)
                .subscribeOn(Schedulers.io())
                .map(response -> peeloffMould.post(response));
    }


    public Observable<BaseBean<SearchInforBean>> findMemberForFlag(String header, String flag, int pageNum, int pageSize) {
        return api.findMemberForFlag(header, flag,pageNum,pageSize)
                .subscribeOn(Schedulers.io())
                .map(response -> peeloffMould.post(response));
    }

    /**
     * header carries the stored login token, while token is a second one that the presenter
     * fetches for each call; opFlag arrives already converted to text.
     */
    public Observable<BaseBean<String>> shield(String header, String token, String memberId, String opFlag) {
        return api.shield(header, token, memberId, opFlag)
                .subscribeOn(Schedulers.io())
                .map(response -> peeloffMould.post(response));
    }

    /**
     * limit is forwarded unchanged; the presenter always passes 1.
     */
    public Observable<BaseBean<ArrayList<QuestionsDataBean>>> getSecurityQuestion(String header,int limit) {
        return api.getSecurityQuestion(header,limit)
                .subscribeOn(Schedulers.io())
                .map(response -> peeloffMould.post(response));
    }

    public Observable<BaseBean<ConfessionDataBean>> getConfessionList(String header, String memberId, int pageNum, int pageSize) {
        return api.getConfessionList(header,memberId, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .map(response -> peeloffMould.post(response));
    }

    /**
     * publishConfession and assist also take the per-call token as their second argument.
     */
    public Observable<BaseBean<ArrayList<UserConfessionBean>>>  publishConfession(String header, String token, ConfessionBody confessionBody) {
        return api.publishConfession(header,token, confessionBody)
                .subscribeOn(Schedulers.io())
                .map(response -> peeloffMould.post(response));
    }

    public Observable<BaseBean<String>>  assist(String header, String token, AssistBody assistBody) {
        return api.assist(header,token, assistBody)
                .subscribeOn(Schedulers.io())
                .map(response -> peeloffMould.post(response));
    }
}
