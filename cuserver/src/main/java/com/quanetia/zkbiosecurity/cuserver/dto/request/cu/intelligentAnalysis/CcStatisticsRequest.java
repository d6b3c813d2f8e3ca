/*
 * Holds the parameters of one statistics query as a plain mutable bean: camera number, date
 * string, report granularity, detection type and channel code. Each field starts null, and the
 * setters store values without validating or converting them.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligentAnalysis;

/**
 * 人脸客流统计
 */
public class CcStatisticsRequest {

    //摄像头的设备编号
    private Integer chn;
    //日期：2023-12-25
    private String date;
    //报时间 1:按小时 2:按分钟 3:按天  默认3
    private String reportType;
    //检测类型，1、活体检测，2、越界检测
    private String detectType;
    //设备ID channelCode:32200000001310000001
    private String channelCode;

    public Integer getChn() {
        return chn;
    }

    public String getDate() {
        return date;
    }

    /**
     * Returns null until setReportType is called, because the field has no initializer.
     */
    public String getReportType() {
        return reportType;
    }

    public String getDetectType() {
        return detectType;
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

    public void setDetectType(String detectType) {
        this.detectType = detectType;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }
}
