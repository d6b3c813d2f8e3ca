/*
 * Stores pay orders and finds the first one with a given order number.
 */
package com.quanetia.zkbiosecurity.posid.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.posid.model.PosIDPayOrder;

public interface PosIDPayOrderDao extends BaseDao<PosIDPayOrder, String> {

    PosIDPayOrder findFirstByOrderNo(String orderNo);
}
