/*
 * Stand-in for the EaseMob IM SDK's com.hyphenate.exceptions.HyphenateException, which can't run
 * here (the served AAR has an Android-only native core and needs its cloud): what the in-process
 * IM's blacklist calls throw, with what went wrong as its message.
 */
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {

    public HyphenateException(String description) {
        super(description);
    }
}
