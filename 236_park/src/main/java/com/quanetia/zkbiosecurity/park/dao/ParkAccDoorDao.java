package com.quanetia.zkbiosecurity.park.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.park.model.ParkAccDoor;

public interface ParkAccDoorDao extends BaseDao<ParkAccDoor, String> {
}
