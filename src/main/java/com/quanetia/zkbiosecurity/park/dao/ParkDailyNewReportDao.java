/*
 * Declares data access for new daily report rows keyed by String id, adding nothing.
 */
package com.quanetia.zkbiosecurity.park.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.park.model.ParkDailyNewReport;

public interface ParkDailyNewReportDao extends BaseDao<ParkDailyNewReport, String> {
}
