package com.quanetia.zkbiosecurity.park.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.park.model.ParkRecordout;

public interface ParkRecordoutDao extends BaseDao<ParkRecordout, String> {
}
