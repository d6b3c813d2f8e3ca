/*
 * Describes a camera search within a domain: a protocol type, a result count and a list of IP
 * ranges, each given as a start address string and an end address string. The object only holds
 * values; it checks neither the ranges nor the count.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device;

import java.util.List;

public class CameraSearchRequest {

    private String                 protocolType;

    private String                 domainCode;

    /**
     * Primitive long, so an unset value reads as 0 rather than null.
     */
    private long                   searchNum;

    /**
     * Null until set, so a missing list and an empty list are different states for any reader.
     */
    private List<IpInfo>           ipList;

    public String getProtocolType() {
        return protocolType;
    }

    public String getDomainCode() {
        return domainCode;
    }

    public long getSearchNum() {
        return searchNum;
    }

    public List<IpInfo> getIpList() {
        return ipList;
    }

    public void setProtocolType(String protocolType) {
        this.protocolType = protocolType;
    }

    public void setDomainCode(String domainCode) {
        this.domainCode = domainCode;
    }

    public void setSearchNum(long searchNum) {
        this.searchNum = searchNum;
    }

    public void setIpList(List<IpInfo> ipList) {
        this.ipList = ipList;
    }

    /**
     * Both ends are plain strings with no parsing, so malformed addresses, or a start that comes
     * after the end, pass through unchanged.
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
