/*
 * Wraps the Api calls that the chat screens use and returns them as Observables. Each method
 * forwards its arguments to the matching Api method and subscribes on the IO scheduler, so the
 * request runs off the main thread. Each response then passes through peeloffMould.post before it
 * reaches the subscriber. Callers such as ChatPresenter add their own main-thread observeOn, and
 * nothing runs until something subscribes.
 */
package com.obdario.yezai.ui.chat;

import com.obdario.yezai.common.entity.BaseBean;
import com.obdario.yezai.common.entity.ContactsInforBean;
import com.obdario.yezai.common.entity.FollowBean;
import com.obdario.yezai.common.entity.LikeEachOtherBean;
import com.obdario.yezai.network.Api;
import com.obdario.yezai.network.module.PeeloffModule;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 聊天
 */
public class ChatProxy {
    Api api;
    /**
     * Applied through post to every raw response; all seven methods share this one instance.
     */
    PeeloffModule peeloffMould;

    @Inject
    public ChatProxy(Api api, PeeloffModule peeloffMould) {
        this.api = api;
        this.peeloffMould = peeloffMould;
    }

    /**
     * The arguments reach the Api in the same order; ChatPresenter passes the user ID as
     * followMemberId and an empty string as memberId.
     */
    public Observable<BaseBean<ArrayList<FollowBean>>> followLists(String header, boolean isPeriod,
                                                                   String followMemberId, String memberId) {
        // subscribeOn decides where the upstream request subscribes wherever it sits in the chain,
        // and map runs on that same IO thread, which keeps post off the main thread.
        return api.followLists(header, isPeriod, followMemberId, memberId).subscribeOn(Schedulers.io())
                .map(response -> peeloffMould.post(response));
    }

    public Observable<BaseBean<ArrayList<LikeEachOtherBean>>> likeEachOtherLists(String header, int num) {
        return api.likeEachOtherLists(header, num).subscribeOn(Schedulers.io())
                .map(response -> peeloffMould.post(response));
    }

    /**
     * Unlike the other methods, this one takes a separate token argument as well as the header.
     */
    public Observable<BaseBean<LikeEachOtherBean>> likeEachOther(String header, String token, String memberId) {
        return api.likeEachOther(header, token, memberId).subscribeOn(Schedulers.io())
                .map(response -> peeloffMould.post(response));
    }

    public Observable<BaseBean<LikeEachOtherBean>> readLikeEachOther(String header, String memberId) {
        return api.readLikeEachOther(header, memberId).subscribeOn(Schedulers.io())
                .map(response -> peeloffMould.post(response));
    }

    public Observable<BaseBean<String>> getDistance(String header, String memberId) {
        return api.getDistance(header, memberId).subscribeOn(Schedulers.io())
                .map(response -> peeloffMould.post(response));
    }

    public Observable<BaseBean<String>> sendMsg(String header, String msgContent, String msgType,
                                                String sendType, String toId) {
        return api.sendMsg(header, msgContent, msgType, sendType, toId).subscribeOn(Schedulers.io())
                .map(response -> peeloffMould.post(response));
    }

    public Observable<BaseBean<ContactsInforBean>> getContactsInfo(String header, String memberId) {
        return api.getContactsInfo(header, memberId).subscribeOn(Schedulers.io())
                .map(response -> peeloffMould.post(response));
    }
}
