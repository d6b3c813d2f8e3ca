/*
 * Pairs a time string with a number string, both kept as text; each setter returns this same item,
 * so new Dashboard4EsdcTransactionItem().setTime(t).setNumber(n) builds one in a single
 * expression.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

public class Dashboard4EsdcTransactionItem {

    private String time;
    private String number;
    public String getTime() {
        return time;
    }

    public String getNumber() {
        return number;
    }

    public Dashboard4EsdcTransactionItem setTime(String time) {
        this.time = time;
        return this;
    }

    public Dashboard4EsdcTransactionItem setNumber(String number) {
        this.number = number;
        return this;
    }
}
