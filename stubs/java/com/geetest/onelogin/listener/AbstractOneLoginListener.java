/*
 * Stand-in for com.geetest.onelogin.listener.AbstractOneLoginListener (GeeTest OneLogin SDK),
 * which no registry serves here. The app subclasses it; OneLoginHelper calls it as the auth page
 * comes up, as the user acts on it, and with the token result (see OneLoginHelper for the keys).
 */
package com.geetest.onelogin.listener;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.geetest.onelogin.view.GTContainerWithLifecycle;
import com.geetest.onelogin.view.GTGifView;
import com.geetest.onelogin.view.GTVideoView;
import com.geetest.onelogin.view.LoadingImageView;

import org.json.JSONObject;

public abstract class AbstractOneLoginListener {

    /** The token result: status 200 with process_id, token and authcode, or an errorCode. */
    public abstract void onResult(JSONObject result);

    public void onAuthActivityCreate(Activity activity) {
    }

    /** Called when a privacy clause page of the SDK opens; the stand-in opens none. */
    public void onAuthWebActivityCreate(Activity activity) {
    }

    public void onAuthActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onAuthActivityViewInit(TextView version, TextView oauthTitle, TextView numberField,
                                       TextView loginBtn, TextView loginTypeText,
                                       TextView businessSlogan, CheckBox privacyCheckBox,
                                       RelativeLayout protocolElement, RelativeLayout protocolBox,
                                       RelativeLayout otherLoginLayoutElement,
                                       RelativeLayout checkImageLayout, LinearLayout sloganLayout,
                                       RelativeLayout checkAndProtocol, RelativeLayout otherLogin,
                                       ImageView returnImage, ImageView logoImage,
                                       LoadingImageView loadingImageView, GTGifView gifView,
                                       GTContainerWithLifecycle container, GTVideoView videoView,
                                       ImageView imageAuth, FrameLayout flContainer) {
    }

    public void onRequestTokenSecurityPhone(String securityPhone) {
    }

    public void onLoginButtonClick() {
    }

    public void onLoginLoading() {
    }

    public void onPrivacyClick(String name, String url) {
    }

    public void onPrivacyCheckBoxClick(boolean isChecked) {
    }

    public void onBackButtonClick() {
    }
}
