/*
 * Data access for SpaceServiceTransaction entities by String id, using only BaseDao's operations.
 */
package com.quanetia.zkbiosecurity.space.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.space.model.SpaceServiceTransaction;

public interface SpaceServiceTransactionDao extends BaseDao<SpaceServiceTransaction, String> {
}
