/*
 * Declares the attendance dashboard queries: device count, employee working hours by type, today's
 * counts as a string map and as a typed item, today's exceptions, device connection status,
 * attendance and absence rates per department, and a record trend. getDeviceCount and the four
 * today/working-hours queries are abstract. The four chart queries have default bodies returning
 * null, so an implementation may leave them out and callers must treat null as no data.
 */
package com.quanetia.zkbiosecurity.dashboard.service;

import com.quanetia.zkbiosecurity.dashboard.vo.Dashboard4AttAbnormalItem;
import com.quanetia.zkbiosecurity.dashboard.vo.Dashboard4AttAttendanceItem;
import com.quanetia.zkbiosecurity.dashboard.vo.Dashboard4AttDeviceItem;
import com.quanetia.zkbiosecurity.dashboard.vo.Dashboard4AttExceptionItem;
import com.quanetia.zkbiosecurity.dashboard.vo.Dashboard4AttRecordTrendItem;
import com.quanetia.zkbiosecurity.dashboard.vo.Dashboard4AttTodayItem;
import com.quanetia.zkbiosecurity.dashboard.vo.Dashboard4AttWorkaholicItem;

import java.util.List;
import java.util.Map;

/**
 * @description: 智能考勤
 */
public interface Dashboard4AttService {

    /**
     * 获取设备数目
     *
     * @return
     */
    long getDeviceCount();

    /**
     * 获取考勤管理-考勤分析界面-员工工时
     *
     * @param type
     * @return
     */
    List<Dashboard4AttWorkaholicItem> getAttWorkaholicData(String type);

    /**
     * 获取考勤管理-考勤分析界面-今日考勤统计
     *
     * @return
     */
    Map<String, String> getAttTodayCountData();

    /**
     * 获取考勤管理-考勤分析界面-今日考勤统计-返回时间
     *
     * @return
     */
    Dashboard4AttTodayItem getAttTodayData();

    /**
     * 获取考勤管理-考勤分析界面-今日考勤异常
     *
     * @return
     */
    List<Dashboard4AttExceptionItem> getAttExceptionCountData();


    /**
     * 获取设备连接情况
     * @return
     */
    default Dashboard4AttDeviceItem getAttDeviceData(){
        // Null rather than an empty item, so callers reading the device summary must check for it
        // when an implementation does not override this.
        return null;
    }
    /**
     * 获取各部门出勤率
     * @return
     */
    default List<Dashboard4AttAttendanceItem> getAttDeptAttendanceRateData(String timeType){
        // The default ignores timeType and yields null, not an empty list; only an override can
        // filter by the time type.
        return null;
    }
    /**
     * 获取各部门缺勤率
     * @return
     */
    default List<Dashboard4AttAbnormalItem> getAttDeptAbsentRateChartData(String timeType){
        // Like the attendance-rate query, this ignores timeType by default and returns null
        // instead of an empty list.
        return null;
    }
    /**
     * 获取考勤记录趋势
     * @return
     */
    default List<Dashboard4AttRecordTrendItem> getAttRecordTrendChartData(){
        // Null by default, so a chart fed from this needs a null check before iterating.
        return null;
    }
}
