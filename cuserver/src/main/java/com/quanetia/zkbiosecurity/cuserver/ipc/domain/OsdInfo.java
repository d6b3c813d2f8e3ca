/*
 * Common placement and colour settings for an overlay: scaled start coordinates, a text colour
 * index, a background colour index and alpha, and a reserved string. OsdStringPara and
 * OsdDateTimePara each embed one of these. The accessors are plain and never check ranges, so
 * every value reaches the consumer exactly as set.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.domain;

/**
 * OSD通用参数
 * @Title: OsdInfo
 */
public class OsdInfo {
    /**
     * OSD叠加X坐标，相对坐标*10000后的32位无符号值
     */
    private long startX;
    /**
     * OSD叠加Y坐标，相对坐标*10000后的32位无符号值
     */
    private long startY;
    /**
     * 字体颜色
     * 0-255，
     * 0：黑色
     * 1：红色
     * 3：绿色
     * 4：蓝色
     * 5：黄色
     * 6：白色
     * 7：黑色
     * 8：蓝色
     * 2；7：灰色
     */
    private long textColor;
    /**
     * 背景颜色索引0到255，
     * 0背景无色，
     * 1-8表示不同颜色
     * 1：白色
     * 2：灰
     * 3：黑色
     * 4；蓝色
     * 5：黄色
     * 6：红色
     * 7：橙色
     * 8：绿色
     */
    private int backgroundColor;
    /**
     * 背景颜色背景颜色值 0-255 0表示全透，255表示不透明
     *
     */
    private int backgroundAlpha;
    /**
     * 保留字段
     *
     */
    private String reserved;

    /**
     * The position is scaled like MaskParam, so a relative x of 0.5 is passed as 5000; values are
     * not capped at 10000 here.
     */
    public void setStartX(long startX) {
        this.startX = startX;
    }

    public void setStartY(long startY) {
        this.startY = startY;
    }

    public void setTextColor(long textColor) {
        this.textColor = textColor;
    }

    /**
     * backgroundColor and backgroundAlpha are ints while textColor is a long, and none of them is
     * clamped to 0–255 here.
     */
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setBackgroundAlpha(int backgroundAlpha) {
        this.backgroundAlpha = backgroundAlpha;
    }

    public void setReserved(String reserved) {
        this.reserved = reserved;
    }

    public long getStartX() {
        return startX;
    }

    public long getStartY() {
        return startY;
    }

    public long getTextColor() {
        return textColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getBackgroundAlpha() {
        return backgroundAlpha;
    }

    public String getReserved() {
        return reserved;
    }
}
