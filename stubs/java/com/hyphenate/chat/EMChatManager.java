/*
 * Stand-in for the EaseMob IM SDK's com.hyphenate.chat.EMChatManager, which can't run here (the
 * served AAR has an Android-only native core and needs its cloud). It keeps, for every member, the
 * conversations of the in-process IM, and works on those of the logged-in member:
 * - sendMessage stores the message in the sender's conversation with the receiver (status SUCCESS)
 *   and a received, unread copy in the receiver's conversation with the sender; if the receiver
 *   has the sender on its blacklist, only the sender's copy is kept, with status FAIL;
 * - deliverMessage(message) is the entry point for messages that come from outside the app (the
 *   backend replacement, a test): the message from message.getFrom() to message.getTo() (the
 *   logged-in member when unset) goes, unread, into the receiver's conversation with the sender,
 *   unless the receiver has blocked the sender; when the receiver is logged in, the registered
 *   EMMessageListeners get onMessageReceived on the main thread;
 * - getConversation / getAllConversations / deleteConversation / updateMessage over the logged-in
 *   member's conversations.
 */
package com.hyphenate.chat;

import android.text.TextUtils;

import com.hyphenate.EMMessageListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {

    private final EMClient client;
    /** member id -> (other member id -> conversation) */
    private final Map<String, Map<String, EMConversation>> conversations = new HashMap<>();
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /** Conversations are held in memory already; nothing to load. */
    public void loadAllConversations() {
    }

    /** The logged-in member's conversation with {@code id}, or null when there is none yet. */
    public synchronized EMConversation getConversation(String id) {
        String owner = client.getCurrentUser();
        if (owner == null || id == null) {
            return null;
        }
        Map<String, EMConversation> own = conversations.get(owner);
        return own == null ? null : own.get(id);
    }

    public synchronized Map<String, EMConversation> getAllConversations() {
        String owner = client.getCurrentUser();
        Map<String, EMConversation> own = owner == null ? null : conversations.get(owner);
        return own == null ? new LinkedHashMap<>() : new LinkedHashMap<>(own);
    }

    /** Unread messages over all of the logged-in member's conversations. */
    public synchronized int getUnreadMessageCount() {
        int count = 0;
        for (EMConversation conversation : getAllConversations().values()) {
            count += conversation.getUnreadMsgCount();
        }
        return count;
    }

    /** Removes the logged-in member's conversation with {@code id}; false when there was none. */
    public synchronized boolean deleteConversation(String id, boolean deleteMessages) {
        String owner = client.getCurrentUser();
        Map<String, EMConversation> own = owner == null ? null : conversations.get(owner);
        return own != null && own.remove(id) != null;
    }

    public void sendMessage(EMMessage message) {
        String from = client.getCurrentUser();
        if (from == null || message == null || TextUtils.isEmpty(message.getTo()) || message.getBody() == null) {
            if (message != null) {
                message.setStatus(EMMessage.Status.FAIL);
            }
            return;
        }
        message.setFrom(from);
        message.setStatus(EMMessage.Status.INPROGRESS);
        EMMessage received = null;
        synchronized (this) {
            conversation(from, message.getTo(), true).append(message);
            if (client.contactManager().isBlocked(message.getTo(), from)) {
                message.setStatus(EMMessage.Status.FAIL);
            } else {
                message.setStatus(EMMessage.Status.SUCCESS);
                received = message.receivedCopy();
                conversation(message.getTo(), from, true).append(received);
            }
        }
        if (received != null && message.getTo().equals(client.getCurrentUser())) {
            notifyReceived(received);
        }
    }

    /**
     * Delivers a message that comes from outside the app to its receiver (see the file comment).
     * Returns false when it can't be delivered (no sender or receiver, or the sender is blocked).
     */
    public boolean deliverMessage(EMMessage message) {
        if (message == null || TextUtils.isEmpty(message.getFrom())) {
            return false;
        }
        if (TextUtils.isEmpty(message.getTo())) {
            message.setTo(client.getCurrentUser());
        }
        String to = message.getTo();
        if (TextUtils.isEmpty(to) || client.contactManager().isBlocked(to, message.getFrom())) {
            return false;
        }
        EMMessage received = message.direct() == EMMessage.Direct.RECEIVE ? message : message.receivedCopy();
        received.unread = true;
        received.setStatus(EMMessage.Status.SUCCESS);
        synchronized (this) {
            conversation(to, received.getFrom(), true).append(received);
        }
        if (to.equals(client.getCurrentUser())) {
            notifyReceived(received);
        }
        return true;
    }

    /** Stores the changes made to {@code message} (body, attributes) in its conversation. */
    public synchronized boolean updateMessage(EMMessage message) {
        String owner = client.getCurrentUser();
        if (owner == null || message == null || message.peer() == null) {
            return false;
        }
        EMConversation conversation = conversation(owner, message.peer(), false);
        return conversation != null && conversation.replace(message);
    }

    private EMConversation conversation(String owner, String peer, boolean create) {
        Map<String, EMConversation> own = conversations.get(owner);
        if (own == null) {
            if (!create) {
                return null;
            }
            own = new LinkedHashMap<>();
            conversations.put(owner, own);
        }
        EMConversation conversation = own.get(peer);
        if (conversation == null && create) {
            conversation = new EMConversation(peer);
            own.put(peer, conversation);
        }
        return conversation;
    }

    private void notifyReceived(EMMessage message) {
        List<EMMessage> batch = Collections.singletonList(message);
        EMClient.post(() -> {
            for (EMMessageListener listener : listeners) {
                listener.onMessageReceived(new ArrayList<>(batch));
            }
        });
    }
}
