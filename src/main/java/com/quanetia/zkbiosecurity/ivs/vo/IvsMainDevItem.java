/*
 * Plain bean of device connection settings with Lombok getters and setters. It has no query or
 * grid annotations, so it must be filled field by field.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class IvsMainDevItem {
    private String id;
    private String name;
    private Integer type;
    private String ip;
    private Integer port;
    private String protocol;
    private Integer loginType;
    private Integer enableAlarm;
    private Integer directConnectFirst;
    private String deviceUser;
    private String devicePassword;
    private String deviceRegPassword;
    private String vendorType;
    private String model;
    private Integer channel;
    /**
     * rtspPort is a String, while port is an Integer.
     */
    private String rtspPort;
    /**
     * Lombok builds the accessor names from the field name as spelled, giving getRtspEnabel and
     * setRtspEnabel.
     */
    private String rtspEnabel;
    private String channelCode;
    private String connectCode;
}
