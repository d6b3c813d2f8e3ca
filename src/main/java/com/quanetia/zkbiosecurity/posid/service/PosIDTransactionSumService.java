/*
 * Declares queries over transaction-sum items, returning either one item or a list for a search
 * item filled with conditions.
 */
package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDTransactionSumItem;

import java.util.List;

public interface PosIDTransactionSumService extends BaseService {

    PosIDTransactionSumItem getItemByCondition(PosIDTransactionSumItem searchObj);
    List<PosIDTransactionSumItem> getByCondition(PosIDTransactionSumItem searchObj);


}
