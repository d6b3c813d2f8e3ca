package com.quanetia.zkbiosecurity.ivs.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.vo.IvsObjectStatisticsExportItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsObjectStatisticsReqItem;

import java.util.List;

/**
 * 目标统计服务 Service
 */
public interface IvsObjectStatisticsService {

    /**
     * 获取目标统计报表数据
     *
     * @param item item
     * @return 返回响应
     */
    ZKResultMsg getObjectStatisticsReportData(IvsObjectStatisticsReqItem item);

    /**
     * 获取导出数据
     * @return 返回需要导出的数据
     */
    List<IvsObjectStatisticsExportItem> getExportData();
}
