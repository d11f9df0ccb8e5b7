/*
 * Holds one configuration entry as plain mutable state: an id, a name, a key and a value, all
 * strings, plus two untyped extras. Each getter returns the stored reference and each setter
 * overwrites it without checks, so any field may be null.
 */
package com.obdario.yezai.common.entity;

public class UserConfigBean {
    private String id;
    private String configObjName;
    private String configObjKey;
    private String configObjValue;
    /**
     * Typed as Object, so whatever a caller or a deserializer puts here is kept as is, and readers
     * must inspect or cast it before use; shields below works the same way.
     */
    private Object remark;
    private Object shields;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getConfigObjName() {
        return configObjName;
    }

    public void setConfigObjName(String configObjName) {
        this.configObjName = configObjName;
    }

    public String getConfigObjKey() {
        return configObjKey;
    }

    public void setConfigObjKey(String configObjKey) {
        this.configObjKey = configObjKey;
    }

    public String getConfigObjValue() {
        return configObjValue;
    }

    public void setConfigObjValue(String configObjValue) {
        this.configObjValue = configObjValue;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public Object getShields() {
        return shields;
    }

    public void setShields(Object shields) {
        this.shields = shields;
    }
}
