/*
 * Checks an 18-character resident ID number step by step and returns the first failure message, or
 * the trimmed number when every check passes, so callers compare the result with the input. Format
 * checks run before any substring is parsed, so Integer.parseInt only ever sees digits.
 */
package com.obdario.yezai.utils;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * 居民身份证号码校验 (GB 11643): 18 位, 前 17 位数字, 省级行政区代码有效,
 * 出生日期真实存在且不晚于今天、不早于 1900 年, 末位为加权校验码 (0-9 或 X).
 */
public class IdentifyCardValidate {

    /** 前 17 位的加权因子 */
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /** 加权和除以 11 的余数 0-10 对应的校验码 */
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
    /** 省级行政区代码 */
    private static final int[] PROVINCES = {11, 12, 13, 14, 15, 21, 22, 23, 31, 32, 33, 34, 35, 36, 37,
            41, 42, 43, 44, 45, 46, 50, 51, 52, 53, 54, 61, 62, 63, 64, 65, 71, 81, 82, 91};

    /**
     * 校验号码: 正确时原样返回号码, 否则返回错误说明
     */
    public static String validate_effective(String idCard) {
        if (idCard == null) {
            return "身份证号码不能为空";
        }
        String id = idCard.trim();
        // The value is trimmed first, so surrounding spaces do not count toward the 18.
        if (id.length() != 18) {
            return "身份证号码应为18位";
        }
        for (int i = 0; i < 17; i++) {
            if (!Character.isDigit(id.charAt(i))) {
                return "身份证号码前17位应为数字";
            }
        }
        char last = id.charAt(17);
        // Only uppercase X is accepted; lowercase x fails here.
        if (!Character.isDigit(last) && last != 'X') {
            return "身份证号码最后一位应为数字或X";
        }
        if (!isProvince(Integer.parseInt(id.substring(0, 2)))) {
            return "身份证号码地区编码错误";
        }
        // Characters 7-10 are the year, 11-12 the month and 13-14 the day.
        if (!isBirthday(Integer.parseInt(id.substring(6, 10)),
                Integer.parseInt(id.substring(10, 12)), Integer.parseInt(id.substring(12, 14)))) {
            return "身份证号码出生日期无效";
        }
        if (getCheckCode(id) != last) {
            return "身份证号码校验码错误";
        }
        return id;
    }

    private static boolean isProvince(int code) {
        for (int province : PROVINCES) {
            if (province == code) {
                return true;
            }
        }
        return false;
    }

    private static boolean isBirthday(int year, int month, int day) {
        if (year < 1900 || month < 1 || month > 12 || day < 1) {
            return false;
        }
        // The calendar starts on the month's first day so getActualMaximum gives that month's
        // length: February 29 passes in 2000 but fails in 1900.
        GregorianCalendar birthday = new GregorianCalendar(year, month - 1, 1);
        if (day > birthday.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            return false;
        }
        birthday.set(Calendar.DAY_OF_MONTH, day);
        // The time fields stay at midnight, so a birth date of today still counts as not after
        // now.
        return !birthday.after(Calendar.getInstance());
    }

    /**
     * 由前 17 位算出校验码
     */
    private static char getCheckCode(String id) {
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // Each of the first 17 digits is multiplied by its weight; the sum mod 11 indexes
            // CHECK_CODES, so a remainder of 2 gives 'X'.
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        return CHECK_CODES[sum % 11];
    }
}
