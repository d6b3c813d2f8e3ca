package com.quanetia.zkbiosecurity.hotel.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.hotel.model.HotelSubOrderDataRecord;

public interface HotelSubOrderDataRecordDao extends BaseDao<HotelSubOrderDataRecord, String> {
}
