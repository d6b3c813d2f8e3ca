/*
 * Mutable holder for an arm or disarm request on one channel: the device, channel and domain that
 * identify it, the enable flag, a wait time and a PTZ preset. All six fields are boxed or object
 * types that start null, and the accessors neither check nor default them.
 */
package com.quanetia.zkbiosecurity.ivs.vo.api;

/**
 * 布防/撤防 视频地址实体
 */
public class IvsGuardPointItem {
    /**
     * 源平台标识
     */
    private String vidParentDeviceId;
    /**
     * 通道号
     */
    private String channelCode;
    /**
     * 域编号
     */
    private String domainCode;
    /**
     * 布防或撤防
     */
    private Boolean enable;
    /**
     * 等待时长（秒）
     */
    private Integer waitSeconds;
    /**
     * 云台预置位ID
     */
    private Integer presetIndex;

    public String getVidParentDeviceId() {
        return this.vidParentDeviceId;
    }

    public String getChannelCode() {
        return this.channelCode;
    }

    public String getDomainCode() {
        return this.domainCode;
    }

    /**
     * Returns the boxed Boolean as stored, which is null if it was never set; unboxing it in a
     * condition would then throw NullPointerException.
     */
    public Boolean getEnable() {
        return this.enable;
    }

    /**
     * No range check is done here, so zero or negative seconds pass through unchanged.
     */
    public Integer getWaitSeconds() {
        return this.waitSeconds;
    }

    public Integer getPresetIndex() {
        return this.presetIndex;
    }

    public void setVidParentDeviceId(String vidParentDeviceId) {
        this.vidParentDeviceId = vidParentDeviceId;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setDomainCode(String domainCode) {
        this.domainCode = domainCode;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public void setWaitSeconds(Integer waitSeconds) {
        this.waitSeconds = waitSeconds;
    }

    public void setPresetIndex(Integer presetIndex) {
        this.presetIndex = presetIndex;
    }
}
