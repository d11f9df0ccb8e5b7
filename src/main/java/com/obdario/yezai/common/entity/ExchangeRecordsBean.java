package com.obdario.yezai.common.entity;

import java.io.Serializable;

public class ExchangeRecordsBean implements Serializable {
    private String goodsId;
    private String goodsName;
    private String code;
    private String status;
    private String validendTime;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getValidendTime() {
        return validendTime;
    }

    public void setValidendTime(String validendTime) {
        this.validendTime = validendTime;
    }
}
