/*
 * Declares data access for daily report rows keyed by String id, whose record time is text. It
 * finds the latest and the earliest rows, one row by exact record time, and a month's rows by the
 * text the record time starts with.
 */
package com.quanetia.zkbiosecurity.park.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.park.model.ParkDailyReport;

import java.util.List;

public interface ParkDailyReportDao extends BaseDao<ParkDailyReport, String> {

    ParkDailyReport findFirstByOrderByRecordTimeDesc();

    ParkDailyReport findFirstByOrderByRecordTimeAsc();

    ParkDailyReport findFirstByRecordTime(String recordTime);

    List<ParkDailyReport> findByRecordTimeStartingWith(String month);
}
