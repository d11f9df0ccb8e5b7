/*
 * Stand-in for Umeng U-Share's com.umeng.socialize.weixin.view.WXCallbackActivity, which no registry
 * serves here: the screen WeChat calls back after a share or login. No share ever reaches WeChat
 * here (see ShareAction), so there is no answer to hand on: it closes at once.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        finish();
    }
}
