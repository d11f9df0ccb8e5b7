/*
 * Stand-in for the EaseMob IM SDK's com.hyphenate.chat.EMOptions, which can't run here (the served
 * AAR has an Android-only native core and needs its cloud): the settings EMClient.init keeps for the
 * in-process IM.
 */
package com.hyphenate.chat;

public class EMOptions {

    private String appKey;
    private boolean autoLogin = true;
    private boolean acceptInvitationAlways = false;

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public boolean getAutoLogin() {
        return autoLogin;
    }

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    public boolean getAcceptInvitationAlways() {
        return acceptInvitationAlways;
    }

    public void setAcceptInvitationAlways(boolean acceptInvitationAlways) {
        this.acceptInvitationAlways = acceptInvitationAlways;
    }
}
