/*
 * Stand-in for Umeng U-Share's com.umeng.socialize.UMShareListener, which no registry serves here:
 * what ShareAction reports a share's course to (on the main thread).
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {

    void onStart(SHARE_MEDIA platform);

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
