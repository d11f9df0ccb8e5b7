/*
 * Stand-in for com.geetest.onelogin.view.GTVideoView (GeeTest OneLogin SDK), which no registry serves
 * here. A plain FrameLayout: the auth page's video background container (the stand-in plays no video; it stays empty). The project only receives it in
 * AbstractOneLoginListener.onAuthActivityViewInit.
 */
package com.geetest.onelogin.view;

import android.content.Context;
import android.widget.FrameLayout;

public class GTVideoView extends FrameLayout {

    public GTVideoView(Context context) {
        super(context);
    }
}
