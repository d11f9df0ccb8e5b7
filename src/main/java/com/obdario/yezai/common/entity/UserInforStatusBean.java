/*
 * Holds one String status for each of eleven profile sections: nickname, self-introduction, music,
 * avatar, album, likes, books, dishes, celebrities, expectations and dynamics. No value is checked
 * against any set of codes here, so whatever the caller stores, including null or an empty string,
 * is what readers get back. The fields are independent, and changing one never touches another.
 */
package com.obdario.yezai.common.entity;

/**
 * user信息显示状态实体类
 */
public class UserInforStatusBean {
    /**
     * 昵称
     */
    private String nicknameAppStatus;
    /**
     * 个性自述
     */
    private String introduceAppStatus;
    /**
     * 音乐类型
     */
    private String favoriteSongsAppStatus;
    /**
     * 头像
     */
    private String avatarAppStatus;
    /**
     * 相册
     */
    private String albumAppStatus;
    /**
     * 我喜欢的
     */
    private String likeAppStatus;
    /**
     * 喜欢的书籍杂志
     */
    private String favoriteBooksAppStatus;
    /**
     * 喜欢的菜品
     */
    private String favoriteDishesAppStatus;
    /**
     * 喜欢的名人
     */
    private String favoriteCelebritiesAppStatus;
    /**
     * 我的期待
     */
    private String likeDoingAppStatus;
    /**
     * 动态
     */
    private String dynamicAppStatus;

    /**
     * The accessors from here on follow one pattern: each getter returns its field unchanged and
     * each setter replaces it. A section that was never set therefore reads as null rather than as
     * any default status.
     */
    public String getNicknameAppStatus() {
        return nicknameAppStatus;
    }

    public void setNicknameAppStatus(String nicknameAppStatus) {
        this.nicknameAppStatus = nicknameAppStatus;
    }

    public String getIntroduceAppStatus() {
        return introduceAppStatus;
    }

    public void setIntroduceAppStatus(String introduceAppStatus) {
        this.introduceAppStatus = introduceAppStatus;
    }

    public String getFavoriteSongsAppStatus() {
        return favoriteSongsAppStatus;
    }

    public void setFavoriteSongsAppStatus(String favoriteSongsAppStatus) {
        this.favoriteSongsAppStatus = favoriteSongsAppStatus;
    }

    public String getAvatarAppStatus() {
        return avatarAppStatus;
    }

    public void setAvatarAppStatus(String avatarAppStatus) {
        this.avatarAppStatus = avatarAppStatus;
    }

    public String getAlbumAppStatus() {
        return albumAppStatus;
    }

    public void setAlbumAppStatus(String albumAppStatus) {
        this.albumAppStatus = albumAppStatus;
    }

    public String getLikeAppStatus() {
        return likeAppStatus;
    }

    public void setLikeAppStatus(String likeAppStatus) {
        this.likeAppStatus = likeAppStatus;
    }

    public String getFavoriteBooksAppStatus() {
        return favoriteBooksAppStatus;
    }

    public void setFavoriteBooksAppStatus(String favoriteBooksAppStatus) {
        this.favoriteBooksAppStatus = favoriteBooksAppStatus;
    }

    public String getFavoriteDishesAppStatus() {
        return favoriteDishesAppStatus;
    }

    public void setFavoriteDishesAppStatus(String favoriteDishesAppStatus) {
        this.favoriteDishesAppStatus = favoriteDishesAppStatus;
    }

    public String getFavoriteCelebritiesAppStatus() {
        return favoriteCelebritiesAppStatus;
    }

    public void setFavoriteCelebritiesAppStatus(String favoriteCelebritiesAppStatus) {
        this.favoriteCelebritiesAppStatus = favoriteCelebritiesAppStatus;
    }

    public String getLikeDoingAppStatus() {
        return likeDoingAppStatus;
    }

    public void setLikeDoingAppStatus(String likeDoingAppStatus) {
        this.likeDoingAppStatus = likeDoingAppStatus;
    }

    public String getDynamicAppStatus() {
        return dynamicAppStatus;
    }

    /**
     * Setting the dynamics status has no effect on any other section's status.
     */
    public void setDynamicAppStatus(String dynamicAppStatus) {
        this.dynamicAppStatus = dynamicAppStatus;
    }
}
