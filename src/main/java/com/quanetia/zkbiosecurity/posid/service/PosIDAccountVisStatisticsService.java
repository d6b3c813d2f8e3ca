/*
 * Declares the visitor statistics queries, which both take a PosIDAccountVisStatisticsItem filter
 * plus page index and size: one returns a Pager and the other a list of
 * PosIDAccountVisStatisticsExportItem rows for export.
 */
package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAccountVisStatisticsExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAccountVisStatisticsItem;

import java.util.List;

/**
 * Declares no supertype, so only these two methods are part of the contract.
 */
public interface PosIDAccountVisStatisticsService {

    /**
     * 查询访客统计信息
     * @param posIDAccountVisStatisticsItem
     * @param pageIndex
     * @param pageSize
     * @return
     */
    public Pager getPosIDAccountVisStatistics(PosIDAccountVisStatisticsItem posIDAccountVisStatisticsItem,int pageIndex,int pageSize);

    /**
     * 访客统计导出数据
     * @param posIDAccountVisStatisticsItem
     * @param pageIndex
     * @param pageSize
     * @return
     */
    public List<PosIDAccountVisStatisticsExportItem> loadStatisticsListByAuthFilter(PosIDAccountVisStatisticsItem posIDAccountVisStatisticsItem, int pageIndex, int pageSize);
}
