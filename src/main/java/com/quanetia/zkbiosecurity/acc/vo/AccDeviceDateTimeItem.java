/*
 * Serializable holder for a device's date and time settings: time and date formats, how the time
 * is set, the device clock value and an NTP server. Each setter stores its argument and returns
 * the same instance, so several fields can be filled in one chained expression. Getters return the
 * stored fields unchanged.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import java.io.Serializable;
import java.util.Date;

public class AccDeviceDateTimeItem implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 时间格式
     */
    private String timeFormat;

    /**
     * 日期格式
     */
    private String dtFmt;

    /**
     * 设置方式
     */
    private String settingMethod;

    /**
     * 设备日期时间
     */
    private Date devDateTime;

    /**
     * NTP服务器地址
     */
    private String ntpServer;

    public AccDeviceDateTimeItem() {

    }

    /**
     * No validation or trimming is done, and passing null simply clears the field.
     */
    public AccDeviceDateTimeItem setTimeFormat(String timeFormat) {
        this.timeFormat = timeFormat;
        return this;
    }

    public AccDeviceDateTimeItem setDtFmt(String dtFmt) {
        this.dtFmt = dtFmt;
        return this;
    }

    public AccDeviceDateTimeItem setSettingMethod(String settingMethod) {
        this.settingMethod = settingMethod;
        return this;
    }

    /**
     * The Date is kept by reference, so later changes to the caller's Date object show through
     * getDevDateTime.
     */
    public AccDeviceDateTimeItem setDevDateTime(Date devDateTime) {
        this.devDateTime = devDateTime;
        return this;
    }

    public AccDeviceDateTimeItem setNtpServer(String ntpServer) {
        this.ntpServer = ntpServer;
        return this;
    }

    public String getTimeFormat() {
        return timeFormat;
    }

    public String getDtFmt() {
        return dtFmt;
    }

    public String getSettingMethod() {
        return settingMethod;
    }

    public Date getDevDateTime() {
        return devDateTime;
    }

    public String getNtpServer() {
        return ntpServer;
    }
    
}
