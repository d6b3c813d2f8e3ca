package com.quanetia.zkbiosecurity.offlineHotel.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.offlineHotel.model.OfflineHotelRoomStatus;

public interface OfflineHotelRoomStatusDao extends BaseDao<OfflineHotelRoomStatus, String> {
}
