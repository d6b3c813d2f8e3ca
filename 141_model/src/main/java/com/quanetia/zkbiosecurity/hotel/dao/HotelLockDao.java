package com.quanetia.zkbiosecurity.hotel.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.hotel.model.HotelLock;

public interface HotelLockDao extends BaseDao<HotelLock, String> {
}
