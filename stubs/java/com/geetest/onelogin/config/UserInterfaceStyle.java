/*
 * Stand-in for com.geetest.onelogin.config.UserInterfaceStyle (GeeTest OneLogin SDK), which no
 * registry serves here. The look of the auth page's status bar: DARK gives dark status-bar icons
 * (for a light page), LIGHT light ones.
 */
package com.geetest.onelogin.config;

public enum UserInterfaceStyle {
    DARK,
    LIGHT
}
