/*
 * Holds one visitor registration for the mobile client: its id, a validity window of two Dates,
 * and the visitor's PIN, name, certificate data and card number. It has plain getters and void
 * setters, and a toString that lists every field. No validation is done, so any field may be null.
 */
package com.quanetia.zkbiosecurity.ispMobile.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * ISP 移动端，访客信息实现类
 */
public class IspMobileVisitRegistrationItem implements Serializable {

    /**
     * Fixed version id that Java serialization checks when reading instances back.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    private String id;

    /**
     * 有效起始时间
     * */
    private Date validStartTime;

    /**
     * 有效结束时间
     * */
    private Date validEndTime;

    /**
     * 当前访客 PIN
     * */
    private String visEmpPin;

    /***
     * 当前访客证件号
     */
    private String visEmpCertNumber;

    /**
     * 当前访客证件类型
     * */
    private String visEmpCertType;

    /**
     * 证件名称
     * */
    private String certName;

    /**
     * 访客名称
     * */
    private String visEmpName;

    /**
     * 卡号
     * */
    private String cardNo;

    public String getId() {
        return id;
    }

    /**
     * Returns the stored Date reference itself. Changing it through Date's setters changes this
     * registration's window.
     */
    public Date getValidStartTime() {
        return validStartTime;
    }

    public Date getValidEndTime() {
        return validEndTime;
    }

    public String getVisEmpPin() {
        return visEmpPin;
    }

    public String getVisEmpCertNumber() {
        return visEmpCertNumber;
    }

    /**
     * The certificate type and certificate name are independent Strings. Setting one does not fill
     * in or check the other.
     */
    public String getVisEmpCertType() {
        return visEmpCertType;
    }

    public String getCertName() {
        return certName;
    }

    public String getVisEmpName() {
        return visEmpName;
    }

    /**
     * cardNo is kept as a String, so any leading zeros are preserved.
     */
    public String getCardNo() {
        return cardNo;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The caller's Date is stored as is. Start and end are not checked against each other, so an
     * empty or reversed window is accepted.
     */
    public void setValidStartTime(Date validStartTime) {
        this.validStartTime = validStartTime;
    }

    public void setValidEndTime(Date validEndTime) {
        this.validEndTime = validEndTime;
    }

    public void setVisEmpPin(String visEmpPin) {
        this.visEmpPin = visEmpPin;
    }

    public void setVisEmpCertNumber(String visEmpCertNumber) {
        this.visEmpCertNumber = visEmpCertNumber;
    }

    public void setVisEmpCertType(String visEmpCertType) {
        this.visEmpCertType = visEmpCertType;
    }

    public void setCertName(String certName) {
        this.certName = certName;
    }

    public void setVisEmpName(String visEmpName) {
        this.visEmpName = visEmpName;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    @Override
    public String toString() {
        // Dates print in the JVM's default time zone through Date.toString, and null fields print
        // as "null".
        return "IspMobileVisitRegistrationItem(id=" + this.getId() + ", validStartTime=" + this.getValidStartTime() + ", validEndTime=" + this.getValidEndTime() + ", visEmpPin=" + this.getVisEmpPin() + ", visEmpCertNumber=" + this.getVisEmpCertNumber() + ", visEmpCertType=" + this.getVisEmpCertType() + ", certName=" + this.getCertName() + ", visEmpName=" + this.getVisEmpName() + ", cardNo=" + this.getCardNo() + ")";
    }

}
