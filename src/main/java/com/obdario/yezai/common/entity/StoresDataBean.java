/*
 * One page of stores: a page count and the list of store records.
 */
package com.obdario.yezai.common.entity;

import java.util.List;

public class StoresDataBean {
    private int pages;
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * Static nested, so records exist without an outer instance; each record gives its shop name,
     * address, phone and image as strings.
     */
    public static class RecordsBean {
        private String id;
        private String shopName;
        private String shopAddress;
        private String shopPhone;
        private String shopImg;

        public String getShopName() {
            return shopName;
        }

        public String getShopAddress() {
            return shopAddress;
        }

        public String getShopPhone() {
            return shopPhone;
        }

        public String getShopImg() {
            return shopImg;
        }
    }
}
