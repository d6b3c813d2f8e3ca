/*
 * Data access for liquid-inspection records; it declares no methods beyond those of BaseDao.
 */
package com.quanetia.zkbiosecurity.sis.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.sis.model.SisFluidTransaction;

public interface SisFluidTransactionDao extends BaseDao<SisFluidTransaction, String> {
}
