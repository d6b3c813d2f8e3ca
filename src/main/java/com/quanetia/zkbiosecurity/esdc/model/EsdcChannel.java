/*
 * JPA entity for one video channel in ESDC_CHANNEL: the area and device it belongs to, its display
 * name, channel number, and its IP address and port. Getters come first and setters after; each
 * setter returns this, so a channel can be built as new EsdcChannel().setDeviceId(d).setVideoNo(1)
 * in a single expression.
 */
package com.quanetia.zkbiosecurity.esdc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "ESDC_CHANNEL")
public class EsdcChannel extends BaseModel implements Serializable{
    private static final long serialVersionUID = 1L;
    @Column(name = "AUTH_AREA_ID", length = 50)
    private String areaId;

    /**
     * DEVICE_ID is a plain string column, not a mapped relationship, so the device row is never
     * loaded together with the channel.
     */
    @Column(name = "DEVICE_ID", length = 50)
    private String deviceId;

    @Column(name = "NAME", length = 150)
    private String name;

    @Column(name = "VIDEO_NO")
    private Integer videoNo;

    /**
     * IP_ADDRESS allows 100 characters, wider than the 50 used for device addresses in EsdcDevice.
     */
    @Column(name = "IP_ADDRESS", length = 100)
    private String ipAddress;

    @Column(name = "PORT")
    private Integer port;

    public EsdcChannel() {
    }

    public EsdcChannel(String id) {
        this.id = id;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getName() {
        return name;
    }

    public Integer getVideoNo() {
        return videoNo;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public Integer getPort() {
        return port;
    }

    public EsdcChannel setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public EsdcChannel setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public EsdcChannel setName(String name) {
        this.name = name;
        return this;
    }

    public EsdcChannel setVideoNo(Integer videoNo) {
        this.videoNo = videoNo;
        return this;
    }

    public EsdcChannel setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    public EsdcChannel setPort(Integer port) {
        this.port = port;
        return this;
    }
}
