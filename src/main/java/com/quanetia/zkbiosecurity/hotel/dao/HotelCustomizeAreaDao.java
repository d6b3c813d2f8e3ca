/*
 * Data access for HotelCustomizeArea entities with String ids, inherited from BaseDao.
 */
package com.quanetia.zkbiosecurity.hotel.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.hotel.model.HotelCustomizeArea;

public interface HotelCustomizeAreaDao extends BaseDao<HotelCustomizeArea, String> {
}
