/*
 * Serializable holder for activation data: app id, licence id, app key and product code. Each
 * setter returns this, so values can be chained, e.g. new
 * ActivateInfoItem().setAppId(id).setLicenseId(lic) builds a filled item in one expression. No
 * equals or hashCode is defined, so two items compare by identity.
 */
package com.quanetia.zkbiosecurity.license.vo.bean;

import java.io.Serializable;

public class ActivateInfoItem implements Serializable {

    private static final long serialVersionUID = 1L;
    private String appId;
    private String licenseId;
    private String appKey;
    private String productCode;

    public ActivateInfoItem setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public ActivateInfoItem setLicenseId(String licenseId) {
        this.licenseId = licenseId;
        return this;
    }

    public ActivateInfoItem setAppKey(String appKey) {
        this.appKey = appKey;
        return this;
    }

    public ActivateInfoItem setProductCode(String productCode) {
        this.productCode = productCode;
        return this;
    }

    public String getAppId() {
        return appId;
    }

    public String getLicenseId() {
        return licenseId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getProductCode() {
        return productCode;
    }

}
