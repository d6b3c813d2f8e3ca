/*
 * Holds a time label and a visitor count as strings for one point of a daily series. Each setter
 * returns the same instance for chaining, and unset fields read back as null.
 */
package com.quanetia.zkbiosecurity.dashboard.vo;

import java.io.Serializable;

/**
 * @ClassName: Dashboard4VisDayTripsItem
 * @Description: Visitor-Today's Visitor View object
 */
public class Dashboard4VisDayTripsItem implements Serializable {
    private String time;
    private String number;

    public String getTime() {
        return time;
    }

    public String getNumber() {
        return number;
    }

    public Dashboard4VisDayTripsItem setTime(String time) {
        this.time = time;
        return this;
    }

    public Dashboard4VisDayTripsItem setNumber(String number) {
        this.number = number;
        return this;
    }
}
