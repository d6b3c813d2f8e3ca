package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class Point {
    private Integer left;
    private Integer top;

    public Integer getLeft() {
        return left;
    }

    public void setLeft(Integer left) {
        this.left = left;
    }

    public Integer getTop() {
        return top;
    }

    public void setTop(Integer top) {
        this.top = top;
    }
}
