package com.quanetia.zkbiosecurity.park.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.park.model.ParkCarType;

public interface ParkCarTypeDao extends BaseDao<ParkCarType, String> {
}
