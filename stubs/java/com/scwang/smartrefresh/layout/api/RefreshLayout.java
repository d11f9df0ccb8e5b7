/*
 * Stand-in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.api.RefreshLayout, which no
 * registry serves here. The 1.x name over the served 2.x interface
 * (io.github.scwang90:refresh-layout-kernel, com.scwang.smart.refresh.layout.api.RefreshLayout),
 * which does all the work; only the 1.x listener setters are added.
 */
package com.scwang.smartrefresh.layout.api;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {

    RefreshLayout setOnRefreshListener(@NonNull OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(@NonNull OnLoadMoreListener listener);

    RefreshLayout setOnRefreshLoadMoreListener(@NonNull OnRefreshLoadMoreListener listener);
}
