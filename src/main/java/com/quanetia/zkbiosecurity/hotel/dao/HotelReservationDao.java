/*
 * Data-access interface for HotelReservation entities with String ids, adding nothing to BaseDao.
 */
package com.quanetia.zkbiosecurity.hotel.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.hotel.model.HotelReservation;

public interface HotelReservationDao extends BaseDao<HotelReservation, String> {
}
