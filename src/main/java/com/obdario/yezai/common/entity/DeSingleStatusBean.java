/*
 * Holds one status string; the field has package access, so code in this package can read it
 * without the getter.
 */
package com.obdario.yezai.common.entity;

public class DeSingleStatusBean {
    String desingleStatus;

    public String getDesingleStatus() {
        return desingleStatus;
    }

    public void setDesingleStatus(String desingleStatus) {
        this.desingleStatus = desingleStatus;
    }
}
