/*
 * Stand-in for com.stx.xhb.androidx.entity.BaseBannerInfo (XBanner), which no registry serves
 * here (JitPack only). A banner item: what its page shows (handed to the app's loader) and its
 * title.
 */
package com.stx.xhb.androidx.entity;

public interface BaseBannerInfo {

    Object getXBannerUrl();

    String getXBannerTitle();
}
