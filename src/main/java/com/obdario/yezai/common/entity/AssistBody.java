/*
 * Request body holding only an id, which is set by callers and never read in the class.
 */
package com.obdario.yezai.common.entity;

public class AssistBody {
    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
