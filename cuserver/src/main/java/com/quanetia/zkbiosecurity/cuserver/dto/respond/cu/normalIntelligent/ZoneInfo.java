package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent;

import java.util.List;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class ZoneInfo {
    private int color;
    private int no;
    private List<Point> points;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getNo() {
        return no;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public List<Point> getPoints() {
        return points;
    }

    public void setPoints(List<Point> points) {
        this.points = points;
    }
}
