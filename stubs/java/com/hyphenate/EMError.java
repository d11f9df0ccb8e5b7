/*
 * Stand-in for the EaseMob IM SDK's com.hyphenate.EMError, which can't run here (the served AAR has
 * an Android-only native core and needs its cloud): the error codes the in-process IM reports.
 */
package com.hyphenate;

public class EMError {

    public static final int INVALID_USER_NAME = 101;
    public static final int INVALID_PASSWORD = 102;
    public static final int USER_NOT_LOGIN = 201;
}
