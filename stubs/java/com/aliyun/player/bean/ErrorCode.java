/*
 * Stand-in for the Aliyun player SDK's com.aliyun.player.bean.ErrorCode, which no registry serves
 * here: the errors the stand-in player can report.
 */
package com.aliyun.player.bean;

public enum ErrorCode {
    /** prepare() without a source, or with an empty URI. */
    ERROR_DATASOURCE_EMPTY,
    /** moveTo(uid) with an id no addUrl gave. */
    ERROR_DATASOURCE_NOT_FOUND
}
