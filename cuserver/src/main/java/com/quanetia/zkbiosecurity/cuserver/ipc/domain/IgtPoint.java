/*
 * A single vertex for areas and trip lines: two short coordinates with plain accessors.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.domain;

/**
 * 智能区域/拌线顶点位置（左上角为原点，显示图像大小为632*480，无论实际码流是多大）
 * @Title: IgtPoint
 */
public class IgtPoint {
    /**
     *  顶点X坐标
     */
    private short pointPosX;
    /**
     * 顶点Y坐标
     */
    private short pointPosY;

    public short getPointPosX() {
        return pointPosX;
    }

    public short getPointPosY() {
        return pointPosY;
    }

    /**
     * A short holds up to 32767, which covers the fixed 632 by 480 frame, but the setters do not
     * clamp values to it.
     */
    public void setPointPosX(short pointPosX) {
        this.pointPosX = pointPosX;
    }

    public void setPointPosY(short pointPosY) {
        this.pointPosY = pointPosY;
    }
}
