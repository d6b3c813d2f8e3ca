/*
 * Describes an area in an alarm: a list of points, with a type and a direct value, plus pointNum
 * and rectPoint held as untyped values.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm;

import java.util.List;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class AreaBean {
    private int direct;
    private List<PointBean> pointBeans;
    /**
     * pointNum and rectPoint are typed as Object, so any value fits and readers must cast them.
     * pointNum is not kept in step with the size of pointBeans.
     */
    private Object pointNum;
    private Object rectPoint;
    /**
     * type and direct are primitive ints that read 0 until set.
     */
    private int type;

    public int getDirect() {
        return direct;
    }

    public void setDirect(int direct) {
        this.direct = direct;
    }

    public List<PointBean> getPointBeans() {
        return pointBeans;
    }

    public void setPointBeans(List<PointBean> pointBeans) {
        this.pointBeans = pointBeans;
    }

    public Object getPointNum() {
        return pointNum;
    }

    public void setPointNum(Object pointNum) {
        this.pointNum = pointNum;
    }

    public Object getRectPoint() {
        return rectPoint;
    }

    public void setRectPoint(Object rectPoint) {
        this.rectPoint = rectPoint;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
