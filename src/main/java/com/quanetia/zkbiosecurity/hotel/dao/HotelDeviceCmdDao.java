/*
 * Data access for HotelDeviceCmd entities with String ids, inherited from BaseDao.
 */
package com.quanetia.zkbiosecurity.hotel.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.hotel.model.HotelDeviceCmd;

public interface HotelDeviceCmdDao extends BaseDao<HotelDeviceCmd, String> {
}
