/*
 * Holds a list of polygon areas exchanged as JSON through fastjson. Each Area carries an index, an
 * enable flag, a name, a list of Point vertices and a Location block of camera position values.
 * Every JSONField name equals its Java field name, so the JSON keys match the field names exactly.
 * The classes only store and return values; no method checks or converts them.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.sdc.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * Description:
 * AreaList Domain
 */
public class AreaList {

    /**
     * Nothing here ties areaNum to the size of area, because each is set on its own. A caller that
     * needs them to agree must set both.
     */
    @JSONField(name="areaNum")
    private Integer areaNum;
    @JSONField(name="area")
    private List<Area> area;

    public Integer getAreaNum() {
        return areaNum;
    }

    public List<Area> getArea() {
        return area;
    }

    public void setAreaNum(Integer areaNum) {
        this.areaNum = areaNum;
    }

    public void setArea(List<Area> area) {
        this.area = area;
    }

    public static class Area {
        @JSONField(name="index")
        private Integer index;
        /**
         * As with areaNum, pointNum is not checked against the length of point.
         */
        @JSONField(name="pointNum")
        private Integer pointNum;
        @JSONField(name="point")
        private List<Point> point;
        /**
         * These are Integer wrappers rather than int, so a value that is never set stays null
         * instead of 0, and callers reading enable or index must handle null.
         */
        @JSONField(name="enable")
        private Integer enable;
        @JSONField(name="areaName")
        private String areaName;
        @JSONField(name="location")
        private Location location;

        public Integer getIndex() {
            return index;
        }

        public Integer getPointNum() {
            return pointNum;
        }

        public List<Point> getPoint() {
            return point;
        }

        public Integer getEnable() {
            return enable;
        }

        public String getAreaName() {
            return areaName;
        }

        public Location getLocation() {
            return location;
        }

        public void setIndex(Integer index) {
            this.index = index;
        }

        public void setPointNum(Integer pointNum) {
            this.pointNum = pointNum;
        }

        public void setPoint(List<Point> point) {
            this.point = point;
        }

        public void setEnable(Integer enable) {
            this.enable = enable;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setLocation(Location location) {
            this.location = location;
        }

        /**
         * Location is a non-static inner class of Area, so each instance belongs to an enclosing
         * Area object. Code outside Area must create it through that object, for example area.new
         * Location().
         */
        public class Location {
            @JSONField(name="xDegree")
            private Integer xDegree;
            @JSONField(name="yDegree")
            private Integer yDegree;
            @JSONField(name="pos")
            private Integer pos;
            @JSONField(name="dZoomRatio")
            private Integer dZoomRatio;
            @JSONField(name="videoRotation")
            private Integer videoRotation;

            public void setXDegree(Integer xDegree) {
                this.xDegree = xDegree;
            }

            public void setYDegree(Integer yDegree) {
                this.yDegree = yDegree;
            }

            public void setPos(Integer pos) {
                this.pos = pos;
            }

            public void setDZoomRatio(Integer dZoomRatio) {
                this.dZoomRatio = dZoomRatio;
            }

            public void setVideoRotation(Integer videoRotation) {
                this.videoRotation = videoRotation;
            }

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
}
