/*
 * Repository of ParkParkingSpace entities keyed by String ids; it adds no queries.
 */
package com.quanetia.zkbiosecurity.park.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.park.model.ParkParkingSpace;

public interface ParkParkingSpaceDao extends BaseDao<ParkParkingSpace, String> {
}
