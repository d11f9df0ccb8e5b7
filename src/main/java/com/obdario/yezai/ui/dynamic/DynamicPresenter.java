/*
 * Turns view requests about dynamic posts, comments, likes, follows, topics, nearby members and
 * articles into calls on DynamicProxy, or on MeProxy when deleting a comment, and reports each
 * answer to the attached view. Some methods first call loginProxy.getToken() and pass its data
 * along with UserData.getToken(), moving to an io thread for the second request; the others call
 * the proxy directly with UserData.getToken() only. Each chain moves to the Android main thread
 * before touching the view, sends code 0 results to onSuccess and other codes to ErrorMsg, and
 * tags both with the caller's resultCode. Errors are logged through showThrowableMsg and, in most
 * methods, also sent to ErrorMsg. Chains are handed to addSubscription from BasePresenter.
 */
package com.obdario.yezai.ui.dynamic;

import com.google.gson.Gson;
import com.obdario.yezai.base.BasePresenter;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.entity.ArticleBody;
import com.obdario.yezai.common.entity.AuthUsersBody;
import com.obdario.yezai.common.entity.AuthUsersDataBean;
import com.obdario.yezai.common.entity.CommentBody;
import com.obdario.yezai.common.entity.DeleteDynamicBody;
import com.obdario.yezai.common.entity.DynamicBody;
import com.obdario.yezai.common.entity.InforBody;
import com.obdario.yezai.ui.login.LoginProxy;
import com.obdario.yezai.ui.me.MeProxy;
import com.obdario.yezai.utils.AESGCMUtil;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.StringUtil;
import com.obdario.yezai.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * The view gets every payload through the single onSuccess method, so the resultCode it passed in
 * is the only way to tell which request, and so which kind of data, has arrived.
 */
public class DynamicPresenter extends BasePresenter<BaseView> {
    /**
     * Dagger can build the presenter through this constructor by resolving the three proxies from
     * its bindings.
     */
    @Inject
    public DynamicPresenter(DynamicProxy dynamicProxy, LoginProxy loginProxy, MeProxy meProxy) {
        this.dynamicProxy = dynamicProxy;
        this.loginProxy = loginProxy;
        this.meProxy = meProxy;
    }

    /**
     * Target of most requests; it is set only in the constructor.
     */
    DynamicProxy dynamicProxy;

    /**
     * loginProxy supplies the value fetched before each call in the getToken group; meProxy is
     * used only by deleteComment.
     */
    LoginProxy loginProxy;
    MeProxy meProxy;

    /**
     * Sends the position in encrypted form. The coordinates are written to JSON with Gson,
     * encrypted with AESGCMUtil, and the resulting string goes to updataGeo after the getToken
     * step. For lat 31.2 and lng 121.5 the plain text is {"lat":31.2,"lng":121.5}, though HashMap
     * keeps no key order, so lng may come first.
     */
    public void updataGeo(double lat, double lng, int resultCode) {
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("lat", lat);
            params.put("lng", lng);
            // Encryption runs once on the calling thread before any request starts, so the same
            // cipher text is sent whenever the chain is subscribed.
            String aes = AESGCMUtil.encrypt(new Gson().toJson(params));
            // observeOn(Schedulers.io()) placed before flatMap makes the lambda, and so the start
            // of the second request, run on an io thread instead of the thread where getToken
            // emitted.
            addSubscription(
                    loginProxy.getToken()
                            .observeOn(Schedulers.io())
                            .flatMap(responseData -> dynamicProxy.updataGeo(UserData.getToken(), responseData.getData(), aes))
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnNext(baseRespBean -> {
                                if (baseRespBean.getCode() == 0) {
                                    getView().onSuccess(baseRespBean.getData(), resultCode);
                                } else {
                                    getView().ErrorMsg(baseRespBean.getMsg(), resultCode);
                                }
                            })
                            .doOnError(e -> {
                                // Transport or parsing errors reach the view through ErrorMsg.
                                e.printStackTrace();
                                showThrowableMsg(e.toString());
                            })
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads one page of a member's posts directly with UserData.getToken(), without the getToken
     * step; memberId, pageNum and pageSize are forwarded unchanged.
     */
    public void getDynamicList(String memberId, int pageNum, int pageSize, int resultCode) {
        // The observeOn(AndroidSchedulers.mainThread()) step guarantees that onSuccess and
        // ErrorMsg run on the Android main thread, wherever dynamicProxy performs the request.
        addSubscription(
                dynamicProxy.dynamicLists(UserData.getToken(), memberId, pageNum, pageSize)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(baseRespBean -> {
                            // Only code 0 counts as success; any other code sends the server's msg
                            // to ErrorMsg with the same resultCode.
                            if (baseRespBean.getCode() == 0) {
                                getView().onSuccess(baseRespBean.getData(), resultCode);
                            } else {
                                getView().ErrorMsg(baseRespBean.getMsg(), resultCode);
                            }
                        })
                        .doOnError(e -> {
                            // doOnError only observes the failure, so the error still travels on
                            // to whatever addSubscription subscribes with. The text is logged
                            // through showThrowableMsg, and ErrorMsg receives the raw
                            // e.toString(), for example "java.net.SocketTimeoutException:
                            // timeout".
                            e.printStackTrace();
                            showThrowableMsg(e.toString());
                            getView().ErrorMsg(e.toString(), resultCode);

                        })
        );
    }

    /**
     * Sends no member id, only the token and the paging values, to followDynamicLists.
     */
    public void followDynamicLists(int pageNum, int pageSize, int resultCode) {
        addSubscription(
                dynamicProxy.followDynamicLists(UserData.getToken(), pageNum, pageSize)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(baseRespBean -> {
                            if (baseRespBean.getCode() == 0) {
                                getView().onSuccess(baseRespBean.getData(), resultCode);
                            } else {
                                getView().ErrorMsg(baseRespBean.getMsg(), resultCode);
                            }
                        })
                        .doOnError(e -> {
                            e.printStackTrace();
                            showThrowableMsg(e.toString());
                            getView().ErrorMsg(e.toString(), resultCode);

                        })
        );
    }

    /**
     * Has the same shape as followDynamicLists; the two differ only in which proxy method they
     * call.
     */
    public void hotDynamicLists(int pageNum, int pageSize, int resultCode) {
        addSubscription(
                dynamicProxy.hotDynamicLists(UserData.getToken(), pageNum, pageSize)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(baseRespBean -> {
                            if (baseRespBean.getCode() == 0) {
                                getView().onSuccess(baseRespBean.getData(), resultCode);
                            } else {
                                getView().ErrorMsg(baseRespBean.getMsg(), resultCode);
                            }
                        })
                        .doOnError(e -> {
                            e.printStackTrace();
                            showThrowableMsg(e.toString());
                            getView().ErrorMsg(e.toString(), resultCode);

                        })
        );
    }

    /**
     * Takes no paging arguments; only the token is sent.
     */
    public void helperDynamic(int resultCode) {
        addSubscription(
                dynamicProxy.helperDynamic(UserData.getToken())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(baseRespBean -> {
                            if (baseRespBean.getCode() == 0) {
                                getView().onSuccess(baseRespBean.getData(), resultCode);
                            } else {
                                getView().ErrorMsg(baseRespBean.getMsg(), resultCode);
                            }
                        })
                        .doOnError(e -> {
                            e.printStackTrace();
                            showThrowableMsg(e.toString());
                            getView().ErrorMsg(e.toString(), resultCode);

                        })
        );
    }

    /**
     * lat and lng arrive as strings and are forwarded untouched, together with the caller's
     * distance. nearMember and randomNearMember instead fix the distance at 10000.
     */
    public void nearDynamicLists(String lat, String lng, int distance, int pageNum, int pageSize, int resultCode) {
        addSubscription(
                dynamicProxy.nearDynamicLists(UserData.getToken(), lat, lng, distance, pageNum, pageSize)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(baseRespBean -> {
                            if (baseRespBean.getCode() == 0) {
                                getView().onSuccess(baseRespBean.getData(), resultCode);
                            } else {
                                getView().ErrorMsg(baseRespBean.getMsg(), resultCode);
                            }
                        })
                        .doOnError(e -> {
                            e.printStackTrace();
                            showThrowableMsg(e.toString());
                            getView().ErrorMsg(e.toString(), resultCode);

                        })
        );
    }

    /**
     * topicId is passed exactly as given, with no check here for null or empty values, so the
     * server's code alone decides which callback runs.
     */
    public void getTopicDynamicList(String topicId, int pageNum, int pageSize, int resultCode) {
        addSubscription(
                dynamicProxy.topicDynamicList(UserData.getToken(), topicId, pageNum, pageSize)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(baseRespBean -> {
                            if (baseRespBean.getCode() == 0) {
                                getView().onSuccess(baseRespBean.getData(), resultCode);
                            } else {
                                getView().ErrorMsg(baseRespBean.getMsg(), resultCode);
                            }
                        })
                        .doOnError(e -> {
                            e.printStackTrace();
                            showThrowableMsg(e.toString());
                            getView().ErrorMsg(e.toString(), resultCode);

                        })
        );
    }

    /**
     * sex is forwarded as the caller's string, with no mapping or check here.
     */
    public void confessionLists(String sex, int pageNum, int pageSize, int resultCode) {
        addSubscription(
                dynamicProxy.confessionLists(UserData.getToken(), sex, pageNum, pageSize)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(baseRespBean -> {
                            if (baseRespBean.getCode() == 0) {
                                getView().onSuccess(baseRespBean.getData(), resultCode);
                            } else {
                                getView().ErrorMsg(baseRespBean.getMsg(), resultCode);
                            }
                        })
                        .doOnError(e -> {
                            e.printStackTrace();
                            showThrowableMsg(e.toString());
                            getView().ErrorMsg(e.toString(), resultCode);

                        })
        );
    }


    /**
     * Takes nothing but resultCode; each call sends only the token.
     */
    public void randomRecomendMember(int resultCode){
        addSubscription(
                dynamicProxy.randomRecomendMember(UserData.getToken())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(baseRespBean -> {
                            if (baseRespBean.getCode() == 0) {
                                getView().onSuccess(baseRespBean.getData(), resultCode);
                            } else {
                                getView().ErrorMsg(baseRespBean.getMsg(), resultCode);
                            }
                        })
                        .doOnError(e -> {
                            e.printStackTrace();
                            showThrowableMsg(e.toString());
                            getView().ErrorMsg(e.toString(), resultCode);

                        })
        );
    }

    /**
     * Makes two requests in sequence. The total from getAuthFaceTotal is kept, then the user page
     * is fetched, and the total is written into that page's data before the view sees it. For page
     * 2, size 20 and a total of 57, the view gets page 2's users with realCount 57. If the first
     * request fails, the second is never made.
     */
    public void getAuthUsers(int page, int size,Integer type, int resultCode) {
        // Paging and the type filter travel inside the request body instead of as separate
        // arguments.
        AuthUsersBody authUsersBody = new AuthUsersBody();
        authUsersBody.setPageSize(size);
        authUsersBody.setPageNum(page);
        authUsersBody.setWorkAddr(type);
        // Each call keeps its own total, so one from an earlier or overlapping call cannot leak
        // into this result if the first call fails.
        final int[] total = {0};
        addSubscription(dynamicProxy.getAuthFaceTotal(UserData.getToken(), "")
                .flatMap(gson -> {
                 // The first response's data is cast to AuthUsersDataBean. Any other type throws
                 // ClassCastException, which ends the chain in doOnError, where showThrowableMsg
                 // logs it under the type-cast category.
                 total[0] = ((AuthUsersDataBean) gson.getData()).getRealCount();
                 return dynamicProxy.getAuthUsers(UserData.getToken(), authUsersBody);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(baseRespBean -> {
                    // On success the page's own realCount is overwritten with the value from
                    // getAuthFaceTotal, so the view always sees that count instead of whatever the
                    // list response held.
                    if (baseRespBean.getCode() == 0) {
                        ((AuthUsersDataBean) baseRespBean.getData()).setRealCount(total[0]);
                        getView().onSuccess(baseRespBean.getData(), resultCode);
                    } else {
                        getView().ErrorMsg(baseRespBean.getMsg(), resultCode);
                    }
                })
                .doOnError(e -> {
                    e.printStackTrace();
                    showThrowableMsg(e.toString());
                    getView().ErrorMsg(e.toString(), resultCode);

                })
        );
    }

    /**
     * Read path that sends only the token with page and size.
     */
    public void topicLists(int page, int size,int resultCode) {
        addSubscription(
                dynamicProxy.topicLists(UserData.getToken(),page,size)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(baseRespBean -> {
                            if (baseRespBean.getCode() == 0) {
                                getView().onSuccess(baseRespBean.getData(), resultCode);
                            } else {
                                getView().ErrorMsg(baseRespBean.getMsg(), resultCode);
                            }
                        })
                        .doOnError(e -> {
                            e.printStackTrace();
                            showThrowableMsg(e.toString());
                            getView().ErrorMsg(e.toString(), resultCode);

                        })
        );
    }

    /**
     * randNum is forwarded unchanged; nothing here picks or limits it.
     */
    public void hotTopic(int randNum, int resultCode) {
        addSubscription(
                dynamicProxy.hotTopic(UserData.getToken(),randNum)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(baseRespBean -> {
                            if (baseRespBean.getCode() == 0) {
                                getView().onSuccess(baseRespBean.getData(), resultCode);
                            } else {
                                getView().ErrorMsg(baseRespBean.getMsg(), resultCode);
                            }
                        })
                        .doOnError(e -> {
                            e.printStackTrace();
                            showThrowableMsg(e.toString());
                            getView().ErrorMsg(e.toString(), resultCode);

                        })
        );
    }

    /**
     * Wraps the id in an InforBody so it is sent as a request body, unlike getArticleInfor, which
     * passes the id directly.
     */
    public void getTopicInfor(String id, int resultCode) {
        InforBody inforBody = new InforBody();
        inforBody.setId(id);
        addSubscription(
                dynamicProxy.getTopicInfor(UserData.getToken(),inforBody)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(baseRespBean -> {
                            if (baseRespBean.getCode() == 0) {
                                getView().onSuccess(baseRespBean.getData(), resultCode);
                            } else {
                                getView().ErrorMsg(baseRespBean.getMsg(), resultCode);
                            }
                        })
                        .doOnError(e -> {
                            e.printStackTrace();
                            showThrowableMsg(e.toString());
                            getView().ErrorMsg(e.toString(), resultCode);

                        })
        );
    }

    /**
     * Publishes after the getToken step, sending the caller's body object as given apart from the
     * pubText change below.
     */
    public void publishDynamic(DynamicBody dynamicBody,int resultCode) {
        // A pubText that StringUtil.isEmpty reports as empty is replaced with "" before sending,
        // which alters the caller's own DynamicBody instance. A null body skips this step and is
        // passed to the proxy as null.
        if (dynamicBody!=null&&StringUtil.isEmpty(dynamicBody.getPubText())){
            dynamicBody.setPubText("");
        }
        addSubscription(
                loginProxy.getToken()
                        .observeOn(Schedulers.io())
                        .flatMap(responseData -> dynamicProxy.publishDynamic(UserData.getToken(), responseData.getData(),dynamicBody))
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(baseRespBean ->   {
                            if (baseRespBean.getCode() == 0) {
                                getView().onSuccess(baseRespBean.getData(), resultCode);
                            } else {
                                getView().ErrorMsg(baseRespBean.getMsg(), resultCode);
                            }
                        })
                        .doOnError(e -> {
                            e.printStackTrace();
                            showThrowableMsg(e.toString());
                            getView().ErrorMsg(e.toString(), resultCode);

                        })
        );
    }

    /**
     * Reads one post's details; like getTopicInfor, it wraps the id in an InforBody and skips the
     * getToken step.
     */
    public void getDynamicInfor(String id, int resultCode) {
        InforBody inforBody = new InforBody();
        inforBody.setId(id);
        addSubscription(
                dynamicProxy.getDynamicInfor(UserData.getToken(),inforBody)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(baseRespBean -> {
                            if (baseRespBean.getCode() == 0) {
                                getView().onSuccess(baseRespBean.getData(), resultCode);
                            } else {
                                getView().ErrorMsg(baseRespBean.getMsg(), resultCode);
                            }
                        })
                        .doOnError(e -> {
                            e.printStackTrace();
                            showThrowableMsg(e.toString());
                            getView().ErrorMsg(e.toString(), resultCode);

                        })
        );
    }

    public void deleteDynamic(String id, int resultCode) {
        DeleteDynamicBody deleteDynamicBody = new DeleteDynamicBody();
        // The id is parsed to a long before the chain is built, so "4821" becomes 4821L. A null or
        // non-numeric id throws NumberFormatException straight to the caller, and no request or
        // callback follows.
        deleteDynamicBody.setId(Long.parseLong(id));
        addSubscription(
                loginProxy.getToken()
                        .observeOn(Schedulers.io())
                        .flatMap(responseData -> dynamicProxy.deleteDynamic(UserData.getToken(), responseData.getData(),deleteDynamicBody))
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(baseRespBean ->   {
                            if (baseRespBean.getCode() == 0) {
                                getView().onSuccess(baseRespBean.getData(), resultCode);
                            } else {
                                getView().ErrorMsg(baseRespBean.getMsg(), resultCode);
                            }
                        })
                        .doOnError(e -> {
                            e.printStackTrace();
                            showThrowableMsg(e.toString());
                            getView().ErrorMsg(e.toString(), resultCode);

                        })
        );
    }

    /**
     * Uses the getToken step, and the id string goes unchanged to browswDynamic.
     */
    public void browseDynamic(String id, int resultCode) {
        addSubscription(
                loginProxy.getToken()
                        .observeOn(Schedulers.io())
                        .flatMap(responseData -> dynamicProxy.browswDynamic(UserData.getToken(), responseData.getData(),id))
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(baseRespBean ->   {
                            if (baseRespBean.getCode() == 0) {
                                getView().onSuccess(baseRespBean.getData(), resultCode);
                            } else {
                                getView().ErrorMsg(baseRespBean.getMsg(), resultCode);
                            }
                        })
                        .doOnError(e -> {
                            e.printStackTrace();
                            showThrowableMsg(e.toString());
                            getView().ErrorMsg(e.toString(), resultCode);

                        })
        );
    }

    /**
     * Token-only read keyed by id; its data goes to onSuccess as returned.
     */
    public void getDynamicAndVideoNum(String id, int resultCode) {
        addSubscription(
                                dynamicProxy.getDynamicAndVideoNum(UserData.getToken(),id)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .doOnNext(baseRespBean ->   {
                if (baseRespBean.getCode() == 0) {
                    getView().onSuccess(baseRespBean.getData(), resultCode);
                } else {
                    getView().ErrorMsg(baseRespBean.getMsg(), resultCode);
                }
            })
                        .doOnError(e -> {
            e.printStackTrace();
            showThrowableMsg(e.toString());
            getView().ErrorMsg(e.toString(), resultCode);

        })
        );
    }

    /**
     * objType is turned into text, so 3 becomes "3", and isLike into "1" for true or "0" for
     * false. memberID and objId are sent unchanged.
     */
    public void like(String memberID,String objId, int objType, boolean isLike,  int resultCode) {
        addSubscription(
                loginProxy.getToken()
                        .observeOn(Schedulers.io())
                        .flatMap(responseData -> dynamicProxy.like(UserData.getToken(), responseData.getData(),memberID, objId,""+objType,isLike?"1":"0"))
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(baseRespBean ->   {
                            if (baseRespBean.getCode() == 0) {
                                getView().onSuccess(baseRespBean.getData(), resultCode);
                            } else {
                                getView().ErrorMsg(baseRespBean.getMsg(), resultCode);
                                // Besides ErrorMsg, the server's msg is also shown as a toast
                                // here; follow does the same, and the other methods do not.
                                ToastUtil.showToast(baseRespBean.getMsg());
                            }
                        })
                        .doOnError(e -> {
                            e.printStackTrace();
                            showThrowableMsg(e.toString());
                            getView().ErrorMsg(e.toString(), resultCode);

                        })
        );
    }


    /**
     * The isLike flag is encoded as in like: true sends "1" and false sends "0".
     */
    public void follow(String id,boolean isLike,int resultCode) {
        addSubscription(
                loginProxy.getToken()
                        .observeOn(Schedulers.io())
                        .flatMap(responseData -> dynamicProxy.follow(UserData.getToken(), responseData.getData(),id,isLike?"1":"0"))
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(baseRespBean ->   {
                            if (baseRespBean.getCode() == 0) {
                                getView().onSuccess(baseRespBean.getData(), resultCode);
                            } else {
                                getView().ErrorMsg(baseRespBean.getMsg(), resultCode);
                                ToastUtil.showToast(baseRespBean.getMsg());
                            }
                        })
                        .doOnError(e -> {
                            e.printStackTrace();
                            showThrowableMsg(e.toString());
                            getView().ErrorMsg(e.toString(), resultCode);

                        })
        );
    }

    /**
     * Sends one id string after the getToken step; on a non-zero code only ErrorMsg is called,
     * with no toast, unlike follow.
     */
    public void followAll(String id, int resultCode) {
        addSubscription(
                loginProxy.getToken()
                        .observeOn(Schedulers.io())
                        .flatMap(responseData -> dynamicProxy.followAll(UserData.getToken(), responseData.getData(),id))
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(baseRespBean ->   {
                            if (baseRespBean.getCode() == 0) {
                                getView().onSuccess(baseRespBean.getData(), resultCode);
                            } else {
                                getView().ErrorMsg(baseRespBean.getMsg(), resultCode);
                            }
                        })
                        .doOnError(e -> {
                            e.printStackTrace();
                            showThrowableMsg(e.toString());
                            getView().ErrorMsg(e.toString(), resultCode);

                        })
        );
    }

    /**
     * The CommentBody is forwarded as the caller built it; nothing is checked or filled in here.
     */
    public void comment(CommentBody comment, int resultCode) {
        addSubscription(
                loginProxy.getToken()
                        .observeOn(Schedulers.io())
                        .flatMap(responseData -> dynamicProxy.comment(UserData.getToken(), responseData.getData(),comment))
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(baseRespBean ->   {
                            if (baseRespBean.getCode() == 0) {
                                getView().onSuccess(baseRespBean.getData(), resultCode);
                            } else {
                                getView().ErrorMsg(baseRespBean.getMsg(), resultCode);
                            }
                        })
                        .doOnError(e -> {
                            e.printStackTrace();
                            showThrowableMsg(e.toString());
                            getView().ErrorMsg(e.toString(), resultCode);

                        })
        );
    }


    /**
     * The only request routed through meProxy instead of dynamicProxy. It still uses the getToken
     * step, whose response is named encrypt in the lambda.
     */
    public void deleteComment(String commentId,int resultCode){
        addSubscription(loginProxy.getToken()
                .observeOn(Schedulers.io())
                .flatMap(encrypt -> meProxy.deleteComment(UserData.getToken(),encrypt.getData(),commentId))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(moBaseRespBean -> {
                    if (moBaseRespBean.getCode() == 0) {
                        getView().onSuccess(moBaseRespBean.getData(), resultCode);
                    } else {
                        getView().ErrorMsg(moBaseRespBean.getMsg(), resultCode);
                    }
                })
                .doOnError(e -> {
                    e.printStackTrace();
                    showThrowableMsg(e.toString());
                    getView().ErrorMsg(e.toString(), resultCode);
                }));
    }

    /**
     * Token-only read for one id; the answer reaches onSuccess tagged with the caller's
     * resultCode.
     */
    public void isFollow(String id, int resultCode) {
        addSubscription(
                dynamicProxy.isFollow(UserData.getToken(),id)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(baseRespBean ->   {
                            if (baseRespBean.getCode() == 0) {
                                getView().onSuccess(baseRespBean.getData(), resultCode);
                            } else {
                                getView().ErrorMsg(baseRespBean.getMsg(), resultCode);
                            }
                        })
                        .doOnError(e -> {
                            e.printStackTrace();
                            showThrowableMsg(e.toString());
                            getView().ErrorMsg(e.toString(), resultCode);

                        })
        );
    }

    /**
     * Same read pattern as isFollow, aimed at isLike.
     */
    public void isLike(String id, int resultCode) {
        addSubscription(
                dynamicProxy.isLike(UserData.getToken(),id)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(baseRespBean ->   {
                            if (baseRespBean.getCode() == 0) {
                                getView().onSuccess(baseRespBean.getData(), resultCode);
                            } else {
                                getView().ErrorMsg(baseRespBean.getMsg(), resultCode);
                            }
                        })
                        .doOnError(e -> {
                            e.printStackTrace();
                            showThrowableMsg(e.toString());
                            getView().ErrorMsg(e.toString(), resultCode);

                        })
        );
    }

    /**
     * Pages members near lat and lng with the distance argument fixed at 10000, so callers cannot
     * change it.
     */
    public void nearMember(String lat, String lng, int pageNum, int pageSize, int resultCode) {
        addSubscription(
                dynamicProxy.nearMember(UserData.getToken(),lat,lng,10000,pageNum,pageSize)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(baseRespBean ->   {
                            if (baseRespBean.getCode() == 0) {
                                getView().onSuccess(baseRespBean.getData(), resultCode);
                            } else {
                                getView().ErrorMsg(baseRespBean.getMsg(), resultCode);
                            }
                        })
                        .doOnError(e -> {
                            e.printStackTrace();
                            showThrowableMsg(e.toString());
                            getView().ErrorMsg(e.toString(), resultCode);

                        })
        );
    }

    /**
     * Uses the same fixed distance of 10000 as nearMember, but without paging.
     */
    public void randomNearMember(String lat, String lng,  int resultCode) {
        addSubscription(
                dynamicProxy.randomNearMember(UserData.getToken(),lat,lng,10000)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(baseRespBean ->   {
                            if (baseRespBean.getCode() == 0) {
                                getView().onSuccess(baseRespBean.getData(), resultCode);
                            } else {
                                getView().ErrorMsg(baseRespBean.getMsg(), resultCode);
                            }
                        })
                        .doOnError(e -> {
                            e.printStackTrace();
                            showThrowableMsg(e.toString());
                            getView().ErrorMsg(e.toString(), resultCode);

                        })
        );
    }

    /**
     * Filtering and paging travel inside ArticleBody, which is forwarded unchanged.
     */
    public void getArticleList(ArticleBody body, int resultCode) {
        addSubscription(
                dynamicProxy.getArticleList(UserData.getToken(),body)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(baseRespBean ->   {
                            if (baseRespBean.getCode() == 0) {
                                getView().onSuccess(baseRespBean.getData(), resultCode);
                            } else {
                                getView().ErrorMsg(baseRespBean.getMsg(), resultCode);
                            }
                        })
                        .doOnError(e -> {
                            e.printStackTrace();
                            showThrowableMsg(e.toString());
                            getView().ErrorMsg(e.toString(), resultCode);

                        })
        );
    }

    /**
     * The id goes to the proxy directly as a string, not wrapped in an InforBody.
     */
    public void getArticleInfor(String  id, int resultCode) {
        addSubscription(
                dynamicProxy.getArticleInfor(UserData.getToken(),id)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(baseRespBean ->   {
                            if (baseRespBean.getCode() == 0) {
                                getView().onSuccess(baseRespBean.getData(), resultCode);
                            } else {
                                getView().ErrorMsg(baseRespBean.getMsg(), resultCode);
                            }
                        })
                        .doOnError(e -> {
                            e.printStackTrace();
                            showThrowableMsg(e.toString());
                            getView().ErrorMsg(e.toString(), resultCode);

                        })
        );
    }

    /**
     * Maps an exception's text to a short Chinese category message by substring checks and logs
     * the text before and after the mapping. The mapped value is neither returned nor stored, so
     * the two log lines are its only effect.
     */
    private void showThrowableMsg(String throwableMsg) {
        LogUtil.e("异常 throwableMsg = " + throwableMsg);
        // Checks run in order and the first match wins. "java.net.SocketTimeoutException: timeout"
        // matches neither of the first two checks but contains "TimeoutException", so the timeout
        // message is chosen. Because these are substring checks, a detail text that merely
        // mentions a name such as NullPointerException is classed the same way.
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
        } else if (throwableMsg.startsWith("1@")) {
            // Reached only when the text starts with "1@" and no earlier check matched. replace
            // then removes every "1@", not only the leading one, so "1@a1@b" becomes "ab".
            throwableMsg = throwableMsg.replace("1@", "");
        }
        // Logs the mapped text, or the original text unchanged when no check matched.
        LogUtil.e("异常 throwableMsg = " + throwableMsg);
    }
}
