/*
 * Holds today's visitor summary counts: visitors who have left, visitors who have not, and the
 * total. All three are Integer wrappers, so unset values are null and callers that unbox them must
 * check first. Nothing ties the total to the other two; a caller could set 3, 4 and 10, and the
 * item keeps them as given.
 */
package com.quanetia.zkbiosecurity.dashboard.vo;

/**
 * Dashboard visitor module - today summary view model
 */
public class Dashboard4VisVisitCountItem {
    private Integer stateOutCount;
    private Integer stateNotOutCount;
    private Integer stateAllCount;


    public Dashboard4VisVisitCountItem() {
    }

    /**
     * Sets all three counts at once, in the order out, not out, all.
     */
    public Dashboard4VisVisitCountItem(Integer stateOutCount, Integer stateNotOutCount, Integer stateAllCount) {
        this.stateOutCount = stateOutCount;
        this.stateNotOutCount = stateNotOutCount;
        this.stateAllCount = stateAllCount;
    }

    public Integer getStateOutCount() {
        return stateOutCount;
    }

    public Integer getStateNotOutCount() {
        return stateNotOutCount;
    }

    public Integer getStateAllCount() {
        return stateAllCount;
    }

    public Dashboard4VisVisitCountItem setStateOutCount(Integer stateOutCount) {
        this.stateOutCount = stateOutCount;
        return this;
    }

    public Dashboard4VisVisitCountItem setStateNotOutCount(Integer stateNotOutCount) {
        this.stateNotOutCount = stateNotOutCount;
        return this;
    }

    public Dashboard4VisVisitCountItem setStateAllCount(Integer stateAllCount) {
        this.stateAllCount = stateAllCount;
        return this;
    }

}
