package com.obdario.yezai.common.entity;

/**
 * One media file of a MediaDir. All fields are public and start at their defaults.
 */
public class MediaInfo {
    public int id;
    public String filePath;
    public String mimeType;
    public long duration;
}
