/*
 * Plain bean for a user's stated tastes: favourite books, celebrities, dishes and songs, plus what
 * they like doing, each as one free-text String. It also holds a list of point strings, and every
 * field has a plain getter and setter.
 */
package com.obdario.yezai.common.entity;

import java.util.List;

public class ContactsInforBean {
    /**
     * Each favourite is held as a single String; only points below is a list.
     */
    private String       favoriteBooks;
    private String       favoriteCelebrities;
    private String       favoriteDishes;
    private String       favoriteSongs;
    private String       likeDoing;
    /**
     * The list reference is stored and returned as given, so a change made through either side is
     * seen by both; it stays null until set.
     */
    private List<String> points;

    public String getFavoriteBooks() {
        return this.favoriteBooks;
    }

    public void setFavoriteBooks(String favoriteBooks) {
        this.favoriteBooks = favoriteBooks;
    }

    public String getLikeDoing() {
        return this.likeDoing;
    }

    public void setLikeDoing(String likeDoing) {
        this.likeDoing = likeDoing;
    }

    public String getFavoriteDishes() {
        return this.favoriteDishes;
    }

    public void setFavoriteDishes(String favoriteDishes) {
        this.favoriteDishes = favoriteDishes;
    }

    public List<String> getPoints() {
        return this.points;
    }

    public void setPoints(List<String> points) {
        this.points = points;
    }

    public String getFavoriteCelebrities() {
        return this.favoriteCelebrities;
    }

    public void setFavoriteCelebrities(String favoriteCelebrities) {
        this.favoriteCelebrities = favoriteCelebrities;
    }

    public String getFavoriteSongs() {
        return this.favoriteSongs;
    }

    public void setFavoriteSongs(String favoriteSongs) {
        this.favoriteSongs = favoriteSongs;
    }
}
