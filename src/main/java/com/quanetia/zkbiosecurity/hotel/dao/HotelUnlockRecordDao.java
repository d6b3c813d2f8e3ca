/*
 * Data-access interface for HotelUnlockRecord entities with String ids, adding nothing to BaseDao.
 */
package com.quanetia.zkbiosecurity.hotel.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.hotel.model.HotelUnlockRecord;

public interface HotelUnlockRecordDao extends BaseDao<HotelUnlockRecord, String> {
}
