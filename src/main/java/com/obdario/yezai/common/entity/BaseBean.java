package com.obdario.yezai.common.entity;

/**
 * The envelope of every backend answer: {"code":0,"msg":"","data":...}. code 0 is success; data
 * holds the payload of the type each call names.
 */
public class BaseBean<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
