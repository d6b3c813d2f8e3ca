/*
 * Declares one deprecated method taking a Park4AttTransactionItem; it returns nothing, so callers
 * get no outcome.
 */
package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.park.vo.Park4AttTransactionItem;

public interface Park4AttTransactionService {

    /**
     *  推送人员出入权限到车场
     */
    @Deprecated
    void pushParkTransactions(Park4AttTransactionItem item);

}
