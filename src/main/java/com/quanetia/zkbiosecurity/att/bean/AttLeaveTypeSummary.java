/*
 * Holds a count, a leaveLong value and a days figure for one leave summary. All three are null
 * until set, and days is text, so any number formatting happens before setDays is called.
 */
package com.quanetia.zkbiosecurity.att.bean;

public class AttLeaveTypeSummary {
    private Integer count;
    private Integer leaveLong;
    private String days;

    public Integer getCount() {
        return count;
    }

    public Integer getLeaveLong() {
        return leaveLong;
    }

    public String getDays() {
        return days;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setLeaveLong(Integer leaveLong) {
        this.leaveLong = leaveLong;
    }

    public void setDays(String days) {
        this.days = days;
    }
}
