/*
 * Repository for VmsAlarmReport entities keyed by a String id, with only the inherited BaseDao
 * operations.
 */
package com.quanetia.zkbiosecurity.vms.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vms.model.VmsAlarmReport;

public interface VmsAlarmReportDao extends BaseDao<VmsAlarmReport, String> {
}
