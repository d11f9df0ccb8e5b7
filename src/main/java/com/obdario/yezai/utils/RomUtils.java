/*
 * Builds a stable 15-digit identifier from the device's build properties instead of reading a
 * hardware ID.
 */
package com.obdario.yezai.utils;

import android.os.Build;

/**
 * 设备信息
 */
public class RomUtils {

    /**
     * 设备识别码. 系统不再给应用读真正的 IMEI, 这里用设备的出厂信息 (品牌、型号、主板、硬件等)
     * 算出一个 15 位数字串: 同一台设备每次都一样.
     */
    public static String getIMEI() {
        String info = Build.BOARD + Build.BRAND + Build.DEVICE + Build.HARDWARE + Build.MANUFACTURER
                + Build.MODEL + Build.PRODUCT + Build.FINGERPRINT;
        // Rolling hash with multiplier 31 over the concatenated fields; long overflow simply
        // wraps.
        long hash = 1125899906842597L;
        for (int i = 0; i < info.length(); i++) {
            hash = 31 * hash + info.charAt(i);
        }
        // The remainder lies strictly between -10^15 and 10^15, so its absolute value has at most
        // 15 digits, and shorter results are left-padded, e.g. 12345 becomes 000000000012345.
        String digits = String.valueOf(Math.abs(hash % 1000000000000000L));
        StringBuilder builder = new StringBuilder();
        for (int i = digits.length(); i < 15; i++) {
            builder.append('0');
        }
        return builder.append(digits).toString();
    }
}
