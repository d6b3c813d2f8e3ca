/*
 * Describes one line entry by a name, an index, a rule type, an enable flag and four int values
 * x1, x2, y1 and y2. All are stored unchanged through getter and setter pairs, with no check that
 * the values form a valid line.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.bean;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class Nvr800LineItem {
    /**
     * enable is a boxed Boolean, so it has three states: true, false and null. A test such as if
     * (getEnable()) unboxes it and throws NullPointerException when unset. As a Boolean property,
     * its getter uses the get prefix.
     */
    private Boolean enable;
    private Integer index;
    private String lineName;
    private Object ruleType;
    /**
     * x1, x2, y1 and y2 are int, so an entry that was never filled in reads as four zeros rather
     * than as missing.
     */
    private int x1;
    private int x2;
    private int y1;
    private int y2;

    public Boolean getEnable() {
        return enable;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public String getLineName() {
        return lineName;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public Object getRuleType() {
        return ruleType;
    }

    public void setRuleType(Object ruleType) {
        this.ruleType = ruleType;
    }

    public int getX1() {
        return x1;
    }

    public void setX1(int x1) {
        this.x1 = x1;
    }

    public int getX2() {
        return x2;
    }

    public void setX2(int x2) {
        this.x2 = x2;
    }

    public int getY1() {
        return y1;
    }

    public void setY1(int y1) {
        this.y1 = y1;
    }

    public int getY2() {
        return y2;
    }

    public void setY2(int y2) {
        this.y2 = y2;
    }
}
