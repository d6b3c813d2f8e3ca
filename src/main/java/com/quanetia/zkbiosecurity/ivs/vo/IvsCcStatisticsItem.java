/*
 * Carries the parameters that select one set of statistics: a channel number and a channel code, a
 * date, a report type and a detect type, set through chaining setters.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

public class IvsCcStatisticsItem {

    private Integer chn;
    private String channelCode;
    /**
     * The date is kept as a plain String. No format is parsed or checked here, so whatever the
     * caller passes goes through unchanged.
     */
    private String date;
    private String reportType;
    private String detectType;

    public IvsCcStatisticsItem() {
    }

    public IvsCcStatisticsItem setChn(Integer chn) {
        this.chn = chn;
        return this;
    }

    public IvsCcStatisticsItem setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public IvsCcStatisticsItem setDate(String date) {
        this.date = date;
        return this;
    }

    public IvsCcStatisticsItem setReportType(String reportType) {
        this.reportType = reportType;
        return this;
    }

    public IvsCcStatisticsItem setDetectType(String detectType) {
        this.detectType = detectType;
        return this;
    }

    public Integer getChn() {
        return chn;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getDate() {
        return date;
    }

    public String getReportType() {
        return reportType;
    }

    public String getDetectType() {
        return detectType;
    }
}
