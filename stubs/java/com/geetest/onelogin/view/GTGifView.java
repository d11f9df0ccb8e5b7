/*
 * Stand-in for com.geetest.onelogin.view.GTGifView (GeeTest OneLogin SDK), which no registry serves
 * here. A plain ImageView: the auth page's animated background image (unused by the stand-in's page, kept empty). The project only receives it in
 * AbstractOneLoginListener.onAuthActivityViewInit.
 */
package com.geetest.onelogin.view;

import android.content.Context;
import android.widget.ImageView;

public class GTGifView extends ImageView {

    public GTGifView(Context context) {
        super(context);
    }
}
