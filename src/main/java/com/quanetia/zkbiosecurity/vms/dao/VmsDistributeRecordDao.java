/*
 * Repository for VmsDistributeRecord entities, with only the inherited BaseDao operations.
 */
package com.quanetia.zkbiosecurity.vms.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vms.model.VmsDistributeRecord;

public interface VmsDistributeRecordDao extends BaseDao<VmsDistributeRecord, String> {
}
