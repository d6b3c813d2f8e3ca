/*
 * Persistence access for conference meeting records, using BaseDao operations.
 */
package com.quanetia.zkbiosecurity.office.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.office.model.OfficeConferenceMeetingRecords;

public interface OfficeConferenceMeetingRecordsDao extends BaseDao<OfficeConferenceMeetingRecords, String> {
}
