/*
 * Data access for transactions, adding a check for whether a given unique key is already stored.
 */
package com.quanetia.zkbiosecurity.sis.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.sis.model.SisTransaction;

public interface SisTransactionDao extends BaseDao<SisTransaction, String> {
    boolean existsByUniqueKey(String uniqueKey);
}
