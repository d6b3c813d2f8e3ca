/*
 * Repository for conflict processing logs, using only the inherited BaseDao methods.
 */
package com.quanetia.zkbiosecurity.system.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.system.model.ConflictProcessLogs;

public interface ConflictProcessLogsDao extends BaseDao<ConflictProcessLogs, String> {
}
