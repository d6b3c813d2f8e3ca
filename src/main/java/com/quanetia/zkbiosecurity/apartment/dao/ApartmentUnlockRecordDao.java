/*
 * Repository for ApartmentUnlockRecord rows keyed by String id; all of its operations come from
 * BaseDao.
 */
package com.quanetia.zkbiosecurity.apartment.dao;

import com.quanetia.zkbiosecurity.apartment.model.ApartmentUnlockRecord;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface ApartmentUnlockRecordDao extends BaseDao<ApartmentUnlockRecord, String> {
}
