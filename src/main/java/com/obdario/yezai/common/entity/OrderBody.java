/*
 * Order request holding a goods id, an order source and a quantity, all set-only; num stays 0 if
 * never set.
 */
package com.obdario.yezai.common.entity;

public class OrderBody {
    private String goodId;
    private String orderSource;
    private int num;

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
