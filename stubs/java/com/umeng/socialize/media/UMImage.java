/*
 * Stand-in for Umeng U-Share's com.umeng.socialize.media.UMImage, which no registry serves here: the
 * picture of a share, given as an app resource or as a URL.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    private final int resId;
    private final String url;

    public UMImage(Context context, int resId) {
        this.resId = resId;
        this.url = null;
    }

    public UMImage(Context context, String url) {
        this.resId = 0;
        this.url = url;
    }

    /** The picture, as "res:<id>" or its URL. */
    @Override
    public String toString() {
        return url != null ? url : "res:" + resId;
    }
}
