/*
 * Serializable record of one Wi-Fi network, keeping name, encryption method, signal strength and
 * BSSID all as strings; Lombok adds getters, chainable setters, equality over all four fields and
 * an all-fields constructor.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.acc.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

@Data
@AllArgsConstructor
@EqualsAndHashCode
@ToString
@Accessors(chain = true)
public class WifiInfoDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Wifi's name
     */
    private String ssid;

    /**
     * WiFi encryption method
     */
    private String ecn;

    /**
     * Wifi signal strength
     */
    private String rssi;

    /**
     * BSSID
     */
    private String mac;
}
