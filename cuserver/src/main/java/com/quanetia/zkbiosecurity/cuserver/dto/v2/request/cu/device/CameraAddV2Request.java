/*
 * Carries a batch of camera channel descriptions as a plain data holder: the outer object owns one
 * list of ChannelInfo entries, and each entry is a flat set of fields with paired getters and
 * setters. No method here checks, converts or copies a value, so whatever a caller or deserializer
 * puts in is handed back unchanged. The int settings read 0 until set, while ports, identifiers
 * and credentials are strings that read null until set.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.v2.request.cu.device;

import java.util.ArrayList;
import java.util.List;

public class CameraAddV2Request {

    /**
     * Starts as an empty ArrayList, so a fresh request returns a non-null, empty list that callers
     * can add to at once; the getter returns null only after setChannelInfo(null).
     */
    private List<ChannelInfo> channelInfo = new ArrayList<>();

    public List<ChannelInfo> getChannelInfo() {
        return channelInfo;
    }

    /**
     * Stores the given list reference itself, so later changes the caller makes to that list show
     * up in this request, and the previous list is dropped.
     */
    public void setChannelInfo(List<ChannelInfo> channelInfo) {
        this.channelInfo = channelInfo;
    }

    /**
     * One channel entry with no constructor of its own, so it is built empty and filled through
     * its setters.
     */
    public static class ChannelInfo {
        /**
         * The int fields type, loginType, enableAlarm and directConnectFirst default to 0, so an
         * entry that never had them set cannot be told apart from one set to 0.
         */
        private int type;
        private String name;
        private String ip;
        /**
         * Port values are kept as text, so an empty or non-numeric port is accepted here without
         * any check.
         */
        private String port;
        private String protocol;
        private int loginType;
        private int enableAlarm;
        private int directConnectFirst;
        private String deviceUser;
        /**
         * Device passwords are plain strings held and returned exactly as given; nothing in this
         * class masks or encodes them.
         */
        private String devicePassword;
        private String deviceRegPassword;
        private String vendorType;
        /**
         * rtspPort is a separate string from port, so the two can be set independently on one
         * entry.
         */
        private String rtspPort;
        private String channelCode;
        private String enterpriseId;
        private String deviceId;
        private String deviceOrgId;
        private String description;
        private String connectCode;
        private String subProtocolType;
        private String domainAux;

        /**
         * The path and stream fields below are independent of the connection fields above and,
         * like them, stay null until set.
         */
        private String mainResourcePath;
        private String subResourcePath;
        private String mainStream;

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getIp() {
            return ip;
        }

        public String getPort() {
            return port;
        }

        public String getProtocol() {
            return protocol;
        }

        public int getLoginType() {
            return loginType;
        }

        public int getEnableAlarm() {
            return enableAlarm;
        }

        public int getDirectConnectFirst() {
            return directConnectFirst;
        }

        public String getDeviceUser() {
            return deviceUser;
        }

        public String getDevicePassword() {
            return devicePassword;
        }

        public String getDeviceRegPassword() {
            return deviceRegPassword;
        }

        public String getVendorType() {
            return vendorType;
        }

        public String getRtspPort() {
            return rtspPort;
        }

        public String getChannelCode() {
            return channelCode;
        }

        public String getEnterpriseId() {
            return enterpriseId;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getDeviceOrgId() {
            return deviceOrgId;
        }

        public String getDescription() {
            return description;
        }

        public String getConnectCode() {
            return connectCode;
        }

        public String getSubProtocolType() {
            return subProtocolType;
        }

        public String getDomainAux() {
            return domainAux;
        }

        public String getMainResourcePath() {
            return mainResourcePath;
        }

        public String getSubResourcePath() {
            return subResourcePath;
        }

        public String getMainStream() {
            return mainStream;
        }

        /**
         * Setters only assign, so setting the same field twice keeps the last value.
         */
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

        public void setSubProtocolType(String subProtocolType) {
            this.subProtocolType = subProtocolType;
        }

        public void setDomainAux(String domainAux) {
            this.domainAux = domainAux;
        }

        public void setMainResourcePath(String mainResourcePath) {
            this.mainResourcePath = mainResourcePath;
        }

        public void setSubResourcePath(String subResourcePath) {
            this.subResourcePath = subResourcePath;
        }

        public void setMainStream(String mainStream) {
            this.mainStream = mainStream;
        }
    }
}
