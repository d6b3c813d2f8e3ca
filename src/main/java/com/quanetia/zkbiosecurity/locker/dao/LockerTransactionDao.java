/*
 * Data access for locker transactions, able to test whether a unique key is already stored.
 */
package com.quanetia.zkbiosecurity.locker.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.locker.model.LockerTransaction;

public interface LockerTransactionDao extends BaseDao<LockerTransaction, String> {

    boolean existsByUniqueKey(String uniqueKey);
}
