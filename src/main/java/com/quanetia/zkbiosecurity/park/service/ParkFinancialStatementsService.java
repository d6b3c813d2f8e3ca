/*
 * Declares saving, condition lookup, id lookup and bulk transfer of ParkFinancialStatementsItem
 * records.
 */
package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.park.vo.ParkFinancialStatementsItem;

import java.util.List;

public interface ParkFinancialStatementsService extends BaseService {
    ParkFinancialStatementsItem saveItem(ParkFinancialStatementsItem item);

    List<ParkFinancialStatementsItem> getByCondition(ParkFinancialStatementsItem item);

    ParkFinancialStatementsItem getItemById(String id);

    /**
     * Takes the whole batch as one list and returns void, so it reports nothing per entry.
     */
    void handlerTransfer(List<ParkFinancialStatementsItem> data);
}
