/*
 * Repository for EsdcTransaction entities, with only the operations inherited from BaseDao.
 */
package com.quanetia.zkbiosecurity.esdc.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.esdc.model.EsdcTransaction;

public interface EsdcTransactionDao extends BaseDao<EsdcTransaction, String> {
}
