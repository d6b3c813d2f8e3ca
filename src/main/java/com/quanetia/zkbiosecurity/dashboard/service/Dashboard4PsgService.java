package com.quanetia.zkbiosecurity.dashboard.service;

import com.quanetia.zkbiosecurity.dashboard.vo.Dashboard4PsgAlarmItem;
import com.quanetia.zkbiosecurity.dashboard.vo.Dashboard4PsgEventTrendsItem;
import com.quanetia.zkbiosecurity.dashboard.vo.Dashboard4PsgExceptionItem;
import com.quanetia.zkbiosecurity.dashboard.vo.Dashboard4PsgPasserNumberItem;
import com.quanetia.zkbiosecurity.dashboard.vo.Dashboard4TrasactionItem;
import com.quanetia.zkbiosecurity.dashboard.vo.DashboardDeviceCountItem;
import com.quanetia.zkbiosecurity.dashboard.vo.DashboardEventCountItem;

import java.util.List;

/**
 * @description:门禁子系统看板逻辑接口
 */
public interface Dashboard4PsgService {

    /**
     * 获取设备数目
     *
     * @return
     */
    Long getDeviceCount();
    /**
     * 获取门禁高级的离散量统计信息等
     * @param type 本周、本月
     * @return
     */
    List<Dashboard4PsgEventTrendsItem> getPsgEventTrendsData(String type);

    /**
     * 获取门禁高级的TOP10事件统计
     *
     * @return
     */
    List<Dashboard4PsgExceptionItem> getPsgExceptionTopData();

    /**
     * 门禁概览界面 获取卡类型 人员规则
     *
     * @return
     */
    DashboardEventCountItem getEventCount();

    /**
     * 获取门禁概览界面 事件状态
     *
     * @return
     */
    List<Dashboard4TrasactionItem> getTransactionsLast();

    /**
     * 获取门禁高级门禁告警信息：本月、本周，
     * @return
     */
    List<Dashboard4PsgAlarmItem> getPsgEventAlarmData(String timeType);

    /**
     * 门禁高级概览界面 门禁设备
     *
     * @return
     */
    DashboardDeviceCountItem getDeviceCountItem();


    /**
     * 获取通行人数
     * @return
     */
    Dashboard4PsgPasserNumberItem getPasserNumber();
}
