/*
 * Parses server time text into millisecond timestamps and formats timestamps as short relative or
 * absolute Chinese labels. Each formatter that takes a string first calls dateToTimestamp and
 * treats a result of 0 as unparseable, returning "". The relative labels compare against the
 * current clock in the device's default time zone, and isYesterday decides whether two instants
 * fall on adjacent calendar days.
 */
package com.obdario.yezai.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期时间工具. 服务端的时间是 "yyyy-MM-dd HH:mm:ss" 文本 (也接受毫秒时间戳文本).
 */
public class DateUtil {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * 时间文本转毫秒时间戳, 解析不了时为 0
     */
    public static long dateToTimestamp(String time) {
        if (StringUtil.isEmpty(time)) {
            return 0;
        }
        String text = time.trim();
        // Text that StringUtil.isNumeric accepts is taken as a millisecond timestamp as it stands.
        if (StringUtil.isNumeric(text)) {
            return Long.parseLong(text);
        }
        // Patterns go from longest to shortest: text with hours and minutes but no seconds fails
        // the first pattern and matches the second.
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
        for (String pattern : patterns) {
            try {
                // A new SimpleDateFormat on each call, because an instance keeps mutable parse
                // state.
                return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text).getTime();
            } catch (ParseException e) {
                // 试下一种格式
            }
        }
        // 0 also serves as the failure value, so numeric text "0" gives the same empty results as
        // bad text.
        return 0;
    }

    private static String format(long timestamp, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timestamp));
    }

    /**
     * 当前月份 (1-12)
     */
    public static int getDateMonth() {
        // Calendar.MONTH counts from 0, hence the + 1.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    /**
     * 时间文本 → "yyyy-MM-dd"
     */
    public static String getDateToString(String time) {
        long timestamp = dateToTimestamp(time);
        return timestamp == 0 ? "" : format(timestamp, "yyyy-MM-dd");
    }

    /**
     * 时间文本 → "yyyy-MM-dd HH:mm"
     */
    public static String getDateToStringMinutes(String time) {
        long timestamp = dateToTimestamp(time);
        return timestamp == 0 ? "" : format(timestamp, "yyyy-MM-dd HH:mm");
    }

    /**
     * 多久以前: 刚刚 / N分钟前 / N小时前 / N天前, 一个月以上给出日期
     */
    public static String getTimeAgo(long timestamp) {
        long diff = System.currentTimeMillis() - timestamp;
        // A future timestamp gives a negative difference and falls into "刚刚".
        if (diff < MINUTE) {
            return "刚刚";
        } else if (diff < HOUR) {
            // Integer division truncates: 119 seconds give "1分钟前", and 5 hours 59 minutes give
            // "5小时前".
            return diff / MINUTE + "分钟前";
        } else if (diff < DAY) {
            return diff / HOUR + "小时前";
        } else if (diff < 30 * DAY) {
            // Up to 29 whole days are shown as days; from 30 days on, the plain date is returned.
            return diff / DAY + "天前";
        }
        return format(timestamp, "yyyy-MM-dd");
    }

    /**
     * 动态的发布时间: 一天内用"多久以前", 昨天, 今年内 "MM-dd HH:mm", 更早 "yyyy-MM-dd"
     */
    public static String getTime(String time) {
        long timestamp = dateToTimestamp(time);
        if (timestamp == 0) {
            return "";
        }
        // Within 24 hours only the first three getTimeAgo branches can apply.
        if (System.currentTimeMillis() - timestamp < DAY) {
            return getTimeAgo(timestamp);
        }
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(timestamp);
        // Past 24 hours the check uses calendar days, so 30 hours ago is "昨天" or an earlier date
        // depending on the time of day.
        if (isYesterday(now, then)) {
            return "昨天 " + format(timestamp, "HH:mm");
        }
        if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            return format(timestamp, "MM-dd HH:mm");
        }
        return format(timestamp, "yyyy-MM-dd");
    }

    /**
     * 聊天消息时间: 今天 "HH:mm", 昨天 "昨天 HH:mm", 今年 "MM-dd HH:mm", 更早 "yyyy-MM-dd HH:mm"
     */
    public static String getFriendlytime1(long timestamp) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(timestamp);
        // Both the year and the day of year must match, since DAY_OF_YEAR repeats every year.
        if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)) {
            return format(timestamp, "HH:mm");
        }
        if (isYesterday(now, then)) {
            return "昨天 " + format(timestamp, "HH:mm");
        }
        if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            return format(timestamp, "MM-dd HH:mm");
        }
        return format(timestamp, "yyyy-MM-dd HH:mm");
    }

    /**
     * 完整时间 "yyyy-MM-dd HH:mm"
     */
    public static String getTimeLong(long timestamp) {
        return format(timestamp, "yyyy-MM-dd HH:mm");
    }

    private static boolean isYesterday(Calendar now, Calendar then) {
        // Cloned so the caller's now is not moved; adding -1 day rolls across month and year ends,
        // so January 1 gives December 31 of the year before.
        Calendar yesterday = (Calendar) now.clone();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        return yesterday.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && yesterday.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR);
    }
}
