/*
 * One goods item: id and name, int price and stock, and a quota kept as a string, all read-only;
 * the ints stay 0 unless filled.
 */
package com.obdario.yezai.common.entity;

public class TaskGoodsBean {
    private String id;
    private String name;
    private int price;
    private int stock;
    private String quota;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }

    public int getStock() {
        return stock;
    }

    public String getQuota() {
        return quota;
    }
}
