/*
 * Data access for VisAutoExitReport rows, keyed by String id.
 */
package com.quanetia.zkbiosecurity.vis.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vis.model.VisAutoExitReport;

public interface VisAutoExitReportDao extends BaseDao<VisAutoExitReport, String> {
}
