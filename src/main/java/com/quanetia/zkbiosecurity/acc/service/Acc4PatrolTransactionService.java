/*
 * Single required method receives one patrol transaction item for processing.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.Acc4PatrolTransactionItem;

public interface Acc4PatrolTransactionService {
    /**
     * 巡更刷卡处理操作
     */
    void pushPatrolTransactions(Acc4PatrolTransactionItem transaction);
}
