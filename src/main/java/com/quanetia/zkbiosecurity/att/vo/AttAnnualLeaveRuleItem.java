package com.quanetia.zkbiosecurity.att.vo;

/**
 * Holds one annual leave rule row as three strings, startYear, endYear and days, with setters that
 * return this for chaining.
 */
public class AttAnnualLeaveRuleItem {

    /**
     * All three are Strings, so a caller must parse them before comparing years or summing days.
     */
    private String startYear;
    private String endYear;
    private String days;

    public String getStartYear() {
        return startYear;
    }

    public String getEndYear() {
        return endYear;
    }

    public String getDays() {
        return days;
    }

    public AttAnnualLeaveRuleItem setStartYear(String startYear) {
        this.startYear = startYear;
        return this;
    }

    public AttAnnualLeaveRuleItem setEndYear(String endYear) {
        this.endYear = endYear;
        return this;
    }

    public AttAnnualLeaveRuleItem setDays(String days) {
        this.days = days;
        return this;
    }

}
