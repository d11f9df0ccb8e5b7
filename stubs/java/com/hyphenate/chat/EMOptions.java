/*
 * Stand-in for the EaseMob IM SDK's com.hyphenate.chat.EMOptions, which can't run here (the served
 * AAR has an Android-only native core and needs its cloud): the settings the app hands EMClient.init,
 * of which the in-process IM needs none.
 */
package com.hyphenate.chat;

public class EMOptions {
}
