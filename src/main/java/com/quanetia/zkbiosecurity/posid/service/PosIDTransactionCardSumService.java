/*
 * Declares queries over card-sum items, returning a list or a single item by condition, and
 * summaryData, which turns a list into one summary item.
 */
package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDTransactionCardSumItem;

import java.util.List;

public interface PosIDTransactionCardSumService extends BaseService {

    List<PosIDTransactionCardSumItem> getByCondition(PosIDTransactionCardSumItem model);

    PosIDTransactionCardSumItem getItemByCondition(PosIDTransactionCardSumItem model);


    /**
     * Accepts a wildcard list, so callers can pass rows of any element type.
     */
    PosIDTransactionCardSumItem summaryData(List<?> list);






}
