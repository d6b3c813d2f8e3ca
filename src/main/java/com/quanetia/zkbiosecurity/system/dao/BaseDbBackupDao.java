/*
 * Repository for database backup records; findByStartTimeBefore returns each backup that started
 * strictly before the given time.
 */
package com.quanetia.zkbiosecurity.system.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.system.model.BaseDbBackup;

import java.sql.Timestamp;
import java.util.List;

public interface BaseDbBackupDao extends BaseDao<BaseDbBackup, String> {

    List<BaseDbBackup> findByStartTimeBefore(Timestamp startTime);
}
