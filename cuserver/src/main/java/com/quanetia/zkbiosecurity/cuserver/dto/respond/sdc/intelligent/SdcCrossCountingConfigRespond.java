/*
 * Holds the people-counting configuration of an SDC device as a plain bean: algorithm settings
 * live in the nested AlgParamsBean, and guard areas live in an SdcAreanBean. AlgParamsBean in turn
 * nests a RefLineBean, whose two points reuse the same OsdLocation type as the OSD position. Every
 * field is a boxed Integer or an object reference, so anything never set stays null rather than 0.
 * The accessors only store and return references and do no range checks.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.sdc.intelligent;

import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.bean.OsdLocation;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.sdc.bean.SdcAreanBean;

/**
 * @Description:SDC人数统计配置信息
 * 
 */
public class SdcCrossCountingConfigRespond {

    /**
     * 算法参数
     */
    private AlgParamsBean  algParams;

    /**
     * 区域列表
     */
    private SdcAreanBean   guardAreaList;

    public AlgParamsBean getAlgParams() {
        return algParams;
    }

    public SdcAreanBean getGuardAreaList() {
        return guardAreaList;
    }

    public void setAlgParams(AlgParamsBean algParams) {
        this.algParams = algParams;
    }

    public void setGuardAreaList(SdcAreanBean guardAreaList) {
        this.guardAreaList = guardAreaList;
    }

    /**
     * Groups the counting-algorithm settings. Because each numeric field is an Integer, callers
     * must null-check before unboxing, or an unset value throws NullPointerException.
     */
    public static class AlgParamsBean {
        /**
         * 算法使能 0=无效 1=有效
         */
        private Integer    enable;

        /**
         * OSD使能 0=不显示 1=显示
         */
        private Integer    osdEnable;

        /**
         * 排除初始为零
         */
        private Integer    clearAtZero;

        /**
         * OSD位置
         */
        private OsdLocation osdLocation;

        /**
         * 敏感度(1-10)，累计人数的敏感度
         */
        private Integer    sensitivity;

        /**
         * 最小头围(5-200)
         */
        private Integer    minHeadSize;

        /**
         * 长时间定时上报间隔（min）
         */
        private Integer    autoClearAlarmTime;

        /**
         * 报警序列中目标的数量阈值 超过此数值才会开始走报警算法
         */
        private Integer    alarmTargetNum;

        /**
         * 参考线 决定哪些方向的计数会被采用
         */
        private RefLineBean refLine;

        /**
         * 进入方向 0=向上 1=向下 2=不关注方向
         */
        private Integer    inDirection;

        /**
         * 是否上传实时统计信息使能 0不上传 1上传
         */
        private Integer    timingReportEnable;
        /**
         * 上传实时统计信息的时间间隔(s)
         */
        private Integer    reportTime;

        public Integer getEnable() {
            return enable;
        }

        public Integer getOsdEnable() {
            return osdEnable;
        }

        public Integer getClearAtZero() {
            return clearAtZero;
        }

        public OsdLocation getOsdLocation() {
            return osdLocation;
        }

        /**
         * Returned exactly as stored. Nothing here clamps it to the range noted on the field, so
         * an out-of-range value passes straight through.
         */
        public Integer getSensitivity() {
            return sensitivity;
        }

        public Integer getMinHeadSize() {
            return minHeadSize;
        }

        /**
         * Measured in minutes, while reportTime is in seconds. Convert before comparing them; for
         * example, 2 here equals 120 there.
         */
        public Integer getAutoClearAlarmTime() {
            return autoClearAlarmTime;
        }

        public Integer getAlarmTargetNum() {
            return alarmTargetNum;
        }

        /**
         * Returns the nested line object itself, not a copy, so moving its points through the
         * result also changes this configuration.
         */
        public RefLineBean getRefLine() {
            return refLine;
        }

        /**
         * Returns the raw direction code. Assigning a null result to an int throws, so a missing
         * value must be handled before any comparison with 0, 1 or 2.
         */
        public Integer getInDirection() {
            return inDirection;
        }

        public Integer getTimingReportEnable() {
            return timingReportEnable;
        }

        public Integer getReportTime() {
            return reportTime;
        }

        public void setEnable(Integer enable) {
            this.enable = enable;
        }

        public void setOsdEnable(Integer osdEnable) {
            this.osdEnable = osdEnable;
        }

        public void setClearAtZero(Integer clearAtZero) {
            this.clearAtZero = clearAtZero;
        }

        public void setOsdLocation(OsdLocation osdLocation) {
            this.osdLocation = osdLocation;
        }

        public void setSensitivity(Integer sensitivity) {
            this.sensitivity = sensitivity;
        }

        public void setMinHeadSize(Integer minHeadSize) {
            this.minHeadSize = minHeadSize;
        }

        public void setAutoClearAlarmTime(Integer autoClearAlarmTime) {
            this.autoClearAlarmTime = autoClearAlarmTime;
        }

        public void setAlarmTargetNum(Integer alarmTargetNum) {
            this.alarmTargetNum = alarmTargetNum;
        }

        public void setRefLine(RefLineBean refLine) {
            this.refLine = refLine;
        }

        public void setInDirection(Integer inDirection) {
            this.inDirection = inDirection;
        }

        public void setTimingReportEnable(Integer timingReportEnable) {
            this.timingReportEnable = timingReportEnable;
        }

        public void setReportTime(Integer reportTime) {
            this.reportTime = reportTime;
        }

        /**
         * Stores the two endpoints of the reference line as separate OsdLocation objects. Nothing
         * checks that both are set or that they differ.
         */
        public static class RefLineBean {
            private OsdLocation startPoint;
            private OsdLocation endPoint;

            public OsdLocation getStartPoint() {
                return startPoint;
            }

            public OsdLocation getEndPoint() {
                return endPoint;
            }

            public void setStartPoint(OsdLocation startPoint) {
                this.startPoint = startPoint;
            }

            public void setEndPoint(OsdLocation endPoint) {
                this.endPoint = endPoint;
            }
        }
    }
}
