/*
 * Stand-in for com.geetest.onelogin.view.LoadingImageView (GeeTest OneLogin SDK), which no registry serves
 * here. A plain ImageView: the spinning image shown on the login button while the token is fetched. The project only receives it in
 * AbstractOneLoginListener.onAuthActivityViewInit.
 */
package com.geetest.onelogin.view;

import android.content.Context;
import android.widget.ImageView;

public class LoadingImageView extends ImageView {

    public LoadingImageView(Context context) {
        super(context);
    }
}
