/*
 * Data access for VdbUnlockRecords, with only the inherited BaseDao operations.
 */
package com.quanetia.zkbiosecurity.vdb.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vdb.model.VdbUnlockRecords;

public interface VdbUnlockRecordsDao extends BaseDao<VdbUnlockRecords, String> {
}
