/*
 * Stores VidPatrolIvsReport rows by String id with only the inherited BaseDao operations.
 */
package com.quanetia.zkbiosecurity.vid.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vid.model.VidPatrolIvsReport;

public interface VidPatrolIvsReportDao extends BaseDao<VidPatrolIvsReport, String> {
}
