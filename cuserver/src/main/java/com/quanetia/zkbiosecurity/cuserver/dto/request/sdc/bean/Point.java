/*
 * Holds one integer x/y coordinate whose JSON keys are x and y under both Jackson and fastjson,
 * even though the fields are named pointX and pointY. A coordinate that is never set reads as 0.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.sdc.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Description:
 * Point Domain
 */
public class Point {

    @JsonProperty("x")
    @JSONField(name="x")
    private int pointX;

    @JsonProperty("y")
    @JSONField(name="y")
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
