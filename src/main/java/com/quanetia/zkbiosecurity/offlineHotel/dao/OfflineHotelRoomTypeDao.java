/*
 * Data access for OfflineHotelRoomType entities by String id, adding nothing to BaseDao.
 */
package com.quanetia.zkbiosecurity.offlineHotel.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.offlineHotel.model.OfflineHotelRoomType;

public interface OfflineHotelRoomTypeDao extends BaseDao<OfflineHotelRoomType, String> {
}
