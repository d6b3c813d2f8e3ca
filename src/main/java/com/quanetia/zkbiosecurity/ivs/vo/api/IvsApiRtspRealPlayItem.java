/*
 * Mutable, Serializable request holder for starting a live stream: device and channel identifiers,
 * an IP address, and stream options such as tls, type, metadata and extenxion. Each field has a
 * plain setter and getter with no validation. tls is primitive and reads false when unset, while
 * type, metadata and extenxion are boxed and stay null until set, so a caller can tell an unset
 * option from a real value.
 */
package com.quanetia.zkbiosecurity.ivs.vo.api;

import java.io.Serializable;

public class IvsApiRtspRealPlayItem implements Serializable {

    private String vidParentDeviceId;

    private String channelCode;

    private String ip;

    /**
     * Primitive boolean, so it cannot hold an unset state; it is false until setTls(true) is
     * called.
     */
    private boolean tls;

    /**
     * Boxed Integer: null when never set, so code that unboxes it must check for null first.
     */
    private Integer type;

    private Boolean metadata;

    private Boolean extenxion;

    private String clientType;

    private String connectType;

    private String cameraId;

    /**
     * Declared public, so code can write this field directly as well as through setEnterpriseId;
     * both routes change the same value.
     */
    public String enterpriseId;

    /**
     * devId, cameraId, channelId and channelCode are separate fields, and nothing here checks them
     * against each other.
     */
    private String devId;

    private String channelId;

    public IvsApiRtspRealPlayItem() {
    }

    public void setVidParentDeviceId(String vidParentDeviceId) {
        this.vidParentDeviceId = vidParentDeviceId;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setTls(boolean tls) {
        this.tls = tls;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setMetadata(Boolean metadata) {
        this.metadata = metadata;
    }

    public void setExtenxion(Boolean extenxion) {
        this.extenxion = extenxion;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setConnectType(String connectType) {
        this.connectType = connectType;
    }

    public void setCameraId(String cameraId) {
        this.cameraId = cameraId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getVidParentDeviceId() {
        return this.vidParentDeviceId;
    }

    public String getChannelCode() {
        return this.channelCode;
    }

    public String getIp() {
        return this.ip;
    }

    public boolean isTls() {
        return this.tls;
    }

    public Integer getType() {
        return this.type;
    }

    public Boolean getMetadata() {
        return this.metadata;
    }

    public Boolean getExtenxion() {
        return this.extenxion;
    }

    public String getClientType() {
        return this.clientType;
    }

    public String getConnectType() {
        return this.connectType;
    }

    public String getCameraId() {
        return this.cameraId;
    }

    public String getEnterpriseId() {
        return this.enterpriseId;
    }

    public String getDevId() {
        return this.devId;
    }

    public String getChannelId() {
        return this.channelId;
    }
}
