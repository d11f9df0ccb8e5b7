/*
 * Stand-in for the EaseMob IM SDK's com.hyphenate.exceptions.HyphenateException, which can't run
 * here (the served AAR has an Android-only native core and needs its cloud): what the in-process
 * IM's blacklist calls throw, with an EMError code.
 */
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {

    private final int errorCode;

    public HyphenateException(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getDescription() {
        return getMessage();
    }
}
