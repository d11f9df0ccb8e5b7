/*
 * Stand-in for Umeng U-Share's com.umeng.socialize.ShareAction, which no registry serves here (and
 * whose share hands over to the WeChat app, which isn't on this machine). share() reports onStart
 * and then, since the card can't reach WeChat here, onError with the reason and what was to be
 * shared (the app's listeners show "分享失败"); never onResult. Both on the main thread, after the
 * caller returns, as the real share answers later.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMMin;

public class ShareAction {

    private final Activity activity;
    private UMMin media;
    private SHARE_MEDIA platform;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMMin media) {
        this.media = media;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        UMShareListener callback = listener;
        SHARE_MEDIA target = platform;
        if (callback == null) {
            return;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        if (target == null || media == null) {
            handler.post(() -> callback.onError(target, new IllegalArgumentException("nothing to share or no platform")));
            return;
        }
        String what = media.toString();
        handler.post(() -> {
            callback.onStart(target);
            callback.onError(target, new IllegalStateException(
                    "WeChat can't be reached on this device; not shared: " + what));
        });
    }
}
