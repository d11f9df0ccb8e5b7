package com.obdario.yezai.weight.aliplayer.listener;

import android.view.View;

/**
 * What PagerLayoutManager reports about its full-screen pages.
 */
public interface OnViewPagerListener {

    /**
     * The first page has been laid out (again after the list was refreshed).
     */
    void onInitComplete();

    /**
     * A page has left the screen.
     *
     * @param isNext   true when the list was moving on to later pages
     * @param position the adapter position of the page that left
     * @param view     its item view
     */
    void onPageRelease(boolean isNext, int position, View view);

    /**
     * The list has come to rest on a page.
     *
     * @param position the adapter position of that page
     * @param isBottom true when it is the last page
     * @param view     its item view
     */
    void onPageSelected(int position, boolean isBottom, View view);
}
