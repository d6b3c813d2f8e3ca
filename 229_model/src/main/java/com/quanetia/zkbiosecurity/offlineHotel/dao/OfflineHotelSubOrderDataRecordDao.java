package com.quanetia.zkbiosecurity.offlineHotel.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.offlineHotel.model.OfflineHotelSubOrderDataRecord;

public interface OfflineHotelSubOrderDataRecordDao extends BaseDao<OfflineHotelSubOrderDataRecord, String> {
}
