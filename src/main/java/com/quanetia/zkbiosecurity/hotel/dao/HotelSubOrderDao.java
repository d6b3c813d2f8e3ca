/*
 * Data-access interface for HotelSubOrder entities with String ids, adding nothing to BaseDao.
 */
package com.quanetia.zkbiosecurity.hotel.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.hotel.model.HotelSubOrder;

public interface HotelSubOrderDao extends BaseDao<HotelSubOrder, String> {
}
