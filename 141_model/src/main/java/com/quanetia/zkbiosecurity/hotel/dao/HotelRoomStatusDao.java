package com.quanetia.zkbiosecurity.hotel.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.hotel.model.HotelRoomStatus;

public interface HotelRoomStatusDao extends BaseDao<HotelRoomStatus, String> {
}
