/*
 * Request body naming the device to reboot by its code, together with a reboot type.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.device;

public class CameraRebootRequestIvs1800 {
    private String deviceCode;
    private int rebootType;

    public CameraRebootRequestIvs1800() {
        super();
        // The default reboot type is 0, the same value an int field already has; setRebootType
        // replaces it.
        rebootType = 0;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public int getRebootType() {
        return rebootType;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setRebootType(int rebootType) {
        this.rebootType = rebootType;
    }
}
