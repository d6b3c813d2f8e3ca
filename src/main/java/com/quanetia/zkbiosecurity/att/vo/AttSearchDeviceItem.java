package com.quanetia.zkbiosecurity.att.vo;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * One attendance device that answered a search of the network (the device list of "search device").
 */
@Getter
@Setter
@Accessors(chain = true)
public class AttSearchDeviceItem {

    private String ip;

    private String sn;

    private String macAddress;

    private String subnetMask;

    private String gateway;

    private String deviceType;

    private String serverUrl;

    private String deviceName;
}
