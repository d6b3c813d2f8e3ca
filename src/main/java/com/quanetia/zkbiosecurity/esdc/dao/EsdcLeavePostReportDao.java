/*
 * Repository for EsdcLeavePostReport. existsByReportName checks whether a report name is already
 * taken.
 */
package com.quanetia.zkbiosecurity.esdc.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.esdc.model.EsdcLeavePostReport;

public interface EsdcLeavePostReportDao extends BaseDao<EsdcLeavePostReport, String> {
    boolean existsByReportName(String reportName);
}
