/*
 * Declares the POS dashboard queries: device count, today's submission and failure figures by
 * type, a device summary and a trend series. All four are abstract.
 */
package com.quanetia.zkbiosecurity.dashboard.service;

import com.quanetia.zkbiosecurity.dashboard.vo.Dashboard4PosTodayDataItem;
import com.quanetia.zkbiosecurity.dashboard.vo.Dashboard4TrendItem;
import com.quanetia.zkbiosecurity.dashboard.vo.DashboardDeviceCountItem;

import java.util.List;

public interface Dashboard4PosService {
    /**
     * 获取设备数目
     *
     * @return
     */
    long getDeviceCount();

    /**
     * 获取今日设备考勤、缓存数据提交与提交失败数量
     *
     * @param type
     * @return
     */
    List<Dashboard4PosTodayDataItem> getPosTodayData(String type);

    /**
     * The device summary uses the same item type as the PosID device query.
     */
    DashboardDeviceCountItem getPosDeviceData();

    /**
     * Trend rows share Dashboard4TrendItem with the PosID trend query.
     */
    List<Dashboard4TrendItem> getPosTrendChartData();
}
