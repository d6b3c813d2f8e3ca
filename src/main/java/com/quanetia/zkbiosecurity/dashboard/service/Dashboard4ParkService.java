/*
 * Declares the parking dashboard queries: device count, revenue as a loose map for a period type
 * such as month or year, and parking entry records.
 */
package com.quanetia.zkbiosecurity.dashboard.service;

import com.quanetia.zkbiosecurity.dashboard.vo.Dashboard4ParkRecordinItem;

import java.util.List;
import java.util.Map;

public interface Dashboard4ParkService {
    /**
     * 获取设备数目
     *
     * @return
     */
    long getDeviceCount();

    /**
     * 获取收入情况
     *
     * @param type 本月，本年
     * @return
     */
    public Map<String, Object> getParkRevenueData(String type);


    /**
     * 获取停车记录
     */
    public List<Dashboard4ParkRecordinItem> getParkRecordinData();
}
