/*
 * Data-access interface for HotelSubOrderDataRecord entities; going by its derived name, the query
 * yields a sub-order's newest record by create time with the given delete flag, or an empty
 * Optional.
 */
package com.quanetia.zkbiosecurity.hotel.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.hotel.model.HotelSubOrderDataRecord;

import java.util.Optional;

public interface HotelSubOrderDataRecordDao extends BaseDao<HotelSubOrderDataRecord, String> {

    Optional<HotelSubOrderDataRecord> findFirstBySubOrderIdAndDeleteFlagOrderByCreateTimeDesc(String subOrderId, boolean deleteFlag);
}
