/*
 * Repository of ParkDeviceOption entities keyed by String ids; it adds no queries.
 */
package com.quanetia.zkbiosecurity.park.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.park.model.ParkDeviceOption;

public interface ParkDeviceOptionDao extends BaseDao<ParkDeviceOption, String> {
}
