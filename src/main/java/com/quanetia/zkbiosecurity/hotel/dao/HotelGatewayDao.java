/*
 * Data access for HotelGateway entities with String ids, inherited from BaseDao.
 */
package com.quanetia.zkbiosecurity.hotel.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.hotel.model.HotelGateway;

public interface HotelGatewayDao extends BaseDao<HotelGateway, String> {
}
