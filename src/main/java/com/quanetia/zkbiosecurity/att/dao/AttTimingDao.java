/*
 * Persists AttTiming rows by String id, using only the operations inherited from BaseDao.
 */
package com.quanetia.zkbiosecurity.att.dao;

import com.quanetia.zkbiosecurity.att.model.AttTiming;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface AttTimingDao extends BaseDao<AttTiming, String> {
}
