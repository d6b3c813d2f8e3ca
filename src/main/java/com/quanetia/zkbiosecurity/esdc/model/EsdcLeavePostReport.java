/*
 * Persists a leave-post report for one device in ESDC_LEAVE_POST_REPORT. A report holds its name,
 * description and device position, a chart image reference, and summary figures for leave count,
 * total duration, trend, last occurrence and longest occurrence. Every summary figure is stored as
 * a string, so any arithmetic on them requires the caller to parse them first. Reports are built
 * empty or by id and filled by chained setters; EsdcLeavePostReportLink rows refer back to a
 * report through its key.
 */
package com.quanetia.zkbiosecurity.esdc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "ESDC_LEAVE_POST_REPORT")
public class EsdcLeavePostReport extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 离岗告警设备ID
     */
    @Column(name = "DEVICE_ID", length = 50)
    private String deviceId;

    /**
     * 图片base64 url
     */
    @Column(name = "BASE_PIC_URL", length = 100)
    private String chartBase64PicUrl;

    /**
     * 报表名称
     */
    @Column(name = "REPORT_NAME", length = 150)
    private String reportName;

    /**
     * 描述
     */
    @Column(name = "DESCRIPTION", length = 200)
    private String description;

    /**
     * 设备位置
     */
    @Column(name = "DEVICE_POSITION", length = 100)
    private String devicePosition;

    /**
     * 离岗次数
     */
    @Column(name = "LEAVE_POST_COUNT", length = 50)
    private String leavePostCount;

    /**
     * 离岗总时长
     */
    @Column(name = "SUM_TIME", length = 50)
    private String sumTime;

    /**
     * 离岗分析和趋势
     */
    @Column(name = "RATE", length = 50)
    private String rate;

    /**
     * 上一次离岗时间
     */
    @Column(name = "RECENTLY", length = 100)
    private String recently;

    /**
     * 最长离岗时间
     */
    @Column(name = "LONGEST", length = 100)
    private String longest;

    public EsdcLeavePostReport() {
        super();
    }

    /**
     * Sets only the inherited id, for referring to an existing report row by key.
     */
    public EsdcLeavePostReport(String id) {
        this.id = id;
    }

    /**
     * Each setter assigns one field and returns this, so a whole report can be filled in one
     * chain.
     */
    public EsdcLeavePostReport setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    /**
     * The field name differs from its column BASE_PIC_URL: JPQL queries use chartBase64PicUrl,
     * native SQL must use BASE_PIC_URL, and the value must fit in 100 characters.
     */
    public EsdcLeavePostReport setChartBase64PicUrl(String chartBase64PicUrl) {
        this.chartBase64PicUrl = chartBase64PicUrl;
        return this;
    }

    public EsdcLeavePostReport setReportName(String reportName) {
        this.reportName = reportName;
        return this;
    }

    public EsdcLeavePostReport setDescription(String description) {
        this.description = description;
        return this;
    }

    public EsdcLeavePostReport setDevicePosition(String devicePosition) {
        this.devicePosition = devicePosition;
        return this;
    }

    /**
     * The count is held as text in a 50-character column, e.g. three departures are stored as "3"
     * and must be parsed back to a number before comparing or summing.
     */
    public EsdcLeavePostReport setLeavePostCount(String leavePostCount) {
        this.leavePostCount = leavePostCount;
        return this;
    }

    public EsdcLeavePostReport setSumTime(String sumTime) {
        this.sumTime = sumTime;
        return this;
    }

    public EsdcLeavePostReport setRate(String rate) {
        this.rate = rate;
        return this;
    }

    public EsdcLeavePostReport setRecently(String recently) {
        this.recently = recently;
        return this;
    }

    public EsdcLeavePostReport setLongest(String longest) {
        this.longest = longest;
        return this;
    }


    /**
     * Getters return the stored strings as they are, with no parsing or formatting.
     */
    public String getDeviceId() {
        return deviceId;
    }

    public String getChartBase64PicUrl() {
        return chartBase64PicUrl;
    }

    public String getReportName() {
        return reportName;
    }

    public String getDescription() {
        return description;
    }

    public String getDevicePosition() {
        return devicePosition;
    }

    public String getLeavePostCount() {
        return leavePostCount;
    }

    public String getSumTime() {
        return sumTime;
    }

    public String getRate() {
        return rate;
    }

    public String getRecently() {
        return recently;
    }

    public String getLongest() {
        return longest;
    }


}
