package com.quanetia.zkbiosecurity.park.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.park.model.ParkParkingMeter;

public interface ParkParkingMeterDao extends BaseDao<ParkParkingMeter, String> {
}
