/*
 * Repository for ApartmentDeviceCmd rows keyed by String id; all of its operations come from
 * BaseDao.
 */
package com.quanetia.zkbiosecurity.apartment.dao;

import com.quanetia.zkbiosecurity.apartment.model.ApartmentDeviceCmd;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface ApartmentDeviceCmdDao extends BaseDao<ApartmentDeviceCmd, String> {
}
