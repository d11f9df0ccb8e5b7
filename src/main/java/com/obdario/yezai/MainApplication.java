/*
 * Holds process-wide state for the app: a static self-reference set in onCreate, one shared
 * activity stack, and flags that pages read and write. After privacy consent, callers run initData
 * to register with WeChat and initHx to start the Hyphenate chat client. From then on, every
 * incoming batch of messages is posted through EventMsg.postEvent. Unless a chat page has raised
 * isMsgTipShow, the last message of the batch also becomes a chat-tip event once its sender's
 * profile has been fetched.
 */
package com.obdario.yezai;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.chat.EMUserInfo;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.entity.ContactsBean;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.common.event.EventMsgType;
import com.obdario.yezai.utils.LogUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;
import java.util.Stack;

/**
 * 应用入口：保存全局状态、Activity 栈，并在用户同意隐私政策后初始化第三方 SDK 与环信
 */
public class MainApplication extends Application {
    /**
     * Set only in onCreate, so getInstance returns null if it is called before the Application is
     * created; SystemData reaches its preferences through it.
     */
    private static MainApplication instance;
    /**
     * Static and created with the class, so the same stack outlives every single activity.
     */
    private static final AppActivityManager activityManager = new AppActivityManager();

    // 其他页面关闭后，由首页读取，决定切到哪个 Tab
    public boolean isHotDynamic = false;
    public boolean isVideo = false;
    public boolean isConfession = false;
    public boolean isTopicRun = false;
    // 聊天页打开时为 true，此时不弹出新消息提示
    public boolean isMsgTipShow = false;
    public boolean isRecomendShow = false;

    /**
     * Guards initHx so the client is initialised and the listener registered once per process; it
     * is set before init runs, so an init that throws is not retried.
     */
    private boolean isHxInit = false;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before anything calls getInstance, such as the preference reads in SystemData.
        instance = this;
    }

    public static MainApplication getInstance() {
        return instance;
    }

    public static AppActivityManager getActivityManager() {
        return activityManager;
    }

    /**
     * 同意隐私政策后才能初始化的 SDK：向微信注册应用
     */
    public void initData() {
        // The same app id is passed to createWXAPI and to registerApp, so both must change
        // together.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        wxapi.registerApp("YOUR_WX_APP_ID");
    }

    /**
     * 初始化环信，并注册全局消息监听：新消息转成 EventBus 事件交给各页面
     */
    public void initHx() {
        // A second call ends here, so calling initHx from several places never adds a second
        // listener.
        if (isHxInit) {
            return;
        }
        isHxInit = true;
        EMOptions options = new EMOptions();
        EMClient.getInstance().init(this, options);
        // messageListener is a field, initialised when the object is constructed, so it already
        // exists when this line runs.
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            // The whole batch is posted first, even when the tip is skipped, so open pages still
            // see every message.
            EventMsg.postEvent(new EventMsg(EventMsgType.EVENT_TYPE_MESSAGE, messages));
            // A null or empty batch only posts the event above and shows no tip.
            if (isMsgTipShow || messages == null || messages.isEmpty()) {
                return;
            }
            // Only the newest message of a batch gets a tip: a batch of three gives one tip, for
            // messages.get(2).
            showMsgTip(messages.get(messages.size() - 1));
        }
    };

    /**
     * 取发送者资料，发出聊天提示事件（小助手和在线客服不提示）
     */
    private void showMsgTip(EMMessage message) {
        String from = message.getFrom();
        // Messages with no sender, or from the ids 10000 and 11000, stop here without a profile
        // fetch.
        if (TextUtils.isEmpty(from) || from.equals("10000") || from.equals("11000")) {
            return;
        }
        EMClient.getInstance().userInfoManager().fetchUserInfoByUserId(new String[]{from}, new EMValueCallBack<Map<String, EMUserInfo>>() {
            @Override
            public void onSuccess(Map<String, EMUserInfo> value) {
                // The result map is keyed by user id; a missing entry leaves the bean with only
                // the id and the message body.
                EMUserInfo userInfo = value.get(from);
                ContactsBean bean = new ContactsBean();
                bean.setUserId(from);
                // 弹窗显示这条消息的内容
                bean.setMsgBody(message.getBody());
                if (userInfo != null) {
                    bean.setNickName(userInfo.getNickName());
                    bean.setAvatarUrl(userInfo.getAvatarUrl());
                    bean.setGender(userInfo.getGender());
                    // realauth is true only when the ext JSON holds realauth equal to "2":
                    // {"realauth":"2"} gives true and {"realauth":"1"} gives false. With an empty
                    // ext the setter is never called, and a parse error is printed while the tip
                    // still goes out.
                    if (!TextUtils.isEmpty(userInfo.getExt())) {
                        try {
                            JSONObject object = new JSONObject(userInfo.getExt());
                            bean.setRealauth(object.has("realauth") && object.getString("realauth").equals("2"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Posted from the fetch callback, so this tip event always follows the message
                // event posted in onMessageReceived.
                EventMsg.postEvent(new EventMsg(EventMsgType.EVENT_TYPE_CHAT_MSG, bean));
            }

            @Override
            public void onError(int error, String errorMsg) {
                // On failure no tip event is posted; only a log line is written.
                LogUtil.e("fetchUserInfo error " + error + " " + errorMsg);
            }
        });
    }

    /**
     * 头像为空（未上传）
     */
    public static boolean isAvatarEmpty(String avatar) {
        return TextUtils.isEmpty(avatar);
    }

    /**
     * 是否是当前登录的用户自己
     */
    public static boolean isSelf(String memberId) {
        // A null or empty id is never treated as self, even when the stored user id is empty too.
        return !TextUtils.isEmpty(memberId) && memberId.equals(UserData.getUserID());
    }

    /**
     * Activity 栈
     */
    public static class AppActivityManager {
        /**
         * The most recently added activity is on top, and finishAllActivity pops from there.
         */
        private final Stack<Activity> activities = new Stack<>();

        public void addActivity(Activity activity) {
            activities.add(activity);
        }

        public void finishActivity(Activity activity) {
            // Finishes an activity only if it was on the stack and is not already finishing; an
            // activity missing from the stack is left alone.
            if (activities.remove(activity) && !activity.isFinishing()) {
                activity.finish();
            }
        }

        public void finishAllActivity() {
            // Empties the stack newest first; each activity is removed before finish is called, so
            // a finishActivity call made while it closes finds nothing to remove.
            while (!activities.isEmpty()) {
                Activity activity = activities.pop();
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
    }
}
