/*
 * Single required method hands one Acc4CvaTransactionItem of access transactions to the receiving
 * side.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.Acc4CvaTransactionItem;

public interface Acc4CvaTransactionService {
    /**
     * 同步门禁通行记录给Cva
     */
    void pushTransactionsToCva(Acc4CvaTransactionItem acc4CvaTransactionItem);
}
