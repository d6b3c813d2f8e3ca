/*
 * Carries one named figure as a serializable value, built by chaining the setters, which each
 * return the same item.
 */
package com.quanetia.zkbiosecurity.dashboard.vo;

import java.io.Serializable;

/**
 * One figure of today's consumption (count or amount) by its name.
 */
public class Dashboard4PosTodayDataItem implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    /**
     * A count and an amount alike are held as text, so a caller converts the figure to a String
     * before setting it.
     */
    private String number;

    public String getName() {
        return name;
    }

    public Dashboard4PosTodayDataItem setName(String name) {
        this.name = name;
        return this;
    }

    public String getNumber() {
        return number;
    }

    public Dashboard4PosTodayDataItem setNumber(String number) {
        this.number = number;
        return this;
    }
}
