/*
 * Stand-in for the EaseMob IM SDK's com.hyphenate.chat.EMGroupManager, which can't run here (the
 * served AAR has an Android-only native core and needs its cloud). The in-process IM has no groups
 * (the app uses one-to-one chats only), so loading them finds none.
 */
package com.hyphenate.chat;

public class EMGroupManager {

    EMGroupManager() {
    }

    public void loadAllGroups() {
    }
}
