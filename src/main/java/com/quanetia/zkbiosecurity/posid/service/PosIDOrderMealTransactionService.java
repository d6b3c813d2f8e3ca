/*
 * Declares how to save one order-meal transaction item and how to list the items that match an
 * item used as a query condition.
 */
package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.posid.vo.PosIDOrderMealTransactionItem;

import java.util.List;

public interface PosIDOrderMealTransactionService {
    PosIDOrderMealTransactionItem saveItem(PosIDOrderMealTransactionItem item);
    List<PosIDOrderMealTransactionItem> getByCondition(PosIDOrderMealTransactionItem info);
}
