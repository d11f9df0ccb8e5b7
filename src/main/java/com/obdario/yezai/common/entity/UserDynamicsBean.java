package com.obdario.yezai.common.entity;

public class UserDynamicsBean {
    private String id;
    private String pubText;
    private String pubImg;
    private String pubType;
}
