/*
 * Data-access interface for HotelTourGroup entities with String ids, adding nothing to BaseDao.
 */
package com.quanetia.zkbiosecurity.hotel.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.hotel.model.HotelTourGroup;

public interface HotelTourGroupDao extends BaseDao<HotelTourGroup, String> {
}
