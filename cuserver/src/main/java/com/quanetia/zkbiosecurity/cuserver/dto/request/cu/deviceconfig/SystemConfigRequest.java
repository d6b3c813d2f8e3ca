/*
 * Carries a single boxed Boolean switch, which is null when not set, so callers must check it
 * before unboxing.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.deviceconfig;

public class SystemConfigRequest {

    private Boolean aiSwitch;

    public Boolean getAiSwitch() {
        return aiSwitch;
    }
    public void setAiSwitch(Boolean aiSwitch) {
        this.aiSwitch = aiSwitch;
    }
}
