/*
 * Data holder for one point with two int coordinates. Jackson and fastjson both read and write
 * them under the short keys x and y, not under the Java field names.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonProperty;

public class PointItem {
    @JsonProperty("x")
    @JSONField(name = "x")
    private  int pointX;
    @JsonProperty("y")
    @JSONField(name = "y")
    private  int pointY;

    public int getPointX() {
        return this.pointX;
    }

    public int getPointY() {
        return this.pointY;
    }

    /**
     * The setters repeat the key annotations, so Jackson reads input keys x and y into these
     * setters the same way it writes them from the fields.
     */
    @JsonProperty("x")
    public void setPointX(int pointX) {
        this.pointX = pointX;
    }

    @JsonProperty("y")
    public void setPointY(int pointY) {
        this.pointY = pointY;
    }
}
