package com.quanetia.zkbiosecurity.hotel.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.hotel.model.HotelCheckinRegister;

public interface HotelCheckinRegisterDao extends BaseDao<HotelCheckinRegister, String> {
}
