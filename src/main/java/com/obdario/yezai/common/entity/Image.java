package com.obdario.yezai.common.entity;

/**
 * One tile of AddVideoAdapter: the picture or video address and its name ("*" marks the add
 * tile). Both fields are public and start as null.
 */
public class Image {
    public String imgUrl;
    public String name;
}
