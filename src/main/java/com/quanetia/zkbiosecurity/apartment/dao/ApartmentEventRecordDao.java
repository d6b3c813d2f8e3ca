/*
 * Repository for ApartmentEventRecord rows keyed by String id; all of its operations come from
 * BaseDao.
 */
package com.quanetia.zkbiosecurity.apartment.dao;

import com.quanetia.zkbiosecurity.apartment.model.ApartmentEventRecord;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface ApartmentEventRecordDao extends BaseDao<ApartmentEventRecord, String> {
}
