/*
 * Data access for OfflineHotelRoom entities by String id, adding nothing to BaseDao.
 */
package com.quanetia.zkbiosecurity.offlineHotel.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.offlineHotel.model.OfflineHotelRoom;

public interface OfflineHotelRoomDao extends BaseDao<OfflineHotelRoom, String> {
}
