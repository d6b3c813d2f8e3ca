/*
 * Data access for device binding tree entries; it declares no methods beyond those of BaseDao.
 */
package com.quanetia.zkbiosecurity.sis.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.sis.model.SisDeviceBindingTree;

public interface SisDeviceBindingTreeDao extends BaseDao<SisDeviceBindingTree, String> {
}
