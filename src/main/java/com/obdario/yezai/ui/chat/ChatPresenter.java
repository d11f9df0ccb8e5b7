/*
 * Starts chat-related server requests through ChatProxy and reports each outcome to the attached
 * view. Each public method builds a request from the stored token, and sometimes the user ID,
 * moves results to the Android main thread and hands the stream to addSubscription. A response
 * with code 0 goes to onSuccess, any other code goes to ErrorMsg with the server message, and a
 * thrown error goes to ErrorMsg with the throwable text. In every case the caller's resultCode is
 * passed back unchanged, so the view can tell which request answered. Thrown errors are also
 * mapped to a short message by showThrowableMsg, which only logs it.
 */
package com.obdario.yezai.ui.chat;

import com.obdario.yezai.base.BasePresenter;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.ui.login.LoginProxy;
import com.obdario.yezai.utils.LogUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class ChatPresenter extends BasePresenter<BaseView> {

    /**
     * Network layer that supplies the Observables; ChatPresenter_Factory passes it in through the
     * constructor.
     */
    ChatProxy chatProxy;
    LoginProxy loginProxy;

    @Inject
    public ChatPresenter(ChatProxy chatProxy, LoginProxy loginProxy) {
        this.chatProxy = chatProxy;
        this.loginProxy = loginProxy;
    }

    /**
     * Sends the current user's ID as the followMemberId argument, true as the period flag and an
     * empty memberId, matching the parameter order of ChatProxy.followLists.
     */
    public void followList(int resultCode) {
        // observeOn must stay before doOnNext and doOnError so the view callbacks run on the main
        // thread; the request itself runs on the IO scheduler that ChatProxy sets.
        addSubscription(chatProxy.followLists(UserData.getToken(), true, UserData.getUserID(), "")
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(baseBean -> {
                    // Code 0 is the only success value; any other code is treated as a server-side
                    // failure and its message is passed on unchanged.
                    if (baseBean.getCode() == 0) {
                        getView().onSuccess(baseBean.getData(), resultCode);
                    } else {
                        getView().ErrorMsg(baseBean.getMsg(), resultCode);
                    }
                })
                .doOnError(throwable -> {
                    // A thrown error is logged and its text goes to ErrorMsg with the same
                    // resultCode.
                    throwable.printStackTrace();
                    getView().ErrorMsg(throwable.toString(), resultCode);
                    showThrowableMsg(throwable.toString());
                })
        );
    }

    /**
     * Requests the mutual-like list with a fixed count argument of 25, which callers cannot
     * change.
     */
    public void likeEachOtherLists(int resultCode) {
        addSubscription(chatProxy.likeEachOtherLists(UserData.getToken(), 25)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(baseBean -> {
                    if (baseBean.getCode() == 0) {
                        getView().onSuccess(baseBean.getData(), resultCode);
                    } else {
                        getView().ErrorMsg(baseBean.getMsg(), resultCode);
                    }
                })
                .doOnError(throwable -> {
                    throwable.printStackTrace();
                    getView().ErrorMsg(throwable.toString(), resultCode);
                    showThrowableMsg(throwable.toString());
                })
        );
    }

    /**
     * Uses the same success and error routing as followList; on success the data is a single
     * LikeEachOtherBean for memberId.
     */
    public void readLikeEachOther(String memberId, int resultCode) {
        addSubscription(chatProxy.readLikeEachOther(UserData.getToken(), memberId)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(baseBean -> {
                    if (baseBean.getCode() == 0) {
                        getView().onSuccess(baseBean.getData(), resultCode);
                    } else {
                        getView().ErrorMsg(baseBean.getMsg(), resultCode);
                    }
                })
                .doOnError(throwable -> {
                    throwable.printStackTrace();
                    getView().ErrorMsg(throwable.toString(), resultCode);
                    showThrowableMsg(throwable.toString());
                })
        );
    }

    /**
     * On success the data is a String, which is handed to onSuccess as it is.
     */
    public void getDistance(String memberId, int resultCode) {
        addSubscription(chatProxy.getDistance(UserData.getToken(), memberId)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(baseBean -> {
                    if (baseBean.getCode() == 0) {
                        getView().onSuccess(baseBean.getData(), resultCode);
                    } else {
                        getView().ErrorMsg(baseBean.getMsg(), resultCode);
                    }
                })
                .doOnError(throwable -> {
                    throwable.printStackTrace();
                    getView().ErrorMsg(throwable.toString(), resultCode);
                    showThrowableMsg(throwable.toString());
                })
        );
    }

    /**
     * The four message arguments are forwarded unchanged, in the order ChatProxy.sendMsg declares
     * them.
     */
    public void sendMsg(String msgContent, String msgType, String sendType, String toId, int resultCode) {
        addSubscription(chatProxy.sendMsg(UserData.getToken(), msgContent, msgType, sendType, toId)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(baseBean -> {
                    if (baseBean.getCode() == 0) {
                        getView().onSuccess(baseBean.getData(), resultCode);
                    } else {
                        getView().ErrorMsg(baseBean.getMsg(), resultCode);
                    }
                })
                .doOnError(throwable -> {
                    throwable.printStackTrace();
                    getView().ErrorMsg(throwable.toString(), resultCode);
                    showThrowableMsg(throwable.toString());
                })
        );
    }

    /**
     * On success the data is one ContactsInforBean for memberId.
     */
    public void getContactsInfo(String memberId, int resultCode) {
        addSubscription(chatProxy.getContactsInfo(UserData.getToken(), memberId)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(baseBean -> {
                    if (baseBean.getCode() == 0) {
                        getView().onSuccess(baseBean.getData(), resultCode);
                    } else {
                        getView().ErrorMsg(baseBean.getMsg(), resultCode);
                    }
                })
                .doOnError(throwable -> {
                    throwable.printStackTrace();
                    getView().ErrorMsg(throwable.toString(), resultCode);
                    showThrowableMsg(throwable.toString());
                })
        );
    }

    /**
     * 将异常信息转换为提示文字并打印日志
     *
     * @param throwableMsg 异常信息
     */
    private void showThrowableMsg(String throwableMsg) {
        // Logs the raw text before mapping and again after it, so both forms appear in the log;
        // the mapped text is not returned or shown.
        LogUtil.e("异常 throwableMsg = " + throwableMsg);
        // The checks run top to bottom and the first substring found wins, so their order matters.
        // For example, "java.net.SocketTimeoutException: timeout" matches none of the earlier
        // names and falls to the timeout branch, while text that contains both ConnectException
        // and TimeoutException takes the connection-failure branch.
        if (throwableMsg.indexOf("NoNetworkException") != -1) {
            throwableMsg = "网络链接已断开！";
        } else if (throwableMsg.indexOf("ConnectException") != -1 ||
                throwableMsg.indexOf("UnknownHostException") != -1) {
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
            throwableMsg = throwableMsg.replace("1@", "");
        }
        // Text that matches no rule is logged here a second time, unchanged.
        LogUtil.e("异常 throwableMsg = " + throwableMsg);
    }

}
