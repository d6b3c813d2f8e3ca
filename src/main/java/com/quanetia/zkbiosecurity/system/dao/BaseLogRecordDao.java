/*
 * Repository for request log records; deleteByRequestTimeBefore removes each record whose request
 * time is older than the given time.
 */
package com.quanetia.zkbiosecurity.system.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.system.model.BaseLogRecord;

import java.util.Date;

public interface BaseLogRecordDao extends BaseDao<BaseLogRecord, String> {

    void deleteByRequestTimeBefore(Date requestTime);
}
