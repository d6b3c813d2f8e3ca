/*
 * Holds three passer counts: a total, an in count and an out count. They are primitive longs, so
 * an item whose setters were never called reports 0 rather than null. Nothing ties the total to
 * the sum of the other two. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.dashboard.vo;

/**
 * @ClassName: Dashboard4PsgPasserNumberItem
 * @Description: Real time monitoring-Real  view object
 */
public class Dashboard4PsgPasserNumberItem {
    private long personCount;
    private long personInCount;
    private long personOutCount;

    public long getPersonCount() {
        return personCount;
    }

    public long getPersonInCount() {
        return personInCount;
    }

    public long getPersonOutCount() {
        return personOutCount;
    }

    public Dashboard4PsgPasserNumberItem setPersonCount(long personCount) {
        this.personCount = personCount;
        return this;
    }

    public Dashboard4PsgPasserNumberItem setPersonInCount(long personInCount) {
        this.personInCount = personInCount;
        return this;
    }

    public Dashboard4PsgPasserNumberItem setPersonOutCount(long personOutCount) {
        this.personOutCount = personOutCount;
        return this;
    }
}
