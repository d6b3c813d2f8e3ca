/*
 * Persistence access for the daily report rows of conference applications, using BaseDao
 * operations.
 */
package com.quanetia.zkbiosecurity.office.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.office.model.OfficeConferenApplicationReportDay;

public interface OfficeConferenApplicationReportDayDao extends BaseDao<OfficeConferenApplicationReportDay, String> {
}
