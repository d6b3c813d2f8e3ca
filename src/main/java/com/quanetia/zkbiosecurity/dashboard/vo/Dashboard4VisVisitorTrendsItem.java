/*
 * Pairs a month label with a visitor count, both as text, for one point of a monthly trend.
 * Setters assign their field and return this for chaining.
 */
package com.quanetia.zkbiosecurity.dashboard.vo;

/**
* @ClassName: Dashboard4VisVisitorTrendsItem 
* @Description: Visitor-Monthly Visitor Trend View model
 */
public class  Dashboard4VisVisitorTrendsItem {
    private String  month;
    private String  number;

    public String getMonth() {
        return month;
    }

    public String getNumber() {
        return number;
    }

    public Dashboard4VisVisitorTrendsItem setMonth(String month) {
        this.month = month;
        return this;
    }

    public Dashboard4VisVisitorTrendsItem setNumber(String number) {
        this.number = number;
        return this;
    }
}
