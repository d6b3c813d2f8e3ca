/*
 * Data access for InsDevice rows keyed by a String id, adding nothing to BaseDao.
 */
package com.quanetia.zkbiosecurity.ins.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ins.model.InsDevice;

public interface InsDeviceDao extends BaseDao<InsDevice, String> {
}
