/*
 * Stand-in for the EaseMob IM SDK's com.hyphenate.chat.EMMessageBody, which can't run here (the
 * served AAR has an Android-only native core and needs its cloud): the base of the in-process IM's
 * message bodies.
 */
package com.hyphenate.chat;

public abstract class EMMessageBody {

    /** A copy for the receiver's side of a message, so that changes on one side stay there. */
    abstract EMMessageBody copy();
}
