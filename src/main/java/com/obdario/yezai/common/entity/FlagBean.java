package com.obdario.yezai.common.entity;

public class FlagBean {
    private int type;
    private String flag;

    public FlagBean(int type, String flag) {
        this.type = type;
        this.flag = flag;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
