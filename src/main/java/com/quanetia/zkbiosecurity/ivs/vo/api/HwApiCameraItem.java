/*
 * Carries one camera's identity, network and status fields as a plain JavaBean with getters and
 * void setters, so unlike the chained items in this package each value has to be set in its own
 * statement.
 */
package com.quanetia.zkbiosecurity.ivs.vo.api;

import java.io.Serializable;

/**
 * 视频服务接口
 *
 */
public class HwApiCameraItem implements Serializable {
    /**
     * Boxed Integer, so channel and type read as null rather than 0 until set, and unboxing them
     * without a check throws NullPointerException.
     */
    private Integer channel;
    private String cameraCode;
    private String cameraName;
    private String cameraType;
    private Integer type;
    private String model;
    private String ip;
    private String vendor;
    private String protocolType;
    /**
     * Status is plain text here, not a number; nothing in this class restricts which values it may
     * hold.
     */
    private String status;

    public Integer getChannel() {
        return channel;
    }

    public String getCameraCode() {
        return cameraCode;
    }

    public String getCameraName() {
        return cameraName;
    }

    public String getCameraType() {
        return cameraType;
    }

    public Integer getType() {
        return type;
    }

    public String getModel() {
        return model;
    }

    public String getIp() {
        return ip;
    }

    public String getVendor() {
        return vendor;
    }

    public String getProtocolType() {
        return protocolType;
    }

    public String getStatus() {
        return status;
    }

    public void setChannel(Integer channel) {
        this.channel = channel;
    }

    public void setCameraCode(String cameraCode) {
        this.cameraCode = cameraCode;
    }

    public void setCameraName(String cameraName) {
        this.cameraName = cameraName;
    }

    public void setCameraType(String cameraType) {
        this.cameraType = cameraType;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public void setProtocolType(String protocolType) {
        this.protocolType = protocolType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
