/*
 * Stand-in for the EaseMob IM SDK's com.hyphenate.EMMessageListener, which can't run here (the served
 * AAR has an Android-only native core and needs its cloud). The in-process IM calls
 * onMessageReceived on the main thread when a message arrives for the logged-in member; the other
 * events have no source here and keep their empty defaults.
 */
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

public interface EMMessageListener {

    void onMessageReceived(List<EMMessage> messages);

    default void onCmdMessageReceived(List<EMMessage> messages) {
    }

    default void onMessageRead(List<EMMessage> messages) {
    }

    default void onMessageDelivered(List<EMMessage> messages) {
    }

    default void onMessageRecalled(List<EMMessage> messages) {
    }

    default void onMessageChanged(EMMessage message, Object change) {
    }
}
