/*
 * Carries one visit registration as a plain mutable bean: a record id, a validity window held as
 * two Date values, the visited person's pin, certificate number, certificate type name and name,
 * and an entry photo held as a Base64 string. Every field starts null and changes only through its
 * setter, and no method checks, converts or links one field to another. A fixed version id
 * supports Java serialization, and toString renders all eight fields.
 */
package com.quanetia.zkbiosecurity.ispMobile.base.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * 访客登记信息 VO
 */
public class IspMobileVisitRegistrationVO implements Serializable {

    /**
     * Fixed at 1 so serialized instances stay readable after compatible edits; changing it makes
     * streams written earlier fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 预约表 id
     */
    private String id;

    /**
     * 开始时间
     */
    private Date validStartTime;

    /**
     * 结束时间
     */
    private Date validEndTime;

    /**
     * 被访人编号
     */
    private String visEmpPin;

    /**
     * 被访人证件号码
     */
    private String visEmpCertNumber;

    /**
     * 证件类型名称
     */
    private String certName;

    /**
     * 被访人名称
     */
    private String visEmpName;

    /**
     * 进入照片
     */
    private String enterPhotoBase64;

    public String getId() {
        return id;
    }

    /**
     * Returns the stored Date itself, not a copy, so calling setTime on the result also moves this
     * object's start time.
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

    public String getCertName() {
        return certName;
    }

    public String getVisEmpName() {
        return visEmpName;
    }

    public String getEnterPhotoBase64() {
        return enterPhotoBase64;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public void setCertName(String certName) {
        this.certName = certName;
    }

    public void setVisEmpName(String visEmpName) {
        this.visEmpName = visEmpName;
    }

    public void setEnterPhotoBase64(String enterPhotoBase64) {
        this.enterPhotoBase64 = enterPhotoBase64;
    }

    @Override
    public String toString() {
        // Unset fields print as "null"; with only id "A1" set, the text begins
        // "IspMobileVisitRegistrationVO(id=A1, validStartTime=null".
        return "IspMobileVisitRegistrationVO(id=" + this.getId() + ", validStartTime=" + this.getValidStartTime() + ", validEndTime=" + this.getValidEndTime() + ", visEmpPin=" + this.getVisEmpPin() + ", visEmpCertNumber=" + this.getVisEmpCertNumber() + ", certName=" + this.getCertName() + ", visEmpName=" + this.getVisEmpName() + ", enterPhotoBase64=" + this.getEnterPhotoBase64() + ")";
    }
}
