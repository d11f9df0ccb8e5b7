/*
 * Stand-in for the EaseMob IM SDK's com.hyphenate.chat.EMUserInfoManager, which can't run here (the
 * served AAR has an Android-only native core and needs its cloud): the members' public profiles in
 * the in-process IM. putUserInfo is the entry through which the app's server (here the backend
 * replacement) sets a member's profile, as deliverMessage is the entry for messages from outside;
 * fetchUserInfoByUserId answers, for every id asked, the profile last put, or an empty profile
 * that carries only the id. It needs a logged-in member and answers on the main thread.
 */
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class EMUserInfoManager {

    private final EMClient client;
    /** member id -> the profile the server last put */
    private final Map<String, EMUserInfo> profiles = new HashMap<>();

    EMUserInfoManager(EMClient client) {
        this.client = client;
    }

    /** Sets the public profile of {@code userId}: nickname, avatar, gender and the ext JSON text. */
    public synchronized void putUserInfo(String userId, String nickName, String avatarUrl, int gender, String ext) {
        if (userId != null) {
            profiles.put(userId, new EMUserInfo(userId, nickName, avatarUrl, gender, ext));
        }
    }

    public void fetchUserInfoByUserId(String[] userIds, EMValueCallBack<Map<String, EMUserInfo>> callBack) {
        if (client.getCurrentUser() == null) {
            EMClient.post(() -> callBack.onError(EMError.USER_NOT_LOGIN, "not logged in"));
            return;
        }
        Map<String, EMUserInfo> result = new LinkedHashMap<>();
        if (userIds != null) {
            synchronized (this) {
                for (String id : userIds) {
                    if (id == null) {
                        continue;
                    }
                    EMUserInfo profile = profiles.get(id);
                    result.put(id, profile != null ? profile : new EMUserInfo(id));
                }
            }
        }
        EMClient.post(() -> callBack.onSuccess(result));
    }
}
