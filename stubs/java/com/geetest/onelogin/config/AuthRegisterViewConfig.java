/*
 * Stand-in for com.geetest.onelogin.config.AuthRegisterViewConfig (GeeTest OneLogin SDK), which
 * no registry serves here. A view the app adds to the auth page: root view id 0 puts it in the
 * page body (a RelativeLayout, so the view keeps RelativeLayout.LayoutParams), any other value in
 * the navigation bar.
 */
package com.geetest.onelogin.config;

import android.view.View;

public class AuthRegisterViewConfig {

    private final View view;
    private final int rootViewId;

    private AuthRegisterViewConfig(Builder builder) {
        this.view = builder.view;
        this.rootViewId = builder.rootViewId;
    }

    public View getView() {
        return view;
    }

    public int getRootViewId() {
        return rootViewId;
    }

    public static class Builder {
        private View view;
        private int rootViewId;

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setRootViewId(int rootViewId) {
            this.rootViewId = rootViewId;
            return this;
        }

        public AuthRegisterViewConfig build() {
            return new AuthRegisterViewConfig(this);
        }
    }
}
