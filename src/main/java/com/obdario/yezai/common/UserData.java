/*
 * Persists the signed-in user's profile, lists, flags and location in one private
 * SharedPreferences file and reads them back through static getter/setter pairs. Objects and lists
 * go through Gson as JSON strings, each under its own key; simple values are stored directly as
 * booleans, ints or strings. Every method fetches the file again through
 * MainApplication.getInstance(), so the application instance must exist before any call. Every
 * write uses commit(), which finishes the disk write before returning. Getters fall back to fixed
 * defaults when a key is absent, and clearAll empties every key at once.
 */
package com.obdario.yezai.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.obdario.yezai.MainApplication;
import com.obdario.yezai.common.entity.UserAlbumsBean;
import com.obdario.yezai.common.entity.UserBean;
import com.obdario.yezai.common.entity.UserDataBean;
import com.obdario.yezai.common.entity.UserDynamicsBean;
import com.obdario.yezai.common.entity.UserInforStatusBean;
import com.obdario.yezai.common.entity.UserMateSelectionBean;
import com.obdario.yezai.common.entity.UserPointBean;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.ToastUtil;

import java.util.ArrayList;

/**
 * 用户数据
 */
public class UserData {

    /**
     * Name of the single preferences file that every method below reads and writes; clearAll wipes
     * everything stored under it.
     */
    private static final String sharedName = "yezai_userdata";

    /**
     * Serializes the whole bean to JSON under userData, replacing any earlier value; getUser is
     * the matching reader.
     */
    public static void setUser(UserBean data) {

        SharedPreferences sharedPreferences = MainApplication.getInstance().getSharedPreferences(sharedName, Context.MODE_PRIVATE);


        Gson gson = new Gson();
        String str = gson.toJson(data);
        // commit() writes synchronously, so a getUser that runs afterwards sees the new JSON.
        sharedPreferences.edit().putString("userData", str).commit();
    }

    public static UserBean getUser() {
        SharedPreferences sharedPreferences = MainApplication.getInstance().getSharedPreferences(sharedName, Context.MODE_PRIVATE);
        // The "{}" default makes Gson return a UserBean with every field at its default rather
        // than null when nothing has been saved yet.
        String str = sharedPreferences.getString("userData", "{}");

        Gson gson = new Gson();
        UserBean data = gson.fromJson(str, UserBean.class);

        return data;
    }




    /**
     * Wraps the list in a fresh UserDataBean with only points set and stores it under pointDatas.
     * Dynamics and albums use the same bean type but separate keys, so these three lists never
     * overwrite one another.
     */
    public static void setViewPoints(ArrayList<UserPointBean> datas) {

        UserDataBean pointDatasBean = new UserDataBean();
        pointDatasBean.setPoints(datas);

        SharedPreferences sharedPreferences = MainApplication.getInstance().getSharedPreferences(sharedName, Context.MODE_PRIVATE);

        Gson gson = new Gson();
        String str = gson.toJson(pointDatasBean);
        sharedPreferences.edit().putString("pointDatas", str).commit();
    }

    public static ArrayList<UserPointBean> getViewPoints() {
        SharedPreferences sharedPreferences = MainApplication.getInstance().getSharedPreferences(sharedName, Context.MODE_PRIVATE);
        // The default JSON holds an empty points array, so before any save this returns an empty
        // list rather than null.
        String str = sharedPreferences.getString("pointDatas", "{\"points\":[]}");

        Gson gson = new Gson();
        UserDataBean data = gson.fromJson(str, UserDataBean.class);

        return data.getPoints();
    }



    /**
     * Same wrapper pattern as setViewPoints, filling only the dynamics field and storing it under
     * dynamicDatas.
     */
    public static void setDynamics(ArrayList<UserDynamicsBean> datas) {

        UserDataBean pointDatasBean = new UserDataBean();
        pointDatasBean.setDynamics(datas);

        SharedPreferences sharedPreferences = MainApplication.getInstance().getSharedPreferences(sharedName, Context.MODE_PRIVATE);

        Gson gson = new Gson();
        String str = gson.toJson(pointDatasBean);
        sharedPreferences.edit().putString("dynamicDatas", str).commit();
    }

    public static ArrayList<UserDynamicsBean> getDynamics() {
        SharedPreferences sharedPreferences = MainApplication.getInstance().getSharedPreferences(sharedName, Context.MODE_PRIVATE);
        // The empty dynamics array default gives an empty list on the first read.
        String str = sharedPreferences.getString("dynamicDatas", "{\"dynamics\":[]}");

        Gson gson = new Gson();
        UserDataBean data = gson.fromJson(str, UserDataBean.class);

        return data.getDynamics();
    }






    /**
     * Same wrapper pattern, with only the album list set, stored under albumDatas.
     */
    public static void setAlbums(ArrayList<UserAlbumsBean> datas) {

        UserDataBean pointDatasBean = new UserDataBean();
        pointDatasBean.setAlbums(datas);

        SharedPreferences sharedPreferences = MainApplication.getInstance().getSharedPreferences(sharedName, Context.MODE_PRIVATE);

        Gson gson = new Gson();
        String str = gson.toJson(pointDatasBean);
        sharedPreferences.edit().putString("albumDatas", str).commit();
    }

    public static ArrayList<UserAlbumsBean> getAlbums() {
        SharedPreferences sharedPreferences = MainApplication.getInstance().getSharedPreferences(sharedName, Context.MODE_PRIVATE);
        // The empty albums array default gives an empty list until setAlbums has run.
        String str = sharedPreferences.getString("albumDatas", "{\"albums\":[]}");

        Gson gson = new Gson();
        UserDataBean data = gson.fromJson(str, UserDataBean.class);

        return data.getAlbums();
    }




    /**
     * Stores the selection bean directly as JSON, without the UserDataBean wrapper, under
     * mateSelectionData.
     */
    public static void setMateSelection(UserMateSelectionBean mateSelectionBean) {
        SharedPreferences sharedPreferences = MainApplication.getInstance().getSharedPreferences(sharedName, Context.MODE_PRIVATE);

        Gson gson = new Gson();
        String str = gson.toJson(mateSelectionBean);
        sharedPreferences.edit().putString("mateSelectionData", str).commit();
    }

    public static UserMateSelectionBean getMateSelection() {
        SharedPreferences sharedPreferences = MainApplication.getInstance().getSharedPreferences(sharedName, Context.MODE_PRIVATE);
        // With the "{}" default, an unsaved selection comes back as a bean of default fields, not
        // null.
        String str = sharedPreferences.getString("mateSelectionData", "{}");

        Gson gson = new Gson();
        UserMateSelectionBean data = gson.fromJson(str, UserMateSelectionBean.class);

        return data;
    }


    public static void setIsLogin(boolean islogin) {
        SharedPreferences preferences = MainApplication.getInstance().getSharedPreferences(sharedName, Context.MODE_PRIVATE);
        preferences.edit().putBoolean("isLogin", islogin).commit();
    }

    public static boolean isLogin() {
        SharedPreferences preferences = MainApplication.getInstance().getSharedPreferences(sharedName, Context.MODE_PRIVATE);
        // Returns false until setIsLogin(true) has been stored, and again after clearAll.
        return preferences.getBoolean("isLogin", false);
    }

    public static void setUserID(String UserID) {
        SharedPreferences preferences = MainApplication.getInstance().getSharedPreferences(sharedName, Context.MODE_PRIVATE);
        preferences.edit().putString("userId", UserID).commit();
    }

    public static String getUserID() {
        SharedPreferences preferences = MainApplication.getInstance().getSharedPreferences(sharedName, Context.MODE_PRIVATE);
        // An empty string means no id has been saved.
        return preferences.getString("userId", "");
    }

    public static void setAccount(String account) {
        SharedPreferences preferences = MainApplication.getInstance().getSharedPreferences(sharedName, Context.MODE_PRIVATE);
        // Concatenating with "" turns a null argument into the text "null", so getAccount then
        // returns "null" rather than the empty default.
        preferences.edit().putString("account", account + "").commit();
    }

    public static String getAccount() {
        SharedPreferences preferences = MainApplication.getInstance().getSharedPreferences(sharedName, Context.MODE_PRIVATE);
        return preferences.getString("account", "");
    }


    public static void setPassword(String password) {
        SharedPreferences preferences = MainApplication.getInstance().getSharedPreferences(sharedName, Context.MODE_PRIVATE);
        preferences.edit().putString("password", password + "").commit();
    }

    public static String getPassword() {
        SharedPreferences preferences = MainApplication.getInstance().getSharedPreferences(sharedName, Context.MODE_PRIVATE);
        return preferences.getString("password", "");
    }

    /**
     * Stores the argument, named password here, under the token key, with the same ""
     * concatenation as setAccount.
     */
    public static void setToken(String password) {
        SharedPreferences preferences = MainApplication.getInstance().getSharedPreferences(sharedName, Context.MODE_PRIVATE);
        preferences.edit().putString("token", password + "").commit();
    }

    public static String getToken() {
        SharedPreferences preferences = MainApplication.getInstance().getSharedPreferences(sharedName, Context.MODE_PRIVATE);
        return preferences.getString("token", "");
    }

    /**
     * False by default; isTryOn never reads or changes this flag.
     */
    public static boolean isVip() {
        SharedPreferences preferences = MainApplication.getInstance().getSharedPreferences(sharedName, Context.MODE_PRIVATE);
        return preferences.getBoolean("isVip", false);
    }

    public static void setVip(boolean isVip) {
        SharedPreferences preferences = MainApplication.getInstance().getSharedPreferences(sharedName, Context.MODE_PRIVATE);
        preferences.edit().putBoolean("isVip", isVip).commit();
    }


    public static boolean isRealAuth() {
        SharedPreferences preferences = MainApplication.getInstance().getSharedPreferences(sharedName, Context.MODE_PRIVATE);
        return preferences.getBoolean("isRealAuth", false);
    }

    public static void setRealAuth(boolean isAuth) {
        SharedPreferences preferences = MainApplication.getInstance().getSharedPreferences(sharedName, Context.MODE_PRIVATE);
        preferences.edit().putBoolean("isRealAuth", isAuth).commit();
    }

    public static int getScore() {
        SharedPreferences preferences = MainApplication.getInstance().getSharedPreferences(sharedName, Context.MODE_PRIVATE);
        return preferences.getInt("score", 0);
    }

    public static void setScore(int score) {
        SharedPreferences preferences = MainApplication.getInstance().getSharedPreferences(sharedName, Context.MODE_PRIVATE);
        preferences.edit().putInt("score", score).commit();
    }

    public static int getOpenIndex() {
        SharedPreferences preferences = MainApplication.getInstance().getSharedPreferences(sharedName, Context.MODE_PRIVATE);
        return preferences.getInt("openIndex", 0);
    }

    public static void setOpenIndex(int openIndex) {
        SharedPreferences preferences = MainApplication.getInstance().getSharedPreferences(sharedName, Context.MODE_PRIVATE);
        preferences.edit().putInt("openIndex", openIndex).commit();
    }

    public static String getLatitude() {
        SharedPreferences preferences = MainApplication.getInstance().getSharedPreferences(sharedName, Context.MODE_PRIVATE);
        // Coordinates are kept as text: setLatitude stores the double's string form, e.g. 31.25
        // becomes "31.25", and callers get "0.0" if nothing was saved.
        return preferences.getString("latitude", "0.0");
    }

    public static void setLatitude(double latitude) {
        SharedPreferences preferences = MainApplication.getInstance().getSharedPreferences(sharedName, Context.MODE_PRIVATE);
        preferences.edit().putString("latitude", latitude + "").commit();
    }

    public static String getLongitude() {
        SharedPreferences preferences = MainApplication.getInstance().getSharedPreferences(sharedName, Context.MODE_PRIVATE);
        // Same text storage as latitude, with "0.0" as the default.
        return preferences.getString("longitude", "0.0");
    }

    public static void setLongitude(double longitude) {
        SharedPreferences preferences = MainApplication.getInstance().getSharedPreferences(sharedName, Context.MODE_PRIVATE);
        preferences.edit().putString("longitude", longitude + "").commit();
    }

    public static String getProvinceName() {
        SharedPreferences preferences = MainApplication.getInstance().getSharedPreferences(sharedName, Context.MODE_PRIVATE);
        return preferences.getString("provinceName", "");
    }

    public static void setProvinceName(String provinceName) {
        SharedPreferences preferences = MainApplication.getInstance().getSharedPreferences(sharedName, Context.MODE_PRIVATE);
        // Same null-to-"null" conversion as setAccount; the city and district setters behave the
        // same way.
        preferences.edit().putString("provinceName", provinceName + "").commit();
    }

    public static String getCityName() {
        SharedPreferences preferences = MainApplication.getInstance().getSharedPreferences(sharedName, Context.MODE_PRIVATE);
        return preferences.getString("cityName", "");
    }

    public static void setCityName(String cityName) {
        SharedPreferences preferences = MainApplication.getInstance().getSharedPreferences(sharedName, Context.MODE_PRIVATE);
        preferences.edit().putString("cityName", cityName + "").commit();
    }

    public static String getDistrictName() {
        SharedPreferences preferences = MainApplication.getInstance().getSharedPreferences(sharedName, Context.MODE_PRIVATE);
        return preferences.getString("districtName", "");
    }

    public static void setDistrictName(String districtName) {
        SharedPreferences preferences = MainApplication.getInstance().getSharedPreferences(sharedName, Context.MODE_PRIVATE);
        preferences.edit().putString("districtName", districtName + "").commit();
    }


    /**
     * Removes every key in this file, including the login flag, token, agreement flag and trial
     * counter, so isTryOn starts again from zero afterwards.
     */
    public static void clearAll() {
        SharedPreferences preferences = MainApplication.getInstance().getSharedPreferences(sharedName, Context.MODE_PRIVATE);
        preferences.edit().clear().commit();
    }


    public static void setAgreement(boolean isAgreement) {
        SharedPreferences preferences = MainApplication.getInstance().getSharedPreferences(sharedName, Context.MODE_PRIVATE);
        preferences.edit().putBoolean("isAgreement", isAgreement).commit();
    }

    /**
     * False until setAgreement(true) has been stored.
     */
    public static boolean isAgreement() {
        SharedPreferences preferences = MainApplication.getInstance().getSharedPreferences(sharedName, Context.MODE_PRIVATE);
        return preferences.getBoolean("isAgreement", false);
    }


    /**
     * userBean must be non-null, because toString() is called for logging before anything is
     * stored.
     */
    public static void setUserStatus(UserInforStatusBean userBean) {
        LogUtil.e(userBean.toString());
        SharedPreferences sharedPreferences = MainApplication.getInstance().getSharedPreferences(sharedName, Context.MODE_PRIVATE);


        Gson gson = new Gson();
        String str = gson.toJson(userBean);
        sharedPreferences.edit().putString("userInforStatusBean", str).commit();
    }

    public static UserInforStatusBean getUserStatus() {
        SharedPreferences sharedPreferences = MainApplication.getInstance().getSharedPreferences(sharedName, Context.MODE_PRIVATE);
        // The "{}" default yields a bean of default fields when no status has been saved.
        String str = sharedPreferences.getString("userInforStatusBean", "{}");

        Gson gson = new Gson();
        UserInforStatusBean data = gson.fromJson(str, UserInforStatusBean.class);

        return data;
    }


    public static void setIsConfessionSucess(boolean isConfession) {
        SharedPreferences preferences = MainApplication.getInstance().getSharedPreferences(sharedName, Context.MODE_PRIVATE);
        preferences.edit().putBoolean("isConfession", isConfession).commit();
    }

    public static boolean isConfessionSucess() {
        SharedPreferences preferences = MainApplication.getInstance().getSharedPreferences(sharedName, Context.MODE_PRIVATE);
        return preferences.getBoolean("isConfession", false);
    }



    public static void setConfessionNum(int confessionNum) {
        SharedPreferences preferences = MainApplication.getInstance().getSharedPreferences(sharedName, Context.MODE_PRIVATE);
        preferences.edit().putInt("confessionNum", confessionNum).commit();
    }

    /**
     * Zero until setConfessionNum has stored a count.
     */
    public static int getConfessionNum() {
        SharedPreferences preferences = MainApplication.getInstance().getSharedPreferences(sharedName, Context.MODE_PRIVATE);
        return preferences.getInt("confessionNum", 0);
    }


    /**
     * Counts calls under tryOnNum and allows the first three. Trace: stored 0 shows the free-trial
     * toast, saves 1 and returns true; 1 saves 2 and returns true; 2 shows the trial-ended toast,
     * saves 3 and returns true; 3 or more saves one more and returns false.
     */
    public static boolean isTryOn() {

        SharedPreferences preferences = MainApplication.getInstance().getSharedPreferences(sharedName, Context.MODE_PRIVATE);
        int num = preferences.getInt("tryOnNum", 0);
        LogUtil.e("tryOnNum = " + num);
        // This notice appears only on the very first call after install or clearAll.
        if (num == 0) {
            ToastUtil.showCenterToast("可免费试用3次Vip功能");
        }
        // The end notice appears on the third allowed call, before that call is used.
        if (num == 2) {
            ToastUtil.showCenterToast("免费试用功能已结束");
        }
        // Written before the check, so the stored count advances even on calls that are refused.
        preferences.edit().putInt("tryOnNum", num + 1).commit();

        // num is the value before this call's increment, so only 0, 1 and 2 pass.
        if (num < 3) {
            return true;
        }


        return false;
    }


}
