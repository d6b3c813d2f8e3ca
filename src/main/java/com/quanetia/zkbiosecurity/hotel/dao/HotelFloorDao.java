/*
 * Data access for HotelFloor entities with String ids, inherited from BaseDao.
 */
package com.quanetia.zkbiosecurity.hotel.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.hotel.model.HotelFloor;

public interface HotelFloorDao extends BaseDao<HotelFloor, String> {
}
