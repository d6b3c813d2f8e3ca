/*
 * Repository for EsdcBindingDevice entities, with only the operations inherited from BaseDao.
 */
package com.quanetia.zkbiosecurity.esdc.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.esdc.model.EsdcBindingDevice;

public interface EsdcBindingDeviceDao extends BaseDao<EsdcBindingDevice, String> {
}
