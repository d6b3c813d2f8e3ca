/*
 * Describes a line by startPoint and endPoint PointBean references plus int direct and type
 * values, all set and read through getters and setters with no geometric checks.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class LineBean {
    /**
     * direct and type are int, so both read 0 until set, and any int value is accepted.
     */
    private int direct;
    private PointBean endPoint;
    private PointBean startPoint;
    private int type;

    public int getDirect() {
        return direct;
    }

    public void setDirect(int direct) {
        this.direct = direct;
    }

    public PointBean getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(PointBean endPoint) {
        this.endPoint = endPoint;
    }

    public PointBean getStartPoint() {
        return startPoint;
    }

    public void setStartPoint(PointBean startPoint) {
        this.startPoint = startPoint;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
