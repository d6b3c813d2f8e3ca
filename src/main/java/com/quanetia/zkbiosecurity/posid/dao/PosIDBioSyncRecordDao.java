/*
 * Stores PosIDBioSyncRecord rows and can delete all rows of one device serial number at once.
 */
package com.quanetia.zkbiosecurity.posid.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.posid.model.PosIDBioSyncRecord;

public interface PosIDBioSyncRecordDao extends BaseDao<PosIDBioSyncRecord, String> {

    void deleteBySn(String sn);
}
