/*
 * Holds the parameters for starting a live RTSP stream on a channel: identifiers, client and
 * connection type, protocol, media credentials, a TLS flag and options. It shares several field
 * names with RTSPPlayBackRequest but has no date range and no inheritance link to it, so a change
 * to one class does not affect the other.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class RTSPRealPlayRequest {
    private Object cameraId;
    private String channelCode;
    private String clientType;
    private Object connectType;
    private Object enterpriseId;
    /**
     * A Boolean wrapper, so it has three states: true, false, and null when unset.
     */
    private Boolean extenxion;
    /**
     * The getter and setter use the Is prefix with a Boolean wrapper, so JavaBeans introspection
     * sees a property named isRealPlay rather than realPlay.
     */
    private Boolean isRealPlay;
    private String liveProtocol;
    private Object mediaName;
    /**
     * Stored as given, and nothing in this class masks or transforms it.
     */
    private String mediaPassword;
    /**
     * Primitive boolean and int defaults apply here and to type below: false and 0 when never set.
     */
    private boolean tls;
    private int type;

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

    public Object getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(Object enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public Boolean getExtenxion() {
        return extenxion;
    }

    public void setExtenxion(Boolean extenxion) {
        this.extenxion = extenxion;
    }

    public Boolean getIsRealPlay() {
        return isRealPlay;
    }

    public void setIsRealPlay(Boolean isRealPlay) {
        this.isRealPlay = isRealPlay;
    }

    public String getLiveProtocol() {
        return liveProtocol;
    }

    public void setLiveProtocol(String liveProtocol) {
        this.liveProtocol = liveProtocol;
    }

    public Object getMediaName() {
        return mediaName;
    }

    public void setMediaName(Object mediaName) {
        this.mediaName = mediaName;
    }

    public String getMediaPassword() {
        return mediaPassword;
    }

    public void setMediaPassword(String mediaPassword) {
        this.mediaPassword = mediaPassword;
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
}
