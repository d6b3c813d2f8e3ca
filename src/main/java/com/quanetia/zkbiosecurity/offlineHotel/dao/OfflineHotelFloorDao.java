/*
 * Data access for OfflineHotelFloor entities by String id, adding nothing to BaseDao.
 */
package com.quanetia.zkbiosecurity.offlineHotel.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.offlineHotel.model.OfflineHotelFloor;

public interface OfflineHotelFloorDao extends BaseDao<OfflineHotelFloor, String> {
}
