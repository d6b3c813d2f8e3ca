/*
 * Serializable holder of a domain code, channel code and business id, each set through a setter
 * that returns this.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import java.io.Serializable;

public class IvsAccessDeviceInfoItem implements Serializable {
    private String domainCode;
    private String channelCode;
    private String businessId;

    /**
     * Returning this lets calls chain, as in new
     * IvsAccessDeviceInfoItem().setDomainCode(d).setChannelCode(c); any field never set stays
     * null.
     */
    public IvsAccessDeviceInfoItem setDomainCode(String domainCode) {
        this.domainCode = domainCode;
        return this;
    }

    public IvsAccessDeviceInfoItem setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public IvsAccessDeviceInfoItem setBusinessId(String businessId) {
        this.businessId = businessId;
        return this;
    }

    public String getDomainCode() {
        return domainCode;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getBusinessId() {
        return businessId;
    }
}
