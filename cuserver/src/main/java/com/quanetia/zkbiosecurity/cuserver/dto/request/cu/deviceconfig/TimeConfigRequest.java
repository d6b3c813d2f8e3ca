/*
 * Holds time settings: a time zone and a time as raw strings, an NTP enable flag and an NTP server
 * name. Nothing is parsed or checked.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.deviceconfig;

public class TimeConfigRequest {

    private String   timezone;

    private String   time;

    /**
     * Primitive boolean, so it defaults to false and a missing value cannot be told apart from
     * false; its getter is isEnableNTP, following the JavaBean pattern for booleans.
     */
    private boolean  enableNTP;

    private String   ntpServer;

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
}
