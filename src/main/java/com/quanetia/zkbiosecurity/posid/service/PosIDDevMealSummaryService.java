package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDevMealSummaryExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDevMealSummaryItem;

import java.util.List;

/**
 * Device meal summary report; it does not extend BaseService. Both methods share one doc text. The
 * first returns a display page, and the second returns typed export rows for the same arguments.
 */
public interface PosIDDevMealSummaryService {
    /**
     * 根据参数查询导出
     * @param posIDDevMealSummaryItem
     * @param pageIndex
     * @param pageSize
     * @param idFilter
     * @return
     */
    public Pager loadPagerByAuthFilter(PosIDDevMealSummaryItem posIDDevMealSummaryItem, int pageIndex, int pageSize, String idFilter);

    /**
     * 根据参数查询导出
     * @param posIDDevMealSummaryItem
     * @param pageIndex
     * @param pageSize
     * @param idFilter
     * @return
     */
    public List<PosIDDevMealSummaryExportItem> loadListByAuthFilter(PosIDDevMealSummaryItem posIDDevMealSummaryItem, int pageIndex, int pageSize, String idFilter);
}
