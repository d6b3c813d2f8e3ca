/*
 * Persists AttDeviceOpLog rows by String id, using only the operations inherited from BaseDao.
 */
package com.quanetia.zkbiosecurity.att.dao;

import com.quanetia.zkbiosecurity.att.model.AttDeviceOpLog;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface AttDeviceOpLogDao extends BaseDao<AttDeviceOpLog, String> {
}
