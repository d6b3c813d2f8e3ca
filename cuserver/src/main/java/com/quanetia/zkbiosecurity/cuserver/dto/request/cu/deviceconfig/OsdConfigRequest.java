/*
 * Pairs a channel code and a domain code with an OSD configuration, reusing the respond-side
 * OsdConfigRespond type as the request payload.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.deviceconfig;

import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.deviceconfig.OsdConfigRespond;

public class OsdConfigRequest {

    private String          channelCode;

    private String          domainCode;

    /**
     * Starts as an empty instance, so getOsdConfig returns non-null on a new object; only
     * setOsdConfig(null) makes it null.
     */
    private OsdConfigRespond osdConfig = new OsdConfigRespond();

    public String getChannelCode() {
        return channelCode;
    }

    public String getDomainCode() {
        return domainCode;
    }

    public OsdConfigRespond getOsdConfig() {
        return osdConfig;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setDomainCode(String domainCode) {
        this.domainCode = domainCode;
    }

    public void setOsdConfig(OsdConfigRespond osdConfig) {
        this.osdConfig = osdConfig;
    }

}
