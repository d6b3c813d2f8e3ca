/*
 * Declares one abstract method that hands a batch of Att4LineTransactionItem records to the line
 * named by lineId.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.vo.Att4LineTransactionItem;

import java.util.List;

public interface Att4LineTransactionService  {
    void pushTransactionsToLine(List<Att4LineTransactionItem> transactionItems, String lineId);
}
