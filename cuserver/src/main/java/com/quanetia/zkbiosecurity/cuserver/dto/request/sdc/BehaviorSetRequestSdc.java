/*
 * Converts a generic behavior-analysis settings request into the object tree sent to the SDC
 * camera, with JSON key names fixed by the @JSONField annotations. The static convert method
 * copies scalar settings and folds the detect-type list into a bit sum. It then rebuilds each area
 * and line into the nested Areas, Area, Location and Lines holders, using Point and Line beans.
 * The areaNum, lineNum and final pointNum counts come from the sizes of the lists actually built.
 * A null or empty area or line list leaves that section null.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.sdc;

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

public class BehaviorSetRequestSdc {

    /**
     * Copied from the request's alarm interval.
     */
    @JSONField(name = "alarmTime")
    private Integer alarmTime;

    /**
     * Sent as 1 or 0; convert defaults it to 1 when the request gives no enable flag.
     */
    @JSONField(name = "enable")
    private Integer enable;

    /**
     * Set, to 0, only when the recognize mode is "Center"; any other mode leaves it null.
     */
    @JSONField(name = "targetRecMode")
    private Integer targetRecMode;

    /**
     * Taken from the request's tolerance time.
     */
    @JSONField(name = "ulRemainTime")
    private Integer ulRemainTime;

    @JSONField(name = "sensitivity")
    private Integer sensitivity;

    /**
     * Bit sum of the detected object kinds: 1 for pedestrian, 2 for vehicle, 4 for non-vehicle.
     */
    @JSONField(name = "objFilterFlag")
    private Integer objFilterFlag;

    @JSONField(name = "areas")
    private Areas areas;

    @JSONField(name = "lines")
    private Lines lines;

    /**
     * convert never assigns this, so it stays null unless a caller sets it.
     */
    @JSONField(name = "alarmType")
    private Integer alarmType;

    /**
     * Builds a new SDC request from behaviorSetRequest. Preconditions: the detect-type list must
     * be non-null, and every area item needs a non-null enable flag and point list. Otherwise
     * iteration or Boolean unboxing throws NullPointerException.
     */
    public static BehaviorSetRequestSdc convert(BehaviorSetRequest behaviorSetRequest){
        BehaviorSetRequestSdc behaviorSetRequestSdc = new BehaviorSetRequestSdc();
        behaviorSetRequestSdc.setAlarmTime(behaviorSetRequest.getAlarmInterval());
        // A missing enable flag means enabled (1); otherwise true maps to 1 and false to 0.
        if (behaviorSetRequest.getEnable() == null){
            behaviorSetRequestSdc.setEnable(1);
        }else{
            behaviorSetRequestSdc.setEnable(behaviorSetRequest.getEnable() ? 1 : 0);
        }
        // Any other recognize mode, including null, leaves targetRecMode null.
        if ("Center".equals(behaviorSetRequest.getRecognizeMode())){
            behaviorSetRequestSdc.setTargetRecMode(0);
        }
        behaviorSetRequestSdc.setUlRemainTime(behaviorSetRequest.getToleranceTime());
        behaviorSetRequestSdc.setSensitivity(behaviorSetRequest.getSensitivity());

        // Each known type adds its bit. Example: ["Pedestrian", "NonVehicle"] gives 1 + 4 = 5.
        // Unknown strings add nothing. A repeated entry adds twice, so ["Vehicle", "Vehicle"]
        // gives 4, the same value as "NonVehicle" alone.
        int objFilterFlag = 0;
        List<String> detectTypes = behaviorSetRequest.getDetectType();
        for (String detectType : detectTypes) {
            if ("Pedestrian".equals(detectType)){
                objFilterFlag = objFilterFlag+1;
            }else if ("Vehicle".equals(detectType)){
                objFilterFlag = objFilterFlag+2;
            }else if ("NonVehicle".equals(detectType)){
                objFilterFlag = objFilterFlag+4;
            }
        }
        behaviorSetRequestSdc.setObjFilterFlag(objFilterFlag);

        List<Nvr800AreaItem> areaList = behaviorSetRequest.getAreaList();
        // CollectionUtils.isEmpty is true for null as well as for an empty list, so in both cases
        // areas stays null.
        if (!CollectionUtils.isEmpty(areaList)){
            Areas areas = new Areas();
            List<Areas.Area> sdcAreaList= new ArrayList<>();
            for (Nvr800AreaItem nvr800AreaItem : areaList) {
                Areas.Area area = new Areas.Area();
                area.setIndex(nvr800AreaItem.getIndex());
                // Unboxes the Boolean enable flag; a null value here throws NullPointerException.
                area.setEnable(nvr800AreaItem.getEnable() ? 1 : 0);
                // Copied from the item, but replaced below once the points are converted.
                area.setPointNum(nvr800AreaItem.getPointNum());
                area.setAreaName(nvr800AreaItem.getAreaName());
                List<PointItem> pointList = nvr800AreaItem.getPointList();
                List<Point> sdcPoint = new ArrayList<>();
                // Points keep their input order; each one copies only its x and y values.
                for (PointItem pointItem : pointList) {
                    Point point = new Point();
                    point.setPointX(pointItem.getPointX());
                    point.setPointY(pointItem.getPointY());
                    sdcPoint.add(point);
                }
                area.setPoint(sdcPoint);
                // pointNum ends up equal to the number of points actually sent, whatever count the
                // item carried.
                area.setPointNum(sdcPoint.size());
                Areas.Area.Location location = new Areas.Area.Location();
                // Location is attached only when the source item has one. Otherwise the area's
                // location stays null and the empty Location built above is dropped.
                if (nvr800AreaItem.getLocation()!=null){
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
            // areaNum equals the number of converted areas, one per input item.
            areas.setAreaNum(sdcAreaList.size());
            behaviorSetRequestSdc.setAreas(areas);
        }

        List<Nvr800LineItem> lineList = behaviorSetRequest.getLineList();
        // A null or empty line list leaves lines null, as with areas.
        if (!CollectionUtils.isEmpty(lineList)){
            Lines lines = new Lines();
            List<Line> sdcLines= new ArrayList<>();
            for (Nvr800LineItem nvr800LineItem : lineList) {
                Line line = new Line();
                // "A<->B" maps to direction 0. Both one-way rule types map to 1, and "B->A" is
                // told apart only by the point swap below. Any other rule type, including null,
                // leaves direction unset.
                if ("A<->B".equals(nvr800LineItem.getRuleType())){
                    line.setDirection(0);
                }else if ("A->B".equals(nvr800LineItem.getRuleType())){
                    line.setDirection(1);
                }else if ("B->A".equals(nvr800LineItem.getRuleType())){
                    line.setDirection(1);
                }

                // Unlike area items, line items may have a null enable flag; it defaults to
                // enabled (1).
                if (nvr800LineItem.getEnable()!=null){
                    line.setEnable(nvr800LineItem.getEnable() ? 1 : 0);
                }else{
                    line.setEnable(1);
                }
                line.setIndex(nvr800LineItem.getIndex());
                line.setLineName(nvr800LineItem.getLineName());
                // The start point comes from (x1, y1) and the end point from (x2, y2). For "B->A"
                // the two are swapped, so direction 1 on the reversed line means B to A.
                Point pointS = new Point();
                pointS.setPointX(nvr800LineItem.getX1());
                pointS.setPointY(nvr800LineItem.getY1());
                line.setPosS(pointS);
                Point pointE = new Point();
                pointE.setPointX(nvr800LineItem.getX2());
                pointE.setPointY(nvr800LineItem.getY2());
                line.setPosE(pointE);
                // The swap exchanges the same two Point objects, so no coordinates are copied or
                // changed.
                if ("B->A".equals(nvr800LineItem.getRuleType())){
                    line.setPosS(pointE);
                    line.setPosE(pointS);
                }
                sdcLines.add(line);
            }
            lines.setLineList(sdcLines);
            // lineNum equals the number of converted lines.
            lines.setLineNum(sdcLines.size());
            behaviorSetRequestSdc.setLines(lines);
        }

        return behaviorSetRequestSdc;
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

    /**
     * Line section of the SDC payload: the line list plus its size in lineNum, which convert keeps
     * equal.
     */
    public static class Lines {
        @JSONField(name = "lineNum")
        private Integer lineNum;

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
     * Area section of the payload; convert sets areaNum to the size of the area list.
     */
    public static class Areas {
        @JSONField(name = "areaNum")
        private Integer areaNum;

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
         * One detection polygon: its index, an enable flag as 1 or 0, a name, its points in order
         * with pointNum as their count, and an optional camera location.
         */
        public static class Area {
            @JSONField(name = "index")
            private Integer index;

            @JSONField(name = "pointNum")
            private Integer pointNum;

            @JSONField(name = "point")
            private List<Point> point;

            @JSONField(name = "enable")
            private Integer enable;

            @JSONField(name = "areaName")
            private String areaName;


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
             * Camera position values copied field by field from the source area's location;
             * convert creates one only when the source has a location.
             */
            public static class Location {
                @JSONField(name = "xDegree")
                private Integer xDegree;

                @JSONField(name = "yDegree")
                private Integer yDegree;

                @JSONField(name = "pos")
                private Integer pos;

                @JSONField(name = "dZoomRatio")
                private Integer dZoomRatio;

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
