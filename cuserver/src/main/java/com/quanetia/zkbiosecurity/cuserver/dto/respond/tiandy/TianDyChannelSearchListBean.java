/*
 * Turns a VideoSourceList XML document into a top-level ending value plus a list of
 * VideoSourceDescriptor entries, one for each source in the response. Field access means JAXB
 * fills the fields by their XmlElement names, and the getters and setters serve the rest of the
 * program. Each descriptor carries network and identity details as raw strings, and nothing here
 * parses addresses, ports or counts. A missing element leaves its field null, while an empty
 * element gives an empty string.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.tiandy;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
* @Description: 设备搜索通道列表
*/
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name="VideoSourceList")
public class TianDyChannelSearchListBean {
    /**
     * ending is a single text element alongside the list. It is not parsed, so callers compare its
     * string value.
     */
    @XmlElement(name="ending")
    private String ending;

    /**
     * Each VideoSourceDescriptor child is added in document order, with no wrapper element. The
     * initializer gives an empty list when none arrive, unless the setter has since stored null.
     */
    @XmlElement(name="VideoSourceDescriptor")
    private List<VideoSourceDescriptor> videoSourceDescriptor = new ArrayList<>();

    public String getEnding() {
        return ending;
    }

    public List<VideoSourceDescriptor> getVideoSourceDescriptor() {
        return videoSourceDescriptor;
    }

    public void setEnding(String ending) {
        this.ending = ending;
    }

    public void setVideoSourceDescriptor(List<VideoSourceDescriptor> videoSourceDescriptor) {
        this.videoSourceDescriptor = videoSourceDescriptor;
    }

    /**
     * This class has no XmlRootElement, so a descriptor is only unmarshalled inside a
     * VideoSourceList.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    public static class VideoSourceDescriptor {
        @XmlElement(name="id")
        private String id;

        @XmlElement(name="proxyProtocol")
        private String proxyProtocol;

        @XmlElement(name="addressingFormatType")
        private String addressingFormatType;

        @XmlElement(name="ipAddress")
        private String ipAddress;

        @XmlElement(name="servername")
        private String servername;

        /**
         * Mask, Gateway and DNS use capitalized element names. Each annotation name must stay
         * exactly as written, because JAXB matches element names case-sensitively and a change in
         * case would leave the field null.
         */
        @XmlElement(name="Mask")
        private String Mask;

        @XmlElement(name="Gateway")
        private String Gateway;

        @XmlElement(name="DNS")
        private String DNS;

        @XmlElement(name="managePortNo")
        private String managePortNo;

        /**
         * srcInputPortNums is text, not a number. Converting it, and handling empty or non-numeric
         * values, is left to the caller.
         */
        @XmlElement(name="srcInputPortNums")
        private String srcInputPortNums;

        @XmlElement(name="deviceID")
        private String deviceID;

        @XmlElement(name="activated")
        private String activated;

        /**
         * IPv6MaskLen and IPv6Support are stored as text without parsing, like the IPv4 fields
         * above.
         */
        @XmlElement(name="IPv6MaskLen")
        private String IPv6MaskLen;

        @XmlElement(name="IPv6Support")
        private String IPv6Support;

        @XmlElement(name="serverType")
        private String serverType;

        public String getId() {
            return id;
        }

        public String getProxyProtocol() {
            return proxyProtocol;
        }

        public String getAddressingFormatType() {
            return addressingFormatType;
        }

        public String getIpAddress() {
            return ipAddress;
        }

        public String getServername() {
            return servername;
        }


        public String getMask() {
            return Mask;
        }

        public String getGateway() {
            return Gateway;
        }

        public String getDNS() {
            return DNS;
        }

        public String getManagePortNo() {
            return managePortNo;
        }

        public String getSrcInputPortNums() {
            return srcInputPortNums;
        }

        public String getDeviceID() {
            return deviceID;
        }

        public String getActivated() {
            return activated;
        }

        public String getIPv6MaskLen() {
            return IPv6MaskLen;
        }

        public String getIPv6Support() {
            return IPv6Support;
        }

        public String getServerType() {
            return serverType;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setProxyProtocol(String proxyProtocol) {
            this.proxyProtocol = proxyProtocol;
        }

        public void setAddressingFormatType(String addressingFormatType) {
            this.addressingFormatType = addressingFormatType;
        }

        public void setIpAddress(String ipAddress) {
            this.ipAddress = ipAddress;
        }

        public void setServername(String servername) {
            this.servername = servername;
        }

        /**
         * The Mask and Gateway setters assign without this. They rely on the lowercase parameter
         * names differing from the fields; renaming a parameter to match its field would assign it
         * to itself and leave the field unchanged.
         */
        public void setMask(String mask) {
            Mask = mask;
        }

        public void setGateway(String gateway) {
            Gateway = gateway;
        }

        public void setDNS(String DNS) {
            this.DNS = DNS;
        }

        public void setManagePortNo(String managePortNo) {
            this.managePortNo = managePortNo;
        }

        public void setSrcInputPortNums(String srcInputPortNums) {
            this.srcInputPortNums = srcInputPortNums;
        }

        public void setDeviceID(String deviceID) {
            this.deviceID = deviceID;
        }

        public void setActivated(String activated) {
            this.activated = activated;
        }

        public void setIPv6MaskLen(String IPv6MaskLen) {
            this.IPv6MaskLen = IPv6MaskLen;
        }

        public void setIPv6Support(String IPv6Support) {
            this.IPv6Support = IPv6Support;
        }

        public void setServerType(String serverType) {
            this.serverType = serverType;
        }
    }
}
