/*
 * Stand-in for com.geetest.onelogin.config.OneLoginThemeConfig (GeeTest OneLogin SDK), which no
 * registry serves here. Holds what the app sets for the one-tap auth page that OneLoginHelper
 * shows. Sizes and offsets are in dp (offsets from the top of the page, an x offset of 0 centres
 * the item); colours are colour values or colour resource ids; images are drawable names.
 */
package com.geetest.onelogin.config;

import android.graphics.Typeface;

public class OneLoginThemeConfig {

    public final String authBGImgPath;
    public final int statusBarColor;
    public final UserInterfaceStyle statusBarStyle;
    public final int navHeight;
    public final int navColor;
    public final boolean navHidden;
    public final String navReturnImg;
    public final int navReturnWidth, navReturnHeight, navReturnOffsetX;
    public final boolean navReturnHidden;
    public final String navText;
    public final int navTextColor, navTextSize;
    public final boolean navTextHidden;
    public final String logoImg;
    public final int logoWidth, logoHeight, logoOffsetY, logoOffsetX;
    public final boolean logoHidden;
    public final int numberColor, numberSize, numberOffsetY, numberOffsetX;
    public final Typeface numberTypeface;
    public final int sloganColor, sloganSize, sloganOffsetY, sloganOffsetX;
    public final String logBtnImg, logBtnUncheckedImg;
    public final int logBtnWidth, logBtnHeight, logBtnOffsetY, logBtnOffsetX;
    public final String logBtnText;
    public final int logBtnTextColor, logBtnTextSize;
    public final String loadingImg;
    public final int loadingWidth, loadingHeight, loadingOffsetRight;
    public final String switchText;
    public final int switchColor, switchSize, switchOffsetY, switchOffsetX;
    public final boolean switchHidden;
    public final String switchBgImg;
    public final int switchWidth, switchHeight;
    public final Typeface switchTypeface;
    public final int privacyWidth, privacyOffsetY, privacyOffsetBottomY, privacyOffsetX;
    public final String checkBoxUncheckedImg, checkBoxCheckedImg;
    public final boolean privacyDefaultChecked;
    public final int checkBoxWidth, checkBoxHeight;
    public final int clauseBaseColor, clauseColor, clauseSize;
    public final Typeface clauseBaseTypeface, clauseTypeface;
    /** Three clauses of four strings each: text before, clause name, clause url, text after. */
    public final String[] clauseStrings;
    public final boolean addFrenchQuotes;

    private OneLoginThemeConfig(Builder b) {
        authBGImgPath = b.authBGImgPath;
        statusBarColor = b.statusBarColor;
        statusBarStyle = b.statusBarStyle;
        navHeight = b.navHeight;
        navColor = b.navColor;
        navHidden = b.navHidden;
        navReturnImg = b.navReturnImg;
        navReturnWidth = b.navReturnWidth;
        navReturnHeight = b.navReturnHeight;
        navReturnOffsetX = b.navReturnOffsetX;
        navReturnHidden = b.navReturnHidden;
        navText = b.navText;
        navTextColor = b.navTextColor;
        navTextSize = b.navTextSize;
        navTextHidden = b.navTextHidden;
        logoImg = b.logoImg;
        logoWidth = b.logoWidth;
        logoHeight = b.logoHeight;
        logoOffsetY = b.logoOffsetY;
        logoOffsetX = b.logoOffsetX;
        logoHidden = b.logoHidden;
        numberColor = b.numberColor;
        numberSize = b.numberSize;
        numberOffsetY = b.numberOffsetY;
        numberOffsetX = b.numberOffsetX;
        numberTypeface = b.numberTypeface;
        sloganColor = b.sloganColor;
        sloganSize = b.sloganSize;
        sloganOffsetY = b.sloganOffsetY;
        sloganOffsetX = b.sloganOffsetX;
        logBtnImg = b.logBtnImg;
        logBtnUncheckedImg = b.logBtnUncheckedImg;
        logBtnWidth = b.logBtnWidth;
        logBtnHeight = b.logBtnHeight;
        logBtnOffsetY = b.logBtnOffsetY;
        logBtnOffsetX = b.logBtnOffsetX;
        logBtnText = b.logBtnText;
        logBtnTextColor = b.logBtnTextColor;
        logBtnTextSize = b.logBtnTextSize;
        loadingImg = b.loadingImg;
        loadingWidth = b.loadingWidth;
        loadingHeight = b.loadingHeight;
        loadingOffsetRight = b.loadingOffsetRight;
        switchText = b.switchText;
        switchColor = b.switchColor;
        switchSize = b.switchSize;
        switchOffsetY = b.switchOffsetY;
        switchOffsetX = b.switchOffsetX;
        switchHidden = b.switchHidden;
        switchBgImg = b.switchBgImg;
        switchWidth = b.switchWidth;
        switchHeight = b.switchHeight;
        switchTypeface = b.switchTypeface;
        privacyWidth = b.privacyWidth;
        privacyOffsetY = b.privacyOffsetY;
        privacyOffsetBottomY = b.privacyOffsetBottomY;
        privacyOffsetX = b.privacyOffsetX;
        checkBoxUncheckedImg = b.checkBoxUncheckedImg;
        checkBoxCheckedImg = b.checkBoxCheckedImg;
        privacyDefaultChecked = b.privacyDefaultChecked;
        checkBoxWidth = b.checkBoxWidth;
        checkBoxHeight = b.checkBoxHeight;
        clauseBaseColor = b.clauseBaseColor;
        clauseColor = b.clauseColor;
        clauseSize = b.clauseSize;
        clauseBaseTypeface = b.clauseBaseTypeface;
        clauseTypeface = b.clauseTypeface;
        clauseStrings = b.clauseStrings;
        addFrenchQuotes = b.addFrenchQuotes;
    }

    public static class Builder {
        private String authBGImgPath;
        private int statusBarColor;
        private UserInterfaceStyle statusBarStyle = UserInterfaceStyle.LIGHT;
        private int navHeight = 49;
        private int navColor = 0xFFFFFFFF;
        private boolean navHidden;
        private String navReturnImg;
        private int navReturnWidth = 24, navReturnHeight = 24, navReturnOffsetX = 12;
        private boolean navReturnHidden;
        private String navText = "";
        private int navTextColor = 0xFF000000, navTextSize = 17;
        private boolean navTextHidden;
        private String logoImg;
        private int logoWidth = 71, logoHeight = 71, logoOffsetY = 125, logoOffsetX;
        private boolean logoHidden;
        private int numberColor = 0xFF3D424C, numberSize = 24, numberOffsetY = 200, numberOffsetX;
        private Typeface numberTypeface = Typeface.DEFAULT;
        private int sloganColor = 0xFFA8A8A8, sloganSize = 10, sloganOffsetY = 382, sloganOffsetX;
        private String logBtnImg, logBtnUncheckedImg;
        private int logBtnWidth = 268, logBtnHeight = 36, logBtnOffsetY = 324, logBtnOffsetX;
        private String logBtnText = "";
        private int logBtnTextColor = 0xFFFFFFFF, logBtnTextSize = 15;
        private String loadingImg;
        private int loadingWidth = 20, loadingHeight = 20, loadingOffsetRight = 12;
        private String switchText = "";
        private int switchColor = 0xFF3973FF, switchSize = 14, switchOffsetY = 249, switchOffsetX;
        private boolean switchHidden;
        private String switchBgImg;
        private int switchWidth = 80, switchHeight = 25;
        private Typeface switchTypeface = Typeface.DEFAULT;
        private int privacyWidth = 256, privacyOffsetY, privacyOffsetBottomY = 18, privacyOffsetX;
        private String checkBoxUncheckedImg, checkBoxCheckedImg;
        private boolean privacyDefaultChecked;
        private int checkBoxWidth = 9, checkBoxHeight = 9;
        private int clauseBaseColor = 0xFFA8A8A8, clauseColor = 0xFF3973FF, clauseSize = 10;
        private Typeface clauseBaseTypeface = Typeface.DEFAULT, clauseTypeface = Typeface.DEFAULT;
        private String[] clauseStrings = new String[12];
        private boolean addFrenchQuotes;

        public Builder setAuthBGImgPath(String path) {
            authBGImgPath = path;
            return this;
        }

        public Builder setStatusBar(int color, UserInterfaceStyle style, boolean unused) {
            statusBarColor = color;
            statusBarStyle = style;
            return this;
        }

        public Builder setAuthNavLayout(int height, int color, boolean toStatusBar, boolean hidden) {
            navHeight = height;
            navColor = color;
            navHidden = hidden;
            return this;
        }

        public Builder setAuthNavReturnImgView(String img, int width, int height, boolean hidden, int offsetX) {
            navReturnImg = img;
            navReturnWidth = width;
            navReturnHeight = height;
            navReturnHidden = hidden;
            navReturnOffsetX = offsetX;
            return this;
        }

        public Builder setAuthNavTextView(String text, int color, int size, boolean hidden,
                                          String webTitle, int webColor, int webSize) {
            navText = text;
            navTextColor = color;
            navTextSize = size;
            navTextHidden = hidden;
            return this;
        }

        public Builder setLogoImgView(String img, int width, int height, boolean hidden,
                                      int offsetY, int offsetBottomY, int offsetX) {
            logoImg = img;
            logoWidth = width;
            logoHeight = height;
            logoHidden = hidden;
            logoOffsetY = offsetY;
            logoOffsetX = offsetX;
            return this;
        }

        public Builder setNumberView(int color, int size, int offsetY, int offsetBottomY, int offsetX) {
            numberColor = color;
            numberSize = size;
            numberOffsetY = offsetY;
            numberOffsetX = offsetX;
            return this;
        }

        public Builder setNumberViewTypeface(Typeface typeface) {
            numberTypeface = typeface;
            return this;
        }

        public Builder setSloganView(int color, int size, int offsetY, int offsetBottomY, int offsetX) {
            sloganColor = color;
            sloganSize = size;
            sloganOffsetY = offsetY;
            sloganOffsetX = offsetX;
            return this;
        }

        public Builder setLogBtnLayout(String img, String uncheckedImg, int width, int height,
                                       int offsetY, int offsetBottomY, int offsetX) {
            logBtnImg = img;
            logBtnUncheckedImg = uncheckedImg;
            logBtnWidth = width;
            logBtnHeight = height;
            logBtnOffsetY = offsetY;
            logBtnOffsetX = offsetX;
            return this;
        }

        public Builder setLogBtnTextView(String text, int color, int size) {
            logBtnText = text;
            logBtnTextColor = color;
            logBtnTextSize = size;
            return this;
        }

        public Builder setLogBtnLoadingView(String img, int width, int height, int offsetRight) {
            loadingImg = img;
            loadingWidth = width;
            loadingHeight = height;
            loadingOffsetRight = offsetRight;
            return this;
        }

        public Builder setSwitchView(String text, int color, int size, boolean hidden,
                                     int offsetY, int offsetBottomY, int offsetX) {
            switchText = text;
            switchColor = color;
            switchSize = size;
            switchHidden = hidden;
            switchOffsetY = offsetY;
            switchOffsetX = offsetX;
            return this;
        }

        public Builder setSwitchViewLayout(String bgImg, int width, int height) {
            switchBgImg = bgImg;
            switchWidth = width;
            switchHeight = height;
            return this;
        }

        public Builder setSwitchViewTypeface(Typeface typeface) {
            switchTypeface = typeface;
            return this;
        }

        public Builder setPrivacyLayout(int width, int offsetY, int offsetBottomY, int offsetX, boolean unused) {
            privacyWidth = width;
            privacyOffsetY = offsetY;
            privacyOffsetBottomY = offsetBottomY;
            privacyOffsetX = offsetX;
            return this;
        }

        public Builder setPrivacyCheckBox(String uncheckedImg, String checkedImg, boolean defaultChecked,
                                          int width, int height, int offsetY) {
            checkBoxUncheckedImg = uncheckedImg;
            checkBoxCheckedImg = checkedImg;
            privacyDefaultChecked = defaultChecked;
            checkBoxWidth = width;
            checkBoxHeight = height;
            return this;
        }

        public Builder setPrivacyClauseView(int baseColor, int clauseColor, int size) {
            clauseBaseColor = baseColor;
            this.clauseColor = clauseColor;
            clauseSize = size;
            return this;
        }

        public Builder setPrivacyClauseViewTypeface(Typeface baseTypeface, Typeface clauseTypeface) {
            clauseBaseTypeface = baseTypeface;
            this.clauseTypeface = clauseTypeface;
            return this;
        }

        public Builder setPrivacyClauseTextStrings(String s0, String s1, String s2, String s3,
                                                   String s4, String s5, String s6, String s7,
                                                   String s8, String s9, String s10, String s11) {
            clauseStrings = new String[]{s0, s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11};
            return this;
        }

        public Builder setPrivacyAddFrenchQuotes(boolean add) {
            addFrenchQuotes = add;
            return this;
        }

        public OneLoginThemeConfig build() {
            return new OneLoginThemeConfig(this);
        }
    }
}
