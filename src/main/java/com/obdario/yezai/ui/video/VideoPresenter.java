/*
 * Presenter for the video screens that runs each request through VideoProxy or MeProxy and reports
 * back to the attached view. Every method builds an RxJava chain, switches to the main thread, and
 * then calls onSuccess with the response data when getCode() is 0, or ErrorMsg with the response
 * message otherwise. The caller's resultCode goes with every callback, so one view can tell its
 * requests apart. Four calls first fetch a second token from LoginProxy and send it with the app
 * token, while the rest send only UserData's token. Failures are logged, mapped to a short label
 * by showThrowableMsg, and passed to the view as the raw throwable text.
 */
package com.obdario.yezai.ui.video;

import com.obdario.yezai.base.BasePresenter;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.entity.VideoBody;
import com.obdario.yezai.common.entity.VideoDelBody;
import com.obdario.yezai.ui.login.LoginProxy;
import com.obdario.yezai.ui.me.MeProxy;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.StringUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Random;

import javax.inject.Inject;

public class VideoPresenter extends BasePresenter<BaseView> {
    /**
     * All three proxies come from the constructor and are read by the request methods; none are
     * reassigned after that.
     */
    VideoProxy videoProxy;
    LoginProxy loginProxy;
    MeProxy meProxy;

    @Inject
    public VideoPresenter(VideoProxy videoProxy, LoginProxy loginProxy, MeProxy meProxy) {
        this.videoProxy = videoProxy;
        this.loginProxy = loginProxy;
        this.meProxy = meProxy;
    }

    /**
     * Takes two requests: the LoginProxy token call, then the list request made with both the app
     * token and that call's data.
     */
    public void myVideoLists(String memberId,int pageNum,int pageSize,final int resultCode) {
        // observeOn(io) moves the flatMap and its list request off the thread that delivered the
        // token; the data from getToken goes in as the jwt token without its getCode() being
        // checked.
        addSubscription(loginProxy.getToken().observeOn(Schedulers.io())
                .flatMap(stringBaseBean -> videoProxy.myVideoLists(UserData.getToken(),stringBaseBean.getData(),memberId,pageNum,pageSize))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(videoDataBeanBaseBean -> {
                    // A code of 0 counts as success; any other code sends the server's message to
                    // ErrorMsg instead.
                    if (videoDataBeanBaseBean.getCode() == 0) {
                        getView().onSuccess(videoDataBeanBaseBean.getData(),resultCode);
                    } else {
                        getView().ErrorMsg(videoDataBeanBaseBean.getMsg(),resultCode);
                    }
                }).doOnError(throwable -> {
                    throwable.printStackTrace();
                    // showThrowableMsg only writes log lines; the view still gets
                    // throwable.toString() on the next line.
                    showThrowableMsg(throwable.toString());
                    getView().ErrorMsg(throwable.toString(),resultCode);
                }));
    }

    /**
     * The id is wrapped in a VideoDelBody before the chain starts, and the body is sent after the
     * LoginProxy token call.
     */
    public void deleteVideo(String videoId,final int resultCode) {
        VideoDelBody videoDelBody = new VideoDelBody();
        videoDelBody.setId(videoId);
        addSubscription(loginProxy.getToken().observeOn(Schedulers.io())
                .flatMap(stringBaseBean -> videoProxy.deleteVideo(UserData.getToken(),stringBaseBean.getData(),videoDelBody))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(videoDataBeanBaseBean -> {
                    if (videoDataBeanBaseBean.getCode() == 0) {
                        getView().onSuccess(videoDataBeanBaseBean.getData(),resultCode);
                    } else {
                        getView().ErrorMsg(videoDataBeanBaseBean.getMsg(),resultCode);
                    }
                }).doOnError(throwable -> {
                    throwable.printStackTrace();
                    showThrowableMsg(throwable.toString());
                    getView().ErrorMsg(throwable.toString(),resultCode);
                }));
    }

    public void recommendVideo(String videoId,boolean flag,final int resultCode) {
        addSubscription(loginProxy.getToken().observeOn(Schedulers.io())
                .flatMap(stringBaseBean -> videoProxy.recommendVideo(UserData.getToken(),stringBaseBean.getData(),videoId,flag?"1":"0"))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(videoDataBeanBaseBean -> {
                    if (videoDataBeanBaseBean.getCode() == 0) {
                        getView().onSuccess(videoDataBeanBaseBean.getData(),resultCode);
                    } else {
                        getView().ErrorMsg(videoDataBeanBaseBean.getMsg(),resultCode);
                    }
                }).doOnError(throwable -> {
                    throwable.printStackTrace();
                    showThrowableMsg(throwable.toString());
                    getView().ErrorMsg(throwable.toString(),resultCode);
                }));
    }

    /**
     * Needs only the app token, so there is no LoginProxy step; the count arrives as an Integer in
     * onSuccess.
     */
    public void getVideoNum(String memberId,final int resultCode) {
        addSubscription(videoProxy.getVideoNum(UserData.getToken(),memberId)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(integerBaseBean -> {
                    if (integerBaseBean.getCode() == 0) {
                        getView().onSuccess(integerBaseBean.getData(),resultCode);
                    } else {
                        getView().ErrorMsg(integerBaseBean.getMsg(),resultCode);
                    }
                }).doOnError(throwable -> {
                    throwable.printStackTrace();
                    showThrowableMsg(throwable.toString());
                    getView().ErrorMsg(throwable.toString(),resultCode);
                }));
    }

    /**
     * Overwrites the caller's offset before sending, so the VideoBody passed in is changed as
     * well.
     */
    public void followVideoLists(VideoBody videoBody,final int resultCode) {
        //6,7,8,9,10,11,12
        videoBody.setOffset(6+new Random().nextInt(12-6+1));
        // 6 + nextInt(7) gives 6 to 12 inclusive; for example, nextInt returning 3 sets an offset
        // of 9.
        addSubscription(videoProxy.followVideoLists(UserData.getToken(),videoBody)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(videoDataBeanBaseBean -> {
                    if (videoDataBeanBaseBean.getCode() == 0) {
                        getView().onSuccess(videoDataBeanBaseBean.getData(),resultCode);
                    } else {
                        getView().ErrorMsg(videoDataBeanBaseBean.getMsg(),resultCode);
                    }
                }).doOnError(throwable -> {
                    throwable.printStackTrace();
                    showThrowableMsg(throwable.toString());
                    getView().ErrorMsg(throwable.toString(),resultCode);
                }));
    }

    public void recommendVideoLists(VideoBody videoBody,final int resultCode) {
        // Same random offset rule as followVideoLists: each call picks a new value from 6 to 12
        // and writes it into videoBody.
        videoBody.setOffset(6+new Random().nextInt(12-6+1));
        addSubscription(videoProxy.recommendVideoLists(UserData.getToken(),videoBody)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(videoDataBeanBaseBean -> {
                    if (videoDataBeanBaseBean.getCode() == 0) {
                        getView().onSuccess(videoDataBeanBaseBean.getData(),resultCode);
                    } else {
                        getView().ErrorMsg(videoDataBeanBaseBean.getMsg(),resultCode);
                    }
                }).doOnError(throwable -> {
                    throwable.printStackTrace();
                    showThrowableMsg(throwable.toString());
                    getView().ErrorMsg(throwable.toString(),resultCode);
                }));
    }

    public void hotVideoLists(VideoBody videoBody,final int resultCode) {
        // Also rewrites the offset, so two hot list requests with the same body may send different
        // offsets.
        videoBody.setOffset(6+new Random().nextInt(12-6+1));
        addSubscription(videoProxy.hotVideoLists(UserData.getToken(),videoBody)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(videoDataBeanBaseBean -> {
                    if (videoDataBeanBaseBean.getCode() == 0) {
                        getView().onSuccess(videoDataBeanBaseBean.getData(),resultCode);
                    } else {
                        getView().ErrorMsg(videoDataBeanBaseBean.getMsg(),resultCode);
                    }
                }).doOnError(throwable -> {
                    throwable.printStackTrace();
                    showThrowableMsg(throwable.toString());
                    getView().ErrorMsg(throwable.toString(),resultCode);
                }));
    }

    /**
     * Sends only the app token; the HelperVideoBean data goes to onSuccess as it is.
     */
    public void helperVideo(final int resultCode) {
        addSubscription(videoProxy.helperVideo(UserData.getToken())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(helperVideoBeanBaseBean -> {
                    if (helperVideoBeanBaseBean.getCode() == 0) {
                        getView().onSuccess(helperVideoBeanBaseBean.getData(),resultCode);
                    } else {
                        getView().ErrorMsg(helperVideoBeanBaseBean.getMsg(),resultCode);
                    }
                }).doOnError(throwable -> {
                    throwable.printStackTrace();
                    showThrowableMsg(throwable.toString());
                    getView().ErrorMsg(throwable.toString(),resultCode);
                }));
    }

    /**
     * Sends both the id and the URL of the video; the returned VideoBean goes to onSuccess.
     */
    public void getVideoInfor(String videoID,String videoUrl,final int resultCode) {
        addSubscription(videoProxy.getVideoInfor(UserData.getToken(),videoID,videoUrl)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(videoBeanBaseBean -> {
                    if (videoBeanBaseBean.getCode() == 0) {
                        getView().onSuccess(videoBeanBaseBean.getData(),resultCode);
                    } else {
                        getView().ErrorMsg(videoBeanBaseBean.getMsg(),resultCode);
                    }
                }).doOnError(throwable -> {
                    throwable.printStackTrace();
                    showThrowableMsg(throwable.toString());
                    getView().ErrorMsg(throwable.toString(),resultCode);
                }));
    }

    public void getDynamicAndVideoNum(String memberId,final int resultCode) {
        // With an empty token no request is made and the view gets no callback at all, neither
        // onSuccess nor ErrorMsg.
        if(!StringUtil.isEmpty(UserData.getToken())){
            addSubscription(videoProxy.getDynamicAndVideoNum(UserData.getToken(),memberId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(dynamicAndVideoBeanBaseBean -> {
                        if (dynamicAndVideoBeanBaseBean.getCode() == 0) {
                            getView().onSuccess(dynamicAndVideoBeanBaseBean.getData(),resultCode);
                        } else {
                            getView().ErrorMsg(dynamicAndVideoBeanBaseBean.getMsg(),resultCode);
                        }
                    }).doOnError(throwable -> {
                        throwable.printStackTrace();
                        showThrowableMsg(throwable.toString());
                        getView().ErrorMsg(throwable.toString(),resultCode);
                    }));
        }
    }

    /**
     * Uses the two-token path like myVideoLists; the String data of the response goes to
     * onSuccess.
     */
    public void browseVideo(String videoId,final int resultCode) {
        addSubscription(loginProxy.getToken().observeOn(Schedulers.io())
                .flatMap(stringBaseBean -> videoProxy.browseVideo(UserData.getToken(),stringBaseBean.getData(),videoId))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(stringBaseBean -> {
                    if (stringBaseBean.getCode() == 0) {
                        getView().onSuccess(stringBaseBean.getData(),resultCode);
                    } else {
                        getView().ErrorMsg(stringBaseBean.getMsg(),resultCode);
                    }
                }).doOnError(throwable -> {
                    throwable.printStackTrace();
                    showThrowableMsg(throwable.toString());
                    getView().ErrorMsg(throwable.toString(),resultCode);
                }));
    }

    public void commentsLists(String aid, String oType, String fid, String key, int pageNum, int pageSize, final int resultCode) {
        // Passes null as the second argument and puts key ahead of aid, oType and fid, which is a
        // different order from this method's own parameters.
        addSubscription(meProxy.commentsLists(UserData.getToken(),null,key,aid,oType,fid,pageNum,pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(commentBeanBaseBean -> {
                    if(commentBeanBaseBean.getCode() ==0) {
                        getView().onSuccess(commentBeanBaseBean.getData(),resultCode);
                    }else {
                        getView().ErrorMsg(commentBeanBaseBean.getMsg(),resultCode);
                    }
                }).doOnError(throwable -> {
                    throwable.printStackTrace();
                    showThrowableMsg(throwable.toString());
                    getView().ErrorMsg(throwable.toString(),resultCode);
                }));
    }


    /**
     * Logs the raw message, picks a short label from the first exception name found in the text,
     * and logs the label; the result goes nowhere else.
     */
    private void showThrowableMsg(String throwableMsg) {
        LogUtil.e("异常 throwableMsg = " + throwableMsg);
        // Checks run in order and the first match wins; for example, a string holding both
        // "ConnectException" and "TimeoutException" gets the request-failed label, not the timeout
        // one.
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
        } else {
            // String.replace removes every "1@" in the text, not just the leading one; for
            // example, "1@abc1@" becomes "abc".
            if (throwableMsg.startsWith("1@")) {
                throwableMsg = throwableMsg.replace("1@", "");
            }
        }
        LogUtil.e("异常 throwableMsg = " + throwableMsg);
    }
}
