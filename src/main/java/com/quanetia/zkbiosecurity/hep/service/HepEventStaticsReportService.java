package com.quanetia.zkbiosecurity.hep.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.hep.vo.HepEventStaticItem;

import java.util.List;

/**
 * HepEventStaticsReportService
 * 重点人员--上报数据统计业务类接口
 */
public interface HepEventStaticsReportService extends BaseService {
    /**
     * 获取上报数据
     * @param reportType
     * @return
     */
    List<HepEventStaticItem> getData(String reportType);

    /**
     * 获取体温异常的温度值
     * @return
     */
    String getAlarmTemperature();
}
