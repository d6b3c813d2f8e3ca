/*
 * Holds the parameters for an RTSP playback request on a channel over a date range: identifiers,
 * client and connection type, vendor, a TLS flag and metadata options. Values are stored exactly
 * as set. startDate and endDate are Strings with no format or ordering check, and whether a field
 * is primitive or Object decides what it reads when unset.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class RTSPPlayBackRequest {
    private Object cameraId;
    private String channelCode;
    private String clientType;
    private Object connectType;
    /**
     * A String like startDate, and no parsing happens here.
     */
    private String endDate;
    private Object enterpriseId;
    private Object eventCode;
    /**
     * The spelling needExtenxion is part of the property name and must match anything that reads
     * or writes it by name.
     */
    private Object needExtenxion;
    private Object needMetadata;
    private String startDate;
    /**
     * A primitive boolean, so an unset flag reads false. isTls follows the JavaBeans rule for
     * boolean getters, which gives the property name tls.
     */
    private boolean tls;
    /**
     * A primitive int, so an unset type reads 0 and cannot be told apart from an explicit 0.
     */
    private int type;
    private String vendor;
    /**
     * Typed Object, unlike the int type field above, so any value comes back unchanged.
     */
    private Object videoType;

    public Object getCameraId() {
        return cameraId;
    }

    public void setCameraId(Object cameraId) {
        this.cameraId = cameraId;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public Object getConnectType() {
        return connectType;
    }

    public void setConnectType(Object connectType) {
        this.connectType = connectType;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public Object getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(Object enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public Object getEventCode() {
        return eventCode;
    }

    public void setEventCode(Object eventCode) {
        this.eventCode = eventCode;
    }

    public Object getNeedExtenxion() {
        return needExtenxion;
    }

    public void setNeedExtenxion(Object needExtenxion) {
        this.needExtenxion = needExtenxion;
    }

    public Object getNeedMetadata() {
        return needMetadata;
    }

    public void setNeedMetadata(Object needMetadata) {
        this.needMetadata = needMetadata;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public boolean isTls() {
        return tls;
    }

    public void setTls(boolean tls) {
        this.tls = tls;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getVendor() {
        return vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public Object getVideoType() {
        return videoType;
    }

    public void setVideoType(Object videoType) {
        this.videoType = videoType;
    }
}
