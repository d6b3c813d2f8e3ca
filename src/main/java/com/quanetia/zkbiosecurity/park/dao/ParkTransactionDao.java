/*
 * Repository of ParkTransaction entities keyed by String ids; it adds no queries.
 */
package com.quanetia.zkbiosecurity.park.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.park.model.ParkTransaction;

public interface ParkTransactionDao extends BaseDao<ParkTransaction, String> {
}
