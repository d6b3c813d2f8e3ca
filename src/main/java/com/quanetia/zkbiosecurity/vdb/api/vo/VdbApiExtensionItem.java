/*
 * Holds one extension record for the API: a person's pin, names, department, mobile phone and
 * position, plus an extension number, SIP account and extension name. Every field is a String with
 * a plain getter. Each setter returns the same instance, so a record can be filled in one chained
 * expression.
 */
package com.quanetia.zkbiosecurity.vdb.api.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Swagger documents this class as an API model, and Serializable lets instances go through Java
 * serialization.
 */
@ApiModel
public class VdbApiExtensionItem implements Serializable {
    /**
     * A fixed version id. If it changes, instances serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Hidden only from the Swagger model; the field keeps its getter and setter like the others.
     */
    @ApiModelProperty(hidden = true)
    private String id;

    private String pin;

    private String persName;

    private String deptCode;

    private String deptName;

    private String mobilePhone;

    private String positionName;

    private String persLastName;

    private String extensionNumber;

    private String sipAccount;

    private String extensionName;

    /**
     * Getters return the stored value unchanged, or null when no setter has run.
     */
    public String getId() {
        return id;
    }

    public String getPin() {
        return pin;
    }

    public String getPersName() {
        return persName;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getPersLastName() {
        return persLastName;
    }

    public String getExtensionNumber() {
        return extensionNumber;
    }

    public String getSipAccount() {
        return sipAccount;
    }

    public String getExtensionName() {
        return extensionName;
    }

    /**
     * Setters store the value without any checks, so null and empty strings pass through. Each
     * returns this, so new VdbApiExtensionItem().setPin(p).setExtensionNumber(n) builds an item in
     * one expression.
     */
    public VdbApiExtensionItem setId(String id) {
        this.id = id;
        return this;
    }

    public VdbApiExtensionItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public VdbApiExtensionItem setPersName(String persName) {
        this.persName = persName;
        return this;
    }

    public VdbApiExtensionItem setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public VdbApiExtensionItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public VdbApiExtensionItem setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
        return this;
    }

    public VdbApiExtensionItem setPositionName(String positionName) {
        this.positionName = positionName;
        return this;
    }

    public VdbApiExtensionItem setPersLastName(String persLastName) {
        this.persLastName = persLastName;
        return this;
    }

    public VdbApiExtensionItem setExtensionNumber(String extensionNumber) {
        this.extensionNumber = extensionNumber;
        return this;
    }

    public VdbApiExtensionItem setSipAccount(String sipAccount) {
        this.sipAccount = sipAccount;
        return this;
    }

    public VdbApiExtensionItem setExtensionName(String extensionName) {
        this.extensionName = extensionName;
        return this;
    }
}
