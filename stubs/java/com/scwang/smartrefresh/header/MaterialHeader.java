/*
 * Stand-in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.header.MaterialHeader, which no
 * registry serves here: the 1.x name for the served 2.x header (io.github.scwang90:refresh-header-material
 * 2.0.5, com.scwang.smart.refresh.header.MaterialHeader), which draws the spinner.
 */
package com.scwang.smartrefresh.header;

import android.content.Context;

public class MaterialHeader extends com.scwang.smart.refresh.header.MaterialHeader {

    public MaterialHeader(Context context) {
        super(context);
    }
}
