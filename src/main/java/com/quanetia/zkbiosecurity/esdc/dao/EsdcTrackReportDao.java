/*
 * Repository for EsdcTrackReport. existsByReportName checks whether a report name is already in
 * use.
 */
package com.quanetia.zkbiosecurity.esdc.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.esdc.model.EsdcTrackReport;

public interface EsdcTrackReportDao extends BaseDao<EsdcTrackReport, String> {

    boolean existsByReportName(String reportName);
}
