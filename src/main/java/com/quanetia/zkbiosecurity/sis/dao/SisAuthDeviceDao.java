/*
 * Data access for SisAuthDevice entities keyed by String ids, with only BaseDao's operations.
 */
package com.quanetia.zkbiosecurity.sis.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.sis.model.SisAuthDevice;

public interface SisAuthDeviceDao extends BaseDao<SisAuthDevice, String> {
}
