/*
 * Describes a list of areas as plain getter/setter beans; each area has an on/off flag, a location
 * block and a list of preset points. Counts and lists are stored separately, so nothing keeps
 * areaNum equal to area.size() or pointNum equal to point.size(). A loop over a list and a loop up
 * to its count can therefore visit different numbers of items.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.sdc.bean;

import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.bean.PointItem;

import java.util.List;

public class SdcAreanBean {

    private Integer areaNum; // 区域总数
    private List<AreaBean> area; // 区域列表

    public Integer getAreaNum() {
        return areaNum;
    }

    public List<AreaBean> getArea() {
        return area;
    }

    public void setAreaNum(Integer areaNum) {
        this.areaNum = areaNum;
    }

    public void setArea(List<AreaBean> area) {
        this.area = area;
    }

    /**
     * Static nested class, so it can be created without an SdcAreanBean instance, unlike the inner
     * classes of SdcDeviceRespond.
     */
    public static class AreaBean {
        private Integer index; // 区域索引
        private Integer enable; // 是否使能的开关情况
        private Integer pointNum; // 预置点总数
        private LocationBean location; // 地理位置信息
        private String areaName; // 区域名称
        private List<PointItem> point; // 预置点信息

        public Integer getIndex() {
            return index;
        }

        /**
         * Enable is a boxed Integer, so besides its switch values it is null when unset.
         */
        public Integer getEnable() {
            return enable;
        }

        public Integer getPointNum() {
            return pointNum;
        }

        public LocationBean getLocation() {
            return location;
        }

        public String getAreaName() {
            return areaName;
        }

        public List<PointItem> getPoint() {
            return point;
        }

        public void setIndex(Integer index) {
            this.index = index;
        }

        public void setEnable(Integer enable) {
            this.enable = enable;
        }

        public void setPointNum(Integer pointNum) {
            this.pointNum = pointNum;
        }

        public void setLocation(LocationBean location) {
            this.location = location;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setPoint(List<PointItem> point) {
            this.point = point;
        }

        /**
         * The ranges in the field comments are not enforced: the setters store any Integer,
         * including null or values outside those ranges.
         */
        public static class LocationBean {
            private Integer xDegree; // 区域左上角X轴坐标 (0~36000)
            private Integer yDegree; // 区域左上角Y轴坐标
            private Integer dZoomRatio; // 区域左上角缩放值 (1~ 100)
            private Integer pos; // 当前区域0~8边框、1~9宫格
            private Integer videoRotation; // 视频旋转角度
            /**
             * The accessor capitalises the x, giving getXDegree and setXDegree for the field
             * xDegree; yDegree and dZoomRatio follow the same pattern.
             */
            public Integer getXDegree() {
                return xDegree;
            }

            public Integer getYDegree() {
                return yDegree;
            }

            public Integer getDZoomRatio() {
                return dZoomRatio;
            }

            public Integer getPos() {
                return pos;
            }

            public Integer getVideoRotation() {
                return videoRotation;
            }

            public void setXDegree(Integer xDegree) {
                this.xDegree = xDegree;
            }

            public void setYDegree(Integer yDegree) {
                this.yDegree = yDegree;
            }

            public void setDZoomRatio(Integer dZoomRatio) {
                this.dZoomRatio = dZoomRatio;
            }

            public void setPos(Integer pos) {
                this.pos = pos;
            }

            /**
             * Stored as given; no unit or range is checked here.
             */
            public void setVideoRotation(Integer videoRotation) {
                this.videoRotation = videoRotation;
            }

        }
    }
}
