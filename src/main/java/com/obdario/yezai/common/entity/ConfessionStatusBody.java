/*
 * Request body pairing an id with a result string; both are only set, never read in the class.
 */
package com.obdario.yezai.common.entity;

public class ConfessionStatusBody {
    private String id;
    private String result;

    public void setId(String id) {
        this.id = id;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
