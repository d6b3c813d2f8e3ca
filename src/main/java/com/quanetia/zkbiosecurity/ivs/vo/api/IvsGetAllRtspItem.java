/*
 * Mutable query holder for fetching the RTSP addresses of a channel, identified by device, domain,
 * channel code and channel id. type starts at 1 while rtspType starts null. Both are boxed
 * Integer, so calling setType(null) clears the default.
 */
package com.quanetia.zkbiosecurity.ivs.vo.api;

public class IvsGetAllRtspItem {

    private String vidParentDeviceId;
    private String domainCode;

    private String channelCode;
    private Integer rtspType;
    /**
     * The default of 1 holds unless setType is called; passing null leaves null here rather than
     * restoring 1.
     */
    private Integer type = 1;

    private String channelId;

    public String getVidParentDeviceId() {
        return vidParentDeviceId;
    }

    public String getDomainCode() {
        return domainCode;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public Integer getRtspType() {
        return rtspType;
    }

    public Integer getType() {
        return type;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setVidParentDeviceId(String vidParentDeviceId) {
        this.vidParentDeviceId = vidParentDeviceId;
    }

    public void setDomainCode(String domainCode) {
        this.domainCode = domainCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setRtspType(Integer rtspType) {
        this.rtspType = rtspType;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }
}
