/*
 * Declares the intrusion-alarm dashboard queries: device counts, partition and zone summaries as
 * string maps, and an alarm-count ranking. It also covers trend series for alarm, fault and
 * linkage events keyed by a time type. Alarm and linkage trends come back as maps of named series,
 * faults as a single list. Every method defaults to null.
 */
package com.quanetia.zkbiosecurity.dashboard.service;

import com.quanetia.zkbiosecurity.dashboard.vo.Dashboard4EventTrendsItem;
import com.quanetia.zkbiosecurity.dashboard.vo.Dashboard4IasAlarmEventItem;
import com.quanetia.zkbiosecurity.dashboard.vo.DashboardDeviceCountItem;

import java.util.List;
import java.util.Map;

/**
 * @description:入侵
 */
public interface Dashboard4IasService {
    /**
     * 获取设备数目
     *
     * @return
     */
    default Long getDeviceCount() {
        // The boxed Long lets the default return null; unboxing that into a long throws
        // NullPointerException unless an override supplies a value.
        return null;
    }

    /**
     * 获取入侵管理，分区差分区数目
     *
     * @return
     */
    default DashboardDeviceCountItem getDeviceCountItem() {
        // Null by default, so callers must check it before reading the device summary.
        return null;
    }

    /**
     * 获取入侵分区信息
     *
     * @return
     */
    default Map<String, String> getPartitionData() { return null; }

    /**
     * 获取入侵防区信息
     *
     * @return
     */
    default Map<String, String>  getPointData() {return null; }



    /**
     * 获取入侵告警事件次数排行
     *
     * @param timeType
     * @return
     */
    default List<Dashboard4IasAlarmEventItem> getIasAlarmTopData(String timeType) {return null; }

    /**
     * 入侵管理中 报警统计信息 趋势分析
     * @param timeType
     * @return
     */
    default Map<String, List<Dashboard4EventTrendsItem>> getAlarmTrendsEventCount(String timeType) {return null; }

    /**
     * 入侵管理趋势分析 故障事件
     * @param timeType
     * @return
     */
    default List<Dashboard4EventTrendsItem> getFaultTrendsEventCount(String timeType) {return null; }

    /**
     * 入侵管理趋势分析 联动事件
     * @param timeType
     * @return
     */
    default Map<String, List<Dashboard4EventTrendsItem>> getLinkageTrendsEventCount(String timeType) {return null; }
}
