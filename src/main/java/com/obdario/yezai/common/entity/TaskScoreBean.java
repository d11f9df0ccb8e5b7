/*
 * Wraps a single int integraltotal, read-only and 0 unless filled.
 */
package com.obdario.yezai.common.entity;

public class TaskScoreBean {
    private int integraltotal;

    public int getIntegraltotal() {
        return integraltotal;
    }
}
