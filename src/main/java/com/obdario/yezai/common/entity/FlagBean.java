/*
 * Pairs an int type with a flag string set at construction and never changed afterwards. Only the
 * flag has a getter, so type is not readable from outside.
 */
package com.obdario.yezai.common.entity;

public class FlagBean {
    private int type;
    private String flag;

    public FlagBean(int type, String flag) {
        this.type = type;
        this.flag = flag;
    }

    public String getFlag() {
        return flag;
    }
}
