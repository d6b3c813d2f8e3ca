/*
 * Repository of ParkParkingLot entities, with a single lookup by park code.
 */
package com.quanetia.zkbiosecurity.park.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.park.model.ParkParkingLot;

public interface ParkParkingLotDao extends BaseDao<ParkParkingLot, String> {

    ParkParkingLot findByParkCode(String parkCode);
}
