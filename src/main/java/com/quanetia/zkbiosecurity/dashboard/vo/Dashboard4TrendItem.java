/*
 * Pairs a percentage with a time label, both as strings, for one point of a trend. The
 * two-argument constructor sets both at once. The no-argument constructor leaves both null for the
 * chaining setters to fill.
 */
package com.quanetia.zkbiosecurity.dashboard.vo;

public class Dashboard4TrendItem {
    private String percentage;
    private String time;

    public Dashboard4TrendItem() {
    }

    public Dashboard4TrendItem(String percentage, String time) {
        this.percentage = percentage;
        this.time = time;
    }

    public String getPercentage() {
        return percentage;
    }

    public String getTime() {
        return time;
    }

    public Dashboard4TrendItem setPercentage(String percentage) {
        this.percentage = percentage;
        return this;
    }

    public Dashboard4TrendItem setTime(String time) {
        this.time = time;
        return this;
    }
}
