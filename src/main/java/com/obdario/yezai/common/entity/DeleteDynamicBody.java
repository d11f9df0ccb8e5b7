/*
 * Request body holding the long id of the item to delete; set-only.
 */
package com.obdario.yezai.common.entity;

public class DeleteDynamicBody {
    private long id;

    public void setId(long id) {
        this.id = id;
    }
}
