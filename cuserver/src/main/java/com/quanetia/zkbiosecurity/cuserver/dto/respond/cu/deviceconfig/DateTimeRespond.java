/*
 * Carries a device's date and time settings as four strings: date, time, date format and time
 * zone. Plain getters and setters copy them in and out without parsing, so the date format string
 * is not applied to the date here.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.deviceconfig;

/**
 * 日期时间设置
 */
public class DateTimeRespond {

    private String date;

    private String time;

    /**
     * 日期格式
     */
    private String dateFormat;

    /**
     * 时区
     */
    private String timeZone;

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }
}
