/*
 * Data-access interface for HotelOrder entities with String ids, inheriting all its operations
 * from BaseDao.
 */
package com.quanetia.zkbiosecurity.hotel.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.hotel.model.HotelOrder;

public interface HotelOrderDao extends BaseDao<HotelOrder, String> {
}
