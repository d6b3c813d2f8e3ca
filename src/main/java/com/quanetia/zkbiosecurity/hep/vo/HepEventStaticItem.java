/*
 * Plain holder for one set of counts keyed by a time label, with every value kept as a String. It
 * carries no query or grid annotations, so nothing here binds it to SQL; values are set and read
 * through the accessors.
 */
package com.quanetia.zkbiosecurity.hep.vo;

public class HepEventStaticItem {

    private String time;

    private String number;

    private String unmeasuredCount;

    private String abnormalCount;

    private String normalCount;

    public String getTime() {
        return time;
    }

    public String getNumber() {
        return number;
    }

    public String getUnmeasuredCount() {
        return unmeasuredCount;
    }

    public String getAbnormalCount() {
        return abnormalCount;
    }

    public String getNormalCount() {
        return normalCount;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setUnmeasuredCount(String unmeasuredCount) {
        this.unmeasuredCount = unmeasuredCount;
    }

    public void setAbnormalCount(String abnormalCount) {
        this.abnormalCount = abnormalCount;
    }

    public void setNormalCount(String normalCount) {
        this.normalCount = normalCount;
    }
}
