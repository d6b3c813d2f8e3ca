/*
 * Declares no queries beyond what BaseDao provides for device error log rows.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccDeviceErrorLog;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface AccDeviceErrorLogDao extends BaseDao<AccDeviceErrorLog, String> {
}
