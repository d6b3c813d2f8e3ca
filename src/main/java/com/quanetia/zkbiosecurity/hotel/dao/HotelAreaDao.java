/*
 * Data access for HotelArea entities with String ids, inherited from BaseDao.
 */
package com.quanetia.zkbiosecurity.hotel.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.hotel.model.HotelArea;

public interface HotelAreaDao extends BaseDao<HotelArea, String> {
}
