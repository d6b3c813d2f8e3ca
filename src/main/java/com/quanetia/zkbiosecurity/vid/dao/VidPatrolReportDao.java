/*
 * Selects patrol reports by a range of reportDate strings, or below one such string, with an
 * optional excluded status.
 */
package com.quanetia.zkbiosecurity.vid.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vid.model.VidPatrolReport;

import java.util.List;

public interface VidPatrolReportDao extends BaseDao<VidPatrolReport, String> {

    /**
     * Between includes both ends and compares text, so a matching fixed-width date format is
     * needed for time order.
     */
    List<VidPatrolReport> findByReportDateBetween(String startDate, String endDate);

    /**
     * Rows whose status is null also fail the SQL not-equal test, so they are left out together
     * with the given status.
     */
    List<VidPatrolReport> findByReportDateBetweenAndStatusNot(String startDate, String endDate, String status);

    List<VidPatrolReport> findByReportDateLessThan(String date);
}
