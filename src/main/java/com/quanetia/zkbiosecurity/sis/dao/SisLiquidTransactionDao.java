/*
 * Data access for liquid transactions; it declares no methods beyond those of BaseDao.
 */
package com.quanetia.zkbiosecurity.sis.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.sis.model.SisLiquidTransaction;

public interface SisLiquidTransactionDao extends BaseDao<SisLiquidTransaction, String> {
}
