/*
 * Holds a date and time as six separate strings, from year down to second, with no parsing,
 * padding or range checks, so any text is kept as given, including null.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.domain;

/**
 * The fields are public as well as exposed through accessors, so a value written directly is the
 * same one the getters return.
 */
public class Time {
    public String szYear;
    public String szMonth;
    public String szDay;
    public String szHour;
    public String szMinute;
    public String szSecond;

    public String getSzYear() {
        return szYear;
    }

    public String getSzMonth() {
        return szMonth;
    }

    public String getSzDay() {
        return szDay;
    }

    public String getSzHour() {
        return szHour;
    }

    public String getSzMinute() {
        return szMinute;
    }

    public String getSzSecond() {
        return szSecond;
    }

    public void setSzYear(String szYear) {
        this.szYear = szYear;
    }

    public void setSzMonth(String szMonth) {
        this.szMonth = szMonth;
    }

    public void setSzDay(String szDay) {
        this.szDay = szDay;
    }

    public void setSzHour(String szHour) {
        this.szHour = szHour;
    }

    public void setSzMinute(String szMinute) {
        this.szMinute = szMinute;
    }

    public void setSzSecond(String szSecond) {
        this.szSecond = szSecond;
    }
}
