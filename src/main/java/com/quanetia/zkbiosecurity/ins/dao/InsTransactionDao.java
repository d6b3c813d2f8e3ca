/*
 * Data access for InsTransaction rows keyed by a String id, using only BaseDao's operations.
 */
package com.quanetia.zkbiosecurity.ins.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ins.model.InsTransaction;

public interface InsTransactionDao extends BaseDao<InsTransaction, String> {
}
