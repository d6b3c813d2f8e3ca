package com.quanetia.zkbiosecurity.vid.sdk.bean;

import lombok.Data;

/**
 * What a video device tells of itself after login: its serial number, model, firmware, maker,
 * channels and network settings, and how it was reached (SDK type and port).
 */
@Data
public class VidDeviceConfigBean {
    private String sn;
    private String devType;
    private String fwVersion;
    private String brand;
    private short channelCount;
    private int webPort;
    private int port;
    private short sdkType;
    private String subnetMask;
    private String gateway;
}
