/*
 * Data access for SpaceTransaction entities by String id, adding nothing to BaseDao.
 */
package com.quanetia.zkbiosecurity.space.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.space.model.SpaceTransaction;

public interface SpaceTransactionDao extends BaseDao<SpaceTransaction, String> {
}
