/*
 * Data access for HotelGuest entities with String ids, inherited from BaseDao.
 */
package com.quanetia.zkbiosecurity.hotel.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.hotel.model.HotelGuest;

public interface HotelGuestDao extends BaseDao<HotelGuest, String> {
}
