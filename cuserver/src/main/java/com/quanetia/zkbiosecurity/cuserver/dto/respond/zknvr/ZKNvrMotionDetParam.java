/*
 * Describes one smart motion detection region: object type, sensitivity, scale, a point count and
 * a list of coordinate arrays. ZKNvrSmartMotionChannelConfig keeps a list of these. It has no JSON
 * annotations, so it uses plain property names.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.zknvr;

import java.util.List;

public class ZKNvrMotionDetParam {

    /**
     * 检测的类型
     */
    private Integer objType;

    /**
     * 灵敏度
     */
    private Integer sensitive;

    /**
     * 比例
     */
    private Integer scale;

    /**
     * 点个数
     */
    private String pointNum;

    /**
     * 检测点坐标
     */
    private List<Integer[]> counterPoint;

    public Integer getObjType() {
        return objType;
    }

    public Integer getSensitive() {
        return sensitive;
    }

    public Integer getScale() {
        return scale;
    }

    /**
     * pointNum is a String here, while ZKNvrCounterPara holds its point count as an Integer.
     * Copying between the two requires conversion, and a non-numeric string fails when parsed.
     */
    public String getPointNum() {
        return pointNum;
    }

    public List<Integer[]> getCounterPoint() {
        return counterPoint;
    }

    public void setObjType(Integer objType) {
        this.objType = objType;
    }

    public void setSensitive(Integer sensitive) {
        this.sensitive = sensitive;
    }

    public void setScale(Integer scale) {
        this.scale = scale;
    }

    public void setPointNum(String pointNum) {
        this.pointNum = pointNum;
    }

    public void setCounterPoint(List<Integer[]> counterPoint) {
        this.counterPoint = counterPoint;
    }
}
