/*
 * Repository of ParkParkingArea entities; its one query tells whether any belongs to a parking lot
 * id.
 */
package com.quanetia.zkbiosecurity.park.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.park.model.ParkParkingArea;

public interface ParkParkingAreaDao extends BaseDao<ParkParkingArea, String> {

    boolean existsByParkingLotInfId(String parkingLotInfId);
}
