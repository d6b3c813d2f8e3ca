/*
 * Holds one integer x/y point. Both the fastjson and Jackson annotations rename pointX and pointY
 * to "x" and "y", so either library reads and writes the same JSON keys. Lombok @Data supplies
 * equals, hashCode and toString alongside the explicit accessors.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

@Data
public class IvsPointItem {

    @JSONField(name = "x")
    @JsonProperty(value = "x")
    private int pointX;

    @JSONField(name = "y")
    @JsonProperty(value = "y")
    private int pointY;

    public int getPointX() {
        return pointX;
    }

    public int getPointY() {
        return pointY;
    }

    @JsonProperty(value = "x")
    public void setPointX(int pointX) {
        this.pointX = pointX;
    }

    @JsonProperty(value = "y")
    public void setPointY(int pointY) {
        this.pointY = pointY;
    }
}
