/*
 * Holds time settings: the current time and time zone as text, an NTP switch and server, and time
 * and date formats as Short codes. Setters return this for chaining and store any value as given,
 * null included.
 */
package com.quanetia.zkbiosecurity.vdb.vo;

public class VdbTimeItem {
    private String currentTime;

    /**
     * A numeric code rather than a Boolean.
     */
    private Short ntpEnable;

    private String ntpServer;

    private String timeZone;

    private Short timeFormat;

    private Short dateFormat;

    public String getCurrentTime() {
        return currentTime;
    }

    public Short getNtpEnable() {
        return ntpEnable;
    }

    public String getNtpServer() {
        return ntpServer;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public Short getTimeFormat() {
        return timeFormat;
    }

    public Short getDateFormat() {
        return dateFormat;
    }

    public VdbTimeItem setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
        return this;
    }

    public VdbTimeItem setNtpEnable(Short ntpEnable) {
        this.ntpEnable = ntpEnable;
        return this;
    }

    public VdbTimeItem setNtpServer(String ntpServer) {
        this.ntpServer = ntpServer;
        return this;
    }

    public VdbTimeItem setTimeZone(String timeZone) {
        this.timeZone = timeZone;
        return this;
    }

    public VdbTimeItem setTimeFormat(Short timeFormat) {
        this.timeFormat = timeFormat;
        return this;
    }

    public VdbTimeItem setDateFormat(Short dateFormat) {
        this.dateFormat = dateFormat;
        return this;
    }
}
