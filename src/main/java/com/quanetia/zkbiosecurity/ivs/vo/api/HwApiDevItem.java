/*
 * Holds one device's codes, domain, area and parent-device identifiers as Strings, with plain
 * getters and void setters, so callers set each value in its own statement.
 */
package com.quanetia.zkbiosecurity.ivs.vo.api;

import java.io.Serializable;

/**
 * 视频服务接口
 *
 */
public class HwApiDevItem implements Serializable {
    /**
     * Every field is a String with no initializer, so any value not set reads as null; no field is
     * checked against another, such as areaId against areaName.
     */
    private String devCode;
    private String devId;
    private String domainCode;
    private String areaId;
    private String areaName;
    /**
     * Stored as text; the class puts no limit on which reboot values may be given.
     */
    private String rebootType;
    private String vidParentDeviceId;

    public void setDevCode(
            String devCode
    ) {
        this.devCode = devCode;
    }

    public void setDevId(
            String devId
    ) {
        this.devId = devId;
    }

    public void setDomainCode(
            String domainCode
    ) {
        this.domainCode = domainCode;
    }

    public void setAreaId(
            String areaId
    ) {
        this.areaId = areaId;
    }

    public void setAreaName(
            String areaName
    ) {
        this.areaName = areaName;
    }

    public void setRebootType(
            String rebootType
    ) {
        this.rebootType = rebootType;
    }

    public void setVidParentDeviceId(
            String vidParentDeviceId
    ) {
        this.vidParentDeviceId = vidParentDeviceId;
    }

    public String getDevCode() {
        return devCode;
    }

    public String getDevId() {
        return devId;
    }

    public String getDomainCode() {
        return domainCode;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getRebootType() {
        return rebootType;
    }

    public String getVidParentDeviceId() {
        return vidParentDeviceId;
    }
}
