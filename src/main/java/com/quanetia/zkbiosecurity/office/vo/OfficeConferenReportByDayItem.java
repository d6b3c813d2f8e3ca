/*
 * Holds a conference-usage report for one query type: a list of time labels plus one
 * ConferenReport per room, each with a usage list, a room name and String-keyed maps of use time
 * and use count.
 */
package com.quanetia.zkbiosecurity.office.vo;

import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * 查询会议使用情况需要的对象
 */
@Data
public class OfficeConferenReportByDayItem {

    /**
     * 查询的类型
     */
    private String type;
    /**
     * 时间列表
     */
    private List<String> timeList;

    /**
     * 会议时间列表
     */
    private List<ConferenReport> ConferenReportDateList;



    /**
     * ConferenReport is declared as a non-static inner class, so each instance needs an enclosing
     * OfficeConferenReportByDayItem to be created.
     */
    @Data
    public class  ConferenReport{
        /**
         * 会议使用情况
         */
        private List<String> timeReportList;
        /**
         * 查询的类型
         */
        private String type;
        /**
         * 会议室名称
         */
        private String roomName;
        /**
         * 会议室使用情况
         */
        private Map<String, String> roomUseTimeMap;

        /**
         * 会议室使用次数
         */
        private Map<String, String> roomUseCountMap;
    }

}
