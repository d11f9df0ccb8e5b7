/*
 * Pairs a plan goods key with a member id in a plain mutable holder; neither setter checks its
 * value for null or emptiness.
 */
package com.obdario.yezai.common.entity;

public class VipTimeBody {

    private String goodKey;    //套餐商品key
    private String memberId;   //用户id

    public String getGoodKey() {
        return goodKey;
    }

    public void setGoodKey(String goodKey) {
        this.goodKey = goodKey;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }
}
