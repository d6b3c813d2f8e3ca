/*
 * Carries one dashboard data point as strings: a time label and a number, which the two-argument
 * constructor fills together, plus a count that only its own setter sets. Each setter returns the
 * same instance, so an item can be built as new HotelDashboardItem().setTime(...).setNumber(...)
 * in one expression.
 */
package com.quanetia.zkbiosecurity.hotel.vo;

import java.io.Serializable;

public class HotelDashboardItem implements Serializable {

    private static final long serialVersionUID = 2182166679321398240L;

    /**
     * 时间
     */
    private String time;

    /**
     * 数量
     */
    private String number;

    /**
     * Stays null unless setCount is called, because neither constructor touches it.
     */
    private String count;

    public HotelDashboardItem() {
    }

    public HotelDashboardItem(String time, String number) {
        this.time = time;
        this.number = number;
    }

    /**
     * @return the time
     */
    public String getTime() {
        return time;
    }

    /**
     * @return the number
     */
    public String getNumber() {
        return number;
    }

    /**
     * @return the count
     */
    public String getCount() {
        return count;
    }

    /**
     * @param time
     */
    public HotelDashboardItem setTime(String time) {
        this.time = time;
        return this;
    }

    /**
     * @param number
     */
    public HotelDashboardItem setNumber(String number) {
        this.number = number;
        return this;
    }

    /**
     * @param count
     */
    public HotelDashboardItem setCount(String count) {
        this.count = count;
        return this;
    }
}
