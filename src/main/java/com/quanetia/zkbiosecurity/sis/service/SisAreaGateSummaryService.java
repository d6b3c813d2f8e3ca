/*
 * Declares the service contract for area gate summary items: a lookup, an update and a save, each
 * taking and returning a SisAreaGateSummaryItem, on top of the operations inherited from
 * BaseService.
 */
package com.quanetia.zkbiosecurity.sis.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.sis.vo.SisAreaGateSummaryItem;

public interface SisAreaGateSummaryService extends BaseService {
    /**
     * 查询对象
     * @param areaGateSummaryItem
     * @return
     */
    SisAreaGateSummaryItem findDaiSumByArea(SisAreaGateSummaryItem areaGateSummaryItem);

    /**
     * 修改对象
     * @param areaGateSummaryItem
     * @return
     */
    SisAreaGateSummaryItem updateDaiSumByArea(SisAreaGateSummaryItem areaGateSummaryItem);

    /**
     * 存储对象
     * @param areaGateSummaryItem
     * @return
     */
    SisAreaGateSummaryItem saveItem(SisAreaGateSummaryItem areaGateSummaryItem);
}
