/*
 * JPA entity for one video channel in ESDC_AI_BOX_CHANNEL, recording the area and device it
 * belongs to, its name, channel number, and IP address and port. It has the same fields and column
 * names as EsdcChannel, which maps ESDC_CHANNEL. The type is marked @Deprecated, so the compiler
 * warns wherever it is still referenced. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.esdc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "ESDC_AI_BOX_CHANNEL")
@Deprecated
public class EsdcAiBoxChannel extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;
    @Column(name = "AUTH_AREA_ID", length = 50)
    private String areaId;
    @Column(name = "DEVICE_ID", length = 50)
    private String deviceId;
    @Column(name = "NAME", length = 150)
    private String name;
    /**
     * VIDEO_NO and PORT are Integer wrappers, so an unset value stays null in the database and the
     * getters return null, which throws NullPointerException if unboxed to int.
     */
    @Column(name = "VIDEO_NO")
    private Integer videoNo;
    /**
     * No length is given, so the JPA default of 255 characters applies to this column, unlike the
     * 100 set on the same column in EsdcChannel.
     */
    @Column(name = "IP_ADDRESS")
    private String ipAddress;
    @Column(name = "PORT")
    private Integer port;

    public EsdcAiBoxChannel() {
    }

    public EsdcAiBoxChannel(String id) {
        this.id = id;
    }

    public EsdcAiBoxChannel setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public EsdcAiBoxChannel setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public EsdcAiBoxChannel setName(String name) {
        this.name = name;
        return this;
    }

    public EsdcAiBoxChannel setVideoNo(Integer videoNo) {
        this.videoNo = videoNo;
        return this;
    }

    public EsdcAiBoxChannel setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    public EsdcAiBoxChannel setPort(Integer port) {
        this.port = port;
        return this;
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
}
