/*
 * Holds the parameters of a heat map statistics query for one device: code, date, report period
 * and report type, all plain unannotated properties. The two numeric fields are Integer, so each
 * stays null until set rather than taking a 0 default.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.statistics;

public class HeatMapStatisticsRequestIvs1800 {

    private String deviceCode;
    private String date;
    private Integer reportPeriod;
    private Integer reportType;

    public String getDeviceCode() {
        return deviceCode;
    }

    public String getDate() {
        return date;
    }

    public Integer getReportPeriod() {
        return reportPeriod;
    }

    public Integer getReportType() {
        return reportType;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setReportPeriod(Integer reportPeriod) {
        this.reportPeriod = reportPeriod;
    }

    public void setReportType(Integer reportType) {
        this.reportType = reportType;
    }
}
