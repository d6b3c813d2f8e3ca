/*
 * Holds five string values, serviceProviderPid, aliAppId, providerName, mchInfoPid and
 * mchInfoName, with plain getters and void setters, so calls cannot be chained. No field has a
 * default, so any value not set stays null, and the class checks nothing.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import java.io.Serializable;

public class PosIDAliFaceDeviceParamItem implements Serializable {
    private String serviceProviderPid;
    private String aliAppId;
    private String providerName;
    private String mchInfoPid;
    private String mchInfoName;

    public String getServiceProviderPid() {
        return serviceProviderPid;
    }

    public String getAliAppId() {
        return aliAppId;
    }

    public String getProviderName() {
        return providerName;
    }

    public String getMchInfoPid() {
        return mchInfoPid;
    }

    public String getMchInfoName() {
        return mchInfoName;
    }

    public void setServiceProviderPid(String serviceProviderPid) {
        this.serviceProviderPid = serviceProviderPid;
    }

    public void setAliAppId(String aliAppId) {
        this.aliAppId = aliAppId;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public void setMchInfoPid(String mchInfoPid) {
        this.mchInfoPid = mchInfoPid;
    }

    public void setMchInfoName(String mchInfoName) {
        this.mchInfoName = mchInfoName;
    }
}
