/*
 * Holds one number of a VDB contact, with its type code, the number itself, a priority and a
 * pattern id, built with a constructor or chained setters.
 */
package com.quanetia.zkbiosecurity.acc.vo;

/**
 * VDB通讯录号码
 */
public class AccContactNumber4VdbItem {

    private Short numType;

    private String number;

    /**
     * priority is a String, so if it is compared as text, "10" sorts before "9".
     */
    private String priority;

    private String patternID;

    public AccContactNumber4VdbItem(){};

    /**
     * Sets type, number and priority; patternID stays null until setPatternID is called.
     */
    public AccContactNumber4VdbItem(Short numType, String number, String priority) {
        this.numType = numType;
        this.number = number;
        this.priority = priority;
    }

    public Short getNumType() {
        return numType;
    }

    public String getNumber() {
        return number;
    }

    public String getPriority() {
        return priority;
    }

    public String getPatternID() {
        return patternID;
    }

    public AccContactNumber4VdbItem setNumType(Short numType) {
        this.numType = numType;
        return this;
    }

    public AccContactNumber4VdbItem setNumber(String number) {
        this.number = number;
        return this;
    }

    public AccContactNumber4VdbItem setPriority(String priority) {
        this.priority = priority;
        return this;
    }

    public AccContactNumber4VdbItem setPatternID(String patternID) {
        this.patternID = patternID;
        return this;
    }
}
