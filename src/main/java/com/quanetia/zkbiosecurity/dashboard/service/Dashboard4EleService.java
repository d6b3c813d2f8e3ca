/*
 * Declares the elevator dashboard queries: device count as a primitive long, card-type and rule
 * counts, and recent transaction status. All three are abstract and reuse the access-control item
 * types.
 */
package com.quanetia.zkbiosecurity.dashboard.service;

import com.quanetia.zkbiosecurity.dashboard.vo.Dashboard4TrasactionItem;
import com.quanetia.zkbiosecurity.dashboard.vo.DashboardEventCountItem;

import java.util.List;

public interface Dashboard4EleService {
    /**
     * 电梯设备数量统计
     *
     * @return
     */
    long getDeviceCount();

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
}
