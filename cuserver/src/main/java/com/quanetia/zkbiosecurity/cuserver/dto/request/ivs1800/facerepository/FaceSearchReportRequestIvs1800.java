/*
 * Holds the parameters for a face-search analysis report: the report type code, the report date,
 * the period granularity code and the devices to include. All four fields start null and are plain
 * get/set pairs with no validation, so checking code ranges and the date format falls to the
 * caller.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.facerepository;

import java.util.List;

public class FaceSearchReportRequestIvs1800 {

    // 译文: 返回的分析报告的类型
    // 0： 类型统计分析
    // 1：按照时间段进行统计
    private Integer type;
    // 译文: 要生成报告的时间，格式：YYYY-MM-dd
    private String date;
    // 译文: 时间段类型：
    // 1：年
    // 2：月
    // 3：日
    // 4：周，从周一至周日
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

    public Integer getType() {
        return type;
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

    public void setType(Integer type) {
        this.type = type;
    }
}
