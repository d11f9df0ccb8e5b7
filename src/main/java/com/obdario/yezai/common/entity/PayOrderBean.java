/*
 * Exposes every field through a getter only, so none of the values can change after the object is
 * built.
 */
package com.obdario.yezai.common.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The shop order (shopOrderId), then the pay order: WeChat's request fields, or Alipay's
 * orderString.
 */
public class PayOrderBean {
    private String shopOrderId;
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    /**
     * Java cannot name a field package because it is a reserved word, so Gson maps the JSON key
     * "package" onto packageX when reading and writing.
     */
    @SerializedName("package")
    private String packageX;
    private String sign;
    private String timestamp;
    private String orderString;

    public String getShopOrderId() {
        return shopOrderId;
    }

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getSign() {
        return sign;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getOrderString() {
        return orderString;
    }
}
