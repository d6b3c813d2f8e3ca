/*
 * Holds one time-and-count pair, both kept as Strings with no parsing or checking, and its setters
 * return this for chained filling.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

public class EsdcEventLineCountTransactionItem {

    private String time;
    private String number;

    public String getTime() {
        return time;
    }

    public String getNumber() {
        return number;
    }

    public EsdcEventLineCountTransactionItem setTime(String time) {
        this.time = time;
        return this;
    }

    public EsdcEventLineCountTransactionItem setNumber(String number) {
        this.number = number;
        return this;
    }
}
