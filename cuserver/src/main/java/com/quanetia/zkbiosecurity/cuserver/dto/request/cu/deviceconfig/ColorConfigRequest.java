/*
 * Pairs a channel code and a domain code with a color configuration, reusing the respond-side
 * ColorConfigRespond type as the request payload.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.deviceconfig;

import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.deviceconfig.ColorConfigRespond;

public class ColorConfigRequest {

    private String             channelCode;

    /**
     * Starts as a fresh empty instance, so getColorConfig returns non-null on a new object; only
     * setColorConfig(null) can make it null.
     */
    private ColorConfigRespond colorConfig = new ColorConfigRespond();

    private String             domainCode;

    public String getChannelCode() {
        return channelCode;
    }

    public ColorConfigRespond getColorConfig() {
        return colorConfig;
    }

    public String getDomainCode() {
        return domainCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setColorConfig(ColorConfigRespond colorConfig) {
        this.colorConfig = colorConfig;
    }

    public void setDomainCode(String domainCode) {
        this.domainCode = domainCode;
    }

}
