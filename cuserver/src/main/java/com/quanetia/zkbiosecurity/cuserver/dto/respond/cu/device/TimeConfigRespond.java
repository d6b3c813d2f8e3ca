/*
 * Carries a device's time settings as plain mutable fields: a timezone, a time string, an NTP
 * on/off flag with its server, and a separate current-time string, each read and written through
 * its own getter and setter with no checks or conversion.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device;

/**
 * 设备时间配置
 */
public class TimeConfigRespond {

    // 时区
    private String timezone;

    // 当前时间
    private String time;

    // 是否启用ntp同步
    private boolean enableNTP;

    // NTP服务器地址
    private String ntpServer;

    /**
     * Kept apart from the time field; both are free-form strings, and nothing here relates,
     * compares or formats them.
     */
    private String currentTime;

    public String getTimezone() {
        return timezone;
    }

    public String getTime() {
        return time;
    }

    public boolean isEnableNTP() {
        return enableNTP;
    }

    public String getNtpServer() {
        return ntpServer;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setEnableNTP(boolean enableNTP) {
        this.enableNTP = enableNTP;
    }

    public void setNtpServer(String ntpServer) {
        this.ntpServer = ntpServer;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }
}
