/*
 * Data access for device links; it declares no methods beyond those of BaseDao.
 */
package com.quanetia.zkbiosecurity.sis.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.sis.model.SisDeviceLink;

public interface SisDeviceLinkDao extends BaseDao<SisDeviceLink, String> {
}
