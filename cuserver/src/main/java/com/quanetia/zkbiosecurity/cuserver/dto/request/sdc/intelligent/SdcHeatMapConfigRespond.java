/*
 * Holds a heat-map configuration as nested beans that a JSON library fills or writes through the
 * getters and setters. The top level has a UUID, one parameter block and a list of weekday
 * entries, and each weekday entry carries a list of start/end pairs. The parameter block carries
 * enable flags, a PtzLocationBean position and a guard area held as an SdcAreanBean. No type here
 * has logic or shares state: each setter stores the reference it is given and each getter returns
 * it as is, so a list handed out is the same object held here.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.sdc.intelligent;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.sdc.bean.SdcAreanBean;

import java.util.List;

public class SdcHeatMapConfigRespond {
    /**
     * Fixes the fastjson key to exactly "UUID" rather than a name fastjson would derive from
     * getUUID. Jackson ignores this annotation.
     */
    @JSONField(name = "UUID")
    private String UUID;
    private HeatMapParaBean heatMapPara;
    /**
     * Null until set or parsed from a present key, so callers must check it before iterating.
     */
    private List<HotMapTimes> heatMapGuardPlan;

    public String getUUID() {
        return UUID;
    }

    public HeatMapParaBean getHeatMapPara() {
        return heatMapPara;
    }

    public List<HotMapTimes> getHeatMapGuardPlan() {
        return heatMapGuardPlan;
    }

    public void setUUID(String UUID) {
        this.UUID = UUID;
    }

    public void setHeatMapPara(HeatMapParaBean heatMapPara) {
        this.heatMapPara = heatMapPara;
    }

    public void setHeatMapGuardPlan(List<HotMapTimes> heatMapGuardPlan) {
        this.heatMapGuardPlan = heatMapGuardPlan;
    }

    /**
     * Only Jackson reads this. When Jackson writes a HotMapTimes, a null timePlanPerDay is left
     * out, but weekDay is a primitive and is always written, as 0 if never set.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class HotMapTimes{
        /**
         * Primitive, so a missing weekDay key parses as 0 and cannot be told apart from an
         * explicit 0.
         */
        private int weekDay;
        private List<HotMapTimes.DayPlans> timePlanPerDay;

        public int getWeekDay() {
            return weekDay;
        }

        public List<HotMapTimes.DayPlans> getTimePlanPerDay() {
            return timePlanPerDay;
        }

        public void setWeekDay(int weekDay) {
            this.weekDay = weekDay;
        }

        public void setTimePlanPerDay(List<HotMapTimes.DayPlans> timePlanPerDay) {
            this.timePlanPerDay = timePlanPerDay;
        }

        /**
         * One start/end pair within a day. Both bounds are Integer, so a bound missing from the
         * JSON stays null instead of becoming 0, and unboxing it into an int would throw
         * NullPointerException.
         */
        public static class DayPlans {
            private Integer endTime;
            private Integer startTime;

            public Integer getEndTime() {
                return endTime;
            }

            public Integer getStartTime() {
                return startTime;
            }

            public void setEndTime(Integer endTime) {
                this.endTime = endTime;
            }

            public void setStartTime(Integer startTime) {
                this.startTime = startTime;
            }
        }
    }
    /**
     * enable and isSendMeta are ints, so an absent key reads back as 0. ptzLocation and
     * guardAreaList stay null when their keys are absent.
     */
    public static class HeatMapParaBean {
        private int enable;
        private int isSendMeta;
        private HeatMapParaBean.PtzLocationBean ptzLocation;
        /**
         * Holds one SdcAreanBean object rather than a collection; that class defines the area
         * structure.
         */
        private SdcAreanBean guardAreaList;

        public int getEnable() {
            return enable;
        }

        public int getIsSendMeta() {
            return isSendMeta;
        }

        public HeatMapParaBean.PtzLocationBean getPtzLocation() {
            return ptzLocation;
        }

        public SdcAreanBean getGuardAreaList() {
            return guardAreaList;
        }

        public void setEnable(int enable) {
            this.enable = enable;
        }

        public void setIsSendMeta(int isSendMeta) {
            this.isSendMeta = isSendMeta;
        }

        public void setPtzLocation(HeatMapParaBean.PtzLocationBean ptzLocation) {
            this.ptzLocation = ptzLocation;
        }

        public void setGuardAreaList(SdcAreanBean guardAreaList) {
            this.guardAreaList = guardAreaList;
        }


        /**
         * Flat position values with no checks or conversion between them. Each whole-number field
         * has a dot-prefixed int beside it, for example horDegree with dotHorDegree. All fields
         * are primitives, so any absent key reads as 0 and a zero position cannot be told apart
         * from a missing one.
         */
        public static class PtzLocationBean {
            private int horDegree;
            private int dotHorDegree;
            private int verDegree;
            private int dotVerDegree;
            private int lenMultiple;
            private int dotLenMultiple;
            private int zoomRatio;
            private int dotZoomRatio;
            /**
             * The only non-integer fields here, so fractional values are taken as given.
             */
            private double absHorDegree;
            private double absVerDegree;
            private int zoomPos;
            private int focusPos;
            /**
             * zoomFlag, cmdFrom and onlyZoom are plain ints; no allowed values are defined or
             * checked here.
             */
            private int zoomFlag;
            private int cmdFrom;
            private int onlyZoom;

            public int getHorDegree() {
                return horDegree;
            }

            public int getDotHorDegree() {
                return dotHorDegree;
            }

            public int getVerDegree() {
                return verDegree;
            }

            public int getDotVerDegree() {
                return dotVerDegree;
            }

            public int getLenMultiple() {
                return lenMultiple;
            }

            public int getDotLenMultiple() {
                return dotLenMultiple;
            }

            public int getZoomRatio() {
                return zoomRatio;
            }

            public int getDotZoomRatio() {
                return dotZoomRatio;
            }

            public double getAbsHorDegree() {
                return absHorDegree;
            }

            public double getAbsVerDegree() {
                return absVerDegree;
            }

            public int getZoomPos() {
                return zoomPos;
            }

            public int getFocusPos() {
                return focusPos;
            }

            public int getZoomFlag() {
                return zoomFlag;
            }

            public int getCmdFrom() {
                return cmdFrom;
            }

            public int getOnlyZoom() {
                return onlyZoom;
            }

            public void setHorDegree(int horDegree) {
                this.horDegree = horDegree;
            }

            public void setDotHorDegree(int dotHorDegree) {
                this.dotHorDegree = dotHorDegree;
            }

            public void setVerDegree(int verDegree) {
                this.verDegree = verDegree;
            }

            public void setDotVerDegree(int dotVerDegree) {
                this.dotVerDegree = dotVerDegree;
            }

            public void setLenMultiple(int lenMultiple) {
                this.lenMultiple = lenMultiple;
            }

            public void setDotLenMultiple(int dotLenMultiple) {
                this.dotLenMultiple = dotLenMultiple;
            }

            public void setZoomRatio(int zoomRatio) {
                this.zoomRatio = zoomRatio;
            }

            public void setDotZoomRatio(int dotZoomRatio) {
                this.dotZoomRatio = dotZoomRatio;
            }

            public void setAbsHorDegree(double absHorDegree) {
                this.absHorDegree = absHorDegree;
            }

            public void setAbsVerDegree(double absVerDegree) {
                this.absVerDegree = absVerDegree;
            }

            public void setZoomPos(int zoomPos) {
                this.zoomPos = zoomPos;
            }

            public void setFocusPos(int focusPos) {
                this.focusPos = focusPos;
            }

            public void setZoomFlag(int zoomFlag) {
                this.zoomFlag = zoomFlag;
            }

            public void setCmdFrom(int cmdFrom) {
                this.cmdFrom = cmdFrom;
            }

            public void setOnlyZoom(int onlyZoom) {
                this.onlyZoom = onlyZoom;
            }
        }
    }
}
