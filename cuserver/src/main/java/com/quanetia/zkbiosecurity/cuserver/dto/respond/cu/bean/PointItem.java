/*
 * Holds one point of an area, mapping the JSON keys x and y onto pointX and pointY for both
 * Jackson and fastjson.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonProperty;

public class PointItem {

    /**
     * Both coordinates are primitive int, so a missing key leaves 0.
     */
    @JsonProperty("x")
    @JSONField(name = "x")
    private int pointX;

    @JsonProperty("y")
    @JSONField(name = "y")
    private int pointY;

    public int getPointX() {
        return pointX;
    }

    public int getPointY() {
        return pointY;
    }

    @JsonProperty("x")
    public void setPointX(int pointX) {
        this.pointX = pointX;
    }

    @JsonProperty("y")
    public void setPointY(int pointY) {
        this.pointY = pointY;
    }
}
