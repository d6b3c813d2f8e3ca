/*
 * A rectangle used as a mask area, given by its start corner, width and height as longs, with
 * plain accessors and no range checks.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.domain;

public class MaskParam {
    /**
     * 区域X起点坐标，相对坐标*10000后的32位无符号值
     */
    private long startX;
    /**
     * 区域y起点坐标，相对坐标*10000后的32位无符号值
     */
    private long startY;
    /**
     * 宽度
     */
    private long width;
    /**
     *高度
     */
    private long height;

    public long getStartX() {
        return startX;
    }

    public long getStartY() {
        return startY;
    }

    public long getWidth() {
        return width;
    }

    public long getHeight() {
        return height;
    }

    /**
     * A long is used so that the full unsigned 32-bit range fits; for example, a relative x of
     * 0.25 is passed as 0.25 × 10000 = 2500.
     */
    public void setStartX(long startX) {
        this.startX = startX;
    }

    public void setStartY(long startY) {
        this.startY = startY;
    }

    public void setWidth(long width) {
        this.width = width;
    }

    public void setHeight(long height) {
        this.height = height;
    }


}
