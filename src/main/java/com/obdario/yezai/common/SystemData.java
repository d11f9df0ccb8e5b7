/*
 * Keeps per-device settings and records in one private SharedPreferences file, which it reaches
 * through MainApplication's instance, so the Application must already be created. Sets such as the
 * blacklist and the greeted members are read as copies, changed, and written back whole. Flags,
 * counts and times are single keys. Every write uses commit, which writes synchronously on the
 * calling thread.
 */
package com.obdario.yezai.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.obdario.yezai.MainApplication;

import java.util.HashSet;
import java.util.Set;

/**
 * 本机的设置与记录 (黑名单、打过招呼的人、权限被拒记录、隐私开关、已看过的数量等)
 */
public class SystemData {

    /**
     * Every key below lives in this one file, so no two settings may share a key name.
     */
    private static final String sharedName = "yezai_systemdata";
    /** 感情状态一天只能改一次 */
    private static final long MARRIAGE_STATUS_INTERVAL = 24 * 60 * 60 * 1000L;

    private static SharedPreferences getPreferences() {
        return MainApplication.getInstance().getSharedPreferences(sharedName, Context.MODE_PRIVATE);
    }

    /**
     * Each call reads anew and returns a fresh copy, so a set held from an earlier call does not
     * see later writes.
     */
    private static Set<String> getSet(String key) {
        // getStringSet 返回的集合不能直接修改, 复制一份
        return new HashSet<>(getPreferences().getStringSet(key, new HashSet<>()));
    }

    /**
     * 黑名单
     */
    public static void addBlackList(String memberId) {
        // Adding an id already listed leaves the set unchanged, but the set is still written back.
        Set<String> set = getSet("blackList");
        set.add(memberId);
        getPreferences().edit().putStringSet("blackList", set).commit();
    }

    public static void removeBlackList(String memberId) {
        Set<String> set = getSet("blackList");
        // Removing an id that is not listed writes the same set back unchanged.
        set.remove(memberId);
        getPreferences().edit().putStringSet("blackList", set).commit();
    }

    /**
     * Each check reads and copies the whole set.
     */
    public static boolean isBlackList(String memberId) {
        return getSet("blackList").contains(memberId);
    }

    /**
     * 打过招呼的人
     */
    public static void setSayHi(String memberId) {
        Set<String> set = getSet("sayHi");
        set.add(memberId);
        getPreferences().edit().putStringSet("sayHi", set).commit();
    }

    public static boolean isSayHi(String memberId) {
        return getSet("sayHi").contains(memberId);
    }

    /**
     * 记下某个权限请求 (以请求码区分) 被用户拒绝过
     */
    public static void setPermissionsClose(int requestCode) {
        // One key per request code, so requestCode 100 is stored as "permissions_100"; nothing in
        // this class clears it.
        getPreferences().edit().putBoolean("permissions_" + requestCode, true).commit();
    }

    /**
     * 这个权限请求是否被拒绝过一次 (是则先说明用途再申请)
     */
    public static boolean isPermissions(int requestCode) {
        // Defaults to false, so a code that was never denied reads as not denied.
        return getPreferences().getBoolean("permissions_" + requestCode, false);
    }

    /**
     * 上次查看时的数量: 0 看过我, 1 关注我, 2 赞我, 3 评论我
     */
    public static void setTotalCount(int index, int count) {
        // Key is "totalCount_" + index, so index 2 is "totalCount_2"; an index never set reads 0.
        getPreferences().edit().putInt("totalCount_" + index, count).commit();
    }

    public static int getTotalCount(int index) {
        return getPreferences().getInt("totalCount_" + index, 0);
    }

    /**
     * 新注册: 打开次数从 0 算起
     */
    public static void initOpenAppNum() {
        // The count is kept by UserData, not in this preferences file.
        UserData.setOpenIndex(0);
    }

    /**
     * 隐私保护
     */
    public static void setProtection(boolean isProtection) {
        getPreferences().edit().putBoolean("isProtection", isProtection).commit();
    }

    public static boolean isProtection() {
        return getPreferences().getBoolean("isProtection", false);
    }

    /**
     * 开启大数据
     */
    public static void setDataOpen(boolean isDataOpen) {
        getPreferences().edit().putBoolean("isDataOpen", isDataOpen).commit();
    }

    public static boolean isDataOpen() {
        // Unlike the other flags, this one and isRecommend read true when never set.
        return getPreferences().getBoolean("isDataOpen", true);
    }

    /**
     * 个性化推荐
     */
    public static void setRecommend(boolean isRecommend) {
        getPreferences().edit().putBoolean("isRecommend", isRecommend).commit();
    }

    public static boolean isRecommend() {
        return getPreferences().getBoolean("isRecommend", true);
    }

    /**
     * 是否弹出"喜欢了你"的提示 (每次启动打开, 弹过一次后关闭)
     */
    public static void setPushLikeEachOne(boolean isPush) {
        getPreferences().edit().putBoolean("isPushLikeEachOne", isPush).commit();
    }

    public static boolean isPushLikeEachOne() {
        // Reads false until something has turned it on.
        return getPreferences().getBoolean("isPushLikeEachOne", false);
    }

    /**
     * 聊天的密保问题已答对 (答对后不再问)
     */
    public static void setSecurityQuestion(boolean isSecurityQuestion) {
        getPreferences().edit().putBoolean("isSecurityQuestion", isSecurityQuestion).commit();
    }

    public static boolean isSecurityQuestion() {
        return getPreferences().getBoolean("isSecurityQuestion", false);
    }

    /**
     * 一键打招呼的协议勾选
     */
    public static void setPushHiAgreement(boolean isAgreement) {
        getPreferences().edit().putBoolean("isPushHiAgreement", isAgreement).commit();
    }

    /**
     * 记下修改感情状态的时间
     */
    public static void setMarriageStatusTime() {
        // Stores wall-clock milliseconds, so changing the device clock changes what
        // isSetMarriageStatus returns.
        getPreferences().edit().putLong("marriageStatusTime", System.currentTimeMillis()).commit();
    }

    /**
     * 距上次修改感情状态是否已满一天
     */
    public static boolean isSetMarriageStatus() {
        // With no stored time, last is 0 and the check passes. The interval is 86,400,000 ms:
        // after a change at 10:00, a check at 09:59 the next day gives a difference of 86,340,000
        // and returns false, while a check at 10:00 returns true. If the clock was set back, the
        // difference is negative and the check returns false.
        long last = getPreferences().getLong("marriageStatusTime", 0L);
        return System.currentTimeMillis() - last >= MARRIAGE_STATUS_INTERVAL;
    }
}
