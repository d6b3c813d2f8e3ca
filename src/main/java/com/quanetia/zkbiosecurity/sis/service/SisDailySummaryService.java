/*
 * Declares the service contract for daily summary items looked up by date: a lookup, an update and
 * a save, each taking and returning a SisDailySummaryItem, besides the inherited BaseService
 * operations.
 */
package com.quanetia.zkbiosecurity.sis.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.sis.vo.SisDailySummaryItem;

public interface SisDailySummaryService extends BaseService {

    /**
     * 查询对象
     * @param daiSumItem
     * @return
     */
    SisDailySummaryItem findDaiSumByDate(SisDailySummaryItem daiSumItem);

    /**
     * 修改对象
     * @param dailySummaryItem
     * @return
     */
    SisDailySummaryItem updateDaiSumByDate(SisDailySummaryItem dailySummaryItem);

    /**
     * 存储对象
     * @param daiSumItem
     * @return
     */
    SisDailySummaryItem saveItem(SisDailySummaryItem daiSumItem);
}
