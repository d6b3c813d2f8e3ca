/*
 * One integer point whose fields are named pointX and pointY in Java but x and y in JSON for both
 * fastjson and Jackson; unset coordinates read as 0.
 */
package com.quanetia.zkbiosecurity.esdc.vo.sdc;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonProperty;

public class EsdcPointItem {
    @JSONField(name = "x")
    @JsonProperty("x")
    private int pointX;
    @JSONField(name = "y")
    @JsonProperty("y")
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
