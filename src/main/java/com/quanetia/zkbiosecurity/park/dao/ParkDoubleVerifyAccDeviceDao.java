/*
 * Repository of ParkDoubleVerifyAccDevice entities keyed by String ids; it adds no queries.
 */
package com.quanetia.zkbiosecurity.park.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.park.model.ParkDoubleVerifyAccDevice;

public interface ParkDoubleVerifyAccDeviceDao extends BaseDao<ParkDoubleVerifyAccDevice, String> {
}
