/*
 * Holds the settings for a guard point on a channel in a domain: whether it is enabled, a wait in
 * seconds and a preset index. All are plain fields with getters and setters and no checks.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.ptz;

/**
 * com.quanetia.zkbiosecurity.cuserver.dto.request.cu.ptz
 * 《guard 设置守望点》 <br />
 */
public class GuardPointSetRequest {
    private String channelCode;
    private String domainCode;
    /**
     * Boxed Boolean, so an unset value stays null rather than false; callers must handle null
     * before unboxing the result of getEnable.
     */
    private Boolean enable;
    private Integer waitSeconds;
    private Integer presetIndex;

    public String getChannelCode() {
        return channelCode;
    }

    public String getDomainCode() {
        return domainCode;
    }

    public Boolean getEnable() {
        return enable;
    }

    public Integer getWaitSeconds() {
        return waitSeconds;
    }

    public Integer getPresetIndex() {
        return presetIndex;
    }

    public void setChannelCode(String channelCode){
        this.channelCode = channelCode;
    }

    public void setDomainCode(String domainCode){
        this.domainCode = domainCode;
    }

    public void setEnable(Boolean enable){
        this.enable = enable;
    }

    public void setWaitSeconds(Integer waitSeconds){
        this.waitSeconds = waitSeconds;
    }

    public void setPresetIndex(Integer presetIndex){
        this.presetIndex = presetIndex;
    }
}
