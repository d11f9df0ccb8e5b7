/*
 * Request body holding only mid, which is set through its setter and never read in the class.
 */
package com.obdario.yezai.common.entity;

public class AuthBody {
    private String mid;

    public void setMid(String mid) {
        this.mid = mid;
    }
}
