/*
 * Gives data access to push center records keyed by String id, using only the inherited BaseDao
 * operations.
 */
package com.quanetia.zkbiosecurity.push.center.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.push.center.model.PushCenterRecord;

public interface PushCenterRecordDao extends BaseDao<PushCenterRecord, String> {
}
