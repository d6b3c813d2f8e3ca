/*
 * Declares the access-control dashboard queries: device count, event trends, a top exception list,
 * alarm output, card-type and rule counts, recent transaction status, and a device-count summary.
 * All seven methods are abstract, so an implementation must supply each one. The interface holds
 * no state and needs no call order. Alarm output comes back as a loose JSONObject rather than a
 * typed item.
 */
package com.quanetia.zkbiosecurity.dashboard.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.dashboard.vo.Dashboard4AccEventTrendsItem;
import com.quanetia.zkbiosecurity.dashboard.vo.Dashboard4AccExceptionItem;
import com.quanetia.zkbiosecurity.dashboard.vo.Dashboard4TrasactionItem;
import com.quanetia.zkbiosecurity.dashboard.vo.DashboardDeviceCountItem;
import com.quanetia.zkbiosecurity.dashboard.vo.DashboardEventCountItem;

import java.util.List;

public interface Dashboard4AccService {

    /**
     * Returns a boxed Long, so the declared type allows null; a caller that unboxes it into a long
     * should handle that case.
     */
    Long getDeviceCount();

    /**
     * 门禁事件趋势
     *
     * @return
     */
    List<Dashboard4AccEventTrendsItem> getAccEventTrendsData(String timeType);


    /**
     * 门禁异常top10
     *
     * @return
     */
    List<Dashboard4AccExceptionItem> getAccExceptionTopData();

    /**
     * 门禁告警输出
     *
     * @param timeType
     * @return
     */
    JSONObject getAccAlarmData(String timeType);

    /**
     * 获取门禁卡类型、规则
     *
     * @return
     */
    DashboardEventCountItem getEventCount();
    /**
     * 获取门禁系统（平台）：关于当前门禁模块下实时事件的处理情况 transactionsLast 后两个结果展示
     *
     * @return
     */
    List<Dashboard4TrasactionItem> getTransactionsLast();
    /**
     * 门禁概览界面 门禁设备
     *
     * @return
     */
    DashboardDeviceCountItem getDeviceCountItem();

}
