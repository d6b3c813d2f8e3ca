/*
 * Carries two detection parameter blocks, one for queue detection and one for crowd density. Both
 * use the nested QueueDetectParamBean type, so each holds the same set of thresholds, report
 * settings and guard area. Nothing here carries JSON annotations, so a serializer maps each
 * property under its camelCase Java name.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent;

import com.quanetia.zkbiosecurity.cuserver.dto.respond.sdc.bean.SdcAreanBean;

public class SdcQueueDetectConfigRespond {
    private QueueDetectParamBean queueDetectParam ;
    /**
     * Shares QueueDetectParamBean with queueDetectParam, so a change to that type alters both
     * blocks at once.
     */
    private QueueDetectParamBean crowdDensityParam ;

    public QueueDetectParamBean getQueueDetectParam() {
        return queueDetectParam;
    }

    public QueueDetectParamBean getCrowdDensityParam() {
        return crowdDensityParam;
    }

    public void setQueueDetectParam(QueueDetectParamBean queueDetectParam) {
        this.queueDetectParam = queueDetectParam;
    }

    public void setCrowdDensityParam(QueueDetectParamBean crowdDensityParam) {
        this.crowdDensityParam = crowdDensityParam;
    }

    /**
     * Declared static, so it can be created without an outer instance, as reflection-based JSON
     * libraries need when they build it from input.
     */
    public static class QueueDetectParamBean{
        /**
         * enable and timingReportEnable are Integer rather than Boolean, so these switches travel
         * as numbers and null means the value was not set.
         */
        private Integer enable;
        private Integer timeThreshold;
        private Integer peopleNumThreshold;
        private Integer sensitivity;
        private Integer averTimePerCapita;
        private Integer timingReportEnable;
        private Integer reportTime;
        /**
         * Despite its name, this holds a single SdcAreanBean object, not a collection.
         */
        private SdcAreanBean guardAreaList;

        public Integer getEnable() {
            return enable;
        }

        public Integer getTimeThreshold() {
            return timeThreshold;
        }

        public Integer getPeopleNumThreshold() {
            return peopleNumThreshold;
        }

        public Integer getSensitivity() {
            return sensitivity;
        }

        public Integer getAverTimePerCapita() {
            return averTimePerCapita;
        }

        public Integer getTimingReportEnable() {
            return timingReportEnable;
        }

        public Integer getReportTime() {
            return reportTime;
        }

        public SdcAreanBean getGuardAreaList() {
            return guardAreaList;
        }

        public void setEnable(Integer enable) {
            this.enable = enable;
        }

        public void setTimeThreshold(Integer timeThreshold) {
            this.timeThreshold = timeThreshold;
        }

        public void setPeopleNumThreshold(Integer peopleNumThreshold) {
            this.peopleNumThreshold = peopleNumThreshold;
        }

        public void setSensitivity(Integer sensitivity) {
            this.sensitivity = sensitivity;
        }

        public void setAverTimePerCapita(Integer averTimePerCapita) {
            this.averTimePerCapita = averTimePerCapita;
        }

        public void setTimingReportEnable(Integer timingReportEnable) {
            this.timingReportEnable = timingReportEnable;
        }

        public void setReportTime(Integer reportTime) {
            this.reportTime = reportTime;
        }

        public void setGuardAreaList(SdcAreanBean guardAreaList) {
            this.guardAreaList = guardAreaList;
        }
    }
}
