/*
 * Data access for narcotics and explosives inspection records; it adds no methods beyond BaseDao.
 */
package com.quanetia.zkbiosecurity.sis.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.sis.model.SisIEDTransaction;

public interface SisIEDTransactionDao extends BaseDao<SisIEDTransaction, String> {
}
