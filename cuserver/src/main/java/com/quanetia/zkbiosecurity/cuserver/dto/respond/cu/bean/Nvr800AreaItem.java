/*
 * Describes one area of a device configuration for JSON exchange through both Jackson and
 * fastjson: an index, an enable flag, a point count, the area's points as PointItem objects,
 * position values in a nested Location, and a name. The annotations map the snake_case keys
 * point_num and point_list onto camelCase fields for both libraries, so either library reads and
 * writes the same key names.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class Nvr800AreaItem {

    /**
     * Primitive int, so a JSON document that omits index leaves it at 0 rather than null.
     */
    private int index;

    private Boolean enable;

    /**
     * pointNum is stored apart from pointList and nothing checks that they agree; a point_num of 4
     * with three points in point_list is kept as given.
     */
    @JsonProperty("point_num")
    @JSONField(name = "point_num")
    private Integer pointNum;

    @JsonProperty("point_list")
    @JSONField(name = "point_list")
    private List<PointItem> pointList;

    @JsonProperty("location")
    @JSONField(name = "location")
    private Location location;

    /**
     * Only fastjson gets an explicit name; Jackson falls back to its default naming, which for
     * getAreaName and setAreaName is also areaName.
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

    public List<PointItem> getPointList() {
        return pointList;
    }

    public Location getLocation() {
        return location;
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
    public void setPointList(List<PointItem> pointList) {
        this.pointList = pointList;
    }

    @JsonProperty("location")
    public void setLocation(Location location) {
        this.location = location;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    /**
     * A non-static inner class, so each instance belongs to an enclosing Nvr800AreaItem; it has
     * getters only, so no method in this class writes its fields.
     */
    public class Location{
        @JsonProperty("xDegree")
        @JSONField(name = "xDegree")
        private Integer xDegree;

        @JsonProperty("yDegree")
        @JSONField(name = "yDegree")
        private Integer yDegree;

        @JsonProperty("pos")
        @JSONField(name = "pos")
        private Integer pos;

        @JsonProperty("dZoomRatio")
        @JSONField(name = "dZoomRatio")
        private Integer dZoomRatio;

        @JsonProperty("videoRotation")
        @JSONField(name = "videoRotation")
        private Integer videoRotation;

        /**
         * Getter names such as getXDegree and getDZoomRatio differ in case from the fields xDegree
         * and dZoomRatio; the field annotations pin the JSON names explicitly for both libraries.
         */
        public Integer getXDegree() {
            return xDegree;
        }

        public Integer getYDegree() {
            return yDegree;
        }

        public Integer getPos() {
            return pos;
        }

        public Integer getDZoomRatio() {
            return dZoomRatio;
        }

        public Integer getVideoRotation() {
            return videoRotation;
        }
    }

}
