/*
 * Data access for gate transactions; it declares no methods beyond those of BaseDao.
 */
package com.quanetia.zkbiosecurity.sis.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.sis.model.SisGateTransaction;

public interface SisGateTransactionDao extends BaseDao<SisGateTransaction, String> {
}
