/*
 * Pairs a label with its count as a serializable value; each setter returns the item itself, so
 * one expression can create and fill it.
 */
package com.quanetia.zkbiosecurity.dashboard.vo;

import java.io.Serializable;

/**
 * Number of intelligent video events of one area, resource or level.
 */
public class Dashboard4IvsEventCountItem implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    /**
     * The count is a String, so it reaches the item already formatted as text.
     */
    private String number;

    public String getName() {
        return name;
    }

    public Dashboard4IvsEventCountItem setName(String name) {
        this.name = name;
        return this;
    }

    public String getNumber() {
        return number;
    }

    public Dashboard4IvsEventCountItem setNumber(String number) {
        this.number = number;
        return this;
    }
}
