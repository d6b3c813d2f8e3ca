package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class DetectObjectBean {
    private int bottom;
    private Integer left;
    private int right;
    private Integer top;

    public int getBottom() {
        return bottom;
    }

    public void setBottom(int bottom) {
        this.bottom = bottom;
    }

    public Integer getLeft() {
        return left;
    }

    public void setLeft(Integer left) {
        this.left = left;
    }

    public int getRight() {
        return right;
    }

    public void setRight(int right) {
        this.right = right;
    }

    public Integer getTop() {
        return top;
    }

    public void setTop(Integer top) {
        this.top = top;
    }
}
