/*
 * Stand-in for the EaseMob IM SDK's com.hyphenate.chat.EMContactManager, which can't run here (the
 * served AAR has an Android-only native core and needs its cloud): the logged-in member's blacklist
 * in the in-process IM. A member on it can no longer send to the logged-in member (see
 * EMChatManager).
 */
package com.hyphenate.chat;

import android.text.TextUtils;

import com.hyphenate.exceptions.HyphenateException;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class EMContactManager {

    private final EMClient client;
    /** member id -> ids it has blocked */
    private final Map<String, Set<String>> blackLists = new HashMap<>();

    EMContactManager(EMClient client) {
        this.client = client;
    }

    public synchronized void addUserToBlackList(String username, boolean both) throws HyphenateException {
        ownList(username).add(username);
    }

    public synchronized void removeUserFromBlackList(String username) throws HyphenateException {
        ownList(username).remove(username);
    }

    synchronized boolean isBlocked(String owner, String username) {
        Set<String> list = blackLists.get(owner);
        return list != null && list.contains(username);
    }

    private Set<String> ownList(String username) throws HyphenateException {
        String owner = client.getCurrentUser();
        if (owner == null) {
            throw new HyphenateException("not logged in");
        }
        if (TextUtils.isEmpty(username)) {
            throw new HyphenateException("user name is empty");
        }
        Set<String> list = blackLists.get(owner);
        if (list == null) {
            list = new LinkedHashSet<>();
            blackLists.put(owner, list);
        }
        return list;
    }
}
