/*
 * Data access for dangerous-goods transactions, with a check for whether a unique key already
 * exists.
 */
package com.quanetia.zkbiosecurity.sis.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.sis.model.SisDangerousGoodsTransaction;

public interface SisDangerousGoodsTransactionDao extends BaseDao<SisDangerousGoodsTransaction, String> {
    boolean existsByUniqueKey(String uniqueKey);
}
