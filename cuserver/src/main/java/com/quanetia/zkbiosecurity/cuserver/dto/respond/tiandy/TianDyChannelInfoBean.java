/*
 * Turns an InputProxyChannelList XML document into a three-level tree. The root holds a list of
 * InputProxyChannel entries, and each entry holds one SourceInputPortDescriptor with the
 * connection details of its source. Every level uses field access, so JAXB works on the fields
 * through their XmlElement names and the accessors serve only the rest of the program. All leaf
 * values, including ports, addresses, flags and credentials, stay as the String text received, and
 * callers do any parsing. A missing element leaves its field null.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.tiandy;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
* @Description: 录入通道实体类
*/
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name="InputProxyChannelList")
public class TianDyChannelInfoBean {
    /**
     * Each InputProxyChannel child element is added here in document order, with no wrapper
     * element around them. Because of the initializer, a response with no channels gives an empty
     * list.
     */
    @XmlElement(name="InputProxyChannel")
    private List<InputProxyChannel> inputProxyChannel = new ArrayList<>();

    public List<InputProxyChannel> getInputProxyChannel() {
        return inputProxyChannel;
    }

    /**
     * Stores the given list reference as it is, without copying. Later changes to that list
     * therefore show through this bean, and passing null makes the getter return null.
     */
    public void setInputProxyChannel(List<InputProxyChannel> inputProxyChannel) {
        this.inputProxyChannel = inputProxyChannel;
    }

    /**
     * This class has no XmlRootElement, so it is only unmarshalled as a child of the list and
     * never as a document of its own.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    public static class InputProxyChannel {

        @XmlElement(name="id")
        private String id;

        @XmlElement(name="quickAdd")
        private String quickAdd;

        /**
         * This field holds a nested element rather than text. If an entry omits it, the field
         * stays null, so check it before reading descriptor values.
         */
        @XmlElement(name="sourceInputPortDescriptor")
        private SourceInputPortDescriptor sourceInputPortDescriptor;

        public String getId() {
            return id;
        }

        public String getQuickAdd() {
            return quickAdd;
        }

        public SourceInputPortDescriptor getSourceInputPortDescriptor() {
            return sourceInputPortDescriptor;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setQuickAdd(String quickAdd) {
            this.quickAdd = quickAdd;
        }

        public void setSourceInputPortDescriptor(SourceInputPortDescriptor sourceInputPortDescriptor) {
            this.sourceInputPortDescriptor = sourceInputPortDescriptor;
        }

        /**
         * Holds one channel's source description as flat string fields. Element names mix cases,
         * such as MUCURL, MUCport and Mac, and each annotation name must match the XML exactly
         * because JAXB matches names case-sensitively.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        public static class SourceInputPortDescriptor{

            @XmlElement(name="connMode")
            private String connMode;

            /**
             * The main-stream and sub-stream RTSP URLs are separate elements kept as text. An
             * empty element gives an empty string and a missing one gives null, so callers should
             * test for both.
             */
            @XmlElement(name="mainstreamRtspURL")
            private String mainstreamRtspURL;

            @XmlElement(name="hostName")
            private String hostName;

            @XmlElement(name="ipv6Address")
            private String ipv6Address;

            @XmlElement(name="serialnumber")
            private String serialnumber;

            /**
             * The field name MUCURL matches the element name exactly, and its getter is getMUCURL.
             * Under field access, renaming the getter would not change the XML binding.
             */
            @XmlElement(name="MUCURL")
            private String MUCURL;

            @XmlElement(name="channel")
            private String channel;

            @XmlElement(name="ipAddress")
            private String ipAddress;

            /**
             * adminPortNo is text, not a number. Callers must convert it and handle empty or
             * non-numeric values themselves.
             */
            @XmlElement(name="adminPortNo")
            private String adminPortNo;

            @XmlElement(name="addressingFormatType")
            private String addressingFormatType;

            @XmlElement(name="userName")
            private String userName;

            @XmlElement(name="MUCport")
            private String MUCport;

            @XmlElement(name="deviceID")
            private String deviceID;

            @XmlElement(name="ipProxy")
            private String ipProxy;

            @XmlElement(name="deciphering")
            private String deciphering;

            @XmlElement(name="Mac")
            private String Mac;

            @XmlElement(name="adminProtocol")
            private String adminProtocol;

            @XmlElement(name="password")
            private String password;

            /**
             * streamType and chnType are kept as the raw element text, and nothing here maps them
             * to other values.
             */
            @XmlElement(name="streamType")
            private String streamType;

            @XmlElement(name="chnType")
            private String chnType;

            /**
             * enable is stored as the raw element text, with no conversion to a boolean, so
             * callers compare string values.
             */
            @XmlElement(name="enable")
            private String enable;

            @XmlElement(name="substreamRtspURL")
            private String substreamRtspURL;

            /**
             * channelName is kept exactly as received, and it is not trimmed or checked here.
             */
            @XmlElement(name="channelName")
            private String channelName;

            @XmlElement(name="srcInputPort")
            private String srcInputPort;

            public String getConnMode() {
                return connMode;
            }

            public String getMainstreamRtspURL() {
                return mainstreamRtspURL;
            }

            public String getHostName() {
                return hostName;
            }

            public String getIpv6Address() {
                return ipv6Address;
            }

            public String getSerialnumber() {
                return serialnumber;
            }

            public String getMUCURL() {
                return MUCURL;
            }

            public String getChannel() {
                return channel;
            }

            public String getIpAddress() {
                return ipAddress;
            }

            public String getAdminPortNo() {
                return adminPortNo;
            }

            public String getAddressingFormatType() {
                return addressingFormatType;
            }

            public String getUserName() {
                return userName;
            }

            public String getMUCport() {
                return MUCport;
            }

            public String getDeviceID() {
                return deviceID;
            }

            public String getIpProxy() {
                return ipProxy;
            }

            public String getDeciphering() {
                return deciphering;
            }

            public String getMac() {
                return Mac;
            }

            public String getAdminProtocol() {
                return adminProtocol;
            }

            public String getPassword() {
                return password;
            }

            public String getStreamType() {
                return streamType;
            }

            public String getChnType() {
                return chnType;
            }

            public String getEnable() {
                return enable;
            }

            public String getSubstreamRtspURL() {
                return substreamRtspURL;
            }

            public String getChannelName() {
                return channelName;
            }

            public String getSrcInputPort() {
                return srcInputPort;
            }

            public void setConnMode(String connMode) {
                this.connMode = connMode;
            }

            public void setMainstreamRtspURL(String mainstreamRtspURL) {
                this.mainstreamRtspURL = mainstreamRtspURL;
            }

            public void setHostName(String hostName) {
                this.hostName = hostName;
            }

            public void setIpv6Address(String ipv6Address) {
                this.ipv6Address = ipv6Address;
            }

            public void setSerialnumber(String serialnumber) {
                this.serialnumber = serialnumber;
            }

            public void setMUCURL(String MUCURL) {
                this.MUCURL = MUCURL;
            }

            public void setChannel(String channel) {
                this.channel = channel;
            }

            public void setIpAddress(String ipAddress) {
                this.ipAddress = ipAddress;
            }

            public void setAdminPortNo(String adminPortNo) {
                this.adminPortNo = adminPortNo;
            }

            public void setAddressingFormatType(String addressingFormatType) {
                this.addressingFormatType = addressingFormatType;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public void setMUCport(String MUCport) {
                this.MUCport = MUCport;
            }

            public void setDeviceID(String deviceID) {
                this.deviceID = deviceID;
            }

            public void setIpProxy(String ipProxy) {
                this.ipProxy = ipProxy;
            }

            public void setDeciphering(String deciphering) {
                this.deciphering = deciphering;
            }

            /**
             * Assigns the field Mac without using this. That works only because the parameter is
             * spelled mac; renaming the parameter to Mac would assign it to itself and leave the
             * field unchanged.
             */
            public void setMac(String mac) {
                Mac = mac;
            }

            public void setAdminProtocol(String adminProtocol) {
                this.adminProtocol = adminProtocol;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            public void setStreamType(String streamType) {
                this.streamType = streamType;
            }

            public void setChnType(String chnType) {
                this.chnType = chnType;
            }

            public void setEnable(String enable) {
                this.enable = enable;
            }

            public void setSubstreamRtspURL(String substreamRtspURL) {
                this.substreamRtspURL = substreamRtspURL;
            }

            public void setChannelName(String channelName) {
                this.channelName = channelName;
            }

            public void setSrcInputPort(String srcInputPort) {
                this.srcInputPort = srcInputPort;
            }
        }

    }

}
