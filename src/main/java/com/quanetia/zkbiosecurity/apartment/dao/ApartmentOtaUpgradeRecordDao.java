/*
 * Repository for ApartmentOtaUpgradeRecord rows keyed by String id; all of its operations come
 * from BaseDao, unchanged.
 */
package com.quanetia.zkbiosecurity.apartment.dao;

import com.quanetia.zkbiosecurity.apartment.model.ApartmentOtaUpgradeRecord;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface ApartmentOtaUpgradeRecordDao extends BaseDao<ApartmentOtaUpgradeRecord, String> {
}
