/*
 * Turns view requests into backend calls: each public method builds an RxJava chain on MeProxy,
 * LoginProxy, ChatProxy or PersonalDataProxy, passes it to addSubscription, and answers through
 * the view's onSuccess or ErrorMsg. Every answer is tagged with the caller's requestCode, so one
 * view can tell its many pending requests apart. Most requests carry the session token read from
 * the static UserData store. Many of them, such as report, deleteLike and the pay-order calls,
 * first fetch a second token with loginProxy.getToken() and pass its data on in a flatMap. Results
 * move to the Android main thread with observeOn before any view callback runs. The profile
 * loaders and the confession methods also write back into UserData, so screens that read UserData
 * see whatever the last of these calls stored.
 */
package com.obdario.yezai.ui.me;

import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.obdario.yezai.base.BasePresenter;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.entity.AssistBody;
import com.obdario.yezai.common.entity.AuthBody;
import com.obdario.yezai.common.entity.ConfessionStatusBody;
import com.obdario.yezai.common.entity.FeedbackBody;
import com.obdario.yezai.common.entity.OrderBody;
import com.obdario.yezai.common.entity.PayOrderBody;
import com.obdario.yezai.common.entity.PayOrderStatusBody;
import com.obdario.yezai.common.entity.ReportBody;
import com.obdario.yezai.common.entity.UserConfessionBean;
import com.obdario.yezai.common.entity.UserDataBean;
import com.obdario.yezai.common.entity.VipTimeBody;
import com.obdario.yezai.ui.chat.ChatProxy;
import com.obdario.yezai.ui.login.LoginProxy;
import com.obdario.yezai.ui.personaldata.PersonalDataProxy;
import com.obdario.yezai.utils.AESGCMUtil;
import com.obdario.yezai.utils.LogUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Typed on BaseView, so every result reaches the screen only through onSuccess(data, requestCode)
 * and ErrorMsg(text, requestCode); the view has to switch on requestCode to know which call
 * answered.
 */
public class MePresenter extends BasePresenter<BaseView> {

    /**
     * Every chain in this class ends on a MeProxy call except likeEachOther, which ends on
     * ChatProxy.
     */
    MeProxy meProxy;

    /**
     * Used only for getToken(). Its body's getData() becomes the second token argument of the
     * chained calls. If getToken fails, the chain stops before the real request is made and goes
     * straight to doOnError.
     */
    LoginProxy loginProxy;

    /**
     * Used only by likeEachOther.
     */
    ChatProxy chatProxy;

    /**
     * Used only by getUserInfor, for the status check that runs before the profile is loaded.
     */
    PersonalDataProxy personalDataProxy;


    /**
     * Constructor injection: the injector supplies all four proxies, and no method in this class
     * creates a proxy of its own.
     */
    @Inject
    public MePresenter(MeProxy meProxy, LoginProxy loginProxy, ChatProxy chatProxy, PersonalDataProxy personalDataProxy) {
        this.meProxy = meProxy;
        this.loginProxy = loginProxy;
        this.chatProxy = chatProxy;
        this.personalDataProxy = personalDataProxy;
    }


    /**
     * Sends the helper-message request with the stored token. The response code is read and
     * dropped, nothing goes to the view or to UserData, and errors are only printed, so callers
     * get neither onSuccess nor ErrorMsg from this method.
     */
    public void getHelperMsg() {
        addSubscription(meProxy.getHelperMsg(UserData.getToken()).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(doOnNext -> {

                    doOnNext.getCode();
                }).doOnError(throwable -> {
                    throwable.printStackTrace();
                }));
    }

    public void getMyUserInfor(int requestCode) {
        // getUserInfor() takes no token argument here, unlike almost every other proxy call in
        // this class. This loader skips the status check that getUserInfor runs and does not store
        // the confession count.
        addSubscription(meProxy.getUserInfor().observeOn(AndroidSchedulers.mainThread())
                .doOnNext(userInforBody -> {
                    // Code 0 is success. Code 2 and every other non-zero code are reported as
                    // errors, each with different message text.
                    if (userInforBody.getCode() == 0) {
                        UserDataBean userDataBean = userInforBody.getData();

                        // The stores are not atomic. If getData() is null, nothing is stored. If
                        // getUser() is null, setUser, setAlbums, setViewPoints and setDynamics
                        // have already run when getMateSelection() throws, so UserData holds a
                        // partly updated profile.
                        UserData.setUser(userDataBean.getUser());
                        UserData.setAlbums(userDataBean.getAlbums());
                        UserData.setViewPoints(userDataBean.getPoints());
                        UserData.setDynamics(userDataBean.getDynamics());
                        UserData.setMateSelection(userDataBean.getUser().getMateSelection());
                        // VIP is true only for the exact string "1" and real-name auth only for
                        // "2"; any other value gives false. A null field throws inside doOnNext,
                        // and that exception reaches the doOnError handler below, which hands it to
                        // the view's ErrorMsg.
                        UserData.setVip(userDataBean.getUser().getIsVipMember().equals("1"));
                        UserData.setRealAuth(userDataBean.getUser().getRealAuthStatus().equals("2"));

                        // The member id becomes the global user id, which myConfessions and
                        // setConfession later read back through UserData.getUserID().
                        String userId = userDataBean.getUser().getMemberId();
                        UserData.setUserID(userId);
                        LogUtil.e("userId = " + userId);

                        // The view receives only the member id string as the success payload; the
                        // rest of the profile stays in UserData.
                        if (getView() != null)
                            getView().onSuccess(userId, requestCode);
                    } else if (userInforBody.getCode() == 2) {
                        if (getView() != null)
                            getView().ErrorMsg("" + requestCode, requestCode);
                    } else {
                        if (getView() != null)
                            getView().ErrorMsg(userInforBody.getMsg(), requestCode);
                    }
                }).doOnError(throwable -> {
                    // Transport failures and exceptions thrown by the handler above reach the view
                    // through ErrorMsg too.
                    throwable.printStackTrace();
                    showThrowableMsg(throwable.toString());
                }));
    }


    /**
     * Makes two sequential requests: a user-status check through PersonalDataProxy with the stored
     * token and an empty second argument, then the same profile load as getMyUserInfor. The status
     * result only updates UserData, and a non-zero code or null data there is ignored while the
     * profile load still runs. A transport error in the first call, however, ends the chain in
     * doOnError without loading the profile.
     */
    public void getUserInfor(int requestCode) {
        addSubscription(personalDataProxy.checkForUserInforStatus(UserData.getToken(), "")
                .observeOn(Schedulers.io())
                .flatMap(status -> {
                    if (status.getCode() == 0) {
                        if (status.getData() != null) {
                            UserData.setUserStatus(status.getData());
                        }
                    }
                    return meProxy.getUserInfor();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(userInforBody -> {
                    // From here the success path matches getMyUserInfor, with the same
                    // partial-store behaviour when the user object is null.
                    if (userInforBody.getCode() == 0) {
                        UserDataBean userDataBean = userInforBody.getData();
                        UserData.setUser(userDataBean.getUser());
                        UserData.setAlbums(userDataBean.getAlbums());
                        UserData.setViewPoints(userDataBean.getPoints());
                        UserData.setDynamics(userDataBean.getDynamics());
                        UserData.setMateSelection(userDataBean.getUser().getMateSelection());
                        // Only this loader stores the confession count from getIsConfession().
                        UserData.setConfessionNum(userDataBean.getUser().getIsConfession());
                        UserData.setVip(userDataBean.getUser().getIsVipMember().equals("1"));
                        UserData.setRealAuth(userDataBean.getUser().getRealAuthStatus().equals("2"));

                        String userId = userDataBean.getUser().getMemberId();
                        UserData.setUserID(userId);
                        LogUtil.e("userId = " + userId);

                        if (getView() != null) {
                            getView().onSuccess(userId, requestCode);
                        }
                    } else if (userInforBody.getCode() == 2) {
                        if (getView() != null)
                            getView().ErrorMsg("" + requestCode, requestCode);
                    } else {
                        if (getView() != null)
                            getView().ErrorMsg(userInforBody.getMsg(), requestCode);
                    }
                })
                .doOnError(throwable -> {
                    // Errors reach the view here, unlike in getMyUserInfor's handler:
                    // showThrowableMsg logs the mapped text, then ErrorMsg gets the raw
                    // toString(), which is the exception class name followed by its message.
                    throwable.printStackTrace();
                    showThrowableMsg(throwable.toString());
                    getView().ErrorMsg(throwable.toString(), requestCode);
                }));
    }


    /**
     * Plain read: one MeProxy call with the stored token and no token refresh. Code 0 passes
     * getData() to onSuccess, and any other code passes getMsg() to ErrorMsg. The other
     * single-call readers below follow the same shape.
     */
    public void findSelectionInfor(int requestCode) {
        addSubscription(meProxy.findSelectionInfor(UserData.getToken())
                .observeOn(AndroidSchedulers.mainThread()).doOnNext(messageBody -> {
                    if (messageBody.getCode() == 0) {
                        getView().onSuccess(messageBody.getData(), requestCode);
                    } else {
                        getView().ErrorMsg(messageBody.getMsg(), requestCode);
                    }
                }).doOnError(throwable -> {
                    // The order is the same in every handler from here on: print the stack trace,
                    // log the mapped text through showThrowableMsg, then hand the unmapped
                    // toString() to ErrorMsg. The view therefore sees the raw exception text, not
                    // the friendly one.
                    throwable.printStackTrace();
                    showThrowableMsg(throwable.toString());
                    getView().ErrorMsg(throwable.toString(), requestCode);
                }));
    }

    /**
     * Pattern used by many methods below: fetch the extra token from loginProxy, switch to io, and
     * flatMap its getData() into the MeProxy call next to the stored session token. The second
     * request starts only after getToken emits, and an error from either request lands in the same
     * doOnError.
     */
    public void report(ReportBody reportBody, int requestCode) {
        addSubscription(loginProxy.getToken().observeOn(Schedulers.io())
                .flatMap(tokenBeanBaseBody -> meProxy.report(UserData.getToken(), tokenBeanBaseBody.getData(), reportBody))
                .observeOn(AndroidSchedulers.mainThread()).doOnNext(messageBody -> {
                    if (messageBody.getCode() == 0) {
                        getView().onSuccess(messageBody.getData(), requestCode);
                    } else {
                        getView().ErrorMsg(messageBody.getMsg(), requestCode);
                    }
                }).doOnError(throwable -> {
                    throwable.printStackTrace();
                    showThrowableMsg(throwable.toString());
                    getView().ErrorMsg(throwable.toString(), requestCode);
                }));
    }

    /**
     * Serialises the validation code and phone number into a JSON object with the keys
     * "validateCode" and "phonenumber", encrypts it, and sends only the ciphertext after the two
     * tokens.
     */
    public void updataPhone(String validateCode, String phonenumber, int requestCode) {
        // The try covers the synchronous encryption and the building of the chain. If encrypt
        // throws, the exception is printed and the method returns with no request and no view
        // callback.
        try {
            Map<String, String> map = new HashMap<>();
            map.put("validateCode", validateCode);
            map.put("phonenumber", phonenumber);

            // The phone change payload is sent AES-GCM encrypted
            String content = new Gson().toJson(map);
            // Runs on the calling thread once, before the chain exists and before getToken is
            // requested.
            String aec_256_code = AESGCMUtil.encrypt(content);

            addSubscription(loginProxy.getToken().observeOn(Schedulers.io())
                    .flatMap(tokenBeanBaseBody -> meProxy.updataPhone(UserData.getToken(), tokenBeanBaseBody.getData(), aec_256_code))
                    .observeOn(AndroidSchedulers.mainThread()).doOnNext(messageBody -> {
                        if (messageBody.getCode() == 0) {
                            getView().onSuccess(messageBody.getData(), requestCode);
                        } else {
                            getView().ErrorMsg(messageBody.getMsg(), requestCode);
                        }
                    }).doOnError(throwable -> {
                        throwable.printStackTrace();
                        showThrowableMsg(throwable.toString());
                        getView().ErrorMsg(throwable.toString(), requestCode);
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Passes the old, new and repeated passwords to the server unchanged. Nothing here compares
     * newPwd with againPwd, so any mismatch comes back from the server as a non-zero code with its
     * getMsg().
     */
    public void updataPassword(String oldPwd, String newPwd, String againPwd, int requestCode) {
        addSubscription(loginProxy.getToken().observeOn(Schedulers.io())
                .flatMap(tokenBeanBaseBody -> meProxy.updataPassword(UserData.getToken(), tokenBeanBaseBody.getData(), oldPwd, newPwd, againPwd))
                .observeOn(AndroidSchedulers.mainThread()).doOnNext(messageBody -> {
                    if (messageBody.getCode() == 0) {
                        getView().onSuccess(messageBody.getData(), requestCode);
                    } else {
                        getView().ErrorMsg(messageBody.getMsg(), requestCode);
                    }
                }).doOnError(throwable -> {
                    throwable.printStackTrace();
                    showThrowableMsg(throwable.toString());
                    getView().ErrorMsg(throwable.toString(), requestCode);
                }));
    }

    /**
     * Sends the ID-card string as given, through the token-then-call pattern. No format check is
     * done before the request.
     */
    public void vaildIdCard(String idCard, int requestCode) {
        addSubscription(loginProxy.getToken().observeOn(Schedulers.io())
                .flatMap(tokenBeanBaseBody -> meProxy.vaildIdCard(UserData.getToken(), tokenBeanBaseBody.getData(), idCard))
                .observeOn(AndroidSchedulers.mainThread()).doOnNext(messageBody -> {
                    if (messageBody.getCode() == 0) {
                        getView().onSuccess(messageBody.getData(), requestCode);
                    } else {
                        getView().ErrorMsg(messageBody.getMsg(), requestCode);
                    }
                }).doOnError(throwable -> {
                    throwable.printStackTrace();
                    showThrowableMsg(throwable.toString());
                    getView().ErrorMsg(throwable.toString(), requestCode);
                }));
    }

    /**
     * Wraps the member id in an AuthBody and reads the authentication info with the stored token
     * alone, without the getToken step.
     */
    public void getAuthInfor(String mid, int requestCode) {
        AuthBody authBody = new AuthBody();
        authBody.setMid(mid);

        addSubscription(meProxy.getAuthInfor(UserData.getToken(), authBody)
                .observeOn(AndroidSchedulers.mainThread()).doOnNext(messageBody -> {
                    if (messageBody.getCode() == 0) {
                        getView().onSuccess(messageBody.getData(), requestCode);
                    } else {
                        getView().ErrorMsg(messageBody.getMsg(), requestCode);
                    }
                }).doOnError(throwable -> {
                    throwable.printStackTrace();
                    showThrowableMsg(throwable.toString());
                    getView().ErrorMsg(throwable.toString(), requestCode);
                }));
    }

    /**
     * Single read with the name and ID number; the view receives getData() as-is, whatever type
     * the proxy returns.
     */
    public void getAuthFaceNonce(String name, String idCard, int requestCode) {
        addSubscription(meProxy.getAuthFaceNonce(UserData.getToken(), name, idCard)
                .observeOn(AndroidSchedulers.mainThread()).doOnNext(messageBody -> {
                    if (messageBody.getCode() == 0) {
                        getView().onSuccess(messageBody.getData(), requestCode);
                    } else {
                        getView().ErrorMsg(messageBody.getMsg(), requestCode);
                    }
                }).doOnError(throwable -> {
                    throwable.printStackTrace();
                    showThrowableMsg(throwable.toString());
                    getView().ErrorMsg(throwable.toString(), requestCode);
                }));
    }

    /**
     * Same inputs as getAuthFaceNonce but a separate endpoint. The two are independent here;
     * nothing in this class chains one into the other.
     */
    public void getAuthFace(String name, String idCard, int requestCode) {

        addSubscription(meProxy.getAuthFace(UserData.getToken(), name, idCard)
                .observeOn(AndroidSchedulers.mainThread()).doOnNext(messageBody -> {
                    if (messageBody.getCode() == 0) {
                        getView().onSuccess(messageBody.getData(), requestCode);
                    } else {
                        getView().ErrorMsg(messageBody.getMsg(), requestCode);
                    }
                }).doOnError(throwable -> {
                    throwable.printStackTrace();
                    showThrowableMsg(throwable.toString());
                    getView().ErrorMsg(throwable.toString(), requestCode);
                }));
    }

    /**
     * Sends the order number back with the stored token alone, without the getToken step that the
     * chained calls use.
     */
    public void setAuthFaceResult(String orderNo, int requestCode) {

        addSubscription(meProxy.setAuthFaceResult(UserData.getToken(), orderNo)
                .observeOn(AndroidSchedulers.mainThread()).doOnNext(messageBody -> {
                    if (messageBody.getCode() == 0) {
                        getView().onSuccess(messageBody.getData(), requestCode);
                    } else {
                        getView().ErrorMsg(messageBody.getMsg(), requestCode);
                    }
                }).doOnError(throwable -> {
                    throwable.printStackTrace();
                    showThrowableMsg(throwable.toString());
                    getView().ErrorMsg(throwable.toString(), requestCode);
                }));
    }


    /**
     * The boolean false is a fixed argument to followLists. Both member ids and the page values
     * are forwarded unchanged, so paging depends entirely on the caller's pageNum and pageSize.
     */
    public void followList(String myMemberId, String memberId, int pageNum, int pageSize, int requestCode) {
        addSubscription(meProxy.followLists(UserData.getToken(), false, myMemberId, memberId, pageNum, pageSize)
                .observeOn(AndroidSchedulers.mainThread()).doOnNext(messageBody -> {
                    if (messageBody.getCode() == 0) {
                        getView().onSuccess(messageBody.getData(), requestCode);
                    } else {
                        getView().ErrorMsg(messageBody.getMsg(), requestCode);
                    }
                }).doOnError(throwable -> {
                    throwable.printStackTrace();
                    showThrowableMsg(throwable.toString());
                    getView().ErrorMsg(throwable.toString(), requestCode);
                }));
    }

    /**
     * Same paging contract as followList, without the fixed boolean.
     */
    public void likeLists(String myMemberId, String memberId, int pageNum, int pageSize, int requestCode) {
        addSubscription(meProxy.likeLists(UserData.getToken(), myMemberId, memberId, pageNum, pageSize)
                .observeOn(AndroidSchedulers.mainThread()).doOnNext(messageBody -> {
                    if (messageBody.getCode() == 0) {
                        getView().onSuccess(messageBody.getData(), requestCode);
                    } else {
                        getView().ErrorMsg(messageBody.getMsg(), requestCode);
                    }
                }).doOnError(throwable -> {
                    throwable.printStackTrace();
                    showThrowableMsg(throwable.toString());
                    getView().ErrorMsg(throwable.toString(), requestCode);
                }));
    }

    /**
     * Token-then-call pattern with the like id forwarded unchanged. On success the view gets the
     * response data, and any list it shows has to be refreshed by the caller.
     */
    public void deleteLike(String likeId, int requestCode) {

        addSubscription(loginProxy.getToken().observeOn(Schedulers.io()).flatMap(tokenBeanBaseBody -> meProxy.deleteLike(UserData.getToken(), tokenBeanBaseBody.getData(), likeId)
        )
                .observeOn(AndroidSchedulers.mainThread()).doOnNext(messageBody -> {
                    if (messageBody.getCode() == 0) {
                        getView().onSuccess(messageBody.getData(), requestCode);
                    } else {
                        getView().ErrorMsg(messageBody.getMsg(), requestCode);
                    }
                }).doOnError(throwable -> {
                    throwable.printStackTrace();
                    showThrowableMsg(throwable.toString());
                    getView().ErrorMsg(throwable.toString(), requestCode);
                }));
    }

    /**
     * Forwards objType as a String next to the member and object ids. Paging values pass through
     * untouched.
     */
    public void dynamicLikeLists(String memberId, String objId, String objType, int pageNum, int pageSize, int requestCode) {
        addSubscription(meProxy.dynamicLikeLists(UserData.getToken(), memberId, objId, objType, pageNum, pageSize)
                .observeOn(AndroidSchedulers.mainThread()).doOnNext(messageBody -> {
                    if (messageBody.getCode() == 0) {
                        getView().onSuccess(messageBody.getData(), requestCode);
                    } else {
                        getView().ErrorMsg(messageBody.getMsg(), requestCode);
                    }
                }).doOnError(throwable -> {
                    throwable.printStackTrace();
                    showThrowableMsg(throwable.toString());
                    getView().ErrorMsg(throwable.toString(), requestCode);
                }));
    }

    /**
     * viewType is an int here, while myConfessions takes its viewType as a String; each is
     * forwarded as is.
     */
    public void lookLists(int viewType, String memberId, String objId, int pageNum, int pageSize, int requestCode) {
        addSubscription(meProxy.lookLists(UserData.getToken(), viewType, memberId, objId, pageNum, pageSize)
                .observeOn(AndroidSchedulers.mainThread()).doOnNext(messageBody -> {
                    if (messageBody.getCode() == 0) {
                        getView().onSuccess(messageBody.getData(), requestCode);
                    } else {
                        getView().ErrorMsg(messageBody.getMsg(), requestCode);
                    }
                }).doOnError(throwable -> {
                    throwable.printStackTrace();
                    showThrowableMsg(throwable.toString());
                    getView().ErrorMsg(throwable.toString(), requestCode);
                }));
    }

    /**
     * Token-then-call pattern for a single browse record id.
     */
    public void deleteLookLists(String browseViewId, int requestCode) {

        addSubscription(loginProxy.getToken().observeOn(Schedulers.io()).flatMap(tokenBeanBaseBody -> meProxy.deleteLookLists(UserData.getToken(), tokenBeanBaseBody.getData(), browseViewId)
        )
                .observeOn(AndroidSchedulers.mainThread()).doOnNext(messageBody -> {
                    if (messageBody.getCode() == 0) {
                        getView().onSuccess(messageBody.getData(), requestCode);
                    } else {
                        getView().ErrorMsg(messageBody.getMsg(), requestCode);
                    }
                }).doOnError(throwable -> {
                    throwable.printStackTrace();
                    showThrowableMsg(throwable.toString());
                    getView().ErrorMsg(throwable.toString(), requestCode);
                }));
    }

    /**
     * Read with the stored token as its only argument.
     */
    public void lookToday(int requestCode) {

        addSubscription(meProxy.lookToday(UserData.getToken())

                .observeOn(AndroidSchedulers.mainThread()).doOnNext(messageBody -> {
                    if (messageBody.getCode() == 0) {
                        getView().onSuccess(messageBody.getData(), requestCode);
                    } else {
                        getView().ErrorMsg(messageBody.getMsg(), requestCode);
                    }
                }).doOnError(throwable -> {
                    throwable.printStackTrace();
                    showThrowableMsg(throwable.toString());
                    getView().ErrorMsg(throwable.toString(), requestCode);
                }));
    }

    /**
     * The two positional arguments between objId and pageNum are always sent as null; callers have
     * no way to fill them.
     */
    public void commentsLists(String beMemberId, String myMemberId, String objId, int pageNum, int pageSize, int requestCode) {
        addSubscription(meProxy.commentsLists(UserData.getToken(), beMemberId, myMemberId, objId, null, null, pageNum, pageSize)
                .observeOn(AndroidSchedulers.mainThread()).doOnNext(messageBody -> {
                    if (messageBody.getCode() == 0) {
                        getView().onSuccess(messageBody.getData(), requestCode);
                    } else {
                        getView().ErrorMsg(messageBody.getMsg(), requestCode);
                    }
                }).doOnError(throwable -> {
                    throwable.printStackTrace();
                    showThrowableMsg(throwable.toString());
                    getView().ErrorMsg(throwable.toString(), requestCode);
                }));
    }

    /**
     * Token-then-call pattern for a single comment id.
     */
    public void deleteComment(String commentsId, int requestCode) {

        addSubscription(loginProxy.getToken().observeOn(Schedulers.io()).flatMap(tokenBeanBaseBody -> meProxy.deleteComment(UserData.getToken(), tokenBeanBaseBody.getData(), commentsId)
        )
                .observeOn(AndroidSchedulers.mainThread()).doOnNext(messageBody -> {
                    if (messageBody.getCode() == 0) {
                        getView().onSuccess(messageBody.getData(), requestCode);
                    } else {
                        getView().ErrorMsg(messageBody.getMsg(), requestCode);
                    }
                }).doOnError(throwable -> {
                    throwable.printStackTrace();
                    showThrowableMsg(throwable.toString());
                    getView().ErrorMsg(throwable.toString(), requestCode);
                }));
    }

    /**
     * Refreshes the confession-success flag for the signed-in user before listing confessions.
     * That user's id is whatever the profile loaders last stored, so a call made before any
     * profile load sends UserData's previous id.
     */
    public void myConfessions(String viewType, int pageNum, int pageSize, int requestCode) {
        addSubscription(meProxy.getConfessionForId(UserData.getToken(), UserData.getUserID())
                .observeOn(Schedulers.io())
                .flatMap(messageBody -> {
                    // A non-zero code or null data leaves the flag as it was, and the list request
                    // still runs. A null checkResult throws here and ends the chain in doOnError
                    // without listing.
                    if (messageBody.getCode() == 0) {
                        if (messageBody.getData() != null) {
                            // Only checkResult "1" counts as success; "0", "2" or any other value
                            // stores false.
                            UserData.setIsConfessionSucess(messageBody.getData().getCheckResult().equals("1"));
                        }
                    }
                    return meProxy.myConfessions(UserData.getToken(), viewType, pageNum, pageSize);
                })
                .observeOn(AndroidSchedulers.mainThread()).doOnNext(messageBody -> {
                    if (messageBody.getCode() == 0) {
                        getView().onSuccess(messageBody.getData(), requestCode);
                    } else {
                        getView().ErrorMsg(messageBody.getMsg(), requestCode);
                    }
                }).doOnError(throwable -> {
                    throwable.printStackTrace();
                    showThrowableMsg(throwable.toString());
                    getView().ErrorMsg(throwable.toString(), requestCode);
                }));
    }


    /**
     * Makes three requests in sequence: refresh the confession-success flag, fetch the extra
     * token, then post the new result for this confession. On success it updates the given bean,
     * rewrites the chat message when one is supplied, and returns the bean itself to the view
     * instead of the response data.
     */
    public void setConfession(EMMessage emMessage, UserConfessionBean userConfessionBean, String status, int requestCode) {

        // The body is built once, up front, from the bean's id and the requested status. The
        // bean's own result changes only after the server accepts the update.
        ConfessionStatusBody body = new ConfessionStatusBody();
        body.setId(userConfessionBean.getId());
        body.setResult(status);

        addSubscription(meProxy.getConfessionForId(UserData.getToken(), UserData.getUserID())
                .observeOn(Schedulers.io())
                .flatMap(messageBody -> {
                    if (messageBody.getCode() == 0) {
                        if (messageBody.getData() != null) {
                            UserData.setIsConfessionSucess(messageBody.getData().getCheckResult().equals("1"));
                        }
                    }
                    // The flag response is used only for the UserData update above; the next stage
                    // needs only the token body.
                    return loginProxy.getToken();
                })
                .observeOn(Schedulers.io())
                .flatMap(tokenBeanBaseBody -> meProxy.setConfession(UserData.getToken(), tokenBeanBaseBody.getData(), body))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(body1 -> {
                    // Runs on the main thread, so the chat message update below also runs there.
                    if (body1.getCode() == 0) {

                        // Status "2" forces the flag to true, overriding whatever the refresh
                        // stored a moment earlier; any other status leaves the refreshed value in
                        // place.
                        if (status.equals("2")) {
                            UserData.setIsConfessionSucess(true);
                        }

                        // Must run before the JSON below is built, so the stored chat message
                        // carries the new result. It also changes the caller's own bean object,
                        // which is then passed to onSuccess.
                        userConfessionBean.setResult(status);

                        // Rewrite the stored chat message so it shows the updated confession state
                        if (emMessage != null) {

                            // The body is replaced rather than edited: a new custom body with
                            // event "CHAT_CONFESSION" whose only param, "CONFESSIONMSG", holds the
                            // whole bean as JSON.
                            EMCustomMessageBody emCustomMessageBody = new EMCustomMessageBody("CHAT_CONFESSION");
                            Map<String, String> params = new HashMap<>();
                            params.put("CONFESSIONMSG", new Gson().toJson(userConfessionBean));
                            emCustomMessageBody.setParams(params);
                            emMessage.setBody(emCustomMessageBody);

                            EMClient.getInstance().chatManager().updateMessage(emMessage);
                        }

                        getView().onSuccess(userConfessionBean, requestCode);
                    } else if (body1.getCode() == 1) {
                        getView().ErrorMsg(body1.getMsg(), requestCode);
                    } else {
                        getView().ErrorMsg(body1.getMsg(), requestCode);
                    }
                }).doOnError(throwable -> {
                    throwable.printStackTrace();
                    showThrowableMsg(throwable.toString());
                    getView().ErrorMsg(throwable.toString(), requestCode);
                }));
    }


    /**
     * Read of one object's confessions with the stored token; objId is forwarded unchanged.
     */
    public void getConfessions(String objId, int requestCode) {
        addSubscription(meProxy.getConfessions(UserData.getToken(), objId)
                .observeOn(AndroidSchedulers.mainThread()).doOnNext(messageBody -> {
                    if (messageBody.getCode() == 0) {
                        getView().onSuccess(messageBody.getData(), requestCode);
                    } else {
                        getView().ErrorMsg(messageBody.getMsg(), requestCode);
                    }
                }).doOnError(throwable -> {
                    throwable.printStackTrace();
                    showThrowableMsg(throwable.toString());
                    getView().ErrorMsg(throwable.toString(), requestCode);
                }));
    }

    /**
     * Wraps the confession id in an AssistBody, then uses the token-then-call pattern.
     */
    public void deleteConfession(String confessionId, int requestCode) {
        AssistBody body = new AssistBody();
        body.setId(confessionId);

        addSubscription(loginProxy.getToken().observeOn(Schedulers.io())
                .flatMap(tokenBeanBaseBody -> meProxy.deleteConfession(UserData.getToken(), tokenBeanBaseBody.getData(), body))
                .observeOn(AndroidSchedulers.mainThread()).doOnNext(messageBody -> {
                    if (messageBody.getCode() == 0) {
                        getView().onSuccess(messageBody.getData(), requestCode);
                    } else {
                        getView().ErrorMsg(messageBody.getMsg(), requestCode);
                    }
                }).doOnError(throwable -> {
                    throwable.printStackTrace();
                    showThrowableMsg(throwable.toString());
                    getView().ErrorMsg(throwable.toString(), requestCode);
                }));
    }

    /**
     * Updates only the global confession-success flag and never calls onSuccess, so the view hears
     * from this method only on a transport or parsing error. memberId can be any member, yet the
     * result still lands in the single UserData flag.
     */
    public void getConfessionForId(String memberId, int requestCode) {

        addSubscription(meProxy.getConfessionForId(UserData.getToken(), memberId)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(messageBody -> {
                    if (messageBody.getCode() == 0) {
                        // Null data or a non-zero code leaves the flag unchanged. A null
                        // checkResult throws and is routed to doOnError.
                        if (messageBody.getData() != null) {
                            UserData.setIsConfessionSucess(messageBody.getData().getCheckResult().equals("1"));
                        }
                    }
                }).doOnError(throwable -> {
                    throwable.printStackTrace();
                    showThrowableMsg(throwable.toString());
                    getView().ErrorMsg(throwable.toString(), requestCode);
                }));
    }

    /**
     * Wraps the text in a FeedbackBody. An empty or null string is sent as given, since nothing is
     * checked here.
     */
    public void feedback(String content, int requestCode) {
        FeedbackBody body = new FeedbackBody();
        body.setContent(content);

        addSubscription(loginProxy.getToken().observeOn(Schedulers.io())
                .flatMap(tokenBeanBaseBody -> meProxy.feedback(UserData.getToken(), tokenBeanBaseBody.getData(), body))
                .observeOn(AndroidSchedulers.mainThread()).doOnNext(messageBody -> {
                    if (messageBody.getCode() == 0) {
                        getView().onSuccess(messageBody.getData(), requestCode);
                    } else {
                        getView().ErrorMsg(messageBody.getMsg(), requestCode);
                    }
                }).doOnError(throwable -> {
                    throwable.printStackTrace();
                    showThrowableMsg(throwable.toString());
                    getView().ErrorMsg(throwable.toString(), requestCode);
                }));
    }

    /**
     * Sends the fixed integer 5 as the second argument; callers cannot change it.
     */
    public void excellentMember(int requestCode) {

        addSubscription(meProxy.excellentMember(UserData.getToken(), 5)

                .observeOn(AndroidSchedulers.mainThread()).doOnNext(messageBody -> {
                    if (messageBody.getCode() == 0) {
                        getView().onSuccess(messageBody.getData(), requestCode);
                    } else {
                        getView().ErrorMsg(messageBody.getMsg(), requestCode);
                    }
                }).doOnError(throwable -> {
                    throwable.printStackTrace();
                    showThrowableMsg(throwable.toString());
                    getView().ErrorMsg(throwable.toString(), requestCode);
                }));
    }

    /**
     * Read with the stored token as its only argument.
     */
    public void retailStores(int requestCode) {

        addSubscription(meProxy.retailStores(UserData.getToken())
                .observeOn(AndroidSchedulers.mainThread()).doOnNext(messageBody -> {
                    if (messageBody.getCode() == 0) {
                        getView().onSuccess(messageBody.getData(), requestCode);
                    } else {
                        getView().ErrorMsg(messageBody.getMsg(), requestCode);
                    }
                }).doOnError(throwable -> {
                    throwable.printStackTrace();
                    showThrowableMsg(throwable.toString());
                    getView().ErrorMsg(throwable.toString(), requestCode);
                }));
    }


    /**
     * Token-then-call pattern with the target member id forwarded unchanged.
     */
    public void contactMatchmaker(String memberId, int requestCode) {

        addSubscription(loginProxy.getToken().observeOn(Schedulers.io())
                .flatMap(tokenBeanBaseBody -> meProxy.contactMatchmaker(UserData.getToken(), tokenBeanBaseBody.getData(), memberId))
                .observeOn(AndroidSchedulers.mainThread()).doOnNext(messageBody -> {
                    if (messageBody.getCode() == 0) {
                        getView().onSuccess(messageBody.getData(), requestCode);
                    } else {
                        getView().ErrorMsg(messageBody.getMsg(), requestCode);
                    }
                }).doOnError(throwable -> {
                    throwable.printStackTrace();
                    showThrowableMsg(throwable.toString());
                    getView().ErrorMsg(throwable.toString(), requestCode);
                }));
    }

    /**
     * Sends the fixed string "1" as the second argument.
     */
    public void getGoods(int requestCode) {

        addSubscription(meProxy.getGoods(UserData.getToken(), "1")
                .observeOn(AndroidSchedulers.mainThread()).doOnNext(messageBody -> {
                    if (messageBody.getCode() == 0) {
                        getView().onSuccess(messageBody.getData(), requestCode);
                    } else {
                        getView().ErrorMsg(messageBody.getMsg(), requestCode);
                    }
                }).doOnError(throwable -> {
                    throwable.printStackTrace();
                    showThrowableMsg(throwable.toString());
                    getView().ErrorMsg(throwable.toString(), requestCode);
                }));
    }

    /**
     * The three pay-order calls below share the token-then-call pattern and forward the caller's
     * body untouched. The view gets each response's getData() and has to tell them apart by
     * requestCode.
     */
    public void addPayOrder(OrderBody body, int requestCode) {

        addSubscription(loginProxy.getToken().observeOn(Schedulers.io())
                .flatMap(tokenBeanBaseBody -> meProxy.addPayOrder(UserData.getToken(), tokenBeanBaseBody.getData(), body))
                .observeOn(AndroidSchedulers.mainThread()).doOnNext(messageBody -> {
                    if (messageBody.getCode() == 0) {
                        getView().onSuccess(messageBody.getData(), requestCode);
                    } else {
                        getView().ErrorMsg(messageBody.getMsg(), requestCode);
                    }
                }).doOnError(throwable -> {
                    throwable.printStackTrace();
                    showThrowableMsg(throwable.toString());
                    getView().ErrorMsg(throwable.toString(), requestCode);
                }));
    }

    /**
     * Same pattern as addPayOrder, with a PayOrderBody.
     */
    public void creatPayOrder(PayOrderBody body, int requestCode) {

        addSubscription(loginProxy.getToken().observeOn(Schedulers.io())
                .flatMap(tokenBeanBaseBody -> meProxy.creatPayOrder(UserData.getToken(), tokenBeanBaseBody.getData(), body))
                .observeOn(AndroidSchedulers.mainThread()).doOnNext(messageBody -> {
                    if (messageBody.getCode() == 0) {
                        getView().onSuccess(messageBody.getData(), requestCode);
                    } else {
                        getView().ErrorMsg(messageBody.getMsg(), requestCode);
                    }
                }).doOnError(throwable -> {
                    throwable.printStackTrace();
                    showThrowableMsg(throwable.toString());
                    getView().ErrorMsg(throwable.toString(), requestCode);
                }));
    }

    /**
     * Same pattern again, with a PayOrderStatusBody. Nothing here touches the VIP flag in
     * UserData, so that flag changes only when a profile loader runs again.
     */
    public void syncPayOrder(PayOrderStatusBody body, int requestCode) {

        addSubscription(loginProxy.getToken().observeOn(Schedulers.io())
                .flatMap(tokenBeanBaseBody -> meProxy.syncPayOrder(UserData.getToken(), tokenBeanBaseBody.getData(), body))
                .observeOn(AndroidSchedulers.mainThread()).doOnNext(messageBody -> {
                    if (messageBody.getCode() == 0) {
                        getView().onSuccess(messageBody.getData(), requestCode);
                    } else {
                        getView().ErrorMsg(messageBody.getMsg(), requestCode);
                    }
                }).doOnError(throwable -> {
                    throwable.printStackTrace();
                    showThrowableMsg(throwable.toString());
                    getView().ErrorMsg(throwable.toString(), requestCode);
                }));
    }


    /**
     * Read with a caller-supplied body and the stored token, without the getToken step.
     */
    public void getVipTime(VipTimeBody vipTimeBody, int requestCode) {

        addSubscription(meProxy.getVipTime(UserData.getToken(), vipTimeBody)
                .observeOn(AndroidSchedulers.mainThread()).doOnNext(messageBody -> {
                    if (messageBody.getCode() == 0) {
                        getView().onSuccess(messageBody.getData(), requestCode);
                    } else {
                        getView().ErrorMsg(messageBody.getMsg(), requestCode);
                    }
                }).doOnError(throwable -> {
                    throwable.printStackTrace();
                    showThrowableMsg(throwable.toString());
                    getView().ErrorMsg(throwable.toString(), requestCode);
                }));
    }

    /**
     * The only call routed through ChatProxy; otherwise it follows the token-then-call pattern.
     */
    public void likeEachOther(String memberId, int requestCode) {

        addSubscription(loginProxy.getToken().observeOn(Schedulers.io())
                .flatMap(tokenBeanBaseBody -> chatProxy.likeEachOther(UserData.getToken(), tokenBeanBaseBody.getData(), memberId))
                .observeOn(AndroidSchedulers.mainThread()).doOnNext(messageBody -> {
                    if (messageBody.getCode() == 0) {
                        getView().onSuccess(messageBody.getData(), requestCode);
                    } else {
                        getView().ErrorMsg(messageBody.getMsg(), requestCode);
                    }
                }).doOnError(throwable -> {
                    throwable.printStackTrace();
                    showThrowableMsg(throwable.toString());
                    getView().ErrorMsg(throwable.toString(), requestCode);
                }));
    }

    /**
     * Token-then-call pattern with no argument beyond the two tokens.
     */
    public void deleteCovervideo(int requestCode) {
        addSubscription(loginProxy.getToken().observeOn(Schedulers.io())
                .flatMap(tokenBeanBaseBody -> meProxy.deleteCovervideo(UserData.getToken(), tokenBeanBaseBody.getData()))
                .observeOn(AndroidSchedulers.mainThread()).doOnNext(messageBody -> {
                    if (messageBody.getCode() == 0) {
                        getView().onSuccess(messageBody.getData(), requestCode);
                    } else {
                        getView().ErrorMsg(messageBody.getMsg(), requestCode);
                    }
                }).doOnError(throwable -> {
                    throwable.printStackTrace();
                    showThrowableMsg(throwable.toString());
                    getView().ErrorMsg(throwable.toString(), requestCode);
                }));
    }

    /**
     * Read with the stored token as its only argument.
     */
    public void getTotalInfor(int requestCode) {
        addSubscription(meProxy.getTotalInfor(UserData.getToken())
                .observeOn(AndroidSchedulers.mainThread()).doOnNext(messageBody -> {
                    if (messageBody.getCode() == 0) {
                        getView().onSuccess(messageBody.getData(), requestCode);
                    } else {
                        getView().ErrorMsg(messageBody.getMsg(), requestCode);
                    }
                }).doOnError(throwable -> {
                    throwable.printStackTrace();
                    showThrowableMsg(throwable.toString());
                    getView().ErrorMsg(throwable.toString(), requestCode);
                }));
    }

    /**
     * Read with the stored token as its only argument.
     */
    public void getTaskList(int requestCode) {
        addSubscription(meProxy.getTaskList(UserData.getToken())
                .observeOn(AndroidSchedulers.mainThread()).doOnNext(messageBody -> {
                    if (messageBody.getCode() == 0) {
                        getView().onSuccess(messageBody.getData(), requestCode);
                    } else {
                        getView().ErrorMsg(messageBody.getMsg(), requestCode);
                    }
                }).doOnError(throwable -> {
                    throwable.printStackTrace();
                    showThrowableMsg(throwable.toString());
                    getView().ErrorMsg(throwable.toString(), requestCode);
                }));
    }

    /**
     * Read with the stored token as its only argument.
     */
    public void getScoreTotal(int requestCode) {
        addSubscription(meProxy.getScoreTotal(UserData.getToken())
                .observeOn(AndroidSchedulers.mainThread()).doOnNext(messageBody -> {
                    if (messageBody.getCode() == 0) {
                        getView().onSuccess(messageBody.getData(), requestCode);
                    } else {
                        getView().ErrorMsg(messageBody.getMsg(), requestCode);
                    }
                }).doOnError(throwable -> {
                    throwable.printStackTrace();
                    showThrowableMsg(throwable.toString());
                    getView().ErrorMsg(throwable.toString(), requestCode);
                }));
    }


    public void getTaskScore(int scoreType, int requestCode) {
        // scoreType becomes its decimal string by concatenation: 3 becomes "3" and -1 becomes
        // "-1".
        addSubscription(meProxy.getTaskScore(UserData.getToken(), scoreType + "")
                .observeOn(AndroidSchedulers.mainThread()).doOnNext(messageBody -> {
                    if (messageBody.getCode() == 0) {
                        getView().onSuccess(messageBody.getData(), requestCode);
                    } else {
                        getView().ErrorMsg(messageBody.getMsg(), requestCode);
                    }
                }).doOnError(throwable -> {
                    throwable.printStackTrace();
                    showThrowableMsg(throwable.toString());
                    getView().ErrorMsg(throwable.toString(), requestCode);
                }));
    }

    public void getTaskGoodsList(int requestCode) {
        // Read with the stored token as its only argument.
        addSubscription(meProxy.getTaskGoodsList(UserData.getToken())
                .observeOn(AndroidSchedulers.mainThread()).doOnNext(messageBody -> {
                    if (messageBody.getCode() == 0) {
                        getView().onSuccess(messageBody.getData(), requestCode);
                    } else {
                        getView().ErrorMsg(messageBody.getMsg(), requestCode);
                    }
                }).doOnError(throwable -> {
                    throwable.printStackTrace();
                    showThrowableMsg(throwable.toString());
                    getView().ErrorMsg(throwable.toString(), requestCode);
                }));
    }

    public void exchangeGoods(String goodsId, int requestCode) {
        // Token-then-call pattern with the goods id forwarded unchanged.
        addSubscription(loginProxy.getToken().observeOn(Schedulers.io())
                .flatMap(tokenBeanBaseBody -> meProxy.exchangeGoods(UserData.getToken(), tokenBeanBaseBody.getData(), goodsId))
                .observeOn(AndroidSchedulers.mainThread()).doOnNext(messageBody -> {
                    if (messageBody.getCode() == 0) {
                        getView().onSuccess(messageBody.getData(), requestCode);
                    } else {
                        getView().ErrorMsg(messageBody.getMsg(), requestCode);
                    }
                }).doOnError(throwable -> {
                    throwable.printStackTrace();
                    showThrowableMsg(throwable.toString());
                    getView().ErrorMsg(throwable.toString(), requestCode);
                }));
    }

    public void getExchangeRecords(String recordType, int requestCode) {
        // recordType is forwarded as given, with no check against any known set of values.
        addSubscription(meProxy.getExchangeRecords(UserData.getToken(), recordType)
                .observeOn(AndroidSchedulers.mainThread()).doOnNext(messageBody -> {
                    if (messageBody.getCode() == 0) {
                        getView().onSuccess(messageBody.getData(), requestCode);
                    } else {
                        getView().ErrorMsg(messageBody.getMsg(), requestCode);
                    }
                }).doOnError(throwable -> {
                    throwable.printStackTrace();
                    showThrowableMsg(throwable.toString());
                    getView().ErrorMsg(throwable.toString(), requestCode);
                }));
    }

    public void getTaskScoreInfo(String recordType, int requestCode) {
        // Same contract as getExchangeRecords, on a different endpoint.
        addSubscription(meProxy.getTaskScoreInfo(UserData.getToken(), recordType)
                .observeOn(AndroidSchedulers.mainThread()).doOnNext(messageBody -> {
                    if (messageBody.getCode() == 0) {
                        getView().onSuccess(messageBody.getData(), requestCode);
                    } else {
                        getView().ErrorMsg(messageBody.getMsg(), requestCode);
                    }
                }).doOnError(throwable -> {
                    throwable.printStackTrace();
                    showThrowableMsg(throwable.toString());
                    getView().ErrorMsg(throwable.toString(), requestCode);
                }));
    }


    // Maps known exception names to a readable message and logs it
    private void showThrowableMsg(String throwableMsg) {
        // Matches substrings of the exception's toString() in a fixed order, so the first match
        // wins. "java.net.SocketTimeoutException: timeout" contains "TimeoutException" and gets
        // the timeout text, while a string naming both ConnectException and a timeout gets the
        // connection-failure text. The result is only logged, before and after mapping; nothing is
        // returned and the view is not called.
        LogUtil.e("异常 throwableMsg = " + throwableMsg);
        // NoNetworkException is checked first, so its text wins over any other name that appears
        // in the same string.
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
        } else if (throwableMsg.indexOf("IllegalStateException") != -1) {    //非法状态异常
            throwableMsg = "IllegalStateException异常！";
        } else if (throwableMsg.indexOf("ActivityNotFoundException") != -1) {
            throwableMsg = "ActivityNotFound异常！";
        } else if (throwableMsg.startsWith("1@")) {
            throwableMsg = throwableMsg.replace("1@", "");
        }

        // Logs the mapped text. An unmatched message is logged unchanged a second time.
        LogUtil.e("异常 throwableMsg = " + throwableMsg);
    }

}
