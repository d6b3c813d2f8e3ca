/*
 * Repository of PosAllowanceCardLock entities keyed by String ids; it adds no methods to BaseDao.
 */
package com.quanetia.zkbiosecurity.pos.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.pos.model.PosAllowanceCardLock;

public interface PosAllowanceCardLockDao extends BaseDao<PosAllowanceCardLock, String> {
}
