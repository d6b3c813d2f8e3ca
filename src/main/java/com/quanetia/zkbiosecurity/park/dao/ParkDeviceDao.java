/*
 * Repository of ParkDevice entities keyed by String ids, with only BaseDao's operations.
 */
package com.quanetia.zkbiosecurity.park.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.park.model.ParkDevice;

public interface ParkDeviceDao extends BaseDao<ParkDevice, String> {
}
