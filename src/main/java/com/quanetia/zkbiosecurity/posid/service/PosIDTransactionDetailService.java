/*
 * Declares one query that returns the transaction detail items matching a filled detail item;
 * despite the Item in its name, the return is a List.
 */
package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDTransactionDetailItem;

import java.util.List;

public interface PosIDTransactionDetailService extends BaseService {

    List<PosIDTransactionDetailItem> getItemByCondition(PosIDTransactionDetailItem detailItem);
}
