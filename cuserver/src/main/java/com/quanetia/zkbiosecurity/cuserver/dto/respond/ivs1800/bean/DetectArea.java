/*
 * Describes one named area by a list of PointItem values, a separately stored point count and an
 * int enable flag.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.bean;

import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.bean.PointItem;
import java.util.List;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class DetectArea {
    private String areaName;
    private int enable;
    private List<PointItem> points;
    /**
     * Set on its own; nothing here derives it from points.size(), so a caller that changes points
     * must update this count to keep them equal, for example three points with pointsNum 3.
     */
    private int pointsNum;

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public List<PointItem> getPoints() {
        return points;
    }

    public void setPoints(List<PointItem> points) {
        this.points = points;
    }

    public int getPointsNum() {
        return pointsNum;
    }

    public void setPointsNum(int pointsNum) {
        this.pointsNum = pointsNum;
    }
}
