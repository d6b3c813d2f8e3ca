/*
 * Declares a BaseService contract for pay orders: save, lookups by payOrderId, an int status
 * update, advancedOrder, and payResult.
 */
package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.posid.vo.PosIDPayOrderItem;

public interface PosIDPayOrderService extends BaseService {

    /**
     * The new status is a plain int; the method returns the updated item.
     */
    PosIDPayOrderItem updatePayOrderStatus(PosIDPayOrderItem posIDPayOrderItem, int status);
    PosIDPayOrderItem saveItem(PosIDPayOrderItem posIDPayOrderItem);

    PosIDPayOrderItem findById(String payOrderId);

    ZKResultMsg advancedOrder(PosIDPayOrderItem posIDPayOrderItem);

    PosIDPayOrderItem getItemByPayOrderId(String payOrderId);

    /**
     * Needs both partitionValue and payOrderId, and reports through ZKResultMsg rather than an
     * item.
     */
    ZKResultMsg payResult(String partitionValue, String payOrderId);
}
