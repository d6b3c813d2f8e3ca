/*
 * Holds the date, period granularity code and device list for a statistics query. It has the
 * report request's fields without the type code, and every field stays null until set because none
 * is initialized or checked.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.facerepository;

import java.util.List;

public class MachineSearchRequestIvs1800 {

    // 译文: 要进行统计的时间，格式：YYYY-MM-dd
    private String date;
    // 译文: 时间段类型:
    // 1：年
    // 2：月
    // 3：日
    // 4：周从周一至周日
    // 5：时
    private Integer reportPeriod;
    // 译文: 设备编号
    private List<String> deviceCodes;

    public String getDate() {
        return date;
    }

    public List<String> getDeviceCodes() {
        return deviceCodes;
    }

    public Integer getReportPeriod() {
        return reportPeriod;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDeviceCodes(List<String> deviceCodes) {
        this.deviceCodes = deviceCodes;
    }

    public void setReportPeriod(Integer reportPeriod) {
        this.reportPeriod = reportPeriod;
    }
}
