/*
 * Holds one heat map statistics result for a page: a channel number, a channel code, a date and
 * report type kept as text, and the getSpaceMap value. Setters return void, and nothing here
 * checks or converts values.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

/**
 * 热度图统计返回页面实体
 */
public class IvsHeatMapStatisticsItem {
    private Integer chn;
    private String date;
    private String reportType;
    /**
     * Its accessors are getGetSpaceMap and setGetSpaceMap, so bean-style lookups see the property
     * as getSpaceMap.
     */
    private String getSpaceMap;
    private String channelCode;

    public Integer getChn() {
        return chn;
    }
    public String getDate() {
        return date;
    }
    public String getReportType() {
        return reportType;
    }
    public String getGetSpaceMap() {
        return getSpaceMap;
    }
    public String getChannelCode() {
        return channelCode;
    }

    public void setChn(Integer chn) {
        this.chn = chn;
    }
    public void setDate(String date) {
        this.date = date;
    }
    public void setReportType(String reportType) {
        this.reportType = reportType;
    }
    public void setGetSpaceMap(String getSpaceMap) {
        this.getSpaceMap = getSpaceMap;
    }
    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }
}
