/*
 * Stand-in for the EaseMob IM SDK's com.hyphenate.chat.EMClient, which can't run here (the served
 * AAR has an Android-only native core and needs its cloud). An in-process IM: login(user, pwd, callback)
 * opens a session for any non-empty user id (there is no IM server to check the password against) and
 * keeps the id in the SharedPreferences of the context that init was handed; logout closes the session
 * and drops the id; init logs the stored member back in (nobody when none is stored), as the SDK's
 * auto-login does on a later start. The options are not read. The managers keep every member's
 * conversations, blacklist and user info in memory for the life of the process, so a message sent
 * by one member is found in its receiver's conversation when that member logs in.
 * Callbacks and listeners are called on the main thread (posted, as the real SDK answers later).
 */
package com.hyphenate.chat;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;

public class EMClient {

    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMContactManager contactManager = new EMContactManager(this);
    private final EMGroupManager groupManager = new EMGroupManager();
    private final EMUserInfoManager userInfoManager = new EMUserInfoManager(this);

    private volatile String currentUser;
    private SharedPreferences session;

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    /** Logs in again the member whose login this app stored, if any. */
    public synchronized void init(Context context, EMOptions options) {
        session = context.getSharedPreferences("im_session", Context.MODE_PRIVATE);
        currentUser = session.getString("user", null);
    }

    /**
     * Opens the session of {@code userName}; a session of another member is closed first. An empty
     * user name or password is refused with INVALID_USER_NAME / INVALID_PASSWORD.
     */
    public void login(String userName, String password, EMCallBack callback) {
        if (TextUtils.isEmpty(userName)) {
            post(() -> { if (callback != null) callback.onError(EMError.INVALID_USER_NAME, "user name is empty"); });
            return;
        }
        if (TextUtils.isEmpty(password)) {
            post(() -> { if (callback != null) callback.onError(EMError.INVALID_PASSWORD, "password is empty"); });
            return;
        }
        currentUser = userName;
        if (session != null) {
            session.edit().putString("user", userName).commit();
        }
        post(() -> { if (callback != null) callback.onSuccess(); });
    }

    /** Closes the session; the member's conversations stay stored for a later login. */
    public void logout(boolean unbindToken, EMCallBack callback) {
        currentUser = null;
        if (session != null) {
            session.edit().remove("user").commit();
        }
        post(() -> { if (callback != null) callback.onSuccess(); });
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMContactManager contactManager() {
        return contactManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMUserInfoManager userInfoManager() {
        return userInfoManager;
    }

    /** Runs {@code r} on the main thread, after the caller returns; without a main looper, at once. */
    static void post(Runnable r) {
        Looper main = Looper.getMainLooper();
        if (main == null) {
            r.run();
        } else {
            new Handler(main).post(r);
        }
    }
}
