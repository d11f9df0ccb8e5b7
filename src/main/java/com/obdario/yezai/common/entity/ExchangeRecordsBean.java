/*
 * Read-only exchange record for one goods item, with its code, status and end of validity held as
 * strings. Being Serializable lets a record be handed on as a serialized extra.
 */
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

    public String getGoodsName() {
        return goodsName;
    }

    public String getCode() {
        return code;
    }

    public String getStatus() {
        return status;
    }

    public String getValidendTime() {
        return validendTime;
    }
}
