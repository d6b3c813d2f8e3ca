/*
 * Repository for patrol reports, listed by plan, shift and report date, with the date passed as a
 * string.
 */
package com.quanetia.zkbiosecurity.ivs.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsPatrolIvsReport;

import java.util.List;

public interface IvsPatrolIvsReportDao extends BaseDao<IvsPatrolIvsReport, String> {

    List<IvsPatrolIvsReport> findByPlanIdAndShiftIdAndReportDate(String planId, String shiftId, String reportDate);
}
