package com.obdario.yezai.common.entity;

/**
 * One media file of a MediaDir (MediaCache lists them; nothing reads a member of it yet).
 */
public class MediaInfo {
}
