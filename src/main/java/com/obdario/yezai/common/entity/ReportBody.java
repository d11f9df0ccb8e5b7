/*
 * Carries the fields of a report about another member as nine private strings, each with a getter
 * and setter and no other behavior. No constructor is declared, so every field starts null until
 * it is set.
 */
package com.obdario.yezai.common.entity;

public class ReportBody {
//    cellphone	联系电话
//    disposeResult	处理结果
//    disposeStatus	处理状态
//    imgUrl	证据图片
//    informReason	举报原因
//    informType	举报类型
//    informedId	被举报人id
//    realName	真实姓名
//    remark	说明

    private String cellphone;
    /**
     * The processing result and status sit beside the reporter's input on the same object, and no
     * setter checks any value, so any string or null is kept.
     */
    private String disposeResult;
    private String disposeStatus;
    private String imgUrl;
    private String informReason;
    private String informType;
    /**
     * This id is text, not a number, and no check against any existing member takes place here.
     */
    private String informedId;
    private String realName;
    private String remark;

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public String getDisposeResult() {
        return disposeResult;
    }

    public void setDisposeResult(String disposeResult) {
        this.disposeResult = disposeResult;
    }

    public String getDisposeStatus() {
        return disposeStatus;
    }

    public void setDisposeStatus(String disposeStatus) {
        this.disposeStatus = disposeStatus;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getInformReason() {
        return informReason;
    }

    public void setInformReason(String informReason) {
        this.informReason = informReason;
    }

    public String getInformType() {
        return informType;
    }

    public void setInformType(String informType) {
        this.informType = informType;
    }

    public String getInformedId() {
        return informedId;
    }

    public void setInformedId(String informedId) {
        this.informedId = informedId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        // Stores the remark as given; as with every setter here, null simply clears the field.
        this.remark = remark;
    }
}
