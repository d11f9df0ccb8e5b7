/*
 * Stand-in for com.geetest.onelogin.view.GTContainerWithLifecycle (GeeTest OneLogin SDK), which no registry serves
 * here. A plain FrameLayout: the auth page's container for a lifecycle-bound background (kept empty by the stand-in). The project only receives it in
 * AbstractOneLoginListener.onAuthActivityViewInit.
 */
package com.geetest.onelogin.view;

import android.content.Context;
import android.widget.FrameLayout;

public class GTContainerWithLifecycle extends FrameLayout {

    public GTContainerWithLifecycle(Context context) {
        super(context);
    }
}
