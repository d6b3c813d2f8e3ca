/*
 * Repository for IasAlarmRecord entities with String ids, declaring no methods beyond BaseDao.
 */
package com.quanetia.zkbiosecurity.ias.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ias.model.IasAlarmRecord;

public interface IasAlarmRecordDao extends BaseDao<IasAlarmRecord, String> {
}
