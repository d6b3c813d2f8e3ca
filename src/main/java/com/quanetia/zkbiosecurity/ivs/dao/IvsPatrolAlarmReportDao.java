/*
 * Repository for patrol alarm reports, declaring no methods beyond the inherited base operations.
 */
package com.quanetia.zkbiosecurity.ivs.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsPatrolAlarmReport;

public interface IvsPatrolAlarmReportDao extends BaseDao<IvsPatrolAlarmReport, String> {
}
