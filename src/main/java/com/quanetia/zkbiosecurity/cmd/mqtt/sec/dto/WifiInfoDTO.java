/*
 * Holds the ssid, ecn, rssi and mac of one Wi-Fi entry, all kept as strings. It is filled through
 * the four-argument constructor or through chained setters that return this.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class WifiInfoDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String ssid;
    private String ecn;
    /**
     * Stored as text, so any numeric comparison needs parsing first.
     */
    private String rssi;
    private String mac;

    public WifiInfoDTO setSsid(String ssid) {
        this.ssid = ssid;
        return this;
    }

    public WifiInfoDTO setEcn(String ecn) {
        this.ecn = ecn;
        return this;
    }

    public WifiInfoDTO setRssi(String rssi) {
        this.rssi = rssi;
        return this;
    }

    public WifiInfoDTO setMac(String mac) {
        this.mac = mac;
        return this;
    }

    public WifiInfoDTO(String ssid, String ecn, String rssi, String mac) {
        this.ssid = ssid;
        this.ecn = ecn;
        this.rssi = rssi;
        this.mac = mac;
    }
}
