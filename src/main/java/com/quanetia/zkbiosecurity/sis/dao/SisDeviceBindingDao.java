/*
 * Data access for device bindings; it declares no methods beyond those of BaseDao.
 */
package com.quanetia.zkbiosecurity.sis.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.sis.model.SisDeviceBinding;

public interface SisDeviceBindingDao extends BaseDao<SisDeviceBinding, String> {
}
