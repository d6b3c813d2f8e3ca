/*
 * Persistence for patrol devices, string-keyed; nothing beyond BaseDao is added.
 */
package com.quanetia.zkbiosecurity.patrol.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.patrol.model.PatrolDevice;

public interface PatrolDeviceDao extends BaseDao<PatrolDevice, String> {
}
