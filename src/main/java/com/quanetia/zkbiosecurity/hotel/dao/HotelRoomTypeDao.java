/*
 * Data-access interface for HotelRoomType entities with String ids, adding nothing to BaseDao.
 */
package com.quanetia.zkbiosecurity.hotel.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.hotel.model.HotelRoomType;

public interface HotelRoomTypeDao extends BaseDao<HotelRoomType, String> {
}
