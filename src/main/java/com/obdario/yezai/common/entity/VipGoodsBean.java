/*
 * One VIP goods item: id, name, description and introduction strings plus a price. The price is a
 * boxed Integer, so it can be null, and unboxing it without a check throws.
 */
package com.obdario.yezai.common.entity;

public class VipGoodsBean {
    private String id;
    private String goodName;
    private String goodDesc;
    private String goodIntroduce;
    private Integer goodPrice;

    public String getId() {
        return id;
    }

    public String getGoodName() {
        return goodName;
    }

    public String getGoodDesc() {
        return goodDesc;
    }

    public String getGoodIntroduce() {
        return goodIntroduce;
    }

    public Integer getGoodPrice() {
        return goodPrice;
    }
}
