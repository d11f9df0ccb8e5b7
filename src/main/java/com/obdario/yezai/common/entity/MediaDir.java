/*
 * A directory record with public fields; equals and hashCode look only at dirName, so entries with
 * the same dirName act as one key in hash collections.
 */
package com.obdario.yezai.common.entity;

public class MediaDir {
    public int id;
    public int fileCount;
    public int type;
    public String thumbnailUrl;
    public int resId;
    public String dirName;
    public String videoDirPath;

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof MediaDir) {
            MediaDir d = (MediaDir) obj;
            // Calls equals on this.dirName, so the receiver needs a non-null dirName; a null
            // dirName on the argument yields false.
            return this.dirName.equals(d.dirName);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return dirName == null ? 0 : dirName.hashCode();
    }
}
