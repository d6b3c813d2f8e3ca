/*
 * Repository of ParkMonthlyReport entities, giving the one ordered first by recordTime descending,
 * or the first with a given recordTime string.
 */
package com.quanetia.zkbiosecurity.park.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.park.model.ParkMonthlyReport;

public interface ParkMonthlyReportDao extends BaseDao<ParkMonthlyReport, String> {

    ParkMonthlyReport findFirstByOrderByRecordTimeDesc();

    ParkMonthlyReport findFirstByRecordTime(String recordTime);
}
