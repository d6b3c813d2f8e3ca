/*
 * Carries the parameters of a camera search request: a parent device id, a protocol type, a domain
 * code and a list of IpInfo ranges, each range given by a start and an end IP string.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import java.util.List;

public class IvsCameraSearchReqItem {
    private String parentDeviceId;
    private String protocolType;
    private String domainCode;
    /**
     * Null until set; an empty list and a null list are both stored as given.
     */
    private List<IpInfo> ipList;

    public String getParentDeviceId() {
        return parentDeviceId;
    }

    public String getProtocolType() {
        return protocolType;
    }

    public String getDomainCode() {
        return domainCode;
    }

    public List<IpInfo> getIpList() {
        return ipList;
    }

    public void setParentDeviceId(String parentDeviceId) {
        this.parentDeviceId = parentDeviceId;
    }

    public void setProtocolType(String protocolType) {
        this.protocolType = protocolType;
    }

    public void setDomainCode(String domainCode) {
        this.domainCode = domainCode;
    }

    public void setIpList(List<IpInfo> ipList) {
        this.ipList = ipList;
    }

    /**
     * One start and end pair held as plain strings. Nothing parses them or checks that startIp
     * comes before endIp or that either is a valid address.
     */
    public static class IpInfo {
        private String startIp;
        private String endIp;

        public void setStartIp(String startIp) {
            this.startIp = startIp;
        }

        public void setEndIp(String endIp) {
            this.endIp = endIp;
        }

        public String getStartIp() {
            return startIp;
        }

        public String getEndIp() {
            return endIp;
        }
    }
}
