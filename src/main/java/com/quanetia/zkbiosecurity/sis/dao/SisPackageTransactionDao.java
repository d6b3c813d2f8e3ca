/*
 * Data access for package transactions, adding a lookup of a single transaction by its unique key.
 */
package com.quanetia.zkbiosecurity.sis.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.sis.model.SisPackageTransaction;

public interface SisPackageTransactionDao extends BaseDao<SisPackageTransaction, String> {
    SisPackageTransaction findFirstByUniqueKey(String uniqueKey);
}
