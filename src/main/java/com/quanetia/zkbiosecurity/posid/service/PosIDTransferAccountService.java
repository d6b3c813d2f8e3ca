/*
 * Declares account transfer operations: condition and paged queries, performing a transfer, and
 * reading transfer records as a Pager from a transfer card item.
 */
package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.posid.vo.PosIDTransferAccountItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDTransferAccountTransactionCardItem;

import java.util.List;

public interface PosIDTransferAccountService extends BaseService {
    /**
     * 根据条件获取数据，支持传入多个条件，不分页
     */
    List<PosIDTransferAccountItem> getByCondition(PosIDTransferAccountItem searchObj);

    Pager loadPagerByAuthFilter(PosIDTransferAccountItem searchObj, int i, int pageSize, String o);
    /**
     * Performs the transfer described by the model and reports its outcome through a ZKResultMsg.
     */
    ZKResultMsg transferAccount(PosIDTransferAccountItem model);

    /**
     * Unlike loadPagerByAuthFilter, takes no page number or size, yet still returns a Pager.
     */
    Pager getTransferAccountRecord(PosIDTransferAccountTransactionCardItem model);
}
