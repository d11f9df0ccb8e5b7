/*
 * Holds two mutable static fields, defaulting to 0 and false, shared across the whole process.
 */
package com.obdario.yezai.utils;

public class PushUtils {
    public static int type = 0;
    public static boolean isRtcCall = false;
}
