/*
 * Banner item for the XBanner library: an int resource id and a title, fixed at construction, with
 * no setters.
 */
package com.obdario.yezai.common.entity;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

public class BannerBean implements BaseBannerInfo {

    private int resId;
    private String title;

    public BannerBean(int resId, String title) {
        this.resId = resId;
        this.title = title;
    }

    @Override
    public Integer getXBannerUrl() {
        // The int field is boxed to an Integer to match the interface's return type.
        return resId;
    }

    @Override
    public String getXBannerTitle() {
        return title;
    }
}
