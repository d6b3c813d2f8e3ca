/*
 * Describes one named line segment from posS to posE, with an index, an enable flag and a
 * direction value. fastjson serializes it under keys equal to the field names, and the accessors
 * only store and return values.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.sdc.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Description:
 * Line Domain
 */
public class Line {

    @JSONField(name="index")
    private Integer index;
    @JSONField(name="enable")
    private Integer enable;
    @JSONField(name="direction")
    private Integer direction;
    /**
     * The start and end reuse Point, so each is written as a nested object with x and y keys and
     * is null until set.
     */
    @JSONField(name="posS")
    private Point posS;
    @JSONField(name="posE")
    private Point posE;
    @JSONField(name="lineName")
    private String lineName;

    public void setIndex(Integer index) {
        this.index = index;
    }

    public void setEnable(Integer enable) {
        this.enable = enable;
    }

    public void setDirection(Integer direction) {
        this.direction = direction;
    }

    public void setPosS(Point posS) {
        this.posS = posS;
    }

    public void setPosE(Point posE) {
        this.posE = posE;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public Integer getIndex() {
        return index;
    }

    public Integer getEnable() {
        return enable;
    }

    public Integer getDirection() {
        return direction;
    }

    public Point getPosS() {
        return posS;
    }

    public Point getPosE() {
        return posE;
    }

    public String getLineName() {
        return lineName;
    }
}
