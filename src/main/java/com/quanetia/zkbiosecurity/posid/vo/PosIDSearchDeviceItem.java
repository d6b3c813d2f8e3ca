/*
 * Holds a device's network and identity details as strings; Lombok generates getters, chainable
 * setters that return this, and a toString.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@Getter
@Setter
@ToString
@Accessors(chain = true)
public class PosIDSearchDeviceItem
{
    private String ip;

    private String sn;

    private String macAddress;

    private String subnetMask;

    private String gateway;

    private String deviceType;

    private String serverUrl;

    private String deviceName;
}
