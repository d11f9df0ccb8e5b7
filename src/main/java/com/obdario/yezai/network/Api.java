/*
 * Declares the app's HTTP endpoints as a Retrofit service interface. Retrofit generates the
 * implementation, and each method returns an RxJava Observable that runs a fresh request each time
 * it is subscribed. Every path is built by prefixing one of five server constants, so the first
 * path segment routes each request to a backend. Callers pass credentials on each call as the
 * access-token and sub-tk headers. Every result is wrapped in Response<BaseBean<T>>, which gives
 * callers the HTTP status alongside the decoded body. Several endpoints come in overload pairs:
 * one sends individual fields, the other a single data string to a different path.
 */
package com.obdario.yezai.network;

import com.obdario.yezai.common.entity.AnswersBody;
import com.obdario.yezai.common.entity.ArticleBean;
import com.obdario.yezai.common.entity.ArticleBody;
import com.obdario.yezai.common.entity.ArticleDataBean;
import com.obdario.yezai.common.entity.AssistBody;
import com.obdario.yezai.common.entity.AuthBody;
import com.obdario.yezai.common.entity.AuthFaceBean;
import com.obdario.yezai.common.entity.AuthInforBean;
import com.obdario.yezai.common.entity.AuthUsersBody;
import com.obdario.yezai.common.entity.AuthUsersDataBean;
import com.obdario.yezai.common.entity.BaseBean;
import com.obdario.yezai.common.entity.CommentBody;
import com.obdario.yezai.common.entity.ConfessionBody;
import com.obdario.yezai.common.entity.ConfessionDataBean;
import com.obdario.yezai.common.entity.ConfessionResultBean;
import com.obdario.yezai.common.entity.ConfessionStatusBody;
import com.obdario.yezai.common.entity.ConfigBean;
import com.obdario.yezai.common.entity.ContactsInforBean;
import com.obdario.yezai.common.entity.DeSingleStatusBean;
import com.obdario.yezai.common.entity.DeleteDynamicBody;
import com.obdario.yezai.common.entity.DynamicAndVideoBean;
import com.obdario.yezai.common.entity.DynamicBean;
import com.obdario.yezai.common.entity.DynamicBody;
import com.obdario.yezai.common.entity.DynamicDataBean;
import com.obdario.yezai.common.entity.ExcellentMemberBean;
import com.obdario.yezai.common.entity.ExchangeRecordsBean;
import com.obdario.yezai.common.entity.FeedbackBody;
import com.obdario.yezai.common.entity.FollowBean;
import com.obdario.yezai.common.entity.FollowDataBean;
import com.obdario.yezai.common.entity.FollowStatusBean;
import com.obdario.yezai.common.entity.HelperDynamicBean;
import com.obdario.yezai.common.entity.HelperVideoBean;
import com.obdario.yezai.common.entity.InforBody;
import com.obdario.yezai.common.entity.LikeDataBean;
import com.obdario.yezai.common.entity.LikeEachOtherBean;
import com.obdario.yezai.common.entity.LoginBean;
import com.obdario.yezai.common.entity.LoginBody;
import com.obdario.yezai.common.entity.NearMemberBean;
import com.obdario.yezai.common.entity.NearMemberDataBean;
import com.obdario.yezai.common.entity.NickNameBean;
import com.obdario.yezai.common.entity.OrderBody;
import com.obdario.yezai.common.entity.PayOrderBean;
import com.obdario.yezai.common.entity.PayOrderBody;
import com.obdario.yezai.common.entity.PayOrderStatusBody;
import com.obdario.yezai.common.entity.PersonalDataDraft;
import com.obdario.yezai.common.entity.ProvinceBean;
import com.obdario.yezai.common.entity.PushHiBean;
import com.obdario.yezai.common.entity.QuestionsDataBean;
import com.obdario.yezai.common.entity.ReportBody;
import com.obdario.yezai.common.entity.SearchInforBean;
import com.obdario.yezai.common.entity.StoresDataBean;
import com.obdario.yezai.common.entity.TaskBean;
import com.obdario.yezai.common.entity.TaskGoodsBean;
import com.obdario.yezai.common.entity.TaskScoreBean;
import com.obdario.yezai.common.entity.TaskScoreInforBean;
import com.obdario.yezai.common.entity.TestOtherBean;
import com.obdario.yezai.common.entity.TestResultBean;
import com.obdario.yezai.common.entity.TopicBean;
import com.obdario.yezai.common.entity.TopicBody;
import com.obdario.yezai.common.entity.TopicDataBean;
import com.obdario.yezai.common.entity.TotalBean;
import com.obdario.yezai.common.entity.UserAlbumsBean;
import com.obdario.yezai.common.entity.UserAlbumsDataBean;
import com.obdario.yezai.common.entity.UserConfessionBean;
import com.obdario.yezai.common.entity.UserDataBean;
import com.obdario.yezai.common.entity.UserInforStatusBean;
import com.obdario.yezai.common.entity.UserPointBean;
import com.obdario.yezai.common.entity.UserPointListsBean;
import com.obdario.yezai.common.entity.VideoBean;
import com.obdario.yezai.common.entity.VideoBody;
import com.obdario.yezai.common.entity.VideoDataBean;
import com.obdario.yezai.common.entity.VideoDelBody;
import com.obdario.yezai.common.entity.ViewPointBody;
import com.obdario.yezai.common.entity.VipGoodsBean;
import com.obdario.yezai.common.entity.VipTimeBean;
import com.obdario.yezai.common.entity.VipTimeBody;
import com.obdario.yezai.common.entity.WorkTypeBean;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Has no state of its own and is only used through Retrofit's create. Retrofit parses each
 * method's annotations on that method's first invocation unless the builder validates eagerly, so
 * a malformed declaration here surfaces then rather than at startup. Because the return type is
 * Observable<Response<...>>, a non-2xx status is emitted as a normal Response, not as an error.
 * Callers must check isSuccessful and allow for a null body. Only transport failures reach
 * onError.
 */
public interface Api {


    /**
     * Interface fields are implicitly public static final, and these are compile-time constants.
     * That is what allows them to be concatenated inside the annotations below; a non-constant
     * value would not compile there. Each begins with a slash, so Retrofit resolves the full path
     * against the host root of the base URL and drops any path segment the base URL carries.
     */
    String MemberServer = "/member-server";
    String ImServer = "/im-server";
    String SystemServer = "/system-server";
    String financeServer = "/finance-server";
    String AuthServer = "/yezai-auth";

    /**
     * Sends the code only as a query parameter on a bodiless POST, with no token headers. A null
     * code is left out of the URL rather than sent as an empty value.
     */
    @POST(SystemServer + "/sys/image_code/valid")
    Observable<Response<BaseBean<String>>> checkImageCode(@Query("code") String code);

    /**
     * Both registerUserInfor overloads share a name but target different paths. This one
     * serializes the whole draft as the request body through the Retrofit instance's converter. A
     * null draft makes Retrofit throw IllegalArgumentException when the request is built, before
     * anything is sent.
     */
    @POST(AuthServer + "/member/register")
    Observable<Response<BaseBean<LoginBean>>> registerUserInfor(@Body PersonalDataDraft draft);

    /**
     * Sends one data query value to the securityRegister path, so any fields the body overload
     * would carry must already be packed into that string by the caller.
     */
    @POST(AuthServer + "/member/securityRegister")
    Observable<Response<BaseBean<LoginBean>>> registerUserInfor(@Query("data") String str);

    /**
     * Carries no token headers, so it can be called before a login result exists. The code travels
     * in the query string.
     */
    @POST(SystemServer + "/sys/sms/valid")
    Observable<Response<BaseBean<String>>> checkVerifyCode(@Query("code") String code);


    /**
     * Both busType and phonenumber are sent as separate query parameters. The overload below
     * replaces them with one data value sent to the securitySend path.
     */
    @POST(SystemServer + "/sys/sms/send")
    Observable<Response<BaseBean<String>>> getVerifyCode(@Query("busType") String type, @Query("phonenumber") String phone);


    /**
     * The Java parameter name is irrelevant to the request; only the annotation's query name data
     * reaches the server.
     */
    @POST(SystemServer + "/sys/sms/securitySend")
    Observable<Response<BaseBean<String>>> getVerifyCode(@Query("data") String data);


    /**
     * Same pairing as registration: this overload sends a LoginBody as the request body, and the
     * next sends one data query value to securityAuth. Both decode into LoginBean.
     */
    @POST(AuthServer + "/member/auth")
    Observable<Response<BaseBean<LoginBean>>> login(@Body LoginBody body);


    @POST(AuthServer + "/member/securityAuth")
    Observable<Response<BaseBean<LoginBean>>> login(@Query("data") String data);

    /**
     * Sends only sub-tk and no access-token. The payload is one data query value posted to a
     * different path from the field-by-field overload below.
     */
    @POST(MemberServer + "/member/info/update/securityPwd")
    Observable<Response<BaseBean<String>>> resetPassword(@Header("sub-tk") String subtk, @Query("data") String data);


    /**
     * Posts to the same update/pwd path as updataPassword further down, but sends no access-token
     * and no oldPwd, adding phonenumber instead. Both password values are query parameters, so
     * they become part of the request URL.
     */
    @POST(MemberServer + "/member/info/update/pwd")
    Observable<Response<BaseBean<String>>> resetPassword(@Header("sub-tk") String subtk, @Query("newPwd") String newPwd, @Query("againPwd") String againPwd, @Query("source") String souce
            , @Query("phonenumber") String phonenumber);


    /**
     * Uses HTTP DELETE on /member/logout, whereas logout below uses POST on /member/deslogout with
     * the same two headers. The names look alike, but the two calls reach different server
     * operations.
     */
    @DELETE(AuthServer + "/member/logout")
    Observable<Response<BaseBean<String>>> exit(@Header("access-token") String token, @Header("sub-tk") String tk);


    /**
     * Sends no headers or parameters at all, like getToken near the end. The response is decoded
     * straight into an ArrayList of ProvinceBean.
     */
    @POST(SystemServer + "/sys/areas/list/recursion")
    Observable<Response<BaseBean<ArrayList<ProvinceBean>>>> getProvince();


    @POST(AuthServer + "/member/deslogout")
    Observable<Response<BaseBean<String>>> logout(@Header("access-token") String token, @Header("sub-tk") String tk);


    /**
     * The id replaces {id} and is URL-encoded, so a slash inside it becomes %2F instead of adding
     * a path segment. A null id throws IllegalArgumentException when the request is built.
     */
    @GET(SystemServer + "/sys/art/info/{id}")
    Observable<Response<BaseBean<ArticleBean>>> getArticleInfor(@Header("access-token") String token, @Path("id") String id);


    /**
     * Paging and filter values for articles travel in the ArticleBody request body rather than as
     * query parameters.
     */
    @POST(SystemServer + "/sys/art/page")
    Observable<Response<BaseBean<ArticleDataBean>>> getArticleList(@Header("access-token") String token, @Body ArticleBody body);


    /**
     * The key fills the {configKey} path segment with the same encoding and null rules as
     * getArticleInfor.
     */
    @GET(SystemServer + "/sys/config/info/{configKey}")
    Observable<Response<BaseBean<ConfigBean>>> getConfig(@Header("access-token") String token, @Path("configKey") String key);


    /**
     * Only access-token is sent; there is no body and there are no parameters.
     */
    @POST(MemberServer + "/member/video/guide")
    Observable<Response<BaseBean<HelperVideoBean>>> helperVideo(@Header("access-token") String token);


    /**
     * Both tokens are required headers. opFlag is forwarded as a plain string, so the values it
     * accepts are decided by the server and not checked here.
     */
    @POST(MemberServer + "/member/follow/follow")
    Observable<Response<BaseBean<String>>> follow(@Header("access-token") String token, @Header("sub-tk") String tk, @Query("followMemberId") String userId, @Query("opFlag") String opflag);


    /**
     * All targets go in one fmids query value. Retrofit sends that String as given, apart from URL
     * encoding.
     */
    @POST(MemberServer + "/member/follow/follow/batch")
    Observable<Response<BaseBean<String>>> followAll(@Header("access-token") String token, @Header("sub-tk") String tk, @Query("fmids") String userId);

    /**
     * The two followLists overloads differ by path and result. This one posts to
     * /member/follow/list and returns the whole list; the next adds pageNum and pageSize, posts to
     * /member/follow/page and returns a paged wrapper. The boolean isPeriod is sent as the text
     * true or false.
     */
    @POST(MemberServer + "/member/follow/list")
    Observable<Response<BaseBean<ArrayList<FollowBean>>>> followLists(@Header("access-token") String token, @Query("isPeriod") boolean window, @Query("followMemberId") String userId, @Query("memberId") String currentUserId);


    /**
     * Because Java picks the overload by argument count, adding the two int paging arguments is
     * what routes the call to the paged endpoint.
     */
    @POST(MemberServer + "/member/follow/page")
    Observable<Response<BaseBean<FollowDataBean>>> followLists(@Header("access-token") String token, @Query("isPeriod") boolean window, @Query("followMemberId") String userId, @Query("memberId") String currentUserId, @Query("pageNum") int page, @Query("pageSize") int size);


    /**
     * Six values reach the server: two headers and four query parameters. objType and opFlag are
     * free strings, and a null one is dropped from the query rather than rejected.
     */
    @POST(MemberServer + "/member/like/like")
    Observable<Response<BaseBean<String>>> like(@Header("access-token") String token, @Header("sub-tk") String tk, @Query("likeMemberId") String likeMemberId, @Query("objId") String objId, @Query("objType") String objType, @Query("opFlag") String opFlag);


    /**
     * Shares /member/like/page with dynamicLikeLists near the end. That method sends objId and
     * objType instead of memberId, so which filters reach the server depends on which of the two
     * is called.
     */
    @POST(MemberServer + "/member/like/page")
    Observable<Response<BaseBean<LikeDataBean>>> likeLists(@Header("access-token") String token, @Query("likeMemberId") String likeMemberId, @Query("memberId") String memberId, @Query("pageNum") int page, @Query("pageSize") int size);


    /**
     * The dynamic-feed methods from here to nearDynamicLists share one shape: access-token plus
     * pageNum and pageSize, all decoding into DynamicDataBean. They differ only in path and in one
     * filter.
     */
    @POST(MemberServer + "/member/dynamic/page")
    Observable<Response<BaseBean<DynamicDataBean>>> dynamicLists(@Header("access-token") String token, @Query("memberId") String memberId, @Query("pageNum") int page, @Query("pageSize") int size);


    /**
     * Filters by topicId instead of memberId. Paging works as in dynamicLists.
     */
    @POST(MemberServer + "/member/dynamic/page/topic")
    Observable<Response<BaseBean<DynamicDataBean>>> topicDynamicList(@Header("access-token") String token, @Query("topicId") String topicId, @Query("pageNum") int page, @Query("pageSize") int size);


    /**
     * Has no filter parameter; only the path selects this feed.
     */
    @POST(MemberServer + "/member/dynamic/page/follow")
    Observable<Response<BaseBean<DynamicDataBean>>> followDynamicLists(@Header("access-token") String token, @Query("pageNum") int page, @Query("pageSize") int size);


    /**
     * Same shape as the follow feed, posted to the browse path.
     */
    @POST(MemberServer + "/member/dynamic/page/browse")
    Observable<Response<BaseBean<DynamicDataBean>>> hotDynamicLists(@Header("access-token") String token, @Query("pageNum") int page, @Query("pageSize") int size);


    /**
     * lat and lng are Strings sent exactly as the caller formats them, while updateGeo takes
     * doubles. Since both are String, swapping them compiles silently.
     */
    @POST(MemberServer + "/member/dynamic/page/near")
    Observable<Response<BaseBean<DynamicDataBean>>> nearDynamicLists(@Header("access-token") String token, @Query("lat") String lat, @Query("lng") String lng, @Query("radius") int radius, @Query("pageNum") int page, @Query("pageSize") int size);


    /**
     * Only access-token is sent. The result type is separate from the dynamic page wrapper used by
     * the feeds above.
     */
    @POST(MemberServer + "/member/dynamic/guide")
    Observable<Response<BaseBean<HelperDynamicBean>>> helperDynamic(@Header("access-token") String token);


    /**
     * The comment content and target travel in CommentBody as the request body. Both tokens are
     * required.
     */
    @POST(MemberServer + "/member/comment/pub")
    Observable<Response<BaseBean<String>>> comment(@Header("access-token") String token, @Header("sub-tk") String tk, @Body CommentBody body);


    /**
     * Decodes into LikeDataBean, the same wrapper type used by likeLists. Any of the String
     * filters left null, such as cid or pMemberId, are simply omitted from the query.
     */
    @POST(MemberServer + "/member/comment/page")
    Observable<Response<BaseBean<LikeDataBean>>> commentsLists(@Header("access-token") String token, @Query("pMemberId") String pMemberId, @Query("memberId") String memberId, @Query("objId") String objId, @Query("cType") String ctype, @Query("cid") String cid, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Identifies the comment only by commentId in the query, with both tokens in headers.
     */
    @POST(MemberServer + "/member/comment/del")
    Observable<Response<BaseBean<String>>> deleteComment(@Header("access-token") String token, @Header("sub-tk") String tk, @Query("commentId") String commentId);


    /**
     * Requires both tokens. The published content is serialized from DynamicBody.
     */
    @POST(MemberServer + "/member/dynamic/publish")
    Observable<Response<BaseBean<String>>> publishDynamic(@Header("access-token") String token, @Header("sub-tk") String tk, @Body DynamicBody body);


    /**
     * Uses the same InforBody request type as getTopicInfor further down, but a different path and
     * result type.
     */
    @POST(MemberServer + "/member/dynamic/inf")
    Observable<Response<BaseBean<DynamicBean>>> getDynamicInfor(@Header("access-token") String token, @Body InforBody body);


    /**
     * A GET whose only parameter is userId in the query string.
     */
    @GET(MemberServer + "/member/info/message/info/id")
    Observable<Response<BaseBean<ContactsInforBean>>> getContactsInfo(@Header("access-token") String token, @Query("userId") String userId);


    /**
     * num is sent as a decimal string, for example 10 becomes num=10.
     */
    @POST(MemberServer + "/member/recommend/list")
    Observable<Response<BaseBean<ArrayList<ExcellentMemberBean>>>> excellentMember(@Header("access-token") String token, @Query("num") int num);


    /**
     * Decodes into FollowStatusBean, the same type returned by isLike.
     */
    @POST(MemberServer + "/member/follow/info")
    Observable<Response<BaseBean<FollowStatusBean>>> isFollow(@Header("access-token") String token, @Query("followMemberId") String useId);


    /**
     * status is passed through as a string and omitted when null.
     */
    @POST(SystemServer + "/sys/emo/que/list")
    Observable<Response<BaseBean<ArrayList<QuestionsDataBean>>>> getMindTestLists(@Header("access-token") String token, @Query("status") String status);


    /**
     * The Java parameter named random is sent under the query name limit. The annotation, not the
     * variable name, decides what the server receives.
     */
    @POST(SystemServer + "/sys/emo/que/securityQuestion")
    Observable<Response<BaseBean<ArrayList<QuestionsDataBean>>>> getSecurityQuestion(@Header("access-token") String token, @Query("limit") int random);


    /**
     * Answers are serialized from AnswersBody, with both tokens sent.
     */
    @POST(MemberServer + "/member/emo/add")
    Observable<Response<BaseBean<String>>> saveMindTest(@Header("access-token") String token, @Header("sub-tk") String tk, @Body AnswersBody body);


    /**
     * The result list and the analysis in getMindTestOtherResult are fetched by the same memberId
     * through separate requests.
     */
    @POST(MemberServer + "/member/emo/total")
    Observable<Response<BaseBean<ArrayList<TestResultBean>>>> getMindTestResult(@Header("access-token") String token, @Query("memberId") String memberId);


    @POST(MemberServer + "/member/emo/anal")
    Observable<Response<BaseBean<TestOtherBean>>> getMindTestOtherResult(@Header("access-token") String token, @Query("memberId") String memberId);

    /**
     * Only targetId is sent besides the two tokens.
     */
    @POST(MemberServer + "/member/service/app/app")
    Observable<Response<BaseBean<String>>> contactMatchmaker(@Header("access-token") String token, @Header("sub-tk") String tk, @Query("targetId") String targetId);


    /**
     * getViewpoint returns a flat list, while getViewpointLists below returns a single
     * UserPointListsBean for the same memberId.
     */
    @POST(MemberServer + "/member/point/list")
    Observable<Response<BaseBean<ArrayList<UserPointBean>>>> getViewpoint(@Header("access-token") String token, @Query("memberId") String memberId);


    @POST(MemberServer + "/member/point/question/list")
    Observable<Response<BaseBean<UserPointListsBean>>> getViewpointLists(@Header("access-token") String token, @Query("memberId") String memberId);


    /**
     * Changes are sent as ViewPointBody and require both tokens.
     */
    @POST(MemberServer + "/member/point/update")
    Observable<Response<BaseBean<String>>> updataViewpoint(@Header("access-token") String token, @Header("sub-tk") String tk, @Body ViewPointBody body);


    /**
     * As in getSecurityQuestion, the parameter named random is sent under the query name num.
     */
    @POST(MemberServer + "/member/love/list")
    Observable<Response<BaseBean<ArrayList<LikeEachOtherBean>>>> likeEachOtherLists(@Header("access-token") String token, @Query("num") int random);


    /**
     * Returns the affected LikeEachOtherBean rather than a plain status string.
     */
    @POST(MemberServer + "/member/love/love")
    Observable<Response<BaseBean<LikeEachOtherBean>>> likeEachOther(@Header("access-token") String token, @Header("sub-tk") String tk, @Query("tid") String tid);


    /**
     * Sends access-token only, without sub-tk, unlike likeEachOther above.
     */
    @POST(MemberServer + "/member/love/update/is_read")
    Observable<Response<BaseBean<LikeEachOtherBean>>> readLikeEachOther(@Header("access-token") String token, @Query("tid") String tid);


    /**
     * The target is described by DeleteDynamicBody in the body, not by a query id.
     */
    @POST(MemberServer + "/member/dynamic/del")
    Observable<Response<BaseBean<String>>> deleteDynamic(@Header("access-token") String token, @Header("sub-tk") String tk, @Body DeleteDynamicBody body);

    /**
     * Removes by likeId with both tokens sent.
     */
    @POST(MemberServer + "/member/like/del")
    Observable<Response<BaseBean<String>>> deleteLike(@Header("access-token") String token, @Header("sub-tk") String tk, @Query("likeId") String likeId);


    /**
     * Routed to the IM server, not the member server. viewType comes from the int argument named
     * state, and the result reuses FollowDataBean.
     */
    @POST(ImServer + "/member/view/browsing/page")
    Observable<Response<BaseBean<FollowDataBean>>> lookLists(@Header("access-token") String token, @Query("viewType") int state, @Query("memberId") String memberId, @Query("objId") String objId, @Query("pageNum") int page, @Query("pageSize") int size);

    /**
     * Sends access-token only; the viewed member is given by browseMemberId.
     */
    @POST(ImServer + "/member/browsing/record/add")
    Observable<Response<BaseBean<String>>> look(@Header("access-token") String token, @Query("browseMemberId") String memberId);

    /**
     * The type argument is the boxed Integer because Java generics cannot take a primitive.
     */
    @GET(ImServer + "/member/view/browsednum/unread")
    Observable<Response<BaseBean<Integer>>> lookToday(@Header("access-token") String token);

    /**
     * Needs both tokens; the record is identified by browseViewId.
     */
    @POST(ImServer + "/member/view/del")
    Observable<Response<BaseBean<String>>> deleteLookLists(@Header("access-token") String token, @Header("sub-tk") String tk, @Query("browseViewId") String browsViewId);


    /**
     * Paged by pageNum and pageSize for one memberId.
     */
    @POST(MemberServer + "/member/album/page")
    Observable<Response<BaseBean<UserAlbumsDataBean>>> getUserAlbum(@Header("access-token") String token, @Query("memberId") String memberId, @Query("pageNum") int page, @Query("pageSize") int size);


    /**
     * All image URLs travel in one imgUrls query value. The response is the list of created album
     * entries.
     */
    @POST(MemberServer + "/member/album/add")
    Observable<Response<BaseBean<ArrayList<UserAlbumsBean>>>> addUserAlbum(@Header("access-token") String token, @Header("sub-tk") String tk, @Query("imgUrls") String urls);


    /**
     * Removes one entry by id and returns that entry's bean.
     */
    @POST(MemberServer + "/member/album/del")
    Observable<Response<BaseBean<UserAlbumsBean>>> deleteUserAlbum(@Header("access-token") String token, @Header("sub-tk") String tk, @Query("id") String albumId);


    /**
     * type is forwarded as a plain string and dropped when null.
     */
    @POST(MemberServer + "/member/task/convert/list")
    Observable<Response<BaseBean<ArrayList<ExchangeRecordsBean>>>> getExchangeRecords(@Header("access-token") String token, @Query("type") String type);

    /**
     * Parameter order here is radius, lat, lng, while nearDynamicLists puts lat and lng first.
     * Callers copying arguments between the two must reorder them.
     */
    @POST(MemberServer + "/member/info/page/near")
    Observable<Response<BaseBean<NearMemberDataBean>>> nearMember(@Header("access-token") String token, @Query("radius") int radius, @Query("lat") String lat, @Query("lng") String lng, @Query("pageNum") int page, @Query("pageSize") int size);


    /**
     * Same location parameters as nearMember, but returns a plain list sized by random instead of
     * a paged wrapper.
     */
    @POST(MemberServer + "/member/info/list/near/ran")
    Observable<Response<BaseBean<ArrayList<NearMemberBean>>>> randomNearMember(@Header("access-token") String token, @Query("radius") int radius, @Query("lat") String lat, @Query("lng") String lng, @Query("random") int random);

    /**
     * Reads the member behind the access-token. getUserInforForId below reads any member by id
     * into the same UserDataBean type.
     */
    @GET(MemberServer + "/member/info/info/cur")
    Observable<Response<BaseBean<UserDataBean>>> getUserInfor(@Header("access-token") String token);


    @GET(MemberServer + "/member/info/info/id")
    Observable<Response<BaseBean<UserDataBean>>> getUserInforForId(@Header("access-token") String token, @Query("id") String memberId);


    /**
     * Sends only a data query value; the result is an Integer status.
     */
    @POST(MemberServer + "/member/info/vaild/securityPhone")
    Observable<Response<BaseBean<Integer>>> vaildPhone(@Header("access-token") String token, @Query("data") String data);


    /**
     * The idcard value is a query parameter, so it appears in the request URL.
     */
    @POST(MemberServer + "/member/info/vaild/idcard")
    Observable<Response<BaseBean<Integer>>> vaildIdCard(@Header("access-token") String token, @Header("sub-tk") String tk, @Query("idcard") String idcard);

    /**
     * Passes the memberId argument under the query name memberId.
     */
    @POST(MemberServer + "/member/info/all/appStatus")
    Observable<Response<BaseBean<UserInforStatusBean>>> checkForUserInforStatus(@Header("access-token") String token, @Query("memberId") String memeberId);


    /**
     * Pages members by one flag string. findMember below takes a full PersonalDataDraft as the
     * search criteria instead.
     */
    @POST(MemberServer + "/member/info/page/flag")
    Observable<Response<BaseBean<SearchInforBean>>> findMemberForFlag(@Header("access-token") String token, @Query("flag") String flag, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * PersonalDataDraft is reused as the request type for registration, search, profile updates
     * and mate selection. A change to its fields affects every one of those requests.
     */
    @POST(MemberServer + "/member/info/page")
    Observable<Response<BaseBean<SearchInforBean>>> findMember(@Header("access-token") String token, @Body PersonalDataDraft draft);


    /**
     * The first argument is sent as access-token and the second as sub-tk.
     */
    @POST(MemberServer + "/member/info/update")
    Observable<Response<BaseBean<String>>> updateUserInfor(@Header("access-token") String tk, @Header("sub-tk") String subtk, @Body PersonalDataDraft entity);

    /**
     * Same headers and body type as updateUserInfor, posted to the approve path instead.
     */
    @POST(MemberServer + "/member/info/update/approve")
    Observable<Response<BaseBean<String>>> updateCheckForUserInfor(@Header("access-token") String token, @Header("sub-tk") String subtk, @Body PersonalDataDraft entity);

    /**
     * Writes the selection that findSelectionInfor below reads back, with the same
     * PersonalDataDraft type going out and coming in.
     */
    @POST(MemberServer + "/member/mate/selection/update/all")
    Observable<Response<BaseBean<String>>> updateSelection(@Header("access-token") String token, @Header("sub-tk") String subtk, @Body PersonalDataDraft entity);

    @GET(MemberServer + "/member/mate/selection/info")
    Observable<Response<BaseBean<PersonalDataDraft>>> findSelectionInfor(@Header("access-token") String token);

    /**
     * Returns a list of SearchInforBean pages, whereas findMember returns a single
     * SearchInforBean.
     */
    @POST(MemberServer + "/member/mate/selection/page/match")
    Observable<Response<BaseBean<ArrayList<SearchInforBean>>>> findSelectionMember(@Header("access-token") String token, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * This updataPhone overload sends validateCode and phonenumber separately. The next one sends
     * a single data value to securityPhone.
     */
    @POST(MemberServer + "/member/info/update/phone")
    Observable<Response<BaseBean<String>>> updataPhone(@Header("access-token") String token, @Header("sub-tk") String tk, @Query("validateCode") String code, @Query("phonenumber") String phone);

    @POST(MemberServer + "/member/info/update/securityPhone")
    Observable<Response<BaseBean<String>>> updataPhone(@Header("access-token") String token, @Header("sub-tk") String tk, @Query("data") String data);


    /**
     * Sends all three password values as query parameters, along with source and both tokens.
     */
    @POST(MemberServer + "/member/info/update/pwd")
    Observable<Response<BaseBean<String>>> updataPassword(@Header("access-token") String token, @Header("sub-tk") String tk, @Query("oldPwd") String oldpassword, @Query("newPwd") String newpassword, @Query("againPwd") String password, @Query("source") String type);


    /**
     * Retrofit turns each double into text with String.valueOf. For example, 31.2304 becomes
     * 31.2304, but 0.0001 becomes 1.0E-4 because Double.toString uses scientific notation for
     * magnitudes below 0.001.
     */
    @POST(MemberServer + "/member/info/geo/update")
    Observable<Response<BaseBean<String>>> updateGeo(@Header("access-token") String token, @Header("sub-tk") String tk, @Query("lat") double lattitude, @Query("lng") double longitude);


    /**
     * Sends location as one data string to a different path, avoiding the double formatting of the
     * overload above.
     */
    @POST(MemberServer + "/member/info/geo/securityUpdate")
    Observable<Response<BaseBean<String>>> updateGeo(@Header("access-token") String token, @Header("sub-tk") String tk, @Query("data") String data);


    /**
     * No body and no parameters; only access-token is sent.
     */
    @POST(MemberServer + "/member/info/update/territory")
    Observable<Response<BaseBean<String>>> updataIp(@Header("access-token") String token);


    /**
     * Task and shop list calls need only access-token. The convert call below also needs sub-tk.
     */
    @POST(MemberServer + "/member/task/task/list")
    Observable<Response<BaseBean<ArrayList<TaskBean>>>> getTaskList(@Header("access-token") String token);

    @POST(MemberServer + "/member/task/shop/list")
    Observable<Response<BaseBean<ArrayList<TaskGoodsBean>>>> getTaskGoodsList(@Header("access-token") String tk);

    /**
     * Sends the goodsId query value with both tokens.
     */
    @POST(MemberServer + "//member/task/shop/convert")
    Observable<Response<BaseBean<String>>> exchangeGoods(@Header("access-token") String tk, @Header("sub-tk") String subtk, @Query("goodsId") String id);


    /**
     * type is a free string; the result is a plain string.
     */
    @POST(MemberServer + "/member/task/task/regular")
    Observable<Response<BaseBean<String>>> getTaskScore(@Header("access-token") String tk, @Query("type") String type);

    /**
     * Returns a list of TaskScoreInforBean for the given type, while getScoreTotal returns one
     * summary bean.
     */
    @POST(MemberServer + "/member/task/integral/info")
    Observable<Response<BaseBean<ArrayList<TaskScoreInforBean>>>> getTaskScoreInfo(@Header("access-token") String tk, @Query("type") String type);


    @POST(MemberServer + "/member/task/integral/total")
    Observable<Response<BaseBean<TaskScoreBean>>> getScoreTotal(@Header("access-token") String token);


    /**
     * opFlag is forwarded unchecked, as in follow and like.
     */
    @POST(MemberServer + "/member/video/recomm")
    Observable<Response<BaseBean<String>>> recommendVideo(@Header("access-token") String tk, @Header("sub-tk") String subtk, @Query("objId") String videoId, @Query("opFlag") String flag);

    /**
     * The three video feeds from here to recommendVideoLists share the VideoBody request and
     * differ only by path. myVideoLists instead pages through query parameters and also sends
     * sub-tk.
     */
    @POST(MemberServer + "/member/video/page/follow")
    Observable<Response<BaseBean<VideoDataBean>>> followVideoLists(@Header("access-token") String token, @Body VideoBody body);

    @POST(MemberServer + "/member/video/page/browse")
    Observable<Response<BaseBean<VideoDataBean>>> hotVideoLists(@Header("access-token") String token, @Body VideoBody body);

    @POST(MemberServer + "/member/video/page/recommend")
    Observable<Response<BaseBean<VideoDataBean>>> recommendVideoLists(@Header("access-token") String token, @Body VideoBody body);

    @POST(MemberServer + "/member/video/page")
    Observable<Response<BaseBean<VideoDataBean>>> myVideoLists(@Header("access-token") String token, @Header("sub-tk") String subtk, @Query("memberId") String memberId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);


    /**
     * A null status or shopName is left out of the query, so the server receives fewer filters
     * instead of empty ones.
     */
    @POST(MemberServer + "/member/shop/page")
    Observable<Response<BaseBean<StoresDataBean>>> retailStores(@Header("access-token") String token, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("status") String status, @Query("shopName") String name);


    /**
     * Sends only access-token. The result decodes into the same UserDataBean type as getUserInfor.
     */
    @POST(MemberServer + "/member/info/list/rec/unf")
    Observable<Response<BaseBean<ArrayList<UserDataBean>>>> randomRecomendMember(@Header("access-token") String token);


    /**
     * Report details travel in ReportBody, with both tokens sent.
     */
    @POST(MemberServer + "/member/inform/inform")
    Observable<Response<BaseBean<String>>> report(@Header("access-token") String tk, @Header("sub-tk") String subTk, @Body ReportBody body);

    /**
     * opFlag is again a free string, decided by the server.
     */
    @POST(MemberServer + "/member/shield/shield")
    Observable<Response<BaseBean<String>>> shield(@Header("access-token") String tk, @Header("sub-tk") String subTk, @Query("shieldMemberId") String shieldId, @Query("opFlag") String flag);

    /**
     * Posted to the system server rather than the member server.
     */
    @POST(SystemServer + "/sys/fb/add")
    Observable<Response<BaseBean<String>>> feedback(@Header("access-token") String tk, @Header("sub-tk") String subTk, @Body FeedbackBody body);

    /**
     * A GET whose dictKey selects the dictionary tree returned.
     */
    @GET(SystemServer + "/sys/dict/tree")
    Observable<Response<BaseBean<ArrayList<WorkTypeBean>>>> getWorkType(@Header("access-token") String token, @Query("dictKey") String key);


    /**
     * A GET with only orderNo and access-token.
     */
    @GET(MemberServer + "/member/info/real/ver/cb/task")
    Observable<Response<BaseBean<String>>> setAuthFaceResult(@Header("access-token") String token, @Query("orderNo") String orderNo);

    /**
     * Shares AuthUsersDataBean with getAuthUsers, but reads it for one memberId through a query
     * value instead of a body.
     */
    @GET(MemberServer + "/member/info/real/total")
    Observable<Response<BaseBean<AuthUsersDataBean>>> getAuthFaceTotal(@Header("access-token") String token, @Query("memberId") String memberId);

    @POST(MemberServer + "/member/info/info/rea/sta")
    Observable<Response<BaseBean<AuthInforBean>>> getAuthInfor(@Header("access-token") String token, @Body AuthBody body);

    @POST(MemberServer + "/member/info/page/auth")
    Observable<Response<BaseBean<AuthUsersDataBean>>> getAuthUsers(@Header("access-token") String token, @Body AuthUsersBody body);

    /**
     * getAuthFaceNonce and getAuthFace below take identical arguments and return the same
     * AuthFaceBean. Only the path, nonce or init, differs. Name and idcard are sent in the URL
     * query.
     */
    @GET(MemberServer + "/member/info/auth/nonce")
    Observable<Response<BaseBean<AuthFaceBean>>> getAuthFaceNonce(@Header("access-token") String tk, @Query("userName") String name, @Query("idcard") String idcard, @Query("source") String souc);

    @GET(MemberServer + "/member/info/auth/init")
    Observable<Response<BaseBean<AuthFaceBean>>> getAuthFace(@Header("access-token") String tk, @Query("userName") String name, @Query("idcard") String idcard, @Query("source") String souc);


    /**
     * AssistBody is also the request type for deleteConfession below.
     */
    @POST(MemberServer + "/member/confession/assist")
    Observable<Response<BaseBean<String>>> assist(@Header("access-token") String token, @Header("sub-tk") String subTk, @Body AssistBody body);

    /**
     * myConfessions and confessionLists take the same parameters and return ConfessionDataBean,
     * differing only in path.
     */
    @POST(MemberServer + "/member/confession/page")
    Observable<Response<BaseBean<ConfessionDataBean>>> myConfessions(@Header("access-token") String token, @Query("queryType") String queryType, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @POST(MemberServer + "/member/confession/open/page")
    Observable<Response<BaseBean<ConfessionDataBean>>> getConfessionList(@Header("access-token") String token, @Query("memberId") String memberId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @POST(MemberServer + "/member/confession/love/page")
    Observable<Response<BaseBean<ConfessionDataBean>>> confessionLists(@Header("access-token") String token, @Query("queryType") String queryType, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Returns a plain list for one memberId, not a paged wrapper.
     */
    @POST(MemberServer + "/member/confession/list")
    Observable<Response<BaseBean<ArrayList<UserConfessionBean>>>> getConfessions(@Header("access-token") String token, @Query("memberId") String memberId);

    @POST(MemberServer + "/member/confession/checkConfessionResult")
    Observable<Response<BaseBean<ConfessionResultBean>>> getConfessionForId(@Header("access-token") String token, @Query("memberId") String memberId);

    /**
     * Publishing returns the resulting list of UserConfessionBean.
     */
    @POST(MemberServer + "/member/confession/publish")
    Observable<Response<BaseBean<ArrayList<UserConfessionBean>>>> publishConfession(@Header("access-token") String token, @Header("sub-tk") String subTk, @Body ConfessionBody body);


    /**
     * The new state is carried in ConfessionStatusBody.
     */
    @POST(MemberServer + "/member/confession/handle")
    Observable<Response<BaseBean<String>>> setConfession(@Header("access-token") String token, @Header("sub-tk") String subTk, @Body ConfessionStatusBody body);


    @POST(MemberServer + "/member/confession/del")
    Observable<Response<BaseBean<String>>> deleteConfession(@Header("access-token") String token, @Header("sub-tk") String subTk, @Body AssistBody body);


    /**
     * Sends only access-token, and the message content itself goes in the query string. A null
     * type or toId is dropped from the query.
     */
    @POST(MemberServer + "/member/message/send")
    Observable<Response<BaseBean<String>>> sendMsg(@Header("access-token") String token, @Query("msgContent") String content, @Query("msgType") String type, @Query("sendType") String sendType, @Query("toId") String toId);


    /**
     * A GET that sends both tokens and no parameters.
     */
    @GET(MemberServer + "/member/info/pn")
    Observable<Response<BaseBean<String>>> getPhone(@Header("access-token") String token, @Header("sub-tk") String subTk);

    @GET(MemberServer + "/member/info/memberTotal")
    Observable<Response<BaseBean<TotalBean>>> getTotalInfor(@Header("access-token") String token);

    /**
     * The memberId argument is sent under the query name id.
     */
    @POST(MemberServer + "/member/info/get/desingle")
    Observable<Response<BaseBean<DeSingleStatusBean>>> getMarriageStatus(@Header("access-token") String tk, @Query("id") String memberId);


    /**
     * The status is a free string, sent together with the member id and both tokens.
     */
    @POST(MemberServer + "/member/info/update/desingle")
    Observable<Response<BaseBean<String>>> setMarriageStatus(@Header("access-token") String token, @Header("sub-tk") String subTk, @Query("id") String memberId, @Query("desingleStatus") String status);


    /**
     * Topic data travels in TopicBody.
     */
    @POST(MemberServer + "/member/topic/add")
    Observable<Response<BaseBean<String>>> addTopic(@Header("access-token") String token, @Header("sub-tk") String subTk, @Body TopicBody body);

    /**
     * isShow and status are strings and are omitted when null.
     */
    @POST(MemberServer + "/member/topic/page")
    Observable<Response<BaseBean<TopicDataBean>>> topicLists(@Header("access-token") String token, @Query("isShow") String isShow, @Query("status") String status, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Reuses InforBody, as getDynamicInfor does.
     */
    @POST(MemberServer + "/member/topic/inf")
    Observable<Response<BaseBean<TopicBean>>> getTopicInfor(@Header("access-token") String token, @Body InforBody body);


    @POST(MemberServer + "/member/info/del/covervideo")
    Observable<Response<BaseBean<String>>> deleteCovervideo(@Header("access-token") String subTk, @Header("sub-tk") String tk);


    /**
     * Returns both counts in one bean, whereas getVideoNum below returns only a video count as an
     * Integer.
     */
    @GET(MemberServer + "/member/dynamic/total")
    Observable<Response<BaseBean<DynamicAndVideoBean>>> getDynamicAndVideoNum(@Header("access-token") String token, @Query("memberId") String memberId);

    /**
     * num is sent as a decimal string.
     */
    @POST(MemberServer + "/member/topic/rand")
    Observable<Response<BaseBean<ArrayList<TopicBean>>>> hotTopic(@Header("access-token") String token, @Query("num") int num);

    /**
     * The three finance order calls below all send both tokens and decode into PayOrderBean. Each
     * takes its own request body type.
     */
    @POST(financeServer + "/good/list")
    Observable<Response<BaseBean<ArrayList<VipGoodsBean>>>> getGoods(@Header("access-token") String token, @Query("categoryId") String categoryId);


    @POST(financeServer + "/finance/order/order/add")
    Observable<Response<BaseBean<PayOrderBean>>> addPayOrder(@Header("access-token") String token, @Header("sub-tk") String subTk, @Body OrderBody body);


    @POST(financeServer + "/finance/order/payorder/create")
    Observable<Response<BaseBean<PayOrderBean>>> creatPayOrder(@Header("access-token") String token, @Header("sub-tk") String subTk, @Body PayOrderBody body);


    @POST(financeServer + "/finance/order/order/status/sync")
    Observable<Response<BaseBean<PayOrderBean>>> syncPayOrder(@Header("access-token") String token, @Header("sub-tk") String subTk, @Body PayOrderStatusBody body);


    /**
     * Either id or vurl may be null; a null one is left out of the query.
     */
    @GET(MemberServer + "/member/video/info")
    Observable<Response<BaseBean<VideoBean>>> getVideoInfor(@Header("access-token") String tk, @Query("id") String id, @Query("vurl") String vurl);


    @POST(MemberServer + "/member/video/del")
    Observable<Response<BaseBean<String>>> deleteVideo(@Header("access-token") String tk, @Header("sub-tk") String subTk, @Body VideoDelBody body);

    /**
     * The videoId fills the path segment and is URL-encoded; a null value throws when the request
     * is built.
     */
    @GET(MemberServer + "/member/video/browse/inc/{videoId}")
    Observable<Response<BaseBean<String>>> browseVideo(@Header("access-token") String tk, @Header("sub-tk") String subTk, @Path("videoId") String videoId);

    /**
     * Same rules as browseVideo, applied to a dynamic id.
     */
    @GET(MemberServer + "/member/dynamic/browse/inc/{dynamicId}")
    Observable<Response<BaseBean<String>>> browswDynamic(@Header("access-token") String tk, @Header("sub-tk") String subTk, @Path("dynamicId") String dynamicId);

    /**
     * The query criteria travel in VipTimeBody rather than in query parameters.
     */
    @POST(MemberServer + "/member/info/pay/serve/mid/q")
    Observable<Response<BaseBean<VipTimeBean>>> getVipTime(@Header("access-token") String token, @Body VipTimeBody body);

    @POST(MemberServer + "/member/info/list/recommend")
    Observable<Response<BaseBean<ArrayList<UserDataBean>>>> getRecommend(@Header("access-token") String token);

    @POST(MemberServer + "/member/info/geo/dist")
    Observable<Response<BaseBean<String>>> getDistance(@Header("access-token") String token, @Query("memberId") String memberId);

    /**
     * Both sex and num are Strings placed into path segments. An int count must be converted by
     * the caller, and a null value throws when the request is built.
     */
    @GET(MemberServer + "/member/nickname/random/{sex}/{num}")
    Observable<Response<BaseBean<ArrayList<NickNameBean>>>> randomName(@Header("access-token") String token, @Path("sex") String sex, @Path("num") String num);


    /**
     * Checks by objId only, with no objType.
     */
    @POST(MemberServer + "/member/like/liked")
    Observable<Response<BaseBean<FollowStatusBean>>> isLike(@Header("access-token") String token, @Query("objId") String videoId);

    @GET(MemberServer + "/member/video/total")
    Observable<Response<BaseBean<Integer>>> getVideoNum(@Header("access-token") String token, @Query("memberId") String memberId);


    /**
     * Like getProvince, this sends no headers or parameters. Api.SystemServer and the bare
     * SystemServer used elsewhere name the same constant.
     */
    @POST(Api.SystemServer + "/sys/sub/tk")
    Observable<Response<BaseBean<String>>> getToken();


    /**
     * Same path as likeLists, with objId and objType in place of memberId.
     */
    @POST(MemberServer + "/member/like/page")
    Observable<Response<BaseBean<LikeDataBean>>> dynamicLikeLists(@Header("access-token") String token, @Query("likeMemberId") String likeMemberId, @Query("objId") String videoId, @Query("objType") String objType, @Query("pageNum") int page, @Query("pageSize") int size);

    /**
     * A GET with only access-token; the result is a plain string.
     */
    @GET(MemberServer + "/member/info/first/install")
    Observable<Response<BaseBean<String>>> getHelperMsg(@Header("access-token") String token);

    /**
     * num controls how many entries are requested and is sent as a decimal string.
     */
    @POST(MemberServer + "/member/info/list/rand")
    Observable<Response<BaseBean<ArrayList<PushHiBean>>> > getPushHiList(@Header("access-token") String token, @Query("num") int num);


}
