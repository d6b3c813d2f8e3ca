/*
 * Persistence for event records, using only operations inherited from BaseDao.
 */
package com.quanetia.zkbiosecurity.ene.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ene.model.EneTransaction;

public interface EneTransactionDao extends BaseDao<EneTransaction, String> {
}
