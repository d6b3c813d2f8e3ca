/*
 * Declares a single advancedOrder call that turns a PosIDPayOrderItem into a ZKResultMsg, without
 * extending BaseService.
 */
package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.posid.vo.PosIDPayOrderItem;

public interface PosIDPayAggregateService {
    public ZKResultMsg advancedOrder(PosIDPayOrderItem item);
}
