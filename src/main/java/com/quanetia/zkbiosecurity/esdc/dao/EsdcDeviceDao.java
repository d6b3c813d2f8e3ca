/*
 * Repository for EsdcDevice entities, adding nothing to BaseDao.
 */
package com.quanetia.zkbiosecurity.esdc.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.esdc.model.EsdcDevice;

public interface EsdcDeviceDao extends BaseDao<EsdcDevice, String> {
}
