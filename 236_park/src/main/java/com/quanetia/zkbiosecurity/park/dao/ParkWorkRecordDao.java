package com.quanetia.zkbiosecurity.park.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.park.model.ParkWorkRecord;

public interface ParkWorkRecordDao extends BaseDao<ParkWorkRecord, String> {
}
