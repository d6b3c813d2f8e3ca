package com.quanetia.zkbiosecurity.dashboard.service;

import com.quanetia.zkbiosecurity.dashboard.vo.Dashboard4IvsDealEventItem;
import com.quanetia.zkbiosecurity.dashboard.vo.Dashboard4IvsEventCountItem;
import com.quanetia.zkbiosecurity.dashboard.vo.Dashboard4IvsEventTrendsItem;
import com.quanetia.zkbiosecurity.dashboard.vo.DashboardDeviceCountItem;

import java.util.List;
import java.util.Map;

/**
 * No method has a default, so every implementation must supply all seven. The top-ten query alone
 * also takes an areaId alongside the period selector.
 */
public interface Dashboard4IvsService {

    /**
     * 获取设备数量统计
     *
     * @return
     */
    DashboardDeviceCountItem getDeviceCountItem();

    /**
     * 获取离散量
     *
     * @return
     */
    Dashboard4IvsDealEventItem getDealEventCount(String type);

    /**
     * 获取各个区域的实时事件数量
     *
     * @param type 今天，本周等
     * @return
     */
    List<Dashboard4IvsEventCountItem> getAreaEventCount(String type);

    /**
     * 获取某个区域实时事件数量
     *
     * @param type 今天，本周等
     * @param name 具体区域名称
     * @return
     */
    List<Dashboard4IvsEventCountItem> getResourceEventCount(String type, String name);

    /**
     * 获取事件top10
     *
     * @param type 今天，本周等
     * @return
     */
    List<Dashboard4IvsEventCountItem> getTOP10EventCount(String type, String areaId);

    /**
     * 获取事件等级数量
     *
     * @param type 今天，本周等
     * @return
     */
    List<Dashboard4IvsEventCountItem> getLevelEventCount(String type);


    /**
     * 获取事件趋势
     *
     * @param type 今天，本周等
     * @return
     */
    Map<String, List<Dashboard4IvsEventTrendsItem>> getTrendsEventCount(String type);

}
