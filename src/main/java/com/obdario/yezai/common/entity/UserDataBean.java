/*
 * Aggregates one user's data: a UserBean, a dynamic count and latest DynamicBean, a follow flag, a
 * UserEmoBean, and lists of config, permission, role, point, album, dynamic, file and confession
 * beans. Setters store the given references and getters return them, so a list obtained from a
 * getter is the same object the bean holds, and changes to it show through. Instances are ordered
 * by album count via compareTo, and toString writes the reference fields it prints with explicit
 * null text.
 */
package com.obdario.yezai.common.entity;

import java.util.ArrayList;

public class UserDataBean implements Comparable<UserDataBean> {
    private UserBean user;
    /**
     * Primitive int, so it reads 0 until set; it is stored on its own and is not derived from the
     * size of dynamics.
     */
    private int dynamicNum;
    private DynamicBean lastDynamic;
    /**
     * Follow state is kept as a String, not a boolean; no value is checked here, and it is null
     * until set.
     */
    private String isFollow;
    private UserEmoBean emoTotal;
    private ArrayList<UserConfigBean> config;
    private ArrayList<UserPermissionsBean> permissions;
    private ArrayList<UserRolesBean> roles;
    private ArrayList<UserPointBean> points;
    private ArrayList<UserAlbumsBean> albums;
    private ArrayList<UserDynamicsBean> dynamics;
    private ArrayList<UserFilesBean> files;
    private ArrayList<UserConfessionBean> confessionList;

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public ArrayList<UserConfigBean> getConfig() {
        return config;
    }

    public void setConfig(ArrayList<UserConfigBean> config) {
        this.config = config;
    }

    public ArrayList<UserPermissionsBean> getPermissions() {
        return permissions;
    }

    public void setPermissions(ArrayList<UserPermissionsBean> permissions) {
        this.permissions = permissions;
    }

    public ArrayList<UserRolesBean> getRoles() {
        return roles;
    }

    public void setRoles(ArrayList<UserRolesBean> roles) {
        this.roles = roles;
    }

    public ArrayList<UserPointBean> getPoints() {
        return points;
    }

    public void setPoints(ArrayList<UserPointBean> points) {
        this.points = points;
    }

    public ArrayList<UserAlbumsBean> getAlbums() {
        return albums;
    }

    public void setAlbums(ArrayList<UserAlbumsBean> albums) {
        this.albums = albums;
    }

    public ArrayList<UserDynamicsBean> getDynamics() {
        return dynamics;
    }

    public void setDynamics(ArrayList<UserDynamicsBean> dynamics) {
        this.dynamics = dynamics;
    }

    public ArrayList<UserFilesBean> getFiles() {
        return files;
    }

    public void setFiles(ArrayList<UserFilesBean> files) {
        this.files = files;
    }

    public int getDynamicNum() {
        return dynamicNum;
    }

    public void setDynamicNum(int dynamicNum) {
        this.dynamicNum = dynamicNum;
    }

    public DynamicBean getLastDynamic() {
        return lastDynamic;
    }

    public void setLastDynamic(DynamicBean lastDynamic) {
        this.lastDynamic = lastDynamic;
    }

    public UserEmoBean getEmoTotal() {
        return emoTotal;
    }

    public void setEmoTotal(UserEmoBean emoTotal) {
        this.emoTotal = emoTotal;
    }

    public String getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(String isFollow) {
        this.isFollow = isFollow;
    }


    /**
     * Orders by number of albums and nothing else. For example, 2 albums against 5 gives
     * Integer.compare(2, 5), a negative value, so an ascending sort puts fewer albums first. Both
     * albums lists must be non-null, or size() throws NullPointerException. Equal counts return 0
     * even for different users, so a TreeSet or TreeMap keyed on these beans keeps just one of
     * them.
     */
    @Override
    public int compareTo(UserDataBean bean) {
        return Integer.compare(getAlbums().size(), bean.getAlbums().size());
    }

    public ArrayList<UserConfessionBean> getConfessionList() {
        return confessionList;
    }

    public void setConfessionList(ArrayList<UserConfessionBean> confessionList) {
        this.confessionList = confessionList;
    }

    /**
     * Prints each reference field behind a null check, writing null for unset ones, prints
     * dynamicNum directly and quotes isFollow; confessionList is not part of the output.
     */
    @Override
    public String toString() {
        return "UserDataBean{" +
                "user=" + (user != null ? user.toString() : "null") +
                ", config=" + (config != null ? config.toString() : "null") +
                ", permissions=" + (permissions != null ? permissions.toString() : "null") +
                ", roles=" + (roles != null ? roles.toString() : "null") +
                ", points=" + (points != null ? points.toString() : "null") +
                ", albums=" + (albums != null ? albums.toString() : "null") +
                ", dynamics=" + (dynamics != null ? dynamics.toString() : "null") +
                ", files=" + (files != null ? files.toString() : "null") +
                ", emoTotal=" + (emoTotal != null ? emoTotal.toString() : "null") +
                ", dynamicNum=" + dynamicNum +
                ", lastDynamic=" + (lastDynamic != null ? lastDynamic.toString() : "null") +
                ", isFollow='" + isFollow + '\'' +
                '}';
    }
}
