/*
 * Read-only configuration entry made of a value string and its remark, each null unless parsed.
 */
package com.obdario.yezai.common.entity;

public class ConfigBean {
    private String configValue;
    private String remark;

    public String getConfigValue() {
        return configValue;
    }

    public String getRemark() {
        return remark;
    }
}
