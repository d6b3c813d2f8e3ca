package com.quanetia.zkbiosecurity.esdc.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionConfigItem;

import java.util.List;

/**
 * Builds dashboard chart data, with every result wrapped in ZKResultMsg. Dates arrive as strings.
 * The bar and bubble charts take one config item. The pie and trend charts take a list.
 */
public interface EsdcDashboardService {
    /**
     * 构造实时监控事件总数json
     * @param date
     * @param item
     * @return
     */
    ZKResultMsg getEsdcEventBarData(String date, EsdcTransactionConfigItem item);

    /**
     * 构造实时监控区域总人数
     *
     * @param date
     * @param list
     * @return
     */
    ZKResultMsg getEsdcAreaPieData(String date, List<EsdcTransactionConfigItem> list);

    /**
     * 构造实时监控事件占比
     *
     * @param date
     * @param list
     * @return
     */
    ZKResultMsg getEsdcEventPieData(String date, List<EsdcTransactionConfigItem> list);

    /**
     * 构造事件趋势
     *
     * @param start 开始时间
     * @param end   结束时间
     * @param list
     * @return
     */
    ZKResultMsg getEsdcEventTrendsData(String start, String end, List<EsdcTransactionConfigItem> list);

    /**
     * 进出登记气泡
     *
     * @param area
     * @param date
     * @param item
     * @return
     */
    ZKResultMsg getEntranceFenceDate(String area, String date, EsdcTransactionConfigItem item);
}
