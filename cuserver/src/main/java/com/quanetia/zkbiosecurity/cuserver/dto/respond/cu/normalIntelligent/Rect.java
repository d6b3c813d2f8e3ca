package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class Rect {
    private int height;
    private int left;
    private int top;
    private int width;

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getLeft() {
        return left;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
