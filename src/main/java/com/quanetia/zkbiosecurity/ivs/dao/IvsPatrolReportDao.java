/*
 * Repository of patrol reports by string id: whether a plan has any report, and the first report
 * for a plan, shift and date.
 */
package com.quanetia.zkbiosecurity.ivs.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsPatrolReport;

public interface IvsPatrolReportDao extends BaseDao<IvsPatrolReport, String> {

    boolean existsByPlanId(String planId);

    IvsPatrolReport findFirstByPlanIdAndShiftIdAndReportDate(String planId, String shiftId, String reportDate);
}
