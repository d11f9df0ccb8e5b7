/*
 * Stand-in for the EaseMob IM SDK's com.hyphenate.EMError, which can't run here (the served AAR has
 * an Android-only native core and needs its cloud): the error codes the in-process IM reports.
 */
package com.hyphenate;

public class EMError {

    public static final int EM_NO_ERROR = 0;
    public static final int GENERAL_ERROR = 1;
    public static final int INVALID_USER_NAME = 101;
    public static final int INVALID_PASSWORD = 102;
    public static final int USER_NOT_LOGIN = 201;
    /** The receiver has put the sender on its blacklist. */
    public static final int USER_PERMISSION_DENIED = 210;
    public static final int MESSAGE_INVALID = 500;
}
