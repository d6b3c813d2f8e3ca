/*
 * Persistence access for online meeting records of conferences, using BaseDao operations.
 */
package com.quanetia.zkbiosecurity.office.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.office.model.OfficeConferenOnlineMeetingRecords;

public interface OfficeConferenOnlineMeetingRecordsDao extends BaseDao<OfficeConferenOnlineMeetingRecords, String> {
}
