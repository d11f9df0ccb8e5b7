/*
 * Stand-in for the EaseMob IM SDK's com.hyphenate.chat.EMTextMessageBody, which can't run here (the
 * served AAR has an Android-only native core and needs its cloud): the text of a message of the
 * in-process IM.
 */
package com.hyphenate.chat;

public class EMTextMessageBody extends EMMessageBody {

    private String message;

    public EMTextMessageBody(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    EMMessageBody copy() {
        return new EMTextMessageBody(message);
    }

    @Override
    public String toString() {
        return "txt:\"" + message + "\"";
    }
}
