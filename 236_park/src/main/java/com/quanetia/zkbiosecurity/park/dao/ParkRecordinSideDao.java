package com.quanetia.zkbiosecurity.park.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.park.model.ParkRecordinSide;

public interface ParkRecordinSideDao extends BaseDao<ParkRecordinSide, String> {
}
