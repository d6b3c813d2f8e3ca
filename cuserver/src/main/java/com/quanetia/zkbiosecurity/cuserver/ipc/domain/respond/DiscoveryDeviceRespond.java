/*
 * Holds the result of an online device search over an IP range: the start and end addresses, two
 * counts, and the list of basic information for the devices found.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond;

import com.quanetia.zkbiosecurity.cuserver.ipc.domain.DeviceBaseInfo;

import java.util.List;

/**
 * 在线设备发现 搜索返回信息
 * 
 */
public class DiscoveryDeviceRespond {
    /**
     * 起始 Ip
     */
    private String startIp;
    /**
     * 结束 Ip
     */
    private String endIp;
    /**
     * 搜到的设备个数
     */
    private long searchNum;
    /**
     * 设备个数
     */
    private long deviceNum;
    /**
     * 设备详细信息
     */
    private List<DeviceBaseInfo> deviceBaseInfoList;

    public void setStartIp(String startIp) {
        this.startIp = startIp;
    }

    public void setEndIp(String endIp) {
        this.endIp = endIp;
    }

    /**
     * searchNum and deviceNum are stored separately from each other and from the list, so this
     * class does not make either one equal to the size of deviceBaseInfoList.
     */
    public void setSearchNum(long searchNum) {
        this.searchNum = searchNum;
    }

    public void setDeviceNum(long deviceNum) {
        this.deviceNum = deviceNum;
    }

    public void setDeviceBaseInfoList(List<DeviceBaseInfo> deviceBaseInfoList) {
        this.deviceBaseInfoList = deviceBaseInfoList;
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

    public long getDeviceNum() {
        return deviceNum;
    }

    /**
     * Returns the stored list itself, which is null if it was never set.
     */
    public List<DeviceBaseInfo> getDeviceBaseInfoList() {
        return deviceBaseInfoList;
    }
}
