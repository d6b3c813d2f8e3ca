/*
 * Data access for HotelBuilding entities with String ids, inherited from BaseDao.
 */
package com.quanetia.zkbiosecurity.hotel.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.hotel.model.HotelBuilding;

public interface HotelBuildingDao extends BaseDao<HotelBuilding, String> {
}
