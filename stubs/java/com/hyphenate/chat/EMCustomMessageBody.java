/*
 * Stand-in for the EaseMob IM SDK's com.hyphenate.chat.EMCustomMessageBody, which can't run here
 * (the served AAR has an Android-only native core and needs its cloud): a custom message of the
 * in-process IM, an event name with string parameters.
 */
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;

public class EMCustomMessageBody extends EMMessageBody {

    private String event;
    private Map<String, String> params = new HashMap<>();

    public EMCustomMessageBody(String event) {
        this.event = event;
    }

    public String event() {
        return event;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params == null ? new HashMap<>() : params;
    }

    @Override
    EMMessageBody copy() {
        EMCustomMessageBody body = new EMCustomMessageBody(event);
        body.setParams(new HashMap<>(params));
        return body;
    }

    @Override
    public String toString() {
        return "custom:" + event + params;
    }
}
