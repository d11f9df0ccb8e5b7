/*
 * Writes info, debug and error logs under one fixed tag, with the calling class and method put in
 * front of each message.
 */
package com.obdario.yezai.utils;

import android.util.Log;

import com.obdario.yezai.MainApplication;

public class LogUtil {
    public static final String TAG = "LogUtil";

    public LogUtil() {
    }

    public static void i(String msg) {
        Log.i(TAG, getCurrentClassName() + getCurrentMethodName() + msg);
    }

    public static void d(String msg) {
        Log.d(TAG, getCurrentClassName() + getCurrentMethodName() + msg);
    }

    public static void e(String msg) {
        Log.e(TAG, getCurrentClassName() + getCurrentMethodName() + msg);
    }

    public static String getCurrentMethodName() {
        // Index 2 skips this method (0) and i, d or e (1), so it names the right caller only when
        // reached through those three.
        return "[" + new Throwable().getStackTrace()[2].getMethodName() + "方法()]：" + " ";
    }

    public static String getCurrentClassName() {
        // Takes the application's package name out of the class name, leaving the rest of the
        // qualified name.
        return "->[" + new Throwable().getStackTrace()[2].getClassName().replace(MainApplication.getInstance().getPackageName(), "") + "类]";
    }
}
