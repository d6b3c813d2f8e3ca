/*
 * Repository of ParkDeviceOpRecord entities keyed by String ids; it adds no queries.
 */
package com.quanetia.zkbiosecurity.park.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.park.model.ParkDeviceOpRecord;

public interface ParkDeviceOpRecordDao extends BaseDao<ParkDeviceOpRecord, String> {
}
