/*
 * Repository for ApartmentIssueCardRecord rows keyed by String id; all of its operations come from
 * BaseDao, unchanged.
 */
package com.quanetia.zkbiosecurity.apartment.dao;

import com.quanetia.zkbiosecurity.apartment.model.ApartmentIssueCardRecord;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface ApartmentIssueCardRecordDao extends BaseDao<ApartmentIssueCardRecord, String> {
}
