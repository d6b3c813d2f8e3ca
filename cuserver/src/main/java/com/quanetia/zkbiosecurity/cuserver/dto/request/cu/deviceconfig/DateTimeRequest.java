/*
 * Carries a date, time, date format and time zone, all as raw strings; nothing here parses them or
 * checks that the date and time match dateFormat.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.deviceconfig;

public class DateTimeRequest {

    private String date;

    private String time;

    private String dateFormat;

    /**
     * Kept as text rather than a java.util.TimeZone, so an unknown zone name is not rejected here.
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
