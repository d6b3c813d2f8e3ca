/*
 * Finds patrol alarm reports whose reportDate string compares below the given one, which follows
 * time order only when both strings share one fixed-width format such as yyyy-MM-dd.
 */
package com.quanetia.zkbiosecurity.vid.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vid.model.VidPatrolAlarmReport;

import java.util.List;

public interface VidPatrolAlarmReportDao extends BaseDao<VidPatrolAlarmReport, String> {

    List<VidPatrolAlarmReport> findByReportDateLessThan(String date);
}
