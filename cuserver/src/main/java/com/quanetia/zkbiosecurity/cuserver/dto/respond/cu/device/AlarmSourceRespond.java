/*
 * Carries one alarm source's identity and placement as plain fields: alarm code and name, a
 * numeric channel type, and the group, domain and parent codes it sits under. Setters store values
 * unchecked, and getters return them as stored.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class AlarmSourceRespond {
    private String alarmCode;
    private String alarmName;
    /**
     * As a primitive int this reads 0 until set, so an unset channel type can't be told apart from
     * a real 0.
     */
    private int channelType;
    private String deviceGroupCode;
    private String domainCode;
    /**
     * This is kept as a String, not a boolean, and nothing here compares or interprets its value.
     */
    private String isExDomain;
    private String parentCode;

    public String getAlarmCode() {
        return alarmCode;
    }

    public void setAlarmCode(String alarmCode) {
        this.alarmCode = alarmCode;
    }

    public String getAlarmName() {
        return alarmName;
    }

    public void setAlarmName(String alarmName) {
        this.alarmName = alarmName;
    }

    public int getChannelType() {
        return channelType;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    public String getDeviceGroupCode() {
        return deviceGroupCode;
    }

    public void setDeviceGroupCode(String deviceGroupCode) {
        this.deviceGroupCode = deviceGroupCode;
    }

    public String getDomainCode() {
        return domainCode;
    }

    public void setDomainCode(String domainCode) {
        this.domainCode = domainCode;
    }

    public String getIsExDomain() {
        return isExDomain;
    }

    public void setIsExDomain(String isExDomain) {
        this.isExDomain = isExDomain;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }
}
