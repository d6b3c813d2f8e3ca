/*
 * Carries the parameters of a heat map statistics request: grid name, external device id, channel
 * code, start time, report type and the getSpaceMap value. Every field is a String with a plain
 * void setter, so nothing is parsed or checked here.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

/**
 * 热度图统计请求实体
 */
public class IvsHeatMapStatisticsReqItem {
    private String gridName;
    private String vidExtDeviceId;
    private String channelCode;
    /**
     * Stays as text with no parsing here, so it must already be in the form its reader expects.
     */
    private String startTime;
    private String reportType;
    private String getSpaceMap;

    public String getGridName() {
        return gridName;
    }
    public String getVidExtDeviceId() {
        return vidExtDeviceId;
    }
    public String getChannelCode() {
        return channelCode;
    }
    public String getStartTime() {
        return startTime;
    }
    public String getReportType() {
        return reportType;
    }
    /**
     * The accessor name follows the field as it stands, so bean-style lookups see the property as
     * getSpaceMap.
     */
    public String getGetSpaceMap() {
        return getSpaceMap;
    }

    public void setGridName(String gridName) {
        this.gridName = gridName;
    }
    public void setVidExtDeviceId(String vidExtDeviceId) {
        this.vidExtDeviceId = vidExtDeviceId;
    }
    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
    public void setReportType(String reportType) {
        this.reportType = reportType;
    }
    public void setGetSpaceMap(String getSpaceMap) {
        this.getSpaceMap = getSpaceMap;
    }
}
