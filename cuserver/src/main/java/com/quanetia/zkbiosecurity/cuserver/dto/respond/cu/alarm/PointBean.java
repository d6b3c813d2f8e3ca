/*
 * Holds one integer point whose JSON names are pinned to xValue and yValue for both Jackson and
 * fastjson.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonProperty;

public class PointBean {
    @JsonProperty("xValue")
    @JSONField(name="xValue")
    private int xValue;
    @JSONField(name="yValue")
    @JsonProperty("yValue")
    private int yValue;

    public int getXValue() {
        return xValue;
    }

    public int getYValue() {
        return yValue;
    }

    /**
     * Without these names the mappers derive the property name from getXValue/setXValue, which
     * need not come out as xValue.
     */
    @JsonProperty("xValue")
    public void setXValue(int xValue) {
        this.xValue = xValue;
    }

    @JsonProperty("yValue")
    public void setYValue(int yValue) {
        this.yValue = yValue;
    }
}
