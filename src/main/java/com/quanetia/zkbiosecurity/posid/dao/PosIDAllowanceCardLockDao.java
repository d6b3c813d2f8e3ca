/*
 * Stores allowance card locks under string ids, adding no lookups to BaseDao's.
 */
package com.quanetia.zkbiosecurity.posid.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.posid.model.PosIDAllowanceCardLock;

public interface PosIDAllowanceCardLockDao extends BaseDao<PosIDAllowanceCardLock, String> {
}
