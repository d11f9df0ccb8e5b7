/*
 * Hands out one medium-weight sans-serif Typeface, created on the first call and cached in a
 * static field for every later call.
 */
package com.obdario.yezai.utils;

import android.content.Context;
import android.graphics.Typeface;

/**
 * 字体工具
 */
public class FontUtils {

    private static Typeface pingFangMedium;

    /**
     * 中粗字体. 系统的无衬线中粗体 (sans-serif-medium) 担当 PingFang Medium 的角色.
     */
    public static Typeface getPingFangMedium(Context context) {
        if (pingFangMedium == null) {
            pingFangMedium = Typeface.create("sans-serif-medium", Typeface.NORMAL);
        }
        return pingFangMedium;
    }
}
