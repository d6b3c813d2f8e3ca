/*
 * Holds a single boxed Boolean AI switch, null until set, so null and false stay distinct.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.nvr800;

public class SystemConfigRespond {

    private Boolean aiSwitch;

    public Boolean getAiSwitch() {
        return aiSwitch;
    }

    public void setAiSwitch(Boolean aiSwitch) {
        this.aiSwitch = aiSwitch;
    }
}
