/*
 * Describes a camera search request: a single start and end IP, a search count, and a list of
 * further IP ranges held as nested IpInfo pairs. The class only stores these values; it neither
 * orders the addresses nor checks them.
 */
package com.quanetia.zkbiosecurity.esdc.vo.sdc;

import java.io.Serializable;
import java.util.List;

/**
 * @description 摄像头搜索请求
 */
public class EsdcCameraSearchReqItem implements Serializable {
    //开始ip
    private String startIp;
    //结束ip
    private String endIp;
    //搜索数量
    private long searchNum;
    /**
     * Null until setIpList is called, whereas searchNum, a primitive long, defaults to 0.
     */
    private List<IpInfo> ipList;

    public void setStartIp(String startIp) {
        this.startIp = startIp;
    }

    public void setEndIp(String endIp) {
        this.endIp = endIp;
    }

    public void setSearchNum(long searchNum) {
        this.searchNum = searchNum;
    }

    public void setIpList(List<IpInfo> ipList) {
        this.ipList = ipList;
    }

    public String getStartIp() {
        return startIp;
    }

    public String getEndIp() {
        return endIp;
    }

    public long getSearchNum() {
        return searchNum;
    }

    public List<IpInfo> getIpList() {
        return ipList;
    }

    /**
     * Static nested type, so instances can be made without an outer request object.
     */
    public static class IpInfo implements Serializable {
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
