/*
 * Persists AccDeviceOpLog rows by String id, taking all its queries from BaseDao.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccDeviceOpLog;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface AccDeviceOpLogDao extends BaseDao<AccDeviceOpLog, String> {
}
