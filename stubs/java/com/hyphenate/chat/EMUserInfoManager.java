/*
 * Stand-in for the EaseMob IM SDK's com.hyphenate.chat.EMUserInfoManager, which can't run here (the
 * served AAR has an Android-only native core and needs its cloud): the members' public profiles in
 * the in-process IM. The app sets no profile in it, so fetchUserInfoByUserId answers, for every id
 * asked, an empty profile that carries only the id. It needs a logged-in member and answers on the
 * main thread.
 */
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;

import java.util.LinkedHashMap;
import java.util.Map;

public class EMUserInfoManager {

    private final EMClient client;

    EMUserInfoManager(EMClient client) {
        this.client = client;
    }

    public void fetchUserInfoByUserId(String[] userIds, EMValueCallBack<Map<String, EMUserInfo>> callBack) {
        if (client.getCurrentUser() == null) {
            EMClient.post(() -> callBack.onError(EMError.USER_NOT_LOGIN, "not logged in"));
            return;
        }
        Map<String, EMUserInfo> result = new LinkedHashMap<>();
        if (userIds != null) {
            for (String id : userIds) {
                if (id == null) {
                    continue;
                }
                result.put(id, new EMUserInfo(id));
            }
        }
        EMClient.post(() -> callBack.onSuccess(result));
    }
}
