/*
 * Data access for the devices of locker linkages, with only what BaseDao supplies.
 */
package com.quanetia.zkbiosecurity.locker.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.locker.model.LockerLinkageDevice;

public interface LockerLinkageDeviceDao extends BaseDao<LockerLinkageDevice, String> {
}
