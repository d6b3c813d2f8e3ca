/*
 * Groups four Lombok @Data holder classes, each pairing a count field with an array of masks,
 * alarm times, areas or trip lines.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.domain;

import lombok.Data;

public class BaseAreaParam {

    /**
     * 检测区域
     */
    @Data
    public static class DetectionArea {
        /**
         * The count is a separate public field; it is neither derived from nor checked against the
         * array length.
         */
        public long areaNum;
        public MaskParam area[];
    }

    /**
     * 报警时间列表
     */
    @Data
    public static class AlarmTimeList {
        public long num;
        public AlarmTime[] alarmTimes;
    }

    /**
     * 区域列表
     */
    @Data
    public static class AreaList {
        public long areaNum;
        public IgaArea[] stArea;
    }
    /**
     * 拌线列表
     */
    @Data
    public static class TripLineList {
        public long lineNum;
        public IgtLine[] lineList;
    }
}
