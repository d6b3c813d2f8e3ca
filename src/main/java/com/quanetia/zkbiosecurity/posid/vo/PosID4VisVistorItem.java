/*
 * Serializable visitor record with hand-written getters and setters for id, pin, name, certificate
 * type and number, phone and company; getVisitorList returns lists of it. It has no equals,
 * hashCode or toString overrides, so comparisons use object identity.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import java.io.Serializable;

public class PosID4VisVistorItem implements Serializable {

    /**
     * A fixed serialVersionUID means adding a field does not by itself break reading earlier
     * serialized instances.
     */
    private static final long serialVersionUID = 1L;

    private String id;

    /**
     * 访客pin
     */
    private String visEmpPin;

    /**
     * 访客名
     */
    private String visEmpName;

    /**
     * 访客证件类型
     */
    private String visEmpCertType;

    /**
     * 访客证件号码
     */
    private String visEmpCertNumber;

    /**
     * 手机
     */
    private String visEmpPhone;

    /**
     * 访客所属公司
     */
    private String visCompany;

    /**
     * Setters store values as given, with no validation or trimming, so null and empty strings
     * pass through.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setVisEmpPin(String visEmpPin) {
        this.visEmpPin = visEmpPin;
    }

    public void setVisEmpName(String visEmpName) {
        this.visEmpName = visEmpName;
    }

    public void setVisEmpCertType(String visEmpCertType) {
        this.visEmpCertType = visEmpCertType;
    }

    public void setVisEmpCertNumber(String visEmpCertNumber) {
        this.visEmpCertNumber = visEmpCertNumber;
    }

    public void setVisEmpPhone(String visEmpPhone) {
        this.visEmpPhone = visEmpPhone;
    }

    public void setVisCompany(String visCompany) {
        this.visCompany = visCompany;
    }

    /**
     * The public no-argument constructor leaves every field null until the setters fill it.
     */
    public PosID4VisVistorItem() {
    }

    public String getId() {
        return id;
    }

    public String getVisEmpPin() {
        return visEmpPin;
    }

    public String getVisEmpName() {
        return visEmpName;
    }

    public String getVisEmpCertType() {
        return visEmpCertType;
    }

    public String getVisEmpCertNumber() {
        return visEmpCertNumber;
    }

    public String getVisEmpPhone() {
        return visEmpPhone;
    }

    public String getVisCompany() {
        return visCompany;
    }
}
