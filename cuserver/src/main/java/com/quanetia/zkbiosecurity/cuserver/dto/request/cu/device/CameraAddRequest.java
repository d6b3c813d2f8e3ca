/*
 * Request that adds a camera. It carries the connection settings (IP, port, RTSP port, protocol
 * and protocol type), the login credentials and login type, and three int switches. It also holds
 * the ids of the enterprise, device and device organisation the camera belongs to, plus a name,
 * description, vendor type, channel code, connect code and a balance flag. No field has an
 * annotation, so JSON keys match the Java property names. The fields are plain values with no
 * checks or defaults beyond Java's own.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device;

/**
 * @Description： 添加摄像机
 */

public class CameraAddRequest {

    /**
     * An int that is missing from the input stays 0, so an unset type cannot be told apart from
     * type 0.
     */
    private int type;
    private String name;
    private String ip;
    /**
     * The port is kept as a string, like rtspPort. This class does no numeric range check.
     */
    private String port;
    private String protocol;
    /**
     * The three int switches fall back to 0 when absent. A caller cannot leave them unspecified.
     */
    private int loginType;
    private int enableAlarm;
    private int directConnectFirst;
    private String deviceUser;
    /**
     * The device password and registration password are held as plain strings. Their getters
     * return exactly what was set.
     */
    private String devicePassword;
    private String deviceRegPassword;
    /**
     * The vendor, channel code and the three ids are free strings that this class does not check.
     */
    private String vendorType;
    private String rtspPort;
    private String channelCode;
    private String enterpriseId;
    private String deviceId;
    private String deviceOrgId;
    private String description;
    /**
     * connectCode, protocolType and blanceSupport use direct field access in their getters. They
     * behave the same as the other properties.
     */
    private String connectCode;
    private String protocolType;
    /**
     * The name is used as spelled, so the JSON key is blanceSupport.
     */
    private String blanceSupport;

    public int getType() {
        return this.type;
    }

    public String getName() {
        return this.name;
    }

    public String getIp() {
        return this.ip;
    }

    public String getPort() {
        return this.port;
    }

    public String getProtocol() {
        return this.protocol;
    }

    public int getLoginType() {
        return this.loginType;
    }

    public int getEnableAlarm() {
        return this.enableAlarm;
    }

    public int getDirectConnectFirst() {
        return this.directConnectFirst;
    }

    public String getDeviceUser() {
        return this.deviceUser;
    }

    public String getDevicePassword() {
        return this.devicePassword;
    }

    public String getDeviceRegPassword() {
        return this.deviceRegPassword;
    }

    public String getVendorType() {
        return this.vendorType;
    }

    public String getRtspPort() {
        return this.rtspPort;
    }

    public String getChannelCode() {
        return this.channelCode;
    }

    public String getEnterpriseId() {
        return this.enterpriseId;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getDeviceOrgId() {
        return this.deviceOrgId;
    }

    public String getDescription() {
        return this.description;
    }

    public String getConnectCode() {
        return connectCode;
    }

    public String getProtocolType() {
        return protocolType;
    }

    public String getBlanceSupport() {
        return blanceSupport;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public void setEnableAlarm(int enableAlarm) {
        this.enableAlarm = enableAlarm;
    }

    public void setDirectConnectFirst(int directConnectFirst) {
        this.directConnectFirst = directConnectFirst;
    }

    public void setDeviceUser(String deviceUser) {
        this.deviceUser = deviceUser;
    }

    public void setDevicePassword(String devicePassword) {
        this.devicePassword = devicePassword;
    }

    public void setDeviceRegPassword(String deviceRegPassword) {
        this.deviceRegPassword = deviceRegPassword;
    }

    public void setVendorType(String vendorType) {
        this.vendorType = vendorType;
    }

    public void setRtspPort(String rtspPort) {
        this.rtspPort = rtspPort;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceOrgId(String deviceOrgId) {
        this.deviceOrgId = deviceOrgId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setConnectCode(String connectCode) {
        this.connectCode = connectCode;
    }

    public void setProtocolType(String protocolType) {
        this.protocolType = protocolType;
    }

    public void setBlanceSupport(String blanceSupport) {
        this.blanceSupport = blanceSupport;
    }
}
