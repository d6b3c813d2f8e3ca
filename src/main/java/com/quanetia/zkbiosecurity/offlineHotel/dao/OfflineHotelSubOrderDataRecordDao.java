/*
 * Data access for OfflineHotelSubOrderDataRecord entities. It adds a lookup of the newest record,
 * by create time, of one sub-order with the given delete flag, and returns empty if there is none.
 */
package com.quanetia.zkbiosecurity.offlineHotel.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.offlineHotel.model.OfflineHotelSubOrderDataRecord;

import java.util.Optional;

public interface OfflineHotelSubOrderDataRecordDao extends BaseDao<OfflineHotelSubOrderDataRecord, String> {

    Optional<OfflineHotelSubOrderDataRecord> findFirstBySubOrderIdAndDeleteFlagOrderByCreateTimeDesc(String subOrderId, boolean deleteFlag);
}
