/*
 * Pairs a MediaDir with a list of MediaInfo entries through public fields, with no accessors or
 * checks.
 */
package com.obdario.yezai.common.entity;

import java.util.List;

public class MediaCache {
    public MediaDir dir;
    public List<MediaInfo> list;
}
