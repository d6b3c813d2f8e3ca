/*
 * Data access for VdbCallRecords, keyed by String ids, with only the inherited BaseDao operations.
 */
package com.quanetia.zkbiosecurity.vdb.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vdb.model.VdbCallRecords;

public interface VdbCallRecordsDao extends BaseDao<VdbCallRecords, String> {
}
