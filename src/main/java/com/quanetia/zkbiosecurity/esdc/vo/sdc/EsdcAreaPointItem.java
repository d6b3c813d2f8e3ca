/*
 * Describes one area as an index, an enable flag, a point count and a list of points. Annotations
 * make both fastjson and Jackson read and write point_num and point_list in snake case.
 */
package com.quanetia.zkbiosecurity.esdc.vo.sdc;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * 坐标值对象
 */
public class EsdcAreaPointItem {
    /**
     * Primitive int, so a missing index becomes 0; enable stays a nullable Boolean.
     */
    private int index;
    private Boolean enable;
    @JSONField(name = "point_num")
    @JsonProperty("point_num")
    private Integer pointNum;
    @JSONField(name = "point_list")
    @JsonProperty("point_list")
    private List<EsdcPointItem> pointList;
    /**
     * Only the fastjson name is set, and it equals the field name, so both libraries use areaName.
     */
    @JSONField(name = "areaName")
    private String areaName;

    public int getIndex() {
        return index;
    }

    public Boolean getEnable() {
        return enable;
    }

    public Integer getPointNum() {
        return pointNum;
    }

    public List<EsdcPointItem> getPointList() {
        return pointList;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }
    @JsonProperty("point_num")
    public void setPointNum(Integer pointNum) {
        this.pointNum = pointNum;
    }
    @JsonProperty("point_list")
    public void setPointList(List<EsdcPointItem> pointList) {
        this.pointList = pointList;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
}
