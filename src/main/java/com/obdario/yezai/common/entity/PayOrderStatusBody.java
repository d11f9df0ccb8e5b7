/*
 * Holds the same three set-only strings as PayOrderBody (order id, pay source and pay method);
 * each stays null unless set.
 */
package com.obdario.yezai.common.entity;

public class PayOrderStatusBody {
    private String orderId;
    private String paySource;
    private String payMethod;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPaySource(String paySource) {
        this.paySource = paySource;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }
}
