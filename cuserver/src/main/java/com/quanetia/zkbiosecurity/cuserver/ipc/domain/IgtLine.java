/*
 * One trip line: an enable flag, a UTF-8 name, a trigger direction code, start and end IgtPoint
 * objects and an index, all stored exactly as given through setters and getters.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.domain;

/**
 * 智能拌线
 * @Title: IgtLine
 */
public class IgtLine {
    /**
     * 是否有效
     */
    private Boolean enable;
    /**
     * 拌线名称，utf-8编码
     */
    private String lineName;
    /**
     * 拌线的触发方向
     * 0-A>B
     * 1-B>A
     * 2-A<>B
     */
    private int direction;
    /**
     * 拌线起始点位置
     */
    private IgtPoint startPoint;
    /**
     * 拌线结束点位置
     */
    private IgtPoint endPoint;
    /**
     * 拌线索引
     */
    private long lineIndex;

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    /**
     * The code is not limited to the listed values; a new instance holds 0, the A>B case, until
     * this is called.
     */
    public void setDirection(int direction) {
        this.direction = direction;
    }

    /**
     * The start and end points are held by reference, so they share state with the caller's
     * IgtPoint objects, and both stay null until set.
     */
    public void setStartPoint(IgtPoint startPoint) {
        this.startPoint = startPoint;
    }

    public void setEndPoint(IgtPoint endPoint) {
        this.endPoint = endPoint;
    }

    public void setLineIndex(long lineIndex) {
        this.lineIndex = lineIndex;
    }

    /**
     * Boxed Boolean, so this returns null before setEnable is called.
     */
    public Boolean getEnable() {
        return enable;
    }

    public String getLineName() {
        return lineName;
    }

    public int getDirection() {
        return direction;
    }

    public IgtPoint getStartPoint() {
        return startPoint;
    }

    public IgtPoint getEndPoint() {
        return endPoint;
    }

    public long getLineIndex() {
        return lineIndex;
    }
}
