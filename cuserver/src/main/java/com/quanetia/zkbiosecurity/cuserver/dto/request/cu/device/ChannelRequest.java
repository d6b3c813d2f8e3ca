/*
 * Identifies a channel by several string keys (channel code, domain, enterprise, device and
 * channel ids) plus a client type and a target ability flag. Each accessor only reads or writes
 * its own field.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device;

public class ChannelRequest {

    /**
     * Held apart from channelId; both are plain strings, and this class does not relate one to the
     * other.
     */
    private String channelCode;

    private String domainCode;

    private String enterpriseId;

    private String deviceId;

    private String channelId;

    /**
     * Boxed Boolean, so it has three states: true, false, or null when the request does not say;
     * unboxing it without a null check throws NullPointerException.
     */
    private Boolean targetAbility;

    private String clientType;

    public String getChannelCode() {
        return channelCode;
    }

    public String getDomainCode() {
        return domainCode;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getChannelId() {
        return channelId;
    }

    public Boolean getTargetAbility() {
        return targetAbility;
    }

    public String getClientType() {
        return clientType;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setDomainCode(String domainCode) {
        this.domainCode = domainCode;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setTargetAbility(Boolean targetAbility) {
        this.targetAbility = targetAbility;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }
}
