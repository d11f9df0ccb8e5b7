/*
 * Gives the profile screens one injectable object for their server calls, with no state beyond its
 * two injected collaborators. Every method forwards its arguments to an Api method, subscribes the
 * result on RxJava's io scheduler, and maps each emitted response through peeloffMould.post before
 * returning the Observable. No observeOn is applied anywhere, so callers decide the thread on
 * which results reach their observers and must switch to the main thread themselves for UI work.
 * Because arguments are positional and many share a type, their order must match the Api
 * signatures exactly.
 */
package com.obdario.yezai.ui.me;

import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.entity.AssistBody;
import com.obdario.yezai.common.entity.AuthBody;
import com.obdario.yezai.common.entity.AuthFaceBean;
import com.obdario.yezai.common.entity.AuthInforBean;
import com.obdario.yezai.common.entity.BaseBean;
import com.obdario.yezai.common.entity.ConfessionDataBean;
import com.obdario.yezai.common.entity.ConfessionResultBean;
import com.obdario.yezai.common.entity.ConfessionStatusBody;
import com.obdario.yezai.common.entity.ExcellentMemberBean;
import com.obdario.yezai.common.entity.ExchangeRecordsBean;
import com.obdario.yezai.common.entity.FeedbackBody;
import com.obdario.yezai.common.entity.FollowDataBean;
import com.obdario.yezai.common.entity.LikeDataBean;
import com.obdario.yezai.common.entity.OrderBody;
import com.obdario.yezai.common.entity.PayOrderBean;
import com.obdario.yezai.common.entity.PayOrderBody;
import com.obdario.yezai.common.entity.PayOrderStatusBody;
import com.obdario.yezai.common.entity.PersonalDataDraft;
import com.obdario.yezai.common.entity.ReportBody;
import com.obdario.yezai.common.entity.StoresDataBean;
import com.obdario.yezai.common.entity.TaskBean;
import com.obdario.yezai.common.entity.TaskGoodsBean;
import com.obdario.yezai.common.entity.TaskScoreBean;
import com.obdario.yezai.common.entity.TaskScoreInforBean;
import com.obdario.yezai.common.entity.TotalBean;
import com.obdario.yezai.common.entity.UserConfessionBean;
import com.obdario.yezai.common.entity.UserDataBean;
import com.obdario.yezai.common.entity.VipGoodsBean;
import com.obdario.yezai.common.entity.VipTimeBean;
import com.obdario.yezai.common.entity.VipTimeBody;
import com.obdario.yezai.network.Api;
import com.obdario.yezai.network.module.PeeloffModule;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

public class MeProxy {
    /**
     * Source of every request Observable; assigned once by the constructor and not reassigned in
     * this class.
     */
    Api api;
    /**
     * Applied in each method's map step, so every response passes through its post call before any
     * subscriber sees it.
     */
    PeeloffModule peeloffMould;

    /**
     * The container supplies both collaborators and neither is checked here: a null api throws as
     * soon as a method is called, while a null peeloffMould surfaces as an onError only once a
     * response is emitted.
     */
    @Inject
    public MeProxy(Api api, PeeloffModule peeloffMould) {
        this.api = api;
        this.peeloffMould = peeloffMould;
    }

    public Observable<BaseBean<String>> getHelperMsg(String token) {
        // subscribeOn moves the subscription, and so the request, onto the io scheduler, and map
        // then hands each response to peeloffMould.post; if post returns null, RxJava 2 signals a
        // NullPointerException through onError instead of emitting.
        return api.getHelperMsg(token).subscribeOn(Schedulers.io()).map(response -> peeloffMould.post(response));
    }

    public Observable<BaseBean<UserDataBean>> getUserInfor() {
        // Takes no token parameter: UserData.getToken() is read when this method is called, not
        // when the Observable is subscribed, so a token changed in between is not picked up.
        return api.getUserInfor(UserData.getToken()).subscribeOn(Schedulers.io()).map(response -> peeloffMould.post(response));
    }

    public Observable<BaseBean<UserDataBean>> getUserInfor(String uid) {
        // Reads the token the same way as the no-argument overload but calls api.getUserInforForId
        // with uid added.
        return api.getUserInforForId(UserData.getToken(), uid).subscribeOn(Schedulers.io()).map(response -> peeloffMould.post(response));
    }


    public Observable<BaseBean<PersonalDataDraft>> findSelectionInfor(String token) {
        return api.findSelectionInfor(token).subscribeOn(Schedulers.io()).map(response -> peeloffMould.post(response));
    }

    public Observable<BaseBean<String>> report(String token, String uid, ReportBody reportParams) {
        return api.report(token, uid, reportParams).subscribeOn(Schedulers.io()).map(response -> peeloffMould.post(response));
    }

    public Observable<BaseBean<String>> updataPassword(String token, String uid, String oldPwd, String newPwd, String verifyPwd) {
        // verifyPwd is forwarded as given and not compared with newPwd here, and the trailing "1"
        // is the same on every call.
        return api.updataPassword(token, uid, oldPwd, newPwd, verifyPwd, "1").subscribeOn(Schedulers.io()).map(response -> peeloffMould.post(response));
    }

    public Observable<BaseBean<String>> updataPhone(String token, String uid, String oldPhoneNumber, String newNumber) {
        return api.updataPhone(token, uid, oldPhoneNumber, newNumber).subscribeOn(Schedulers.io()).map(response -> peeloffMould.post(response));
    }

    public Observable<BaseBean<String>> updataPhone(String oldPhoneNumber, String newNumber, String data) {
        // This overload sends no token or uid, and its third argument goes to the Api as data, so
        // the two updataPhone overloads reach different Api methods despite sharing a name.
        return api.updataPhone(oldPhoneNumber, newNumber, data).subscribeOn(Schedulers.io()).map(response -> peeloffMould.post(response));
    }

    public Observable<BaseBean<Integer>> vaildIdCard(String token, String uid, String cidNumber) {
        // The result carries an Integer rather than a String; this class does not read it, so its
        // meaning is left to the caller.
        return api.vaildIdCard(token, uid, cidNumber).subscribeOn(Schedulers.io()).map(response -> peeloffMould.post(response));
    }

    public Observable<BaseBean<AuthFaceBean>> getAuthFace(String token, String uid, String cidNumber) {
        // Adds the constant "1" as the last Api argument, as updataPassword and getAuthFaceNonce
        // also do.
        return api.getAuthFace(token, uid, cidNumber, "1").subscribeOn(Schedulers.io()).map(response -> peeloffMould.post(response));
    }

    public Observable<BaseBean<AuthInforBean>> getAuthInfor(String token, AuthBody authBody) {
        return api.getAuthInfor(token, authBody).subscribeOn(Schedulers.io()).map(response -> peeloffMould.post(response));
    }

    public Observable<BaseBean<AuthFaceBean>> getAuthFaceNonce(String token, String cidNumber, String name) {
        // Takes a name where getAuthFace takes a uid, and also ends with the fixed "1".
        return api.getAuthFaceNonce(token, cidNumber, name, "1").subscribeOn(Schedulers.io()).map(response -> peeloffMould.post(response));
    }

    public Observable<BaseBean<String>> setAuthFaceResult(String token, String bizCode) {
        return api.setAuthFaceResult(token, bizCode).subscribeOn(Schedulers.io()).map(response -> peeloffMould.post(response));
    }

    public Observable<BaseBean<FollowDataBean>> followLists(String token, boolean isMutual,
                                                            String pMemberId, String memberId, int pageNum, int pageSize) {
        // pMemberId and memberId are both Strings, so swapping them still compiles and sends the
        // wrong values; pageNum and pageSize are forwarded without any bounds check.
        return api.followLists(token, isMutual, pMemberId, memberId, pageNum, pageSize)
                .subscribeOn(Schedulers.io()).map(response -> peeloffMould.post(response));
    }

    public Observable<BaseBean<LikeDataBean>> likeLists(String token, String type,
                                                        String memberId, int pageNum, int pageSize) {
        return api.likeLists(token, type, memberId, pageNum, pageSize)
                .subscribeOn(Schedulers.io()).map(response -> peeloffMould.post(response));
    }

    public Observable<BaseBean<String>> deleteLike(String token, String type, String likeId) {
        return api.deleteLike(token, type, likeId)
                .subscribeOn(Schedulers.io()).map(response -> peeloffMould.post(response));
    }

    public Observable<BaseBean<LikeDataBean>> dynamicLikeLists(String token, String type,
                                                               String memberId, String dynamicId, int pageNum, int pageSize) {
        // dynamicId is the only argument this adds to the likeLists pattern, and it returns the
        // same LikeDataBean type.
        return api.dynamicLikeLists(token, type, memberId, dynamicId, pageNum, pageSize)
                .subscribeOn(Schedulers.io()).map(response -> peeloffMould.post(response));
    }

    public Observable<BaseBean<LikeDataBean>> commentsLists(String token, String type,
                                                            String memberId, String cType, String dynamicId, String cid, int pageNum, int pageSize) {
        // Also returns LikeDataBean; cType, dynamicId and cid are three adjacent Strings that must
        // stay in this order to match the Api call.
        return api.commentsLists(token, type, memberId, cType, dynamicId, cid, pageNum, pageSize)
                .subscribeOn(Schedulers.io()).map(response -> peeloffMould.post(response));
    }

    public Observable<BaseBean<String>> deleteComment(String token, String type, String commentId) {
        return api.deleteComment(token, type, commentId)
                .subscribeOn(Schedulers.io()).map(response -> peeloffMould.post(response));
    }

    public Observable<BaseBean<FollowDataBean>> lookLists(String token, int pageNum, String uid,
                                                          String objId, int size, int total) {
        // Paging here uses size and total instead of pageSize, and the four ints and Strings are
        // interleaved as token, pageNum, uid, objId, size, total, so reordering compiles but sends
        // wrong values.
        return api.lookLists(token, pageNum, uid, objId, size, total)
                .subscribeOn(Schedulers.io()).map(response -> peeloffMould.post(response));
    }

    public Observable<BaseBean<ConfessionDataBean>> myConfessions(String token, String uid,
                                                                  int pageNum, int pageSize) {
        return api.myConfessions(token, uid, pageNum, pageSize)
                .subscribeOn(Schedulers.io()).map(response -> peeloffMould.post(response));
    }

    public Observable<BaseBean<ArrayList<UserConfessionBean>>> getConfessions(String token, String uid) {
        // Returns a whole list in one response, with none of the paging arguments that
        // myConfessions takes.
        return api.getConfessions(token, uid)
                .subscribeOn(Schedulers.io()).map(response -> peeloffMould.post(response));
    }

    public Observable<BaseBean<String>> setConfession(String token, String uid,
                                                      ConfessionStatusBody statusBody) {
        return api.setConfession(token, uid, statusBody)
                .subscribeOn(Schedulers.io()).map(response -> peeloffMould.post(response));
    }

    public Observable<BaseBean<ConfessionResultBean>> getConfessionForId(String token, String uid) {
        return api.getConfessionForId(token, uid)
                .subscribeOn(Schedulers.io()).map(response -> peeloffMould.post(response));
    }

    public Observable<BaseBean<String>> deleteConfession(String token, String uid, AssistBody assistBody) {
        // The AssistBody is handed on unchanged; this method builds no request body of its own.
        return api.deleteConfession(token, uid, assistBody)
                .subscribeOn(Schedulers.io()).map(response -> peeloffMould.post(response));
    }

    public Observable<BaseBean<String>> deleteLookLists(String token, String from, String objId) {
        return api.deleteLookLists(token, from, objId).subscribeOn(Schedulers.io()).map(response -> peeloffMould.post(response));
    }

    public Observable<BaseBean<Integer>> lookToday(String token) {
        // Needs only the token and yields an Integer result.
        return api.lookToday(token).subscribeOn(Schedulers.io()).map(response -> peeloffMould.post(response));
    }

    public Observable<BaseBean<String>> feedback(String token, String from, FeedbackBody feedback) {
        return api.feedback(token, from, feedback).subscribeOn(Schedulers.io()).map(response -> peeloffMould.post(response));
    }

    public Observable<BaseBean<StoresDataBean>> retailStores(String token) {
        // Always sends the fixed values 1, 20, "0" and "" after the token, so two calls with the
        // same token send the same request and callers cannot change those values through this
        // method.
        return api.retailStores(token, 1, 20, "0", "").subscribeOn(Schedulers.io()).map(response -> peeloffMould.post(response));
    }


    public Observable<BaseBean<String>> contactMatchmaker(String token, String from, String uid) {
        return api.contactMatchmaker(token, from, uid).subscribeOn(Schedulers.io()).map(response -> peeloffMould.post(response));
    }


    public Observable<BaseBean<ArrayList<ExcellentMemberBean>>> excellentMember(String token, int sex) {
        return api.excellentMember(token, sex).subscribeOn(Schedulers.io()).map(response -> peeloffMould.post(response));
    }


    //会员价格列表
    public Observable<BaseBean<ArrayList<VipGoodsBean>>> getGoods(String token, String goodsType) {
        // goodsType is forwarded as a String; no validation of its value happens here.
        return api.getGoods(token, goodsType).subscribeOn(Schedulers.io()).map(response -> peeloffMould.post(response));
    }

    //创建订单
    public Observable<BaseBean<PayOrderBean>> addPayOrder(String token, String member_id, OrderBody orderBody) {
        // member_id travels apart from the OrderBody, and the PayOrderBean result type is shared
        // with creatPayOrder and syncPayOrder.
        return api.addPayOrder(token, member_id, orderBody).subscribeOn(Schedulers.io()).map(response -> peeloffMould.post(response));
    }

    //创建支付单
    public Observable<BaseBean<PayOrderBean>> creatPayOrder(String token, String member_id, PayOrderBody orderBody) {
        return api.creatPayOrder(token, member_id, orderBody).subscribeOn(Schedulers.io()).map(response -> peeloffMould.post(response));
    }

    //修改会员支付状态
    public Observable<BaseBean<PayOrderBean>> syncPayOrder(String token, String member_id, PayOrderStatusBody statusBody) {
        return api.syncPayOrder(token, member_id, statusBody).subscribeOn(Schedulers.io()).map(response -> peeloffMould.post(response));
    }

    //获取会员到期时间
    public Observable<BaseBean<VipTimeBean>> getVipTime(String token, VipTimeBody vipTimeBody) {
        return api.getVipTime(token, vipTimeBody).subscribeOn(Schedulers.io()).map(response -> peeloffMould.post(response));
    }

    //删除封面视频
    public Observable<BaseBean<String>> deleteCovervideo(String from, String member_id) {
        // Unlike its neighbours this takes no token; from and member_id are its only arguments.
        return api.deleteCovervideo(from, member_id).subscribeOn(Schedulers.io()).map(response -> peeloffMould.post(response));
    }

    public Observable<BaseBean<TotalBean>> getTotalInfor(String token) {
        return api.getTotalInfor(token).subscribeOn(Schedulers.io()).map(response -> peeloffMould.post(response));
    }

    public Observable<BaseBean<ArrayList<TaskBean>>> getTaskList(String token) {
        return api.getTaskList(token).subscribeOn(Schedulers.io()).map(response -> peeloffMould.post(response));
    }

    public Observable<BaseBean<TaskScoreBean>> getScoreTotal(String token) {
        return api.getScoreTotal(token).subscribeOn(Schedulers.io()).map(response -> peeloffMould.post(response));
    }

    public Observable<BaseBean<ArrayList<TaskGoodsBean>>> getTaskGoodsList(String token) {
        return api.getTaskGoodsList(token).subscribeOn(Schedulers.io()).map(response -> peeloffMould.post(response));
    }

    public Observable<BaseBean<String>> getTaskScore(String url, String token) {
        // url and token are forwarded in that order, url first, a layout the next three methods
        // share.
        return api.getTaskScore(url, token).subscribeOn(Schedulers.io()).map(response -> peeloffMould.post(response));
    }

    public Observable<BaseBean<String>> exchangeGoods(String url, String body, String token) {
        // body is a plain String here rather than a typed body object, and it sits between url and
        // token.
        return api.exchangeGoods(url, body, token).subscribeOn(Schedulers.io()).map(response -> peeloffMould.post(response));
    }

    public Observable<BaseBean<ArrayList<ExchangeRecordsBean>>> getExchangeRecords( String url,String token) {
        // Same url-then-token order as getTaskScore, returning a list instead of a String.
        return api.getExchangeRecords(url,token).subscribeOn(Schedulers.io()).map(response -> peeloffMould.post(response));
    }

    public Observable<BaseBean<ArrayList<TaskScoreInforBean>>> getTaskScoreInfo( String url,String token) {
        return api.getTaskScoreInfo(url,token).subscribeOn(Schedulers.io()).map(response -> peeloffMould.post(response));
    }
}
