/*
 * Stand-in for com.geetest.sdk.GT3LoadImageView (GeeTest GT3 captcha SDK); the served sensebot
 * AAR needs a web page for its captcha, so the project uses a plain stand-in. The image shown in
 * the captcha dialog while the flow runs; width and height are in dp.
 */
package com.geetest.sdk;

import android.content.Context;
import android.widget.ImageView;

public class GT3LoadImageView extends ImageView {

    private int loadViewWidth = 48;
    private int loadViewHeight = 48;

    public GT3LoadImageView(Context context) {
        super(context);
    }

    public void setIconRes(int resId) {
        setImageResource(resId);
    }

    public void setLoadViewWidth(int widthDp) {
        loadViewWidth = widthDp;
    }

    public void setLoadViewHeight(int heightDp) {
        loadViewHeight = heightDp;
    }

    int getLoadViewWidth() {
        return loadViewWidth;
    }

    int getLoadViewHeight() {
        return loadViewHeight;
    }
}
