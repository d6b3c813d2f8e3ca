package com.quanetia.zkbiosecurity.hep.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.hep.vo.HepDashboardItem;

import java.util.List;
import java.util.Map;

/**
 * HepDashboardService
 * Dashboard页面，业务接口类
 */
public interface HepDashboardService extends BaseService {

    /**
     * 根据条件查询
     * @param item
     * @return
     */
    List<HepDashboardItem> getByCondition(HepDashboardItem item);

    /**
     * 根据主键查询
     * @param id
     * @return
     */
    HepDashboardItem getItemById(String id);

    /**
     * 获取Dashboard页面数据
     * @param userId
     * @return
     */
    Map<String, Object> getData(String userId);

    /**
     * 获取设置的告警温度
     * @return
     */
    String getAlarmTemperature();
}
