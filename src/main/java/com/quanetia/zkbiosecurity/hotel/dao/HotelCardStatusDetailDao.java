/*
 * Data access for HotelCardStatusDetail entities with String ids; every operation comes from
 * BaseDao.
 */
package com.quanetia.zkbiosecurity.hotel.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.hotel.model.HotelCardStatusDetail;

public interface HotelCardStatusDetailDao extends BaseDao<HotelCardStatusDetail, String> {
}
