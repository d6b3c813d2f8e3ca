/*
 * Holds abnormal-behavior detection settings under fixed JSON key names and builds them from a
 * generic BehaviorSetRequest through the static convert method. convert copies scalar values and
 * turns booleans into 1/0 flags. It maps recognize-mode and rule-type strings to numeric codes and
 * sums the chosen detect types into one filter flag. Area polygons and tripwire lines are copied
 * into the nested Areas and Lines holders, with every coordinate halved and each count taken from
 * the size of the list just built.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.intelligent;

import com.alibaba.fastjson.annotation.JSONField;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.BehaviorSetRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.sdc.bean.Line;
import com.quanetia.zkbiosecurity.cuserver.dto.request.sdc.bean.Point;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.bean.Nvr800AreaItem;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.bean.Nvr800LineItem;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.bean.PointItem;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.CollectionUtils;

public class BehaviorSetRequestIvs1800 {

    // 译文: 异常行为检测，警报有效时间，单位为秒
    @JSONField(name = "alarmTime")
    private Integer alarmTime;
    // 译文: 异常行为检测开关
    @JSONField(name = "enable")
    private Integer enable;
    // 译文: 检测框显示开关（长按功能）
    // int	0	0：中心显示
    // 1：底部显示
    // 2：全部显示
    @JSONField(name = "targetRecMode")
    private Integer targetRecMode;
    // 译文: 检测到非法闯入后，若闯入者未及时离开，REMAIN_TIME秒后报警（单位:秒）
    // int	5	范围0~100
    @JSONField(name = "ulRemainTime")
    private Integer ulRemainTime;
    // 译文: 目标灵敏度
    // int	1	0：低
    // 1：中
    // 2：高
    // 范围：0~2
    @JSONField(name = "sensitivity")
    private Integer sensitivity;
    // 译文: 物过滤类型:
    // 0：不显示过滤
    // 1：只过滤行人
    // 2：只过滤机动车
    // 4：只过滤非机动车
    @JSONField(name = "objFilterFlag")
    private Integer objFilterFlag;
    @JSONField(name = "areas")
    private Areas areas;
    @JSONField(name = "lines")
    private Lines lines;
    // 译文: 警报类型
    @JSONField(name = "alarmType")
    private Integer alarmType;
    // 译文: 物实体过滤的灵敏度
    // int	1	0：低
    // 1：中
    // 2：高
    // 范围：0~2
    @JSONField(name = "filterSensitivity")
    private Integer filterSensitivity;

    /**
     * Builds a new request from a BehaviorSetRequest, which must be non-null. Alarm interval,
     * tolerance time and sensitivity are copied as given, with no range checks. This method never
     * sets alarmType or filterSensitivity, so they stay null.
     */
    public static BehaviorSetRequestIvs1800 convert(BehaviorSetRequest behaviorSetRequest) {
        BehaviorSetRequestIvs1800 behaviorSetRequestIvs1800 = new BehaviorSetRequestIvs1800();
        // 译文: 异常行为检测，警报有效时间，单位为秒
        behaviorSetRequestIvs1800.setAlarmTime(behaviorSetRequest.getAlarmInterval());
        // 译文: 异常行为检测开关
        if (behaviorSetRequest.getEnable() == null) {
            behaviorSetRequestIvs1800.setEnable(1);
        } else {
            behaviorSetRequestIvs1800.setEnable(behaviorSetRequest.getEnable() ? 1 : 0);
        }

        // 译文: 检测框显示开关（长按功能）
        // int	0	0：中心显示
        // 1：底部显示
        // 2：全部显示
        if ("Center".equals(behaviorSetRequest.getRecognizeMode())) {
            behaviorSetRequestIvs1800.setTargetRecMode(0);
        } else if ("Bottom".equals(behaviorSetRequest.getRecognizeMode())) {
            behaviorSetRequestIvs1800.setTargetRecMode(1);
        } else {
            behaviorSetRequestIvs1800.setTargetRecMode(2);
        }
        // 译文: 检测到非法闯入后，若闯入者未及时离开，REMAIN_TIME秒后报警（单位:秒）
        // 范围0~100
        behaviorSetRequestIvs1800.setUlRemainTime(behaviorSetRequest.getToleranceTime());
        // 译文: 目标灵敏度
        // int	1	0：低
        // 1：中
        // 2：高
        behaviorSetRequestIvs1800.setSensitivity(behaviorSetRequest.getSensitivity());
        // 译文: 物过滤类型:
        // 0：不显示过滤
        // 1：只过滤行人
        // 2：只过滤机动车
        // 4：只过滤非机动车
        int objFilterFlag = 0;
        List<String> detectTypes = behaviorSetRequest.getDetectType();
        if (!CollectionUtils.isEmpty(detectTypes)) {
            for (String detectType : detectTypes) {
                if ("Pedestrian".equals(detectType)) {
                    objFilterFlag = objFilterFlag + 1;
                } else if ("Vehicle".equals(detectType)) {
                    objFilterFlag = objFilterFlag + 2;
                } else if ("NonVehicle".equals(detectType)) {
                    objFilterFlag = objFilterFlag + 4;
                }
            }
        }
        // Set even when no types were given, so the request always carries a flag, 0 by default.
        behaviorSetRequestIvs1800.setObjFilterFlag(objFilterFlag);

        // 区域
        List<Nvr800AreaItem> areaList = behaviorSetRequest.getAreaList();
        // With no areas given, the areas field stays null rather than holding an empty Areas
        // object with a count of zero.
        if (!CollectionUtils.isEmpty(areaList)) {
            Areas areas = new Areas();
            List<Areas.Area> sdcAreaList = new ArrayList<>();
            for (Nvr800AreaItem nvr800AreaItem : areaList) {
                Areas.Area area = new Areas.Area();
                area.setIndex(nvr800AreaItem.getIndex());
                area.setEnable(nvr800AreaItem.getEnable() ? 1 : 0);
                // This count is provisional; it is replaced below by the number of points actually
                // copied.
                area.setPointNum(nvr800AreaItem.getPointNum());
                area.setAreaName(nvr800AreaItem.getAreaName());
                List<PointItem> pointList = nvr800AreaItem.getPointList();
                List<Point> sdcPoint = new ArrayList<>();
                // Each area needs a non-null point list, since the loop iterates it directly. An
                // empty list yields an area with zero points.
                for (PointItem pointItem : pointList) {
                    Point point = new Point();
                    // Source coordinates are halved before sending. For example, a vertex at (800,
                    // 600) becomes (400, 300); line endpoints below get the same halving.
                    point.setPointX(pointItem.getPointX() / 2);
                    point.setPointY(pointItem.getPointY() / 2);
                    sdcPoint.add(point);
                }
                area.setPoint(sdcPoint);
                // Recounting from the copied list keeps pointNum equal to the vertex count even
                // when the source count disagrees. For example, 4 points with a stated count of 5
                // are sent with a count of 4.
                area.setPointNum(sdcPoint.size());
                // A Location object is always created, but it is attached only when the source has
                // one, so an area without location data is sent with a null location.
                Areas.Area.Location location = new Areas.Area.Location();
                if (nvr800AreaItem.getLocation() != null) {
                    location.setXDegree(nvr800AreaItem.getLocation().getXDegree());
                    location.setYDegree(nvr800AreaItem.getLocation().getYDegree());
                    location.setDZoomRatio(nvr800AreaItem.getLocation().getDZoomRatio());
                    location.setPos(nvr800AreaItem.getLocation().getPos());
                    location.setVideoRotation(nvr800AreaItem.getLocation().getVideoRotation());
                    area.setLocation(location);
                }
                sdcAreaList.add(area);
            }
            areas.setArea(sdcAreaList);
            // areaNum likewise comes from the size of the built list, so it matches the number of
            // areas sent.
            areas.setAreaNum(sdcAreaList.size());
            behaviorSetRequestIvs1800.setAreas(areas);
        }

        // 线绊
        List<Nvr800LineItem> lineList = behaviorSetRequest.getLineList();
        // As with areas, an empty or null line list leaves lines null.
        if (!CollectionUtils.isEmpty(lineList)) {
            Lines lines = new Lines();
            List<Line> sdcLines = new ArrayList<>();
            for (Nvr800LineItem nvr800LineItem : lineList) {
                Line line = new Line();
                // INTRUSION == 0  // "A<->B" 闯入线
                // OVER_LISE == 1  // "B->A" 离开线
                // ENTER_LINE == 2 // "A->B" 进入线
                if ("A<->B".equals(nvr800LineItem.getRuleType())) {
                    line.setDirection(0);
                } else if ("A->B".equals(nvr800LineItem.getRuleType())) {
                    line.setDirection(2);
                } else if ("B->A".equals(nvr800LineItem.getRuleType())) {
                    line.setDirection(1);
                }
                // A null enable on a line defaults to enabled (1); true maps to 1 and false to 0.
                if (nvr800LineItem.getEnable() != null) {
                    line.setEnable(nvr800LineItem.getEnable() ? 1 : 0);
                } else {
                    line.setEnable(1);
                }

                line.setIndex(nvr800LineItem.getIndex());
                line.setLineName(nvr800LineItem.getLineName());
                Point pointS = new Point();
                // Endpoints are halved like area vertices. A line from (100, 200) to (300, 400) is
                // sent from (50, 100) to (150, 200).
                pointS.setPointX(nvr800LineItem.getX1() / 2);
                pointS.setPointY(nvr800LineItem.getY1() / 2);
                line.setPosS(pointS);
                Point pointE = new Point();
                pointE.setPointX(nvr800LineItem.getX2() / 2);
                pointE.setPointY(nvr800LineItem.getY2() / 2);
                line.setPosE(pointE);
                sdcLines.add(line);
            }
            lines.setLineList(sdcLines);
            // lineNum is taken from the built list, so it matches the number of lines sent.
            lines.setLineNum(sdcLines.size());
            behaviorSetRequestIvs1800.setLines(lines);
        }
        // The nested lists hold new Point, Line and Area objects built here, not the source items.
        return behaviorSetRequestIvs1800;
    }

    public Integer getAlarmTime() {
        return alarmTime;
    }

    public Integer getEnable() {
        return enable;
    }

    public Integer getTargetRecMode() {
        return targetRecMode;
    }

    public Integer getUlRemainTime() {
        return ulRemainTime;
    }

    public Integer getSensitivity() {
        return sensitivity;
    }

    public Integer getObjFilterFlag() {
        return objFilterFlag;
    }

    public Areas getAreas() {
        return areas;
    }

    public Lines getLines() {
        return lines;
    }

    public Integer getAlarmType() {
        return alarmType;
    }

    public Integer getFilterSensitivity() {
        return filterSensitivity;
    }

    public void setAlarmTime(Integer alarmTime) {
        this.alarmTime = alarmTime;
    }

    public void setEnable(Integer enable) {
        this.enable = enable;
    }

    public void setTargetRecMode(Integer targetRecMode) {
        this.targetRecMode = targetRecMode;
    }

    public void setUlRemainTime(Integer ulRemainTime) {
        this.ulRemainTime = ulRemainTime;
    }

    public void setSensitivity(Integer sensitivity) {
        this.sensitivity = sensitivity;
    }

    public void setObjFilterFlag(Integer objFilterFlag) {
        this.objFilterFlag = objFilterFlag;
    }

    public void setAreas(Areas areas) {
        this.areas = areas;
    }

    public void setLines(Lines lines) {
        this.lines = lines;
    }

    public void setAlarmType(Integer alarmType) {
        this.alarmType = alarmType;
    }

    public void setFilterSensitivity(Integer filterSensitivity) {
        this.filterSensitivity = filterSensitivity;
    }

    /**
     * Tripwire set: the line count and the line array, which convert fills so that the count
     * equals the list size.
     */
    public static class Lines {
        // 译文: 警戒线的数目
        @JSONField(name = "lineNum")
        private Integer lineNum;
        // 译文: 警戒线数组
        @JSONField(name = "lineList")
        private List<Line> lineList;

        public Integer getLineNum() {
            return lineNum;
        }

        public List<Line> getLineList() {
            return lineList;
        }

        public void setLineNum(Integer lineNum) {
            this.lineNum = lineNum;
        }

        public void setLineList(List<Line> lineList) {
            this.lineList = lineList;
        }
    }

    /**
     * Detection area set; convert keeps areaNum equal to the size of the area list.
     */
    public static class Areas {
        // 译文: 区域数目
        @JSONField(name = "areaNum")
        private Integer areaNum;
        // 译文: 区域列表
        @JSONField(name = "area")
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

        /**
         * One polygon area. convert sets pointNum to the size of point and leaves location null
         * when the source area has no location.
         */
        public static class Area {
            // 译文: 区域编号
            @JSONField(name = "index")
            private Integer index;
            // 译文: 区域顶点数目
            @JSONField(name = "pointNum")
            private Integer pointNum;
            // 译文: 区域顶点列表
            @JSONField(name = "point")
            private List<Point> point;
            // 译文: 区域使能
            @JSONField(name = "enable")
            private Integer enable;
            // 译文: 区域名
            @JSONField(name = "areaName")
            private String areaName;
            // 译文: 区域对应的云镜参数
            @JSONField(name = "location")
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
             * Camera position tied to an area. convert copies each value unchanged from the source
             * location, with none of the halving applied to area points.
             */
            public static class Location {
                // 译文: 区域对应的X方向角度
                @JSONField(name = "xDegree")
                private Integer xDegree;
                // 译文: 区域对应的Y方向角度
                @JSONField(name = "yDegree")
                private Integer yDegree;
                // 译文: 区域对应的速度
                @JSONField(name = "pos")
                private Integer pos;
                // 译文: 区域对应的变倍值
                @JSONField(name = "dZoomRatio")
                private Integer dZoomRatio;
                // 译文: 区域对应的视频翻转设置
                @JSONField(name = "videoRotation")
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
}
