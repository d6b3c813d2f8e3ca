package com.quanetia.zkbiosecurity.hep.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.hep.vo.HepRtmonitorItem;
import com.quanetia.zkbiosecurity.hep.vo.HepTransactionItem;

import java.util.List;

/**
 * HepRTMonitorService
 */
public interface HepRTMonitorService {

    /**
     * The alarm temperature is a String, and its unit is read separately through getAlarmUnit.
     * HepDashboardService and HepEventStaticsReportService declare the same String getter.
     */
    String getAlarmTemperature();

    /**
     * Value and unit are passed together as two separate strings in one call, and the outcome
     * comes back as a ZKResultMsg.
     */
    ZKResultMsg saveAlarmTemperature(String alarmTemperature, String unit);

    /**
     * 实时监控页面，发送数据
     *
     * @param transactionItem
     */
    void sendTransactionToMonitor(HepTransactionItem transactionItem);

    /**
     * 根据权限获取对应区域下的异常数据
     *
     * @param type
     * @return
     */
    ZKResultMsg getAreasByUser(String type);

    /**
     * 获取设置的温度单位
     *
     * @return
     */
    String getAlarmUnit();

    /**
     * 根据类型获取缓存中数据的总数
     *
     * @param type
     * @return
     */
    Long countCacheCountByType(String type);

    /**
     * 根据item中的区域编码，以及今日温度异常进行筛选
     *
     * @param item
     * @return
     */
    List<HepTransactionItem> getByCondition(HepTransactionItem item);

    /**
     * 根据item中的条件以及异常数据的条件进行分页展示
     *
     * @param item
     * @param page
     * @param limit
     * @return
     */
    List getHepTransactionItemByPage(HepTransactionItem item, int page, int limit);

    /**
     * 格式化，属性与前端页面一致
     *
     * @param transactionItem
     * @param realTimeMonitor
     * @param unit
     * @return
     */
    JSONObject formatRTMonitorInfo(HepTransactionItem transactionItem, HepRtmonitorItem realTimeMonitor, String unit);

    /**
     * 将数据放入缓存
     *
     * @param userId
     * @param count
     */
    void putCountToRedis(String userId, Long count);

    /**
     * 根据用户ID，获取实时监控数据
     *
     * @param userId
     * @return
     */
    List<HepTransactionItem> getRTMonitorData(String userId);
}
