/*
 * Declares the single query for the advanced access-control dashboard's area-monitoring rows,
 * abstract with no default.
 */
package com.quanetia.zkbiosecurity.dashboard.service;

import com.quanetia.zkbiosecurity.dashboard.vo.Dashboard4AccZoneItem;

import java.util.List;

public interface Dashboard4AccAdvancedService {
    /**
     * 获取门禁高级-区域监控数据
     */
    List<Dashboard4AccZoneItem> getAccZoneMonitoringData();
}
