/*
 * PosTransactionBak repository keyed by String ids, adding nothing to BaseDao.
 */
package com.quanetia.zkbiosecurity.pos.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.pos.model.PosTransactionBak;

public interface PosTransactionBakDao extends BaseDao<PosTransactionBak, String> {
}
