/*
 * Holds one dashboard data point as three strings: a time label, a number and a count, all kept as
 * text rather than numeric types.
 */
package com.quanetia.zkbiosecurity.offlineHotel.vo;

import java.io.Serializable;

public class OfflineHotelDashboardItem implements Serializable{

    private static final long serialVersionUID = 2182166679321398240L;

    private String time;

    private String number;

    private String count;


    public OfflineHotelDashboardItem() {

    }

    /**
     * Sets only time and number, so count stays null until setCount is called.
     */
    public OfflineHotelDashboardItem(String time, String number) {
        this.time = time;
        this.number = number;
    }

    public String getTime() {
        return time;
    }

    public String getNumber() {
        return number;
    }

    public String getCount() {
        return count;
    }

    /**
     * Setters return this, so count can be added in a chain after the two-argument constructor.
     */
    public OfflineHotelDashboardItem setTime(String time) {
        this.time = time;
        return this;
    }

    public OfflineHotelDashboardItem setNumber(String number) {
        this.number = number;
        return this;
    }

    public OfflineHotelDashboardItem setCount(String count) {
        this.count = count;
        return this;
    }
}
