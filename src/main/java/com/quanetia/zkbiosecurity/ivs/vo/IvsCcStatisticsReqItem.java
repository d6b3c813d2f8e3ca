/*
 * Gathers the query inputs for statistics: a grid name, a device id, a channel code, a start time,
 * a report type and a detect type. All are Strings with void setters, so callers set them one at a
 * time rather than in a chain. Nothing is validated, and an unset field stays null.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

public class IvsCcStatisticsReqItem {

    //常规查询的字段
    private String gridName;
    private String vidExtDeviceId;
    private String channelCode;
    /**
     * Only a start time is held, with no end time, and its format is whatever the caller supplies.
     */
    private String startTime;
    private String reportType;
    private String detectType;

    public IvsCcStatisticsReqItem() {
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

    public void setDetectType(String detectType) {
        this.detectType = detectType;
    }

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

    public String getDetectType() {
        return detectType;
    }
}
