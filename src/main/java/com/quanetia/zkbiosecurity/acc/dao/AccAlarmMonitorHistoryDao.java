/*
 * Declares no queries: alarm monitor history rows, keyed by String, use just what BaseDao
 * declares.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccAlarmMonitorHistory;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface AccAlarmMonitorHistoryDao extends BaseDao<AccAlarmMonitorHistory, String> {
}
