/*
 * Stand-in for the EaseMob IM SDK's com.hyphenate.chat.EMUserInfoManager, which can't run here (the
 * served AAR has an Android-only native core and needs its cloud): the members' public profiles in
 * the in-process IM. updateOwnInfo stores the logged-in member's profile; fetchUserInfoByUserId
 * answers, for every id asked, the stored profile, or an empty one that carries only the id for a
 * member who never set one. Both need a logged-in member and answer on the main thread.
 */
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class EMUserInfoManager {

    private final EMClient client;
    private final Map<String, EMUserInfo> infos = new HashMap<>();

    EMUserInfoManager(EMClient client) {
        this.client = client;
    }

    public void fetchUserInfoByUserId(String[] userIds, EMValueCallBack<Map<String, EMUserInfo>> callBack) {
        if (client.getCurrentUser() == null) {
            EMClient.post(() -> callBack.onError(EMError.USER_NOT_LOGIN, "not logged in"));
            return;
        }
        Map<String, EMUserInfo> result = new LinkedHashMap<>();
        synchronized (this) {
            if (userIds != null) {
                for (String id : userIds) {
                    if (id == null) {
                        continue;
                    }
                    EMUserInfo info = infos.get(id);
                    result.put(id, info == null ? new EMUserInfo(id) : info.copy());
                }
            }
        }
        EMClient.post(() -> callBack.onSuccess(result));
    }

    /** Stores {@code userInfo} as the logged-in member's profile; answers it as JSON. */
    public void updateOwnInfo(EMUserInfo userInfo, EMValueCallBack<String> callBack) {
        String owner = client.getCurrentUser();
        if (owner == null || userInfo == null) {
            EMClient.post(() -> {
                if (callBack != null) {
                    callBack.onError(owner == null ? EMError.USER_NOT_LOGIN : EMError.GENERAL_ERROR,
                            owner == null ? "not logged in" : "no user info");
                }
            });
            return;
        }
        EMUserInfo stored = userInfo.copy();
        stored.setUserId(owner);
        synchronized (this) {
            infos.put(owner, stored);
        }
        String json;
        try {
            json = new JSONObject()
                    .put("userId", stored.getUserId())
                    .put("nickName", stored.getNickName())
                    .put("avatarUrl", stored.getAvatarUrl())
                    .put("phoneNumber", stored.getPhoneNumber())
                    .put("gender", stored.getGender())
                    .put("ext", stored.getExt())
                    .toString();
        } catch (JSONException e) {
            json = owner;
        }
        String answer = json;
        EMClient.post(() -> {
            if (callBack != null) {
                callBack.onSuccess(answer);
            }
        });
    }
}
