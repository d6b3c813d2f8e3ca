/*
 * Data access for HotelBookingMethod entities with String ids, inherited from BaseDao.
 */
package com.quanetia.zkbiosecurity.hotel.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.hotel.model.HotelBookingMethod;

public interface HotelBookingMethodDao extends BaseDao<HotelBookingMethod, String> {
}
