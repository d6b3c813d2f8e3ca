/*
 * Data-access interface for HotelRoom entities with String ids, declaring nothing beyond BaseDao.
 */
package com.quanetia.zkbiosecurity.hotel.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.hotel.model.HotelRoom;

public interface HotelRoomDao extends BaseDao<HotelRoom, String> {
}
