/*
 * Data access for monitor windows; it declares no methods beyond those of BaseDao.
 */
package com.quanetia.zkbiosecurity.sis.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.sis.model.SisMonitorWindow;

public interface SisMonitorWindowDao extends BaseDao<SisMonitorWindow, String> {
}
