/*
 * Repository of ParkEntranceArea entities; its one query tells whether any refers to a parking
 * area id.
 */
package com.quanetia.zkbiosecurity.park.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.park.model.ParkEntranceArea;

public interface ParkEntranceAreaDao extends BaseDao<ParkEntranceArea, String> {

    boolean existsByParkParkingArea_Id(String parkingAreaId);
}
