/*
 * Pairs a registration point name with its entry count for a per-point flow view. Both values are
 * plain strings, so the count is neither parsed nor checked. Setters return this, so an item can
 * be filled in one chained call.
 */
package com.quanetia.zkbiosecurity.dashboard.vo;

import java.io.Serializable;

/**
 * @ClassName: Dashboard4VisRegistPointFlowItem
 * @Description: Visitor-Entry flow for each registration point view object
 */
public class Dashboard4VisRegistPointFlowItem implements Serializable {
    private String registPoint;
    private String number;

    public String getRegistPoint() {
        return registPoint;
    }

    public String getNumber() {
        return number;
    }

    public Dashboard4VisRegistPointFlowItem setRegistPoint(String registPoint) {
        this.registPoint = registPoint;
        return this;
    }

    public Dashboard4VisRegistPointFlowItem setNumber(String number) {
        this.number = number;
        return this;
    }
}
