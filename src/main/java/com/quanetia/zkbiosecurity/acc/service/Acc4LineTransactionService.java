/*
 * Single required method pushes one access transaction item outward; the implementer decides how
 * it is delivered.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.Acc4LineTransactionItem;

public interface Acc4LineTransactionService {
    /**
     * 同步门禁通行记录给Line
     */
    void pushTransactionsToLine(Acc4LineTransactionItem accAuditTransaction);
}
