/*
 * Holds parameters for an RTSP live-view request: device and channel identifiers, TLS and stream
 * options, client and connection types, and camera, enterprise and device ids. It has only the
 * default constructor and no serialization annotations, so property names follow the Java getters.
 */
package com.quanetia.zkbiosecurity.esdc.vo.sdc;

import java.io.Serializable;

public class EsdcRtspRealPlayItem implements Serializable {
    private String vidParentDeviceId;
    private String channelCode;
    /**
     * Primitive boolean read through isTls, which bean-style tools expose as the property tls; it
     * defaults to false.
     */
    private boolean tls;
    /**
     * The int type defaults to 0, while metadata and extenxion are Booleans that stay null until
     * set.
     */
    private int type;
    private Boolean metadata;
    private Boolean extenxion;
    private String clientType;
    private String connectType;
    private String cameraId;
    /**
     * Declared public, so code can assign it directly as well as through setEnterpriseId.
     */
    public String enterpriseId;
    private String devId;

    public void setVidParentDeviceId(String vidParentDeviceId) {
        this.vidParentDeviceId = vidParentDeviceId;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setTls(boolean tls) {
        this.tls = tls;
    }

    public void setType(int type) {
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

    public String getVidParentDeviceId() {
        return vidParentDeviceId;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public boolean isTls() {
        return tls;
    }

    public int getType() {
        return type;
    }

    public Boolean getMetadata() {
        return metadata;
    }

    public Boolean getExtenxion() {
        return extenxion;
    }

    public String getClientType() {
        return clientType;
    }

    public String getConnectType() {
        return connectType;
    }

    public String getCameraId() {
        return cameraId;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public String getDevId() {
        return devId;
    }
}
