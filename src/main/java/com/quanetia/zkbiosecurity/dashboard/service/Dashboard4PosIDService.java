/*
 * Declares the PosID dashboard queries: device count, today's face registration and verification
 * figures for a type string, a device-status summary, and an authentication trend series. All four
 * are abstract and share item types with the POS service.
 */
package com.quanetia.zkbiosecurity.dashboard.service;

import com.quanetia.zkbiosecurity.dashboard.vo.Dashboard4PosTodayDataItem;
import com.quanetia.zkbiosecurity.dashboard.vo.Dashboard4TrendItem;
import com.quanetia.zkbiosecurity.dashboard.vo.DashboardDeviceCountItem;

import java.util.List;

public interface Dashboard4PosIDService {
    /**
     * 获取设备数目
     *
     * @return
     */
    long getDeviceCount();

    /**
     * 获取PosID人脸注册、人脸认证情况
     *
     * @return
     */
    List<Dashboard4PosTodayDataItem> getPosidTodayData(String type);

    /**
     * 获取PosID设备情况
     *
     * @return
     */
    DashboardDeviceCountItem getPosidDeviceData();

    /**
     * 获取PosID设备情况(日月年认证趋势)
     *
     * @return
     */
    List<Dashboard4TrendItem> getPosidTrendChartData();
}
