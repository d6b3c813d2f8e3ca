/*
 * Holds the nested string data for adding a record plan: camera codes, plus a plan whose per-day
 * entries carry start and end time spans. Lombok @Data generates the accessors, equals, hashCode
 * and toString at every level.
 */
package com.quanetia.zkbiosecurity.isp.integration.ivs.param.recordplan;

import java.util.List;

import lombok.Data;

@Data
public class AddRecordplanParams {
    private String cameraNum;
    private RecordPlan recordPlan;
    private List<CameraCodeList> cameraCodeList;

    /**
     * Nested types here are non-static, so each instance is created through an enclosing
     * AddRecordplanParams object.
     */
    @Data
    public class CameraCodeList {
        private List<String> cameraCode;
    }

    @Data
    public class RecordPlan {
        /**
         * 录像类型
         */
        private String recordMethod;
        /**
         * 录像计划使能
         */
        private String enableRecordPlan;
        /**
         * 录像计划类型
         */
        private String recordPlanType;
        /**
         * 计划信息数量
         */
        private String planInfoNum;
        /**
         * Nothing in this class ties planInfoNum to the size of this list, so both must be set
         * consistently.
         */
        private PlanInfoList planInfoList;
    }

    @Data
    public class PlanInfoList {
        private List<PlanInfo> planInfo;
    }

    @Data
    public class PlanInfo {
        /**
         * 计划类型
         */
        private String dayType;
        /**
         * TimeSpanInfo数目
         */
        private String timeSpanInfoNum;
        private TimeSpanInfoList timeSpanInfoList;
    }

    @Data
    public class TimeSpanInfoList {
        private List<TimeSpan> timeSpans;
    }

    @Data
    public class TimeSpan {
        /**
         * Times are plain strings, and no format is checked here.
         */
        private String startTime;
        private String endTime;
    }

}
