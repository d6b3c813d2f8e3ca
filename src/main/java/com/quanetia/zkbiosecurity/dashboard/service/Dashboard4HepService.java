/*
 * Declares dashboard queries for a summary map of device, user and event counts with online
 * status. It also covers real-time event grid rows filtered by state and time type, weekly event
 * statistics from a date string, and a paged variant of the grid. Every method defaults to null,
 * so an implementation overrides only what it supports.
 */
package com.quanetia.zkbiosecurity.dashboard.service;

import com.quanetia.zkbiosecurity.dashboard.vo.Dashboard4HepEventStaticItem;
import com.quanetia.zkbiosecurity.dashboard.vo.Dashboard4HepTransactionItem;

import java.util.List;
import java.util.Map;

public interface Dashboard4HepService {

    /**
     * 设备数量用户数量、事件数量、&设备在线情况半环图数据
     *
     * @param timeType
     * @return
     */
    default Map<String, Object> getHepDashboardData(String timeType) {
        return null;
    }

    /**
     * 取另外三个table分页获取实时事件
     *
     * @param state
     * @param timeType
     * @return
     */
    default List<Dashboard4HepTransactionItem> getHepDashboardGridData(String state, String timeType) {
        return null;
    }


    /**
     * 获取最近一周事件统计
     *
     * @param date
     * @return
     */
    default List<Dashboard4HepEventStaticItem> getHepEventStaticData(String date) {
        return null;
    }

    /**
     * 取另外三个table分页获取实时事件
     *
     * @param state
     * @param timeType
     * @return
     */
    default List<Dashboard4HepTransactionItem> getHepDashboardGridPageData(String state, String timeType, int pageNo, int pageSize){
        // The default ignores pageNo and pageSize and returns null; paging exists only in an
        // override.
        return null;
    }
}
