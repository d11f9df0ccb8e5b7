/*
 * Wraps the network Api for the dynamic UI. Each public method passes its arguments to the
 * matching Api call, moves the subscription onto RxJava's io scheduler, and sends each response
 * through the injected PeeloffModule's post before it reaches the subscriber. That is why every
 * result is a BaseBean of some payload. Besides its two injected collaborators the class keeps no
 * state, and no method has to be called before another.
 */
package com.obdario.yezai.ui.dynamic;

import com.obdario.yezai.common.entity.ArticleBean;
import com.obdario.yezai.common.entity.ArticleBody;
import com.obdario.yezai.common.entity.ArticleDataBean;
import com.obdario.yezai.common.entity.AuthUsersBody;
import com.obdario.yezai.common.entity.AuthUsersDataBean;
import com.obdario.yezai.common.entity.BaseBean;
import com.obdario.yezai.common.entity.CommentBody;
import com.obdario.yezai.common.entity.ConfessionDataBean;
import com.obdario.yezai.common.entity.DeleteDynamicBody;
import com.obdario.yezai.common.entity.DynamicAndVideoBean;
import com.obdario.yezai.common.entity.DynamicBean;
import com.obdario.yezai.common.entity.DynamicBody;
import com.obdario.yezai.common.entity.DynamicDataBean;
import com.obdario.yezai.common.entity.FollowStatusBean;
import com.obdario.yezai.common.entity.HelperDynamicBean;
import com.obdario.yezai.common.entity.InforBody;
import com.obdario.yezai.common.entity.NearMemberBean;
import com.obdario.yezai.common.entity.NearMemberDataBean;
import com.obdario.yezai.common.entity.TopicBean;
import com.obdario.yezai.common.entity.TopicBody;
import com.obdario.yezai.common.entity.TopicDataBean;
import com.obdario.yezai.common.entity.UserDataBean;
import com.obdario.yezai.network.Api;
import com.obdario.yezai.network.module.PeeloffModule;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

public class DynamicProxy {
    Api api;
    /**
     * This is read inside each map lambda when a response arrives, not when the request is built.
     * Replacing the field in between changes which instance handles that response.
     */
    PeeloffModule peeloffMould;

    /**
     * Dagger supplies both collaborators through DynamicProxy_Factory. Neither is checked for null
     * here, so a null only fails once a request is made.
     */
    @Inject
    public DynamicProxy(Api api, PeeloffModule peeloffMould) {
        this.api = api;
        this.peeloffMould = peeloffMould;
    }

    /**
     * Sends the position as two doubles. The overload below sends it as one string instead, with
     * the same return type and post-processing.
     */
    public Observable<BaseBean<String>> updataGeo(String header, String Authorization, double latitude, double longitude) {

        // subscribeOn only chooses where the Api call is subscribed. No observeOn is applied, so
        // the map and the subscriber's callbacks run on the thread that emits the response.
        // Callers that update views must switch threads themselves.
        return api.updateGeo(header, Authorization, latitude, longitude).subscribeOn(Schedulers.io())
                .map(httpResult -> peeloffMould.post(httpResult));

    }

    public Observable<BaseBean<String>> updataGeo(String header, String Authorization, String data) {

        // If post throws, map turns the exception into onError rather than emitting an item.
        return api.updateGeo(header, Authorization, data).subscribeOn(Schedulers.io())
                .map(httpResult -> peeloffMould.post(httpResult));

    }

    /**
     * pageNum and pageSize are passed on unchanged and not range-checked. A zero or negative page
     * reaches the Api exactly as given.
     */
    public Observable<BaseBean<DynamicDataBean>> dynamicLists(String header, String Xmemberid, int pageNum, int pageSize) {
        return api.dynamicLists(header, Xmemberid, pageNum, pageSize).subscribeOn(Schedulers.io())
                .map(httpResult -> peeloffMould.post(httpResult));

    }

    /**
     * Takes only the header, with no member id and no paging values.
     */
    public Observable<BaseBean<HelperDynamicBean>> helperDynamic(String header) {
        return api.helperDynamic(header).subscribeOn(Schedulers.io())
                .map(httpResult -> peeloffMould.post(httpResult));
    }

    /**
     * Same paging arguments as dynamicLists, but without a member id. Only the Authorization value
     * goes with the page values.
     */
    public Observable<BaseBean<DynamicDataBean>> hotDynamicLists(String Authorization, int pageNum, int pageSize) {
        return api.hotDynamicLists(Authorization, pageNum, pageSize).subscribeOn(Schedulers.io())
                .map(httpResult -> peeloffMould.post(httpResult));

    }

    /**
     * lat and lng stay strings and are neither parsed nor validated here. radius follows them in
     * the same order the Api call takes.
     */
    public Observable<BaseBean<DynamicDataBean>> nearDynamicLists(String Authorization, String lat, String lng, int radius, int pageNum, int pageSize) {
        return api.nearDynamicLists(Authorization, lat, lng, radius, pageNum, pageSize).subscribeOn(Schedulers.io())
                .map(httpResult -> peeloffMould.post(httpResult));

    }

    public Observable<BaseBean<DynamicDataBean>> followDynamicLists(String Authorization, int pageNum, int pageSize) {
        return api.followDynamicLists(Authorization, pageNum, pageSize).subscribeOn(Schedulers.io())
                .map(httpResult -> peeloffMould.post(httpResult));

    }

    /**
     * id is passed on as given, ahead of the paging values.
     */
    public Observable<BaseBean<DynamicDataBean>> topicDynamicList(String Authorization, String id, int pageNum, int pageSize) {
        return api.topicDynamicList(Authorization, id, pageNum, pageSize).subscribeOn(Schedulers.io())
                .map(httpResult -> peeloffMould.post(httpResult));

    }

    /**
     * header and token are separate arguments, and the whole DynamicBody is passed on without
     * inspection.
     */
    public Observable<BaseBean<String>> publishDynamic(String header, String token, DynamicBody dynamicBody) {

        return api.publishDynamic(header, token, dynamicBody).subscribeOn(Schedulers.io())
                .map(httpResult -> peeloffMould.post(httpResult));

    }

    public Observable<BaseBean<DynamicBean>> getDynamicInfor(String header, InforBody inforBody) {

        return api.getDynamicInfor(header, inforBody).subscribeOn(Schedulers.io())
                .map(httpResult -> peeloffMould.post(httpResult));

    }

    /**
     * Takes a DeleteDynamicBody rather than a bare id string, unlike browswDynamic below.
     */
    public Observable<BaseBean<String>> deleteDynamic(String header, String token, DeleteDynamicBody dynamicBody) {

        return api.deleteDynamic(header, token, dynamicBody).subscribeOn(Schedulers.io())
                .map(httpResult -> peeloffMould.post(httpResult));
    }

    /**
     * Here the dynamic is named by a plain id string instead of a body object.
     */
    public Observable<BaseBean<String>> browswDynamic(String header, String token, String dynamicId) {
        return api.browswDynamic(header, token, dynamicId).subscribeOn(Schedulers.io())
                .map(httpResult -> peeloffMould.post(httpResult));
    }

    public Observable<BaseBean<DynamicAndVideoBean>> getDynamicAndVideoNum(String header, String memberID) {
        return api.getDynamicAndVideoNum(header, memberID).subscribeOn(Schedulers.io())
                .map(httpResult -> peeloffMould.post(httpResult));
    }

    /**
     * All six strings, including objType and opFlag, are passed on without any check on their
     * values.
     */
    public Observable<BaseBean<String>> like(String header, String token, String memberID, String objId, String objType, String opFlag) {

        return api.like(header, token, memberID, objId, objType, opFlag).subscribeOn(Schedulers.io())
                .map(httpResult -> peeloffMould.post(httpResult));

    }

    /**
     * operType is forwarded as given. followAll below takes no operation flag at all.
     */
    public Observable<BaseBean<String>> follow(String header, String token, String memberID, String operType) {

        return api.follow(header, token, memberID, operType).subscribeOn(Schedulers.io())
                .map(httpResult -> peeloffMould.post(httpResult));
    }

    public Observable<BaseBean<String>> followAll(String header, String token, String memberID) {

        return api.followAll(header, token, memberID).subscribeOn(Schedulers.io())
                .map(httpResult -> peeloffMould.post(httpResult));
    }

    /**
     * The CommentBody is passed on as a whole, under the same header and token pair as the other
     * write calls.
     */
    public Observable<BaseBean<String>> comment(String header, String token, CommentBody commentBody) {

        return api.comment(header, token, commentBody).subscribeOn(Schedulers.io())
                .map(httpResult -> peeloffMould.post(httpResult));
    }

    /**
     * isLike below returns the same FollowStatusBean type for a single member id.
     */
    public Observable<BaseBean<FollowStatusBean>> isFollow(String header, String memberID) {
        return api.isFollow(header, memberID).subscribeOn(Schedulers.io())
                .map(httpResult -> peeloffMould.post(httpResult));
    }

    public Observable<BaseBean<FollowStatusBean>> isLike(String header, String memberID) {
        return api.isLike(header, memberID).subscribeOn(Schedulers.io())
                .map(httpResult -> peeloffMould.post(httpResult));
    }

    /**
     * Unlike the other list calls, two extra string arguments are fixed at "0", so callers cannot
     * set them. For example, pageNum 1 and pageSize 20 reach the Api as (Authorization, "0", "0",
     * 1, 20).
     */
    public Observable<BaseBean<TopicDataBean>> topicLists(String Authorization, int pageNum, int pageSize) {
        return api.topicLists(Authorization, "0", "0", pageNum, pageSize).subscribeOn(Schedulers.io())
                .map(httpResult -> peeloffMould.post(httpResult));

    }

    /**
     * type is a free string and is not checked against any set of values here.
     */
    public Observable<BaseBean<ConfessionDataBean>> confessionLists(String Authorization, String type, int pageNum, int pageSize) {
        return api.confessionLists(Authorization, type, pageNum, pageSize).subscribeOn(Schedulers.io())
                .map(httpResult -> peeloffMould.post(httpResult));

    }

    /**
     * The payload is a plain ArrayList rather than a paged data bean, so the caller passes no
     * paging values.
     */
    public Observable<BaseBean<ArrayList<UserDataBean>>> randomRecomendMember(String Authorization) {
        return api.randomRecomendMember(Authorization).subscribeOn(Schedulers.io())
                .map(httpResult -> peeloffMould.post(httpResult));

    }

    /**
     * randNum is forwarded unchanged and not bounded here.
     */
    public Observable<BaseBean<ArrayList<TopicBean>>> hotTopic(String Authorization, int randNum) {
        return api.hotTopic(Authorization, randNum).subscribeOn(Schedulers.io())
                .map(httpResult -> peeloffMould.post(httpResult));

    }

    public Observable<BaseBean<String>> addTopic(String header, String token, TopicBody topicBody) {

        return api.addTopic(header, token, topicBody).subscribeOn(Schedulers.io())
                .map(httpResult -> peeloffMould.post(httpResult));
    }

    /**
     * Takes only a token and no separate header, unlike getDynamicInfor, which sends the same
     * InforBody type with a header.
     */
    public Observable<BaseBean<TopicBean>> getTopicInfor(String token, InforBody inforBody) {

        return api.getTopicInfor(token, inforBody).subscribeOn(Schedulers.io())
                .map(httpResult -> peeloffMould.post(httpResult));

    }

    /**
     * The argument order differs from the Api call: radius moves ahead of lat and lng, and a fixed
     * 8 is added at the end. So randomNearMember(h, "30.1", "120.2", 5000) becomes
     * api.randomNearMember(h, 5000, "30.1", "120.2", 8).
     */
    public Observable<BaseBean<ArrayList<NearMemberBean>>> randomNearMember(String header, String lat, String lng, int radius) {

        return api.randomNearMember(header, radius, lat, lng, 8).subscribeOn(Schedulers.io())
                .map(httpResult -> peeloffMould.post(httpResult));

    }

    /**
     * Returns the same AuthUsersDataBean type as getAuthFaceTotal. This one takes a request body,
     * the other a member id string.
     */
    public Observable<BaseBean<AuthUsersDataBean>> getAuthUsers(String Authorization, AuthUsersBody authUsersBody) {
        return api.getAuthUsers(Authorization, authUsersBody).subscribeOn(Schedulers.io())
                .map(httpResult -> peeloffMould.post(httpResult));

    }

    public Observable<BaseBean<AuthUsersDataBean>> getAuthFaceTotal(String Authorization, String xMemberId) {
        return api.getAuthFaceTotal(Authorization, xMemberId).subscribeOn(Schedulers.io())
                .map(httpResult -> peeloffMould.post(httpResult));

    }

    /**
     * Uses the same reordering as randomNearMember, with radius first. The last two arguments are
     * the caller's paging values instead of a fixed count.
     */
    public Observable<BaseBean<NearMemberDataBean>> nearMember(String header, String lat, String lng, int radius, int pageNum, int pageSize) {

        return api.nearMember(header, radius, lat, lng, pageNum, pageSize).subscribeOn(Schedulers.io())
                .map(httpResult -> peeloffMould.post(httpResult));

    }

    /**
     * All filters travel inside ArticleBody. getArticleInfor below takes a single id string
     * instead.
     */
    public Observable<BaseBean<ArticleDataBean>> getArticleList(String header, ArticleBody articleBody) {

        return api.getArticleList(header, articleBody).subscribeOn(Schedulers.io())
                .map(httpResult -> peeloffMould.post(httpResult));

    }

    public Observable<BaseBean<ArticleBean>> getArticleInfor(String header, String articleId) {

        return api.getArticleInfor(header, articleId).subscribeOn(Schedulers.io())
                .map(httpResult -> peeloffMould.post(httpResult));

    }


}
