/*
 * Request body for reading a device's time configuration, holding only a config type.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.device;

public class TimeConfigGetRequestIvs1800 {
    private int configType;

    public TimeConfigGetRequestIvs1800() {
        super();
        // Type 3 is the same value TimeConfigRequestIvs1800 sets.
        configType = 3;
    }

    public int getConfigType() {
        return configType;
    }

    public void setConfigType(int configType) {
        this.configType = configType;
    }
}
